/*
 * Static helpers that the HTTP layer calls to shape requests and connections. They turn
 * RequestParams into a URL query, a sorted signing string or JSON, build TLS socket settings, and
 * handle small file, log and header chores. The cookie is the only shared state; it lasts for the
 * process, and this class never clears it.
 */
package app.lib.network.util;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.privevia.network.http.HttpRequest;
import com.privevia.network.http.RequestParams;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Headers;

/**
 * 网络请求工具
 */
public class HttpUtils {
    private static final String TAG = "HttpRequest";
    /**
     * Starts empty; saveCookie is its only writer and getCookie its only reader.
     */
    private static String cookie = "";

    /**
     * getSslParams fills both fields from the same SSLContext setup.
     */
    public static class SslParams {
        public SSLSocketFactory sslSocketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * 没有scheme的地址补上默认scheme
     */
    public static String buildUrl(String url) {
        // For example, "host/path" becomes defaultScheme + "://host/path". Any URL that contains
        // "://", even inside its query, passes through unchanged, and so does null.
        if (url != null && !url.contains("://")) {
            return HttpRequest.defaultScheme + "://" + url;
        }
        return url;
    }

    public static String appendParams(String url, RequestParams params) {
        StringBuilder sb = new StringBuilder();
        // File parameters are skipped; names and values are form-encoded in UTF-8, so "a b"
        // becomes "a+b".
        for (RequestParams.RequestParam p : params.getParams().values()) {
            if (p.isFile()) {
                continue;
            }
            sb.append(sb.length() == 0 ? "" : "&").append(encode(p.getName())).append('=').append(encode(p.getValue()));
        }
        if (sb.length() == 0) {
            return url;
        }
        // For example, url "x?p=1" with k set to "a b" gives "x?p=1&k=a+b"; with no plain
        // parameters the URL is returned as is.
        return url + (url.contains("?") ? "&" : "?") + sb;
    }

    /**
     * 按key排序的 "k1=v1&k2=v2"，不编码，用于签名
     */
    public static String toSortedQuery(RequestParams params) {
        // TreeMap orders keys by String.compareTo, so uppercase sorts before lowercase, and a
        // repeated name keeps its last value.
        Map<String, String> sorted = new TreeMap<>();
        for (RequestParams.RequestParam p : params.getParams().values()) {
            if (!p.isFile()) {
                sorted.put(p.getName(), p.getValue());
            }
        }
        StringBuilder sb = new StringBuilder();
        // For example, b=2 and a=1 give "a=1&b=2"; with no plain parameters the result is an empty
        // string.
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            sb.append(sb.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }

    private static String encode(String s) {
        try {
            // Every Java platform supports UTF-8, so the raw fallback below only satisfies the
            // checked exception.
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    public static String getCookie() {
        return cookie;
    }

    public static void saveCookie(String value) {
        // Null and empty values are ignored, so passing one never clears the stored cookie.
        if (!TextUtils.isEmpty(value)) {
            cookie = value;
        }
    }

    public static Map<String, String> toMap(Headers headers) {
        Map<String, String> map = new HashMap<>();
        for (String name : headers.names()) {
            // Headers.get returns the last value for a name, so repeated headers, such as several
            // Set-Cookie lines, collapse into one entry.
            map.put(name, headers.get(name));
        }
        return map;
    }

    public static void logDebug(String msg) {
        // Debug lines appear only while HttpRequest.debugEnabled is true; logError always logs.
        if (HttpRequest.debugEnabled) {
            Log.d(TAG, msg);
        }
    }

    public static void logError(String msg) {
        Log.e(TAG, msg);
    }

    public static byte[] readFile(File file) {
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            // The array is sized from the length seen before reading. read may return fewer bytes
            // than asked, so the loop runs until the array is full or read returns -1; if the
            // stream ends early, the tail stays zero-filled.
            for (int n; off < data.length && (n = in.read(data, off, data.length - off)) > 0; ) {
                off += n;
            }
            return data;
        } catch (IOException e) {
            logError("read file fail: " + e.getMessage());
            // An empty file gives this same empty array, so callers cannot tell the two apart by
            // the result.
            return new byte[0];
        }
    }

    public static boolean writeFile(File file, String content) {
        // Replaces any existing content with the text as UTF-8 bytes.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            logError("write file fail: " + e.getMessage());
            return false;
        }
    }

    public static String toJson(Map<String, RequestParams.RequestParam> params) {
        // LinkedHashMap keeps the order of params.values(). Unlike the query helpers, this keeps
        // file parameters, using their getValue() string, and a repeated name keeps the last
        // value. For example, a=1 and b=2 give {"a":"1","b":"2"}.
        Map<String, String> map = new LinkedHashMap<>();
        for (RequestParams.RequestParam p : params.values()) {
            map.put(p.getName(), p.getValue());
        }
        return JSON.toJSONString(map);
    }

    /**
     * @param trustManager    为null时按证书（或系统默认）生成
     * @param bksFile         客户端bks证书，可为null
     * @param password        bks证书密码
     * @param caInputStreams  信任的证书
     */
    public static SslParams getSslParams(X509TrustManager trustManager, InputStream bksFile, String password, InputStream... caInputStreams) {
        SslParams params = new SslParams();
        try {
            KeyManager[] keyManagers = null;
            // A client certificate is loaded only when both the stream and the password are given;
            // otherwise keyManagers stays null and SSLContext.init uses its default.
            if (bksFile != null && password != null) {
                KeyStore clientStore = KeyStore.getInstance("BKS");
                clientStore.load(bksFile, password.toCharArray());
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(clientStore, password.toCharArray());
                keyManagers = kmf.getKeyManagers();
            }
            // A supplied trust manager is used as it is, and caInputStreams is then ignored.
            if (trustManager == null) {
                KeyStore trustStore = null;
                if (caInputStreams != null && caInputStreams.length > 0) {
                    trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
                    // load(null) creates an empty store, and the certificates go in under the
                    // aliases ca0, ca1 and so on.
                    trustStore.load(null);
                    CertificateFactory cf = CertificateFactory.getInstance("X.509");
                    int i = 0;
                    for (InputStream in : caInputStreams) {
                        trustStore.setCertificateEntry("ca" + i++, cf.generateCertificate(in));
                    }
                }
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // When no CA streams were passed, the store is null, which makes the factory use
                // the system's default trusted certificates.
                tmf.init(trustStore);
                // Only the first trust manager is taken; if it is not an X509 one the cast fails,
                // and that surfaces as the IllegalStateException below.
                trustManager = (X509TrustManager) tmf.getTrustManagers()[0];
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);
            params.sslSocketFactory = sslContext.getSocketFactory();
            params.trustManager = trustManager;
        } catch (Exception e) {
            // Any failure, such as a wrong keystore password or a malformed certificate, surfaces
            // as this unchecked exception with the cause attached.
            throw new IllegalStateException("ssl params fail", e);
        }
        return params;
    }
}
