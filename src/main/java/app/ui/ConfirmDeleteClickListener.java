/*
 * Runs when the user confirms in the delete dialog. It deletes the row's file from disk and
 * removes it from the adapter's list, then asks the media scanner to rescan that path. Finally it
 * refreshes the list and closes the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

public class ConfirmDeleteClickListener implements View.OnClickListener {

	public final DeleteClickListener deleteListener;
	public final Dialog dialog;

	public ConfirmDeleteClickListener(DeleteClickListener deleteListener, Dialog dialog) {
		this.deleteListener = deleteListener;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		// The file is read before its list entry is removed, so its path is still known for the
		// scanner broadcast below.
		File file = deleteListener.adapter.files.get(deleteListener.position);
		if (file.exists()) {
			file.delete();
		}
		deleteListener.adapter.files.remove(deleteListener.position);
		deleteListener.adapter.context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
		deleteListener.adapter.notifyDataSetChanged();
		// Once the last file is gone, the toast tells the user the list is now empty.
		if (deleteListener.adapter.files.size() == 0) {
			Toast.makeText(deleteListener.adapter.context, "No Image Found..", Toast.LENGTH_LONG).show();
		}
		dialog.dismiss();
		deleteListener.adapter.notifyDataSetChanged();
	}
}
