package b.g;

import android.os.Environment;

/**
 * The app's folder on external storage: PDFs are written to it and listed from it.
 */
public class i {
    public static String b = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DocumentScanner";
}
