/*
 * Button listener that closes FinishActivity together with every activity beneath it in the same
 * task that shares its affinity.
 */
package app.ui;

import android.view.View;

import ra.pdfreader.camscanner.documentscanner.activity.FinishActivity;

public class FinishAffinityClickListener implements View.OnClickListener {

	public final FinishActivity activity;

	public FinishAffinityClickListener(FinishActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View view) {
		activity.finishAffinity();
	}
}
