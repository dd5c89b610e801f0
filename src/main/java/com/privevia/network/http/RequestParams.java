/*
 * Collects a request's params, keyed by name, where a duplicate key replaces the earlier entry. It
 * turns them into the HTTP body HttpRequest needs: an empty body when there are no params,
 * multipart form data once any file is added, and a URL-encoded form otherwise. getStringParams
 * gives the non-file values used for signing, and merge adds global defaults without overriding
 * keys already set.
 */
package com.privevia.network.http;

import android.text.TextUtils;

import app.lib.network.util.HttpUtils;

import java.io.File;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 请求参数集合
 */
public class RequestParams {
    Map<String, RequestParam> params;
    public static final MediaType jsonType = MediaType.parse("application/json;charset=utf-8");
    public static final MediaType octetStreamType = MediaType.parse("application/octet-stream");
    /**
     * Set to 1 by addFile and never reset, so one file switches the whole body to multipart.
     */
    private int formType = 0;

    RequestParams() {
        this.params = new HashMap<>();
    }

    /**
     * 添加请求参数
     *
     * @param key   key
     * @param value value值
     * @return RequestParams当前对象
     */
    RequestParams addParam(String key, String value) {
        // An empty or null key is ignored, and a null value is stored as "".
        if (!TextUtils.isEmpty(key)) {
            value = value != null ? value : "";
            params.put(key, new RequestParam(key, value));
        }
        return this;
    }

    public Map<String, RequestParam> getParams() {
        return this.params;
    }

    Map<String, String> getStringParams() {
        Map<String, String> map = new HashMap<>();
        for (String key : params.keySet()) {
            RequestParam param = params.get(key);
            // File entries are left out, so signing and query strings only see plain values.
            if (param != null && !param.isFile) {
                map.put(key, param.value);
            }
        }
        return map;
    }

    RequestParams merge(RequestParams rps) {
        if (rps == null || rps.params == null || rps.params.size() <= 0) {
            return this;
        }
        for (String key : rps.params.keySet()) {
            // Existing keys win, so the request's own value is kept over the default.
            if (!this.params.containsKey(key)) {
                this.params.put(key, rps.params.get(key));
            }
        }
        return this;
    }

    RequestParams addFile(String key, File file, String fileName) {
        if (!TextUtils.isEmpty(key)) {
            this.formType = 1;
            params.put(key, new RequestParam(key, fileName, file));
        }
        return this;
    }

    RequestBody toRequestBody() {
        if (params.isEmpty()) {
            // With no params, a zero-length body with no media type is sent, which still satisfies
            // methods like POST that require a body.
            return RequestBody.create(null, new byte[0]);
        }
        if (formType == 1) {
            MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (String key : this.params.keySet()) {
                RequestParam param = this.params.get(key);
                // For a file entry, value holds the file name sent in the part, and the part's
                // type is guessed from the file on disk.
                if (param.isFile) {
                    multipartBuilder.addFormDataPart(param.name, param.value,
                            RequestBody.create(param.getContentType(), param.file));
                } else {
                    multipartBuilder.addFormDataPart(param.name, param.value);
                }
            }
            return multipartBuilder.build();
        } else if (formType == 1) {
            return RequestBody.create(jsonType, HttpUtils.toJson(params));
        } else {
            // post form
            FormBody.Builder formBuilder = new FormBody.Builder();
            for (String key : this.params.keySet()) {
                RequestParam requestParam = this.params.get(key);
                // Files cannot be sent in a URL-encoded form, so they are skipped here. The field
                // order follows the HashMap and is not fixed.
                if (!requestParam.isFile) {
                    formBuilder.add(requestParam.name, requestParam.value);
                }
            }
            return formBuilder.build();
        }
    }

    public static class RequestParam {
        String name, value;
        File file;
        boolean isFile;

        RequestParam(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        MediaType getContentType() {
            String filename = file.getName();
            //去掉文件名中的#号
            filename = filename.replace("#", "");
            String contentType = URLConnection.getFileNameMap().getContentTypeFor(filename);
            if (contentType != null) {
                return MediaType.parse(contentType);
            }
            return octetStreamType;
        }

        public String getValue() {
            return value;
        }

        public boolean isFile() {
            return isFile;
        }


        RequestParam(String name, String fileName, File file) {
            this.name = name;
            this.value = fileName;
            this.file = file;
            this.isFile = true;
        }

    }
}
