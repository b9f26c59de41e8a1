/*
 * Fills the exit_admob_native layout with a loaded AdMob native content ad and shows it in the
 * given container. When the ad arrives, the callback inflates the layout and registers each asset
 * view with the ad view. It then copies in the headline, body, call to action, advertiser, first
 * image and logo, binds the ad, and puts the view in the container in place of anything already
 * there.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.List;

import ra.pdfreader.camscanner.documentscanner.R;

public final class ExitNativeAdLoader implements NativeContentAd.OnContentAdLoadedListener
{
	public final Context context;
	public final FrameLayout container;

	/**
	 * context must be an Activity, because the load callback casts it to get a layout inflater.
	 */
	public ExitNativeAdLoader(Context context, FrameLayout container) {
		this.context = context;
		this.container = container;
	}

	@Override
	public void onContentAdLoaded(NativeContentAd nativeContentAd) {
		// AdMobのNativeAdViewを作成
		NativeContentAdView adView = (NativeContentAdView) ((Activity)context).getLayoutInflater().inflate(R.layout.exit_admob_native, null);
		// 各ビューをレイアウトから取得
		TextView headlineView = (TextView) adView.findViewById(R.id.contentad_headline);
		TextView adLabelView = (TextView) adView.findViewById(R.id.sponsored_label);
		TextView bodyView = (TextView) adView.findViewById(R.id.contentad_body);
		TextView advertiserView = (TextView) adView.findViewById(R.id.contentad_advertiser);
		TextView callToActionView = (TextView) adView.findViewById(R.id.contentad_call_to_action);
		// 各ビューをNativeAdViewのプロパティにセット
		adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
		// Asset views are registered with the ad view before any text is set, because the
		// get...View calls below read them back.
		adView.setImageView(adView.findViewById(R.id.contentad_image));
		adView.setBodyView(adView.findViewById(R.id.contentad_body));
		adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
		adView.setLogoView(adView.findViewById(R.id.contentad_logo));
		adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));
		((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
		((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
		((TextView) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
		((TextView) adView.getAdvertiserView()).setText(nativeContentAd.getAdvertiser());
		// 画像の読み込み
		List<NativeAd.Image> images = nativeContentAd.getImages();
		// An empty image list leaves the image view as the layout defines it; only the first image
		// is ever shown.
		if (images.size() > 0) {
			((ImageView) adView.getImageView())
					.setImageDrawable(images.get(0).getDrawable());
		}
		// INVISIBLE rather than GONE keeps the logo's space, so the rest of the layout doesn't
		// shift.
		if (nativeContentAd.getLogo() == null) {
			// AdMobロゴ
			adView.getLogoView().setVisibility(View.INVISIBLE);
		} else {
			((ImageView) adView.getLogoView())
					.setImageDrawable(nativeContentAd.getLogo().getDrawable());
			adView.getLogoView().setVisibility(View.VISIBLE);
		}
		// 広告のコールバックをプロパティとして設定
		adView.setNativeAd(nativeContentAd);
		// 広告ビュー全体をアプリ側のビューに登録
		container.removeAllViews();
		container.addView(adView);
	}
}
