/*
 * java.io.File helpers for storage paths. createFile builds the directory chain first and then the
 * empty file. An existing file is left as it is, and an IOException is printed instead of thrown,
 * so callers get the File in every case and must check exists() themselves.
 */
package app.resources.util;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class FileUtil {

    public static void makeDirs(String path) {
        // mkdirs creates every missing parent directory along the path.
        new File(path).mkdirs();
    }

    public static String getSdcardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** Creates dir and an empty file name in it; returns the file, created or not. */
    public static File createFile(String dir, String name) {
        makeDirs(dir);
        File file = new File(dir, name);
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
