/*
 * Serves local audio files over Jetty by mapping a request path to a MediaStore audio row. The
 * file name without its extension is parsed as the row id, the row's DATA column gives the file
 * path, and an existing file is wrapped as a Resource. Any failure, or a missing file, yields
 * null.
 */
package com.lorravo.tvproject.dlan.dms;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import app.util.UriPathUtil;

import com.lorravo.tvproject.application.TvprojectApplication;

import java.io.File;

import org.eclipse.jetty.servlet.DefaultServlet;
import org.eclipse.jetty.util.resource.Resource;

public class AudioResourceServlet extends DefaultServlet {

    @Override
    public Resource getResource(String path) {

        String className = AudioResourceServlet.class.getSimpleName();
        Log.i(className, "Path:" + path);
        Resource r = null;
        Cursor cur = null;

        try {

            // For a path like /audio/123.mp3 the id is "123". A non-numeric name makes parseLong
            // throw, and the catch then returns null.
            String resourceId = UriPathUtil.getFileNameWithoutExtension(path);
            Log.i(className, resourceId + "");

            Uri uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, Long.parseLong(resourceId));

            cur = TvprojectApplication.getContext().getContentResolver().query(uri, null, null, null, null);

            // If no row matches, the cursor stays unpositioned, getString throws, and the catch
            // returns null. A null cursor fails the same way.
            cur.moveToFirst();

            String filePath = cur.getString(cur
                    .getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));

            File file = new File(filePath);
            if (file.exists()) {
                r = Resource.newResource(file);
            }

        } catch (Exception e) {

            e.printStackTrace();
        } finally {
            // Runs after both success and exception, so the cursor is closed on every path.
            if (cur != null) {
                cur.close();
            }
        }

        return r;
    }
}
