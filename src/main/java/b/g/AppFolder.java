package b.g;

import android.os.Environment;

/**
 * The app's folder on external storage: PDFs are written to it and listed from it.
 */
public class AppFolder {
    public static String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DocumentScanner";
}
