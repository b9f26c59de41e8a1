/*
 * Shows PDF files as rows, each with the file's name plus delete and share buttons. Every bind
 * looks up the file at the row's index and gives the delete button a DeleteClickListener holding
 * this adapter and that index. The share button gets a listener bound to that file. The files list
 * is shared state that the delete flow edits in place.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

import ra.pdfreader.camscanner.documentscanner.R;

public class PdfListAdapter extends ArrayAdapter<File> {
    public Context context;
    /**
     * Static, so it holds the file of the most recent row bound by any instance of this adapter.
     */
    public static File lastFile;
    public Uri fileUri;
    public String fileName;
    public ArrayList<File> files;

    public ViewHolder viewHolder;

    public PdfListAdapter(Context context, ArrayList<File> arrayList) {
        super(context, R.layout.gelleryitem, arrayList);
        this.context = context;
        this.files = arrayList;
    }




    @Override
    public int getViewTypeCount() {
        // One view type per row, with a floor of 1 for an empty list: 0 files give 1 type, 3 files
        // give 3.
        return this.files.size() > 0 ? this.files.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own type, so a recycled row is only handed back for the same index;
        // row 2 only ever reuses an old row-2 view.
        return position;
    }




    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.gelleryitem, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.name = (TextView) view.findViewById(R.id.tv_name);
            viewHolder.deleteButton = (LinearLayout) view.findViewById(R.id.imgDelete);
            viewHolder.shareButton = (LinearLayout) view.findViewById(R.id.imgShare);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        lastFile = this.files.get(i);
        fileUri = Uri.fromFile(lastFile);
        String fileuriToStrin = fileUri.toString();
        fileName = fileuriToStrin;
        fileName = fileuriToStrin.substring(fileuriToStrin.lastIndexOf("/") + 1);
        // A final copy is captured for the share listener because lastFile is overwritten by the
        // next bind.
        final File shareFile = lastFile;


        viewHolder.deleteButton.setOnClickListener(new DeleteClickListener(this,i));
        viewHolder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent("android.intent.action.SEND");
                // The authority is the package name plus ".fileprovider" and must match a provider
                // declared with that authority.
                intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", shareFile));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra("android.intent.extra.TEXT", "caption1");
                intent.setType("application/pdf");
                intent.addFlags(16777216);
                PdfListAdapter.this.context.startActivity(Intent.createChooser(intent, "Share Pdf Via"));
            }
        });
        viewHolder.name.setText(this.files.get(i).getName());
        return view;
    }

    public class ViewHolder {
        public LinearLayout deleteButton;
        public TextView name;
        public LinearLayout shareButton;
    }

}
