/*
 * Resolves Android content and file URIs to filesystem paths, finds the device's first
 * non-loopback IP address of a chosen family, and strips directories and extensions from file
 * paths. getRealPath picks a lookup by SDK level, and the document-aware branch routes media and
 * downloads documents to getDataColumn with different tables and selections. No state is shared
 * between methods, and each query opens and closes its own cursor. When no branch or row matches,
 * the path methods return null.
 */
package app.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;
import androidx.loader.content.CursorLoader;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class UriPathUtil {

    /**
     * Returns the first non-loopback address of the requested family, uppercased, in interface
     * order; returns "" when none matches or enumeration throws.
     */
    public static String getLocalIpAddress(boolean useIpv4) {
        // Any exception raised while enumerating interfaces or addresses falls through to the
        // empty-string return.
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addresses = Collections.list(intf.getInetAddresses());
                for (InetAddress inetAddress : addresses) {
                    if (!inetAddress.isLoopbackAddress()) {
                        String hostAddress = inetAddress.getHostAddress().toUpperCase();
                        boolean isIPv4 = inetAddress instanceof Inet4Address;
                        // With useIpv4 false the first IPv6 address wins and IPv4 ones are
                        // skipped; with true the reverse, so the order of interfaces and addresses
                        // decides which one is returned.
                        if (!useIpv4) {
                            if (!isIPv4) {
                                // strip the IPv6 zone suffix
                                int end = hostAddress.indexOf('%');
                                // Example: "FE80::1%WLAN0" becomes "FE80::1"; the zone name was
                                // uppercased along with the address.
                                return end < 0 ? hostAddress : hostAddress.substring(0, end);
                            }
                        } else {
                            if (isIPv4)
                                return hostAddress;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return "";
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static String getPathFromUri(final Context context, final Uri uri) {
        String filePath = null;
        // DocumentProvider
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String wholeID = DocumentsContract.getDocumentId(uri);
            if (isMediaDocument(uri)) {
                // MediaProvider
                String type = wholeID.split(":")[0];
                String id = wholeID.split(":")[1];
                // The images _ID constant names the "_id" column that the video and audio tables
                // share, so one selection fits all three.
                String sel = MediaStore.Images.Media._ID + "=?";
                // Any type other than "video" or "audio", including "image" or an unknown one,
                // falls back to the images table.
                Uri table = "video".equals(type) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : "audio".equals(type) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                filePath = getDataColumn(context, table, sel, new String[]{id});
            } else if (isDownloadsDocument(uri)) {
                // Newer systems prefix the id: "raw:" carries the path itself, "msf:" a media store
                // file id. An id without a prefix must parse as a long.
                if (wholeID.startsWith("raw:")) {
                    // Example: "raw:/sdcard/a.pdf" yields "/sdcard/a.pdf" with no query at all.
                    filePath = wholeID.substring(4);
                } else if (wholeID.startsWith("msf:")) {
                    filePath = getDataColumn(context, MediaStore.Files.getContentUri("external"), MediaStore.Files.FileColumns._ID + "=?", new String[]{wholeID.substring(4)});
                } else {
                    // A non-numeric id makes Long.valueOf throw NumberFormatException, which
                    // leaves this method because only getDataColumn catches exceptions.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(wholeID));
                    filePath = getDataColumn(context, contentUri, null, null);
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // The content check ignores case, while the file check below is case-sensitive.
            filePath = getDataColumn(context, uri, null, null);
        } else if ("file".equals(uri.getScheme())) {
            filePath = uri.getPath();
        }
        // Document URIs from any other authority, and any other scheme, leave filePath null.
        return filePath;
    }

    /**
     * Build.VERSION_CODES.HONEYCOMB <= Android SDK Build < Build.VERSION_CODES.KITKAT
     */
    private static String getDataPathLegacy(Context context, Uri contentUri) {
        String realPath = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        // Calling loadInBackground directly runs the query synchronously on the calling thread.
        CursorLoader loader = new CursorLoader(context, contentUri, proj, null, null, null);
        Cursor cursor = loader.loadInBackground();
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Only the first row's value is read; any further rows are ignored.
                int column_index = cursor.getColumnIndex(proj[0]);
                realPath = cursor.getString(column_index);
            }
            cursor.close();
        }
        return realPath;
    }

    /**
     * SDK < Build.VERSION_CODES.HONEYCOMB
     */
    private static String getDataPathBeforeApi11(Context context, Uri contentUri) {
        String realPath = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        // Same lookup as getDataPathLegacy, but through the ContentResolver directly, without a
        // loader.
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndex(proj[0]);
                realPath = cursor.getString(column_index);
            }
            cursor.close();
        }
        return realPath;
    }

    /**
     * 获得不包含后缀名的文件名
     */
    public static String getFileNameWithoutExtension(String filePath) {
        if (filePath != null && filePath.length() > 0) {
            // When there is no slash, lastIndexOf returns -1, so the whole string is kept.
            // Example: "/music/song.mp3" gives "song.mp3" and then "song"; "a.b.c" gives "a.b";
            // ".nomedia" gives "".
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
     * 根据不同版本选择获取文件路径的方法
     */
    public static String getRealPath(Context context, Uri uri) {
        // Below API 11 this is a direct query, 11 to 18 a CursorLoader, and 19 and up the
        // document-aware lookup.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            return getDataPathBeforeApi11(context, uri);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return getDataPathLegacy(context, uri);
        } else {// Build.VERSION_CODES.KITKAT
            return getPathFromUri(context, uri);
        }
    }


    private static boolean isMediaDocument(Uri uri) {
        // Document URIs are told apart by their provider authority alone.
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * Reads the shared _data column from the first row; returns null when there is no row or the
     * query throws.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String column = MediaStore.Video.Media.DATA;
        String[] projection = {column};
        try {
            // Query failures such as a SecurityException end in the null return, and the finally
            // block closes the cursor even after the early return.
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                // A provider without a _data column makes this throw, which is caught and gives
                // null.
                int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    public static boolean isNull(Object obj) {
        return obj == null;
    }
}
