/*
 * Exercises the request path HttpRequest to SmartApi to SmartCallback against the replacement
 * backend. It covers signing, the callback order on success, on an API error and on a transport
 * failure, the encrypted disk cache for GET answers, the scheme used on the wire, and closing the
 * body on an error status. Several tests add their own interceptor to the HttpConfig singleton and
 * re-run HttpRequest.init. Recorder keeps the callback sequence, so each test can assert both what
 * was reported and in what order.
 */
package com.privevia.network;

import static com.privevia.network.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.ad.config.AdControlLoader;

import com.alibaba.fastjson.TypeReference;
import com.privevia.advertisement.api.domain.AdControlDO;
import com.privevia.assemble.security.crypto.CryptoUtils;
import com.privevia.biz_base.appconfig.AppConfigLoader;
import com.privevia.login.api.LoginApi;
import com.privevia.login.api.domain.LoginDO;
import com.privevia.network.api.smart.ApiResult;
import com.privevia.network.api.smart.SmartApi;
import com.privevia.network.api.smart.SmartCallback;
import com.privevia.network.http.DiskCache;
import com.privevia.network.http.HttpConfig;
import com.privevia.network.http.HttpRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Okio;
import standin.backend.Backend;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestRulesTest {
    @Rule
    public BackendRule server = new BackendRule();

    /** Records what SmartApi reports, in order. */
    static class Recorder<T> implements SmartCallback<T> {
        /**
         * Holds the callback names, so the assertions can compare whole sequences such as result
         * then success.
         */
        final List<String> calls = new ArrayList<>();
        T data;
        int code;
        String msg;

        @Override
        public void onResult(ApiResult<T> result) {
            calls.add("result");
        }

        @Override
        public void onSuccess(T data) {
            calls.add("success");
            this.data = data;
        }

        @Override
        public void onError(int code, String msg) {
            calls.add("error");
            this.code = code;
            this.msg = msg;
        }
    }

    @Test
    public void signedPostReachesServerWithSignAndParams() throws Exception {
        HttpRequest request = HttpRequest.post("http://api.example/user/sendSMS");
        request.addParam("phone", "13800000000");
        request.addParam("app_package", "pkg");
        // sign() is called after all params are added, because the sign is computed over them.
        request.sign();
        Recorder<Object> cb = new Recorder<>();
        new SmartApi().requestResult(request, new TypeReference<ApiResult<Object>>() {
        }, cb);
        await(() -> !cb.calls.isEmpty());

        Backend.Received got = server.backend.lastRequest();
        assertEquals("POST", got.method);
        assertEquals("/user/sendSMS", got.path);
        assertEquals("13800000000", got.params.get("phone"));
        // The expected sign is the digest of the params sorted by name, each written as name=value
        // followed by "&", trailing one included: app_package sorts before phone.
        assertEquals(CryptoUtils.digest("app_package=pkg&phone=13800000000&"), got.sign);
        assertTrue(got.signValid);
        // The backend made a six-digit SMS code for the number, which shows the request was
        // accepted and not just received.
        assertEquals(6, server.backend.smsCode("13800000000").length());
        // On success SmartApi reports onResult first and then onSuccess.
        assertEquals(List.of("result", "success"), cb.calls);
    }

    @Test
    public void apiErrorReachesOnErrorWithCodeAndMessage() throws Exception {
        HttpRequest request = HttpRequest.post("http://api.example/user/login");
        request.addParam("phone", "13900000000");
        request.addParam("password", "wrong");
        request.sign();
        Recorder<Object> cb = new Recorder<>();
        new SmartApi().requestResult(request, new TypeReference<ApiResult<Object>>() {
        }, cb);
        // The wait is for two calls, because the error path also starts with onResult.
        await(() -> cb.calls.size() == 2);

        assertEquals(List.of("result", "error"), cb.calls);
        // The backend's code -1 and its message reach onError unchanged.
        assertEquals(-1, cb.code);
        assertEquals("手机号或密码错误", cb.msg);
    }

    @Test
    public void transportFailureGivesMinus100() throws Exception {
        // With the backend stopped, the request cannot connect at all.
        server.backend.stop();
        HttpRequest request = HttpRequest.post("http://api.example/user/sendSMS");
        request.addParam("phone", "1");
        Recorder<Object> cb = new Recorder<>();
        new SmartApi().requestResult(request, new TypeReference<ApiResult<Object>>() {
        }, cb);
        await(() -> !cb.calls.isEmpty());

        // A transport failure skips onResult, reports only onError, and uses code -100 with a
        // non-null message.
        assertEquals(List.of("error"), cb.calls);
        assertEquals(-100, cb.code);
        assertNotNull(cb.msg);
        // Restarted so that the rule's after() has a running backend to stop.
        server.backend.start(0);
    }

    @Test
    public void getBodyIsCachedEncryptedAndReadBack() throws Exception {
        String url = "http://config.example/index.php/Admin/Config/api";
        TypeReference<ApiResult<AdControlDO>> type = new TypeReference<ApiResult<AdControlDO>>() {
        };
        server.backend.setAdControl("1");
        Recorder<AdControlDO> first = new Recorder<>();
        // requestResult returns the cached ApiResult right away and answers the callback later. On
        // the first call no cache file exists yet, so it returns null.
        ApiResult<AdControlDO> cached = new SmartApi().requestResult(HttpRequest.get(url).addParam("key", "adControl"), type, first);
        assertNull(cached);
        await(() -> first.data != null);

        // The cache file sits in cacheDir/http and is named by the digest of the full URL
        // including its query.
        File file = new File(new File(server.app.getCacheDir(), "http"), CryptoUtils.digest(url + "?key=adControl"));
        String onDisk = new String(Files.readAllBytes(file.toPath()), "UTF-8");
        assertFalse(onDisk.isEmpty());
        // The body is on disk, but the field name config_value cannot be found in it, so the
        // cached text is not the plain JSON.
        assertFalse(onDisk.contains("config_value"));

        server.backend.setAdControl("0");
        // The request is queued before the cache is read: hold its answer until the read is done.
        CountDownLatch cacheRead = new CountDownLatch(1);
        HttpRequest.init(HttpConfig.getInstance().addInterceptor(chain -> {
            try {
                // The wait is bounded at five seconds, so a missing countDown delays the test
                // instead of hanging it.
                cacheRead.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return chain.proceed(chain.request());
        }));
        Recorder<AdControlDO> second = new Recorder<>();
        cached = new SmartApi().requestResult(HttpRequest.get(url).addParam("key", "adControl"), type, second);
        cacheRead.countDown();
        // The value returned at once is the earlier "1" from disk, while the callback then gets
        // the new "0" from the network, so the cache read must happen before the new answer
        // overwrites the file.
        assertEquals("1", cached.data.config_value);
        await(() -> second.data != null);
        assertEquals("0", second.data.config_value);

        // Another query on the same address has its own cache: none yet.
        Recorder<AdControlDO> other = new Recorder<>();
        // The query key=appConfig gives a different digest, so no file exists for it yet and null
        // comes back.
        assertNull(new SmartApi().requestResult(HttpRequest.get(url).addParam("key", "appConfig"), type, other));
        await(() -> other.data != null);
    }

    @Test
    public void loginAndConfigAreSentOverHttps() throws Exception {
        List<String> sent = Collections.synchronizedList(new ArrayList<>());
        HttpRequest.init(HttpConfig.getInstance().addInterceptor(chain -> {
            // Records the scheme of every outgoing request; the list is synchronized because
            // interceptors run on OkHttp's threads.
            sent.add(chain.call().request().url().scheme());
            return chain.proceed(chain.request());
        }));
        new AppConfigLoader().loadAppConfig();
        new AdControlLoader().requestAdControl(new AdControlLoader.AdControlCallback() {
            public void onSuccess(AdControlDO adControlDO) {
            }

            public void onError() {
            }
        });
        String[] told = new String[1];
        new LoginApi().loginByPhone("imei", "13800000000", "123456", new LoginApi.LoginCallback() {
            public void onSuccess(LoginDO ldo) {
                told[0] = "ok";
            }

            public void onFail(int errorCode, String errMsg) {
                told[0] = "fail " + errMsg;
            }
        });
        // The wait ends only when the login has answered and all three requests have been
        // recorded.
        await(() -> told[0] != null && sent.size() == 3);
        assertEquals(List.of("https", "https", "https"), sent);
    }

    @Test
    public void errorStatusClosesTheResponse() throws Exception {
        boolean[] closed = new boolean[1];
        HttpRequest.init(HttpConfig.getInstance().addInterceptor(chain -> {
            // Only /busy is faked; every other path goes on to the backend as usual.
            if (!chain.call().request().url().encodedPath().equals("/busy")) {
                return chain.proceed(chain.request());
            }
            // The body is wrapped in a ForwardingSource so the test can see whether SmartApi
            // closes it.
            ForwardingSource body = new ForwardingSource(new Buffer().writeUtf8("busy")) {
                public void close() throws java.io.IOException {
                    closed[0] = true;
                    super.close();
                }
            };
            // A 503 reply is built right here, so the backend is never called for this path.
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(503).message("busy")
                    .body(ResponseBody.create(MediaType.get("text/plain"), 4, Okio.buffer(body))).build();
        }));
        Recorder<Object> cb = new Recorder<>();
        new SmartApi().requestResult(HttpRequest.post("http://api.example/busy"), new TypeReference<ApiResult<Object>>() {
        }, cb);
        await(() -> !cb.calls.isEmpty());
        // A non-2xx status gives onError only, with no onResult.
        assertEquals(List.of("error"), cb.calls);
        assertTrue(closed[0]);
    }

    @Test
    public void cacheWithoutFileIsSkipped() {
        // A cache with an empty name reads back "" and refuses to write, returning false rather
        // than throwing.
        DiskCache cache = new DiskCache("");
        assertEquals("", cache.readCache());
        assertFalse(cache.writeCache("{}"));
    }
}
