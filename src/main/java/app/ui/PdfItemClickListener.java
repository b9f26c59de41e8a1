/*
 * Opens PdfActivity for the tapped list row, passing the row's index as the "position" extra.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import ra.pdfreader.camscanner.documentscanner.activity.MainActivity;
import ra.pdfreader.camscanner.documentscanner.activity.PdfActivity;

public class PdfItemClickListener implements AdapterView.OnItemClickListener {

	public final MainActivity activity;

	public PdfItemClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity.getApplicationContext(), PdfActivity.class);
		intent.putExtra("position", position);
		// Started for a result with request code 99, which comes back to MainActivity along with
		// PdfActivity's result.
		activity.startActivityForResult(intent, 99);
	}
}
