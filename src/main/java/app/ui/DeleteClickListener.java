/*
 * Opens a full-screen confirmation dialog for deleting the row at the stored position. OK hands
 * off to ConfirmDeleteClickListener, which reads this listener's adapter and position; Cancel only
 * dismisses the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import ra.pdfreader.camscanner.documentscanner.R;

public class DeleteClickListener implements View.OnClickListener {

	public final PdfListAdapter adapter;
	public final int position;

	public DeleteClickListener(PdfListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(final View view) {
		final Dialog dialog = new Dialog(this.adapter.context, R.style.MyDialog);
		dialog.getWindow().setLayout(-1, -1);
		// Not cancelable, so the back key and outside taps can't close it; only the two buttons
		// do.
		dialog.setCancelable(false);
		dialog.setContentView(R.layout.delete_dialog);
		dialog.setTitle("Title...");
		LinearLayout ok = (LinearLayout) dialog.findViewById(R.id.ok);
		LinearLayout cancel = (LinearLayout) dialog.findViewById(R.id.cancel);
		ok.setOnClickListener(new ConfirmDeleteClickListener(this, dialog));
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}
}
