package b.c.b.a.g.a;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeContentAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AdMob SDK (Google Mobile Ads, not served from Maven Central): the loaded content ad: texts, images b_4 and logo c.
 */
public class g4 extends NativeContentAd {
    public final List<NativeAd.Image> b_4 = new ArrayList<>();
    public NativeAd.Image c;
    private final String headline;
    private final String body;
    private final String callToAction;
    private final String advertiser;

    public g4(String headline, String body, String callToAction, String advertiser) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
    }

    @Override
    public CharSequence getHeadline() {
        return headline;
    }

    @Override
    public CharSequence getBody() {
        return body;
    }

    @Override
    public CharSequence getCallToAction() {
        return callToAction;
    }

    @Override
    public CharSequence getAdvertiser() {
        return advertiser;
    }
}
