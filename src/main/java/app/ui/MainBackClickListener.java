/*
 * Lets a view in MainActivity act like the system back key by forwarding its click to the
 * activity's onBackPressed.
 */
package app.ui;

import android.view.View;

import ra.pdfreader.camscanner.documentscanner.activity.MainActivity;

public class MainBackClickListener implements View.OnClickListener {

	public final MainActivity activity;

	public MainBackClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onBackPressed();
	}
}
