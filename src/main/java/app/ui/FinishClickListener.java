/*
 * Button listener that finishes only FinishActivity itself, returning to whatever activity lies
 * beneath it in the task.
 */
package app.ui;

import android.view.View;

import ra.pdfreader.camscanner.documentscanner.activity.FinishActivity;

public class FinishClickListener implements View.OnClickListener {

	public final FinishActivity activity;

	public FinishClickListener(FinishActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View view) {
		activity.finish();
	}
}
