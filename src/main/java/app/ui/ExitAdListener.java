/*
 * Ignores AdMob load failures: onAdFailedToLoad is empty, so nothing reacts.
 */
package app.ui;

import com.google.android.gms.ads.AdListener;

public final class ExitAdListener extends AdListener {
	@Override
	public void onAdFailedToLoad(int errorCode) {
		// AdMobロードエラーイベント
	}
}
