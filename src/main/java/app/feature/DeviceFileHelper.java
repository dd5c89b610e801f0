/*
 * Helpers that strip a path down to its bare file name, block actions until a DLNA device is
 * selected, and read a content Uri's display name.
 */
package app.feature;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import app.dlna.control.DlnaManager;
import com.privevia.assemble.views.dialog.alert.AlertDialogBuilder;

public class DeviceFileHelper {

    /**
     * Keeps the text after the last slash, then cuts at the last dot: "/a/b/song.mp3" gives
     * "song", ".hidden" gives an empty string, and null or empty input gives null.
     */
    public static String getFileNameWithoutExtension(String filePath) {
        if (filePath != null && filePath.length() > 0) {
            String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
            int dot = fileName.lastIndexOf(".");
            if (dot < 0) {
                return fileName;
            }
            String fileNameWithoutExtension = fileName.substring(0, dot);
            return fileNameWithoutExtension;
        }
        return null;
    }

    /**
     * Returns true if DlnaManager has a selected device; otherwise shows a cancelable alert whose
     * OK button opens the device search screen, and returns false so the caller skips its action.
     */
    public static boolean checkDeviceConnected(Context context) {
        if (!DlnaManager.getInstance().hasSelectedDevice()) {
            AlertDialogBuilder builder = new AlertDialogBuilder(context);
            builder.setCancelable(true);
            builder.setMessage("您还没连接任何设备，点击确定跳转到设备搜索界面");
            builder.setPositiveButton("确定", new ConnectDialogClickListener(context));
            builder.create().show();
            return false;
        }
        return true;
    }

    public static String getDisplayName(Context context, Uri uri) {
        if (context == null || uri == null) return null;
        DocumentFile documentFile = DocumentFile.fromSingleUri(context, uri);
        if (documentFile == null) {
            return null;
        }
        return documentFile.getName();
    }
}
