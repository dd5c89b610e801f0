/*
 * Caches Serializable objects as files in a directory inside the app's cache dir, through one
 * lazily created instance. The holder class creates that instance on the first getInstance call.
 * Its constructor builds and creates the directory using the context from AppContextHolder, so
 * that context must be available by then. put, get and delete each hash the caller's key with MD5
 * through HashUtil and pass the hashed key and the directory to SerialCacheStore.
 */
package com.privevia.assemble.cache.serializable;

import app.resources.context.AppContextHolder;
import app.resources.util.FileUtil;
import app.resources.util.Logger;

import android.content.Context;

import com.privevia.assemble.security.HashUtil;

import java.io.File;
import java.io.Serializable;

/**
 * 说明：
 * 利用对象序列化实现的文件存储缓存
 */

public class SerialCache {
    //CacheName
    private final String cacheName = "SERIAL_CACHE";
    private String cachePath;

    private SerialCache(){
        this.cachePath = resolveCachePath();
    }

    public static SerialCache getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * JVM class initialization creates the instance once, on first access, without explicit
     * locking.
     */
    private static class InstanceHolder {
        public static final SerialCache INSTANCE = new SerialCache();
    }

    private String resolveCachePath(){
        String path = buildCachePath(AppContextHolder.getContext());
        FileUtil.makeDirs(path);
        return path;
    }

    /**
     * The result is the context's cache directory path followed by the separator and
     * "SERIAL_CACHE", for example P + "/SERIAL_CACHE" on Android.
     */
    public String buildCachePath(Context context) {
        String cachePath = context.getCacheDir().getPath();
        cachePath += (File.separator + cacheName);
        Logger.log("cachePath:" + cachePath);
        return cachePath;
    }

    /**
     * All three operations go through this, so the same caller key always maps to the same stored
     * entry.
     */
    private String md5Key(String key){
        return HashUtil.hash(key, HashUtil.HashType.MD5.toString());
    }

    /**
     * 存
     */
    public boolean put(String key, Serializable value){
        String cacheKey = md5Key(key);
        return SerialCacheStore.write(cachePath, cacheKey, value);
    }

    /**
     * 取
     */
    public <T> T get(String key){
        String cacheKey = md5Key(key);
        Object object = SerialCacheStore.read(cachePath, cacheKey);
        if(object == null){
            return null;
        }
        // The cast is unchecked. If the stored object is not a T, the ClassCastException appears
        // at the caller's assignment, not here. A missing entry returns null.
        return (T)object;
    }

    public boolean delete(String key){
        String cacheKey = md5Key(key);
        return SerialCacheStore.delete(cachePath, cacheKey);
    }


}
