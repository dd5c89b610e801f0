/*
 * Orders files by last-modified time, oldest first, so sorting a list puts the oldest file at the
 * front.
 */
package com.privevia.network.http;

import java.io.File;
import java.util.Comparator;

/**
 * 最旧的缓存文件排在前面，先被删除
 */
class FileAgeComparator implements Comparator<File> {
    final DiskCache.CacheCleaner cleaner;

    FileAgeComparator(DiskCache.CacheCleaner cleaner) {
        this.cleaner = cleaner;
    }

    @Override
    public int compare(File a, File b) {
        // Example: times 100 and 200 give a negative result, which places a before b; equal times
        // compare as 0.
        return Long.compare(a.lastModified(), b.lastModified());
    }
}
