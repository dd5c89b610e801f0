// Replacement for the app's backend, which cannot be had: config (ad control, app switches), the
// /user account endpoints, cash, invite, payment orders, the encrypted video lists and the old
// login module's endpoint; plus a stand-in for WeChat's sign-in API (/sns), a sign-in service. A
// JDK HttpServer on loopback with its state in memory; every answer of the app's backend is
// {code, msg, data} (code 1 = success) computed from the request. A run or test starts it on a port
// it picks and adds interceptor() to the app's HttpConfig, which sends every request here.
package standin.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;

public class Backend {
    /** One request as the server received it. */
    public static class Received {
        public String method, path, sign;
        public Map<String, String> params = new LinkedHashMap<>();
        public Map<String, byte[]> files = new HashMap<>();
        public boolean signValid;
    }

    private static final String[] CATEGORIES = {"xiaojiejie", "yinyue", "gaoxiao", "qinglv"};
    private static final String[] CATEGORY_NAMES = {"小姐姐", "音乐", "搞笑", "情侣"};
    private static final int VIDEO_PAGES = 5;
    private static final String KEY_SETTING = "tvproject.3des.key";
    private static final int INVITE_AWARD = 10;
    /** Yuan per gold: the app shows gold × goldRate as cash, so a card of n yuan costs n / GOLD_RATE gold. */
    private static final int GOLD_RATE = 1;

    private HttpServer server;
    private final Random random = new Random();
    private final Map<Integer, JSONObject> users = new LinkedHashMap<>();
    private final Map<Integer, byte[]> headImages = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> wxTokens = new HashMap<>();
    private final List<JSONObject> feedback = new ArrayList<>();
    private final Map<Integer, List<JSONObject>> cashRecords = new HashMap<>();
    private final Map<Integer, List<JSONObject>> invitees = new HashMap<>();
    private final List<JSONObject> orders = new ArrayList<>();
    private final Map<String, String> appConfig = new LinkedHashMap<>();
    private final JSONArray questions = new JSONArray();
    private String adControl = "1";
    private int nextUserId = 1;
    private volatile Received last;

    public Backend() {
        String[] q = {"您母亲的名字是？", "您的出生地是？", "您小学的名字是？", "您最喜欢的电影是？"};
        for (int i = 0; i < q.length; i++) {
            questions.add(new JSONObject().fluentPut("id", i + 1).fluentPut("question", q[i]));
        }
    }

    /** Starts on 127.0.0.1:port; 0 picks a free port. */
    public synchronized Backend start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    /** For HttpConfig.addInterceptor: sends every request of the app to this server. */
    public Interceptor interceptor() {
        return chain -> {
            HttpUrl url = chain.request().url().newBuilder().scheme("http").host("127.0.0.1").port(port()).build();
            return chain.proceed(chain.request().newBuilder().url(url).build());
        };
    }

    public Received lastRequest() {
        return last;
    }

    /** The SMS code last issued for phone (no SMS is sent from here). */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public synchronized void setAdControl(String value) {
        adControl = value;
    }

    public synchronized void setAppConfig(String key, String value) {
        appConfig.put(key, value);
    }

    /** The operator's reply to the user's latest feedback; it counts as unread until read. */
    public synchronized void reply(int userId, String text) {
        for (int i = feedback.size() - 1; i >= 0; i--) {
            JSONObject f = feedback.get(i);
            if (f.getIntValue("user_id") == userId) {
                f.put("reply", text);
                f.put("reply_status", 1);
                f.put("reply_time", now());
                f.put("read", false);
                return;
            }
        }
    }

    public synchronized void addGold(int userId, int gold) {
        JSONObject u = users.get(userId);
        u.put("gold", u.getIntValue("gold") + gold);
    }

    public synchronized List<JSONObject> orders() {
        return new ArrayList<>(orders);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        Received r = parse(ex);
        last = r;
        byte[] body;
        String type = "application/json;charset=utf-8";
        int status = 200;
        try {
            if (r.path.startsWith("/user/headimg/")) {
                body = headImage(r.path);
                type = "image/jpeg";
                if (body == null) {
                    status = 404;
                    body = new byte[0];
                }
            } else if (r.path.startsWith("/AppData/CallerShow_V2/json_v2_encrypt/")) {
                String text = videoPage(r.path);
                type = "text/plain;charset=utf-8";
                if (text == null) {
                    status = 404;
                    text = "";
                }
                body = text.getBytes(StandardCharsets.UTF_8);
            } else {
                Object answer;
                if (r.sign != null && !r.signValid) {
                    answer = error(-2, "签名错误");
                } else {
                    synchronized (this) {
                        answer = route(r);
                    }
                }
                if (answer == null) {
                    status = 404;
                    body = new byte[0];
                } else {
                    body = JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (RuntimeException e) {
            status = 500;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private Received parse(HttpExchange ex) throws IOException {
        Received r = new Received();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath();
        r.sign = ex.getRequestHeaders().getFirst("sign");
        decodeForm(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = readAll(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct != null && ct.startsWith("multipart/form-data")) {
            parseMultipart(body, ct.substring(ct.indexOf("boundary=") + 9), r);
        } else if (body.length > 0) {
            decodeForm(new String(body, StandardCharsets.UTF_8), r.params);
        }
        if (r.sign != null) {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> e : new TreeMap<>(r.params).entrySet()) {
                sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
            String signed = "GET".equals(r.method) && sb.length() > 0 ? sb.substring(0, sb.length() - 1) : sb.toString();
            r.signValid = r.sign.equals(md5(signed));
        }
        return r;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void decodeForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Received r) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, part.length() - 2);
            String name = attr(head, "name");
            if (name == null) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (attr(head, "filename") != null) {
                r.files.put(name, bytes);
            } else {
                r.params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String name) {
        int i = head.indexOf(" " + name + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + name + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int start = i + name.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    // ---- answers ----

    private static JSONObject ok(Object data) {
        return new JSONObject().fluentPut("code", 1).fluentPut("msg", "ok").fluentPut("data", data);
    }

    private static JSONObject error(int code, String msg) {
        return new JSONObject().fluentPut("code", code).fluentPut("msg", msg);
    }

    private static JSONObject error(String msg) {
        return error(-1, msg);
    }

    private Object route(Received r) {
        Map<String, String> p = r.params;
        switch (r.path) {
            case "/index.php/Admin/Config/api":
                if ("adControl".equals(p.get("key"))) {
                    return ok(new JSONObject().fluentPut("config_value", adControl));
                }
                if ("appConfig".equals(p.get("key"))) {
                    return ok(new JSONObject(new LinkedHashMap<>(appConfig)));
                }
                return error("没有该配置");
            case "/index.php/Admin/AppUser/login":
                return oldLogin(p);
            case "/user/sendSMS":
                if (empty(p.get("phone"))) {
                    return error("手机号不能为空");
                }
                smsCodes.put(p.get("phone"), String.format("%06d", random.nextInt(1000000)));
                return ok(null);
            case "/user/loginSms": {
                String code = smsCodes.get(p.get("phone"));
                if (code == null || !code.equals(p.get("sms_code"))) {
                    return error("验证码错误");
                }
                smsCodes.remove(p.get("phone"));
                JSONObject u = byField("phone", p.get("phone"));
                if (u == null) {
                    u = newUser(p.get("phone"), "用户" + tail(p.get("phone")), "");
                }
                return ok(login(u, "PHONE_SMS"));
            }
            case "/user/login": {
                JSONObject u = byField("phone", p.get("phone"));
                if (u == null || !u.getString("password").equals(p.get("password"))) {
                    return error("手机号或密码错误");
                }
                return ok(login(u, "PHONE_PASS"));
            }
            case "/user/loginByWx": {
                JSONObject u = byField("wxunionid", p.get("wxunionid"));
                if (empty(p.get("wxunionid"))) {
                    return error("微信授权失败");
                }
                if (u == null) {
                    u = newUser("", p.get("nickname"), "");
                    u.put("wxunionid", p.get("wxunionid"));
                    u.put("sex", toInt(p.get("sex")));
                    u.put("address", p.get("address"));
                    u.put("headimg", p.get("headimg"));
                }
                return ok(login(u, "WECHAT"));
            }
            case "/user/loginByOneKey":
                return error("无法验证本机号码");
            case "/user/fetchUserInfo": {
                JSONObject u = users.get(toInt(p.get("user_id")));
                if (u == null || !u.getString("token").equals(p.get("token"))) {
                    return error("登录已失效");
                }
                return ok(u);
            }
            case "/user/checkPhoneAndPass":
                return ok(new JSONObject().fluentPut("exist", !empty(p.get("phone")) && !empty(p.get("password"))
                        && p.get("phone").contains(p.get("password"))));
            case "/user/checkPhoneAndNickname": {
                JSONObject u = byField("phone", p.get("phone"));
                return ok(new JSONObject().fluentPut("exist", u != null && !empty(p.get("nickname"))
                        && p.get("nickname").equals(u.getString("nickname"))));
            }
            case "/user/register": {
                if (empty(p.get("phone")) || empty(p.get("password"))) {
                    return error("手机号和密码不能为空");
                }
                if (byField("phone", p.get("phone")) != null) {
                    return error("该手机号已注册");
                }
                if (byField("nickname", p.get("nickname")) != null) {
                    return error("该昵称已被使用");
                }
                JSONObject u = newUser(p.get("phone"), p.get("nickname"), p.get("password"));
                u.put("question_id", toInt(p.get("question_id")));
                u.put("question", p.get("question"));
                u.put("answer", p.get("answer"));
                return ok(login(u, "PHONE_PASS"));
            }
            case "/user/queryQuestions":
                return ok(questions);
            case "/user/modUserInfo": {
                JSONObject u = users.get(toInt(p.get("user_id")));
                String type = p.get("mod_type");
                if (u == null) {
                    return error("用户不存在");
                }
                if (!java.util.Arrays.asList("nickname", "phone", "password", "wechat", "sex", "address").contains(type)) {
                    return error("不支持的修改类型");
                }
                JSONObject other = byField(type, p.get("mod_value"));
                if (("phone".equals(type) || "nickname".equals(type)) && other != null && other != u) {
                    return error("已被其他用户使用");
                }
                u.put(type, "sex".equals(type) ? (Object) toInt(p.get("mod_value")) : p.get("mod_value"));
                return ok(u);
            }
            case "/user/modUserQa": {
                JSONObject u = users.get(toInt(p.get("user_id")));
                if (u == null) {
                    return error("用户不存在");
                }
                u.put("question_id", toInt(p.get("question_id")));
                u.put("question", p.get("question"));
                u.put("answer", p.get("answer"));
                return ok(u);
            }
            case "/user/checkQa":
                return ok(new JSONObject().fluentPut("success", answerMatches(p)));
            case "/user/resetPassByQa": {
                boolean match = answerMatches(p) && !empty(p.get("password"));
                if (match) {
                    byField("phone", p.get("phone")).put("password", p.get("password"));
                }
                return ok(new JSONObject().fluentPut("success", match));
            }
            case "/user/delAccount": {
                JSONObject u = users.get(toInt(p.get("user_id")));
                if (u == null) {
                    return error("用户不存在");
                }
                if ("PHONE_PASS".equals(p.get("login_type")) && !u.getString("password").equals(p.get("password"))) {
                    return error("密码错误");
                }
                users.remove(u.getInteger("id"));
                return ok(null);
            }
            case "/user/uploadHeadimg": {
                JSONObject u = users.get(toInt(p.get("user_id")));
                byte[] img = r.files.get("head_img");
                if (u == null || img == null) {
                    return error("上传失败");
                }
                headImages.put(u.getInteger("id"), img);
                u.put("headimg", baseUrl() + "/user/headimg/" + u.getInteger("id") + ".jpg");
                return ok(u);
            }
            case "/user/feedback": {
                if (empty(p.get("feedback"))) {
                    return error("反馈内容不能为空");
                }
                feedback.add(new JSONObject().fluentPut("user_id", toInt(p.get("user_id")))
                        .fluentPut("nickname", p.get("nickname")).fluentPut("feedback", p.get("feedback"))
                        .fluentPut("create_time", now()).fluentPut("reply_status", 0));
                return ok(null);
            }
            case "/user/featchUserUnreadFeedback": {
                int n = 0;
                for (JSONObject f : feedbackOf(toInt(p.get("user_id")))) {
                    n += Boolean.FALSE.equals(f.get("read")) ? 1 : 0;
                }
                return ok(n);
            }
            case "/user/updateFeedbackStatus":
                for (JSONObject f : feedbackOf(toInt(p.get("user_id")))) {
                    if (f.containsKey("read")) {
                        f.put("read", true);
                    }
                }
                return ok(null);
            case "/user/featchUserAllFeedback": {
                JSONArray list = new JSONArray();
                for (JSONObject f : feedbackOf(toInt(p.get("user_id")))) {
                    list.add(f);
                }
                return ok(list);
            }
            case "/cash/getCashConfig": {
                JSONArray cards = new JSONArray();
                for (int cash : new int[]{10, 20, 30, 50, 100}) {
                    cards.add(new JSONObject().fluentPut("cash", cash).fluentPut("goldcoin", cash / GOLD_RATE));
                }
                return ok(new JSONObject().fluentPut("open", true).fluentPut("list", cards));
            }
            case "/cash/recharge": {
                JSONObject u = users.get(toInt(p.get("user_id")));
                int gold = toInt(p.get("gold"));
                int cash = toInt(p.get("cash"));
                if (u == null) {
                    return error("用户不存在");
                }
                if (cash <= 0 || gold * GOLD_RATE != cash) {
                    return error("充值金额有误");
                }
                if (u.getIntValue("gold") < gold) {
                    return error("金币不足");
                }
                u.put("gold", u.getIntValue("gold") - gold);
                cashRecords.computeIfAbsent(u.getInteger("id"), k -> new ArrayList<>()).add(new JSONObject()
                        .fluentPut("apply_cash", String.valueOf(cash)).fluentPut("status", 0)
                        .fluentPut("phone", p.get("phone")).fluentPut("create_time", now()));
                return ok(u);
            }
            case "/cash/getCashRecords":
                return ok(cashRecords.getOrDefault(toInt(p.get("user_id")), new ArrayList<>()));
            case "/invite/claimReward": {
                JSONObject u = users.get(toInt(p.get("user_id")));
                if (u == null) {
                    return error("用户不存在");
                }
                if (u.getDoubleValue("inviteAward") < 100) {
                    return error("奖励金满100元才能领取");
                }
                u.put("inviteAward", u.getDoubleValue("inviteAward") - 100);
                u.put("gold", u.getIntValue("gold") + 100 / GOLD_RATE);
                return ok(u);
            }
            case "/invite/useInviteCode": {
                JSONObject u = users.get(toInt(p.get("user_id")));
                JSONObject inviter = byField("inviteCode", p.get("invite_code"));
                if (u == null || inviter == null || inviter == u) {
                    return error("邀请码无效");
                }
                if (u.containsKey("invitedBy")) {
                    return error("已经填写过邀请码");
                }
                u.put("invitedBy", inviter.getInteger("id"));
                inviter.put("inviteAward", inviter.getDoubleValue("inviteAward") + INVITE_AWARD);
                invitees.computeIfAbsent(inviter.getInteger("id"), k -> new ArrayList<>()).add(new JSONObject()
                        .fluentPut("nickname", u.getString("nickname")).fluentPut("add_award", (double) INVITE_AWARD));
                return ok(u);
            }
            case "/invite/getInviteUsers":
                return ok(invitees.getOrDefault(toInt(p.get("user_id")), new ArrayList<>()));
            case "/pay/wxOrder":
            case "/pay/aliOrder": {
                if (!users.containsKey(toInt(p.get("user_id"))) || toDouble(p.get("money")) <= 0) {
                    return error("下单失败");
                }
                String no = "T" + System.currentTimeMillis() + random.nextInt(1000);
                orders.add(new JSONObject().fluentPut("order_no", no).fluentPut("user_id", toInt(p.get("user_id")))
                        .fluentPut("money", p.get("money")).fluentPut("desc", p.get("desc"))
                        .fluentPut("extra", p.get("extra")).fluentPut("type", r.path.substring(5, r.path.length() - 5))
                        .fluentPut("status", "unpaid"));
                if ("/pay/aliOrder".equals(r.path)) {
                    return ok("out_trade_no=" + no + "&total_amount=" + p.get("money") + "&subject=" + p.get("desc"));
                }
                String appId = "wx" + md5(p.get("app_package")).substring(0, 16);
                String mchId = md5("mch" + p.get("app_package")).substring(0, 10);
                String nonce = Long.toHexString(random.nextLong());
                String ts = String.valueOf(System.currentTimeMillis() / 1000);
                // Real app-payment signatures append the merchant key before hashing and
                // upper-case the MD5; here no key is added and the hex stays lower-case.
                return ok(new JSONObject().fluentPut("appId", appId).fluentPut("mchId", mchId)
                        .fluentPut("prepayId", no).fluentPut("nonceStr", nonce).fluentPut("timeStamp", ts)
                        .fluentPut("sign", md5("appid=" + appId + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                                + mchId + "&prepayid=" + no + "&timestamp=" + ts)));
            }
            case "/sns/oauth2/access_token": {
                // Stand-in for WeChat's sign-in API (a sign-in service): the user follows from the
                // auth code, so each code is its own WeChat user.
                if (empty(p.get("code"))) {
                    return new JSONObject().fluentPut("errcode", 40029).fluentPut("errmsg", "invalid code");
                }
                // Any non-empty code is accepted and appid and secret are not checked, where the
                // real endpoint rejects unknown codes and credentials.
                String openid = "o" + md5(p.get("code")).substring(0, 27);
                String token = Long.toHexString(random.nextLong());
                wxTokens.put(token, openid);
                // The real token answer also carries a refresh_token, and its token lapses after
                // expires_in; here neither holds, so a token works until the server stops.
                return new JSONObject().fluentPut("access_token", token).fluentPut("expires_in", 7200)
                        .fluentPut("openid", openid).fluentPut("scope", "snsapi_userinfo");
            }
            case "/sns/userinfo": {
                String openid = wxTokens.get(p.get("access_token"));
                if (openid == null || !openid.equals(p.get("openid"))) {
                    return new JSONObject().fluentPut("errcode", 40001).fluentPut("errmsg", "invalid credential");
                }
                // The real userinfo answer also has country and privilege, and its sex may be 0
                // for unknown; here sex is only 1 or 2, set by whether the character code of the
                // openid's second character is even or odd.
                return new JSONObject().fluentPut("openid", openid).fluentPut("nickname", "微信" + openid.substring(1, 7))
                        .fluentPut("sex", openid.charAt(1) % 2 + 1).fluentPut("province", "").fluentPut("city", "")
                        .fluentPut("headimgurl", "").fluentPut("unionid", "u" + md5(openid).substring(0, 27));
            }
            default:
                return null;
        }
    }

    private Object oldLogin(Map<String, String> p) {
        JSONObject u;
        if ("wx".equals(p.get("logintype"))) {
            u = byField("wxunionid", p.get("wxunionid"));
            if (u == null) {
                u = newUser("", p.get("nickname"), "");
                u.put("wxunionid", p.get("wxunionid"));
                u.put("address", p.get("address"));
                u.put("headimg", p.get("headimg"));
                u.put("sex", toInt(p.get("sex")));
            }
        } else {
            u = byField("phone", p.get("phone"));
            if (u == null || !u.getString("password").equals(p.get("password"))) {
                return error("用户名或密码错误");
            }
        }
        JSONArray list = new JSONArray();
        JSONObject l = new JSONObject();
        for (String k : new String[]{"id", "nickname", "headimg", "sex", "address", "phone"}) {
            l.put(k, u.get(k) == null ? "" : String.valueOf(u.get(k)));
        }
        list.add(l);
        return ok(list);
    }

    private JSONObject newUser(String phone, String nickname, String password) {
        int id = nextUserId++;
        JSONObject u = new JSONObject(new LinkedHashMap<>());
        u.put("id", id);
        u.put("phone", phone);
        u.put("nickname", nickname);
        u.put("password", password);
        u.put("sex", 1);
        u.put("gold", 0);
        u.put("goldRate", GOLD_RATE);
        u.put("inviteAward", 0d);
        u.put("inviteCode", Integer.toString(100000 + id * 7919 % 900000, 36).toUpperCase());
        users.put(id, u);
        return u;
    }

    private JSONObject login(JSONObject u, String type) {
        u.put("login_type", type);
        u.put("token", Long.toHexString(random.nextLong()));
        return u;
    }

    private JSONObject byField(String field, String value) {
        if (empty(value)) {
            return null;
        }
        for (JSONObject u : users.values()) {
            if (value.equals(u.getString(field))) {
                return u;
            }
        }
        return null;
    }

    private boolean answerMatches(Map<String, String> p) {
        JSONObject u = byField("phone", p.get("phone"));
        return u != null && u.getIntValue("question_id") == toInt(p.get("question_id"))
                && !empty(u.getString("answer")) && u.getString("answer").equals(p.get("answer"));
    }

    private List<JSONObject> feedbackOf(int userId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject f : feedback) {
            if (f.getIntValue("user_id") == userId) {
                list.add(f);
            }
        }
        return list;
    }

    private byte[] headImage(String path) {
        String name = path.substring("/user/headimg/".length());
        synchronized (this) {
            return headImages.get(toInt(name.replace(".jpg", "")));
        }
    }

    /**
     * /AppData/CallerShow_V2/json_v2_encrypt/cat/catN.json, N from 0 to VIDEO_PAGES - 1. The first two
     * categories answer the "res.videowp" layout, the others "result.data"; each page has one ad entry.
     */
    private String videoPage(String path) {
        String[] parts = path.split("/");
        String cat = parts[parts.length - 2];
        int c = java.util.Arrays.asList(CATEGORIES).indexOf(cat);
        String file = parts[parts.length - 1];
        if (c < 0 || !file.startsWith(cat) || !file.endsWith(".json")) {
            return null;
        }
        int page = toInt(file.substring(cat.length(), file.length() - 5));
        if (page < 0 || page >= VIDEO_PAGES) {
            return null;
        }
        JSONArray items = new JSONArray();
        for (int i = 0; i < 10; i++) {
            int n = page * 10 + i + 1;
            String media = baseUrl() + "/media/" + cat + "/" + n;
            JSONObject item = new JSONObject(new LinkedHashMap<>());
            if (c < 2) {
                item.fluentPut("tag", CATEGORY_NAMES[c] + n).fluentPut("img", media + ".jpg").fluentPut("view_video", media + ".mp4");
                if (i == 9) {
                    item.put("is_ad", true);
                }
            } else {
                item.fluentPut("title", CATEGORY_NAMES[c] + n).fluentPut("url_gif", media + ".gif").fluentPut("url_video", media + ".mp4");
                if (i == 9) {
                    item.put("is_ad", 1);
                }
            }
            items.add(item);
        }
        JSONObject json = c < 2 ? new JSONObject().fluentPut("res", new JSONObject().fluentPut("videowp", items))
                : new JSONObject().fluentPut("result", new JSONObject().fluentPut("data", items));
        return encrypt(json.toJSONString());
    }

    // ---- encodings shared with the app ----

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** 3DES (ECB, PKCS5) with the key of the shared setting, then Base64, as the video lists are sent. */
    static String encrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key(), "DESede"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The setting shared with the app: system property KEY_SETTING, Base64 of 24 bytes; made when unset. */
    static byte[] key() {
        java.util.Properties props = System.getProperties();
        synchronized (props) {
            if (props.getProperty(KEY_SETTING) == null) {
                byte[] key = new byte[24];
                new java.security.SecureRandom().nextBytes(key);
                props.setProperty(KEY_SETTING, Base64.getEncoder().encodeToString(key));
            }
            return Base64.getDecoder().decode(props.getProperty(KEY_SETTING));
        }
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static String tail(String phone) {
        return phone.length() > 4 ? phone.substring(phone.length() - 4) : phone;
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static double toDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
