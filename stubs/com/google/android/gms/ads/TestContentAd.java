package com.google.android.gms.ads;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeContentAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AdMob SDK (Google Mobile Ads, not served from Maven Central): the loaded test content ad: texts, no images and no logo.
 */
class TestContentAd extends NativeContentAd {
    /**
     * Nothing is ever added to this list, so getImages returns this same empty list on each call,
     * and anything a caller adds to it stays there.
     */
    private final List<NativeAd.Image> images = new ArrayList<>();
    private final String headline;
    private final String body;
    private final String callToAction;
    private final String advertiser;

    TestContentAd(String headline, String body, String callToAction, String advertiser) {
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

    @Override
    public List<NativeAd.Image> getImages() {
        return images;
    }

    @Override
    public NativeAd.Image getLogo() {
        return null;
    }
}
