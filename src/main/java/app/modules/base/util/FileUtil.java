/*
 * Forwards to app.resources.util.FileUtil for the external storage root path and for creating a
 * file along with its missing parent directories.
 */
package app.modules.base.util;

import java.io.File;

public class FileUtil {
    public static String getSdcardPath() {
        return app.resources.util.FileUtil.getSdcardPath();
    }

    public static File createFile(String dir, String name) {
        return app.resources.util.FileUtil.createFile(dir, name);
    }
}
