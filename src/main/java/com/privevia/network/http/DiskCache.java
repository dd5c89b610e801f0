/*
 * Keeps an encrypted copy of each GET response body in one file per URL under the app cache's
 * "http" folder. init must run first to set the folder. Until then every instance has no file,
 * reads return "" and writes return false. startCleanup runs a background thread that deletes
 * expired files and then trims the folder below 75% of the size limit.
 */
package com.privevia.network.http;

import android.content.Context;
import android.text.TextUtils;

import app.lib.network.util.HttpUtils;
import app.lib.resources.context.AppContextHolder;
import com.privevia.assemble.jni.Native;
import com.privevia.assemble.security.HashUtils;
import com.privevia.assemble.security.crypto.CryptoUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 磁盘缓存
 */
public class DiskCache {
    private static File cacheDir;
    /**
     * These defaults equal the values HttpRequest.init passes to init: 10,485,760 bytes and
     * 259,200,000 ms.
     */
    private static int maxSize = 1024 * 1024 * 10; //缓存最大值为10m
    private static long maxAge = 3 * 24 * 60 * 60 * 1000L; //时间间隔3天
    /**
     * The key is read once, when the class loads, and shared by readCache and writeCache.
     */
    static byte[] key = Native.getThreeDesKey(AppContextHolder.getContext());
    private File cacheFile;

    public DiskCache(String url) {
        if (cacheDir == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The file name is a hash of the full URL, so the same URL with different query parameters
        // maps to a different file.
        cacheFile = new File(cacheDir, HashUtils.hash(url));

        // An empty file is created at once, so a later writeCache finds it in place; writeCache
        // refuses to write when the file does not exist.
        if (!cacheFile.exists()) {
            try {
                cacheFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    static void startCleanup() {
        new CacheCleaner(maxSize, maxAge).start();
    }

    public String readCache() {
        if (cacheFile != null && cacheFile.exists()) {
            byte[] buffer = HttpUtils.readFile(cacheFile);
            // The stored bytes are ciphertext written by writeCache, so they are decrypted with
            // the same key.
            return CryptoUtils.decrypt(buffer, key);
        } else {
            return "";
        }
    }

    public boolean writeCache(String msg) {
        boolean result = false;
        // Empty content is never cached, so an empty response leaves the previous cached value in
        // place.
        if (!TextUtils.isEmpty(msg) && cacheFile != null && cacheFile.exists()) {
            msg = CryptoUtils.encrypt(msg, key);
            result = HttpUtils.writeFile(cacheFile, msg);
        }
        return result;
    }

    static class CacheCleaner extends Thread {
        private final int maxSize;
        private final long maxAge;

        public CacheCleaner(int maxSize, long maxAge) {
            this.maxSize = maxSize;
            this.maxAge = maxAge;
        }

        @Override
        public void run() {
            if (cacheDir == null || !cacheDir.exists())
                return;
            long now = System.currentTimeMillis();
            // With the default 10,485,760 byte limit, the target is 7,864,320 bytes.
            long minSize = (long) (maxSize * 0.75f); // 计算第一次删除的缓存的最小值

            // 对缓存文件进行检查
            List<File> files = new ArrayList<>();
            long usage = 0; // 统计缓存占用大小
            for (File file : cacheDir.listFiles()) {
                if (".".equals(file.getName()) || "..".equals(file.getName())) {
                    // 跳过 . 和 ..
                    continue;
                }
                // An expired file counts toward usage only if its delete fails; a deleted file is
                // dropped from the list.
                if (now - file.lastModified() >= maxAge && file.delete()) {
                    // 已过期且删除成功，不再计入
                } else {
                    usage += file.length();
                    files.add(file);
                }
            }

            // Nothing is trimmed unless the live files exceed the 75% target, not just the full
            // limit.
            if (usage <= minSize) {
                return;
            }

            Collections.sort(files, new FileAgeComparator(this));

            // Example: with usage 9,000,000 and the default target, delta is 1,135,680. Files are
            // deleted in comparator order until more than that many bytes have been freed. A
            // failed delete adds nothing toward the total.
            long delta = usage - minSize;
            long deleteSize = 0;
            for (File file : files) {
                long length = file.length();
                if (file.delete()) {
                    deleteSize += length;
                }
                if (deleteSize > delta)
                    break;
            }
        }

    }

    /**
     * A null context leaves cacheDir unset, which disables caching for every DiskCache created
     * afterwards.
     */
    static void init(Context context, int maxSize, long maxAge) {
        if (context == null) {
            return;
        }
        cacheDir = new File(context.getCacheDir(), "http");
        if(!cacheDir.exists()){
            cacheDir.mkdirs();
        }
        DiskCache.maxSize = maxSize;
        DiskCache.maxAge = maxAge;
    }
}
