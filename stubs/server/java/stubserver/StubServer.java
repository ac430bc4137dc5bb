// Stand-in for the app's backend, which can't be had: a small JDK HttpServer that answers the endpoints the app calls from the data files in stubs/server/data and from what it is sent.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * Paths are matched without their leading "/". Answers use the envelope {code, message, data}
 * (code 0 = success) unless the app reads a bare object. Users, installs, feedback, orders and
 * sign-ins live in memory while the server runs; orders stay unpaid, since nothing here takes
 * payments, unless a test pays one (payForTest). Relative file paths in the data ("pages/..",
 * "files/..") are answered as URLs on the host the request was sent to.
 */
public final class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final int TOKEN_SECONDS = 7 * 24 * 3600;

    private final HttpServer http;
    private final Path data;
    private final Map<String, Function<Request, Object>> routes = new HashMap<>();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, JsonObject> installs = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, JsonObject> orderPackages = new HashMap<>();
    private final Map<String, List<LocalDate>> signDays = new HashMap<>();
    private final Map<String, LocalDate> advancedSigns = new HashMap<>();
    private final List<JsonObject> warnings = new ArrayList<>();
    private final List<JsonObject> adReports = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int nextUserId = 1000;

    private StubServer(int port, Path data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        routes();
        http.start();
    }

    /** Starts on the loopback interface; port 0 takes a free port. Data is read from stubs/server/data unless -Dstub.data says otherwise. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port, Paths.get(System.getProperty("stub.data", "stubs/server/data")));
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server listening on " + server.baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The URL to put in the app's server_base_url setting, ending in "/". */
    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void routes() {
        // start: channel, time, agreement, switches, compliance, labels for push, risk rules, menus
        routes.put("mobileInstallChannel/getChannelAndTime", this::channelAndTime);
        // The real body_seg endpoint answers with an error when a call lacks a valid access_token
        // query parameter; this route ignores the query and answers any caller.
        routes.put("rest/2.0/image-classify/v1/body_seg", r -> BodySeg.answer(r.body));
        routes.put("Time/GetServerTime", r -> obj("detail", obj("dt", String.valueOf(System.currentTimeMillis() / 1000), "status", 200)));
        routes.put("agreement/getAgreement", r -> merge(obj("status", 200, "statusText", "success"), file("agreement.json")));
        routes.put("AppKeeper/GetCommonSwitchList", this::commonSwitches);
        routes.put("compliance/switchConfig", r -> ok(file("compliance.json")));
        routes.put("userLabel/getUserLabel", this::userLabels);
        routes.put("risk/rules", r -> ok(merge(page(file("risk_rules.json").getAsJsonObject(), r))));
        routes.put("cleanMaster/GetTabMenus", r -> merge(obj("status", 200, "statusText", "success"), file("menus.json")));
        routes.put("AdsSwitch/GetSwitch", this::adSwitch);
        routes.put("AdsReport/Report", r -> adReport(merge(obj("device", r.device()), GSON.toJsonTree(r.query))));
        routes.put("AdsBidding/Report", r -> adReport(merge(obj("device", r.device()), r.body)));
        routes.put("device/uid", this::deviceUid);
        routes.put("device/system", r -> ok(null));
        // content held in the data files
        routes.put("label/list", r -> ok(list("labels.json", r)));
        routes.put("label/sourceList", r -> ok(list("label_sources.json", r)));
        routes.put("label/templates", r -> ok(list("templates.json", r)));
        routes.put("label/posePhoto/list", r -> ok(list("pose_labels.json", r)));
        routes.put("template/posePhoto/list", r -> ok(list("pose_photos.json", r)));
        routes.put("choicenessTemplate/list", r -> ok(list("label_sources.json", r, "choiceness", "true")));
        routes.put("template/detail", this::templateDetail);
        routes.put("material/detail", r -> ok(byId("materials.json", r.query("materialId"))));
        routes.put("materialPage/source", r -> ok(list("materials.json", r)));
        routes.put("materialPage/choicenessSticker", r -> ok(list("materials.json", r, "materialType", "2")));
        routes.put("fontPack/list", r -> ok(list("fonts.json", r)));
        routes.put("intelligentImageParam/list", r -> ok(list("image_params.json", r)));
        routes.put("label/wallpaper", r -> ok(list("wallpaper_labels.json", r)));
        routes.put("wallpaper/list", r -> ok(list("wallpapers.json", r)));
        routes.put("materialPage/wallpaper", r -> ok(list("wallpapers.json", r)));
        routes.put("wallpaper/detail", this::wallpaperDetail);
        routes.put("wallpaper/recommend", this::wallpaperRecommend);
        routes.put("wallpaper/skins", r -> ok(list("wallpapers.json", r)));
        routes.put("wallpaper/callerShows", r -> ok(list("wallpapers.json", r, "callerShow", "true")));
        routes.put("volcengine/emoticonEdit", this::cartoon);
        routes.put("volcengine/jpcartoon", this::cartoon);
        // feedback
        routes.put("userFeedback/add", this::addFeedback);
        routes.put("userFeedback/list", this::feedbackList);
        routes.put("userFeedback/read", this::readFeedback);
        routes.put("clientUploadWarning/upload", this::uploadWarning);
        // users
        routes.put("user/login", this::login);
        routes.put("user/refreshToken", this::refresh);
        routes.put("user/info", r -> withUser(r, u -> ok(profile(r, u))));
        routes.put("user/member", r -> withUser(r, u -> ok(profile(r, u))));
        routes.put("user/saveInfo", r -> withUser(r, u -> ok(profile(r, merge(u, pick(r.body, "nickname", "profilePhoto", "sex", "birthday"))))));
        routes.put("user/logout", r -> withUser(r, u -> ok(logout(u))));
        routes.put("user/cancel", r -> withUser(r, u -> ok(cancel(u))));
        routes.put("user/revoke", r -> withUser(r, u -> ok(cancel(u))));
        // membership and orders (nothing here takes money: every order stays unpaid)
        routes.put("member/packages", r -> ok(merge(obj("memberPackages", file("packages.json")), file("privileges.json"))));
        routes.put("member/getPackage", r -> ok(file("member_packages.json")));
        routes.put("payment/buyVip", r -> withUser(r, u -> ok(order(u, "packages.json", r.query("packageId"), r.query("paymentChannel")))));
        routes.put("member/buyMember", r -> withUser(r, u -> ok(order(u, "member_packages.json", str(r.body, "packageId"), str(r.body, "paymentChannel")))));
        routes.put("payment/orderStatus", this::orderStatus);
        routes.put("pay/orderStatus", this::orderStatus);
        // sign-in
        routes.put("sign/config", r -> ok(signInfo(null)));
        routes.put("sign/detail", r -> withUser(r, u -> ok(signInfo(str(u, "userId")))));
        routes.put("sign/daily", r -> withUser(r, u -> signDaily(str(u, "userId"))));
        routes.put("sign/advanced", r -> withUser(r, u -> signAdvanced(str(u, "userId"))));
        routes.put("sign/reward", r -> withUser(r, u -> signAdvanced(str(u, "userId"))));
    }

    // ---------------------------------------------------------------- start

    /** The first contact of a device fixes its first link time and its source channel. */
    private synchronized Object channelAndTime(Request r) {
        String device = r.device();
        JsonObject install = installs.get(device);
        if (install == null) {
            String channel = first(r.query("currentChannel"), r.query("installChannel"), r.query("channel"));
            install = obj("sourceChannel", channel, "firstLinkTime", System.currentTimeMillis() / 1000);
            installs.put(device, install);
        }
        return obj("status", 200, "statusText", "success", "data", install);
    }

    private Object commonSwitches(Request r) {
        String names = r.query("name");
        // The app URL-encodes the names itself before the client encodes the query again.
        if (names.contains("%")) names = URLDecoder.decode(names, StandardCharsets.UTF_8);
        JsonObject states = file("switches.json").getAsJsonObject();
        JsonArray list = new JsonArray();
        long now = System.currentTimeMillis() / 1000;
        for (String name : names.split("\\|")) {
            if (name.isEmpty()) continue;
            list.add(obj("name", name, "status", states.has(name) ? states.get(name).getAsInt() : 0,
                    "channel", first(r.query("channel"), r.query("Channel")), "verName", r.query("verName"),
                    "freemin", 0, "nowtime", now, "createTime", date(now * 1000)));
        }
        return obj("status", 200, "statusText", "success", "apkList", list, "list", list);
    }

    private Object userLabels(Request r) {
        JsonArray labels = new JsonArray();
        for (JsonElement e : file("user_labels.json").getAsJsonArray()) {
            JsonObject label = e.getAsJsonObject();
            String maker = str(label, "manufacture");
            if (maker.isEmpty() || maker.equalsIgnoreCase(r.query("manufacture"))) labels.add(label);
        }
        return obj("status", 200, "statusText", "success", "data", labels);
    }

    private Object adSwitch(Request r) {
        JsonObject all = file("ad_switch.json").getAsJsonObject();
        String code = r.query("adsCode");
        if (!all.has(code)) return obj("status", 404, "statusText", "no such ad position", "detail", null);
        return obj("status", 200, "statusText", "success", "detail", merge(obj("adsCode", code), all.get(code)));
    }

    private synchronized Object adReport(JsonObject report) {
        adReports.add(report);
        return obj("status", 200, "statusText", "success", "code", 0, "data", adReports.size());
    }

    private synchronized Object deviceUid(Request r) {
        String device = first(r.query("imei"), r.query("oaid"), r.query("androidId"));
        JsonObject install = installs.computeIfAbsent("uid:" + device, k -> obj("unionId", UUID.nameUUIDFromBytes(k.getBytes(StandardCharsets.UTF_8)).toString()));
        return obj("code", 0, "message", "success", "data", install);
    }

    // ---------------------------------------------------------------- content

    private Object wallpaperDetail(Request r) {
        JsonArray all = file("wallpapers.json").getAsJsonArray();
        JsonArray result = new JsonArray();
        // The chosen wallpaper comes first, then the rest of its label.
        for (JsonElement e : all) if (str(e.getAsJsonObject(), "id").equals(r.query("wallpaperId"))) result.add(e);
        for (JsonElement e : all) {
            JsonObject w = e.getAsJsonObject();
            if (!str(w, "id").equals(r.query("wallpaperId")) && str(w, "labelId").equals(r.query("labelId"))) result.add(w);
        }
        return ok(paginate(result, r));
    }

    /** The chosen template first, then the rest of its label, one page of them. */
    private Object templateDetail(Request r) {
        JsonArray all = file("label_sources.json").getAsJsonArray();
        JsonArray result = new JsonArray();
        for (JsonElement e : all) if (str(e.getAsJsonObject(), "id").equals(r.query("templateId"))) result.add(e);
        for (JsonElement e : all) {
            JsonObject t = e.getAsJsonObject();
            if (!str(t, "id").equals(r.query("templateId")) && str(t, "labelId").equals(r.query("labelId"))) result.add(t);
        }
        return ok(paginate(result, r));
    }

    private Object wallpaperRecommend(Request r) {
        JsonArray result = new JsonArray();
        int limit = r.intQuery("limit", 10);
        for (JsonElement e : file("wallpapers.json").getAsJsonArray()) {
            if (result.size() < limit && str(e.getAsJsonObject(), "tabName").equals(r.query("tabName"))) result.add(e);
        }
        return ok(result);
    }

    /**
     * The picture sent as the multipart "file" comes back in CartoonStyle's flat colours, base64 in
     * "image", and is kept under "originalUrl" so that a later request may name it instead of
     * sending it again.
     */
    private synchronized Object cartoon(Request r) {
        String original = str(r.body, "originalUrl");
        byte[] picture = r.files.containsKey("file") ? r.files.get("file") : uploads.get(original);
        if (picture == null) return fail(400, "no image sent");
        byte[] styled;
        try {
            styled = CartoonStyle.draw(picture);
        } catch (IOException e) {
            styled = null;
        }
        if (styled == null) return fail(400, "image format error");
        if (original.isEmpty()) {
            original = "upload/" + UUID.randomUUID();
            uploads.put(original, picture);
        }
        return ok(obj("image", Base64.getEncoder().encodeToString(styled), "originalUrl", original,
                "style", first(str(r.body, "cartoonType"), str(r.body, "serviceChoice"))));
    }

    // ---------------------------------------------------------------- feedback

    private synchronized Object addFeedback(Request r) {
        String content = str(r.body, "content");
        if (content.isEmpty()) return fail(400, "content is empty");
        JsonObject item = merge(obj("id", feedback.size() + 1, "device", r.device(), "messageType", 0, "status", 0,
                "createTime", date(System.currentTimeMillis()), "richTexts", new JsonArray()), pick(r.body, "feedbackType", "functionType", "phoneNumber", "replySwitch"));
        item.addProperty("content", content);
        feedback.add(item);
        return obj("code", 0, "message", "success", "success", true, "data", item.get("id"));
    }

    private synchronized Object feedbackList(Request r) {
        JsonArray mine = new JsonArray();
        int unread = 0;
        for (JsonObject f : feedback) {
            if (!str(f, "device").equals(r.device())) continue;
            mine.add(f);
            if (f.get("status").getAsInt() == 0) unread++;
        }
        JsonObject service = file("service.json").getAsJsonObject();
        JsonObject data = obj("feedbackList", paginate(mine, r), "servicePhone", str(service, "servicePhone"), "unreadCount", unread);
        return obj("code", 0, "message", "success", "success", true, "data", data);
    }

    private synchronized Object readFeedback(Request r) {
        for (JsonObject f : feedback) if (str(f, "device").equals(r.device())) f.addProperty("status", 1);
        return obj("code", 0, "message", "success", "success", true, "data", null);
    }

    private synchronized Object uploadWarning(Request r) {
        warnings.add(merge(obj("device", r.device()), pick(r.body, "warningType", "errorCode", "errorDesc", "errorResult")));
        return obj("code", 0, "msg", "success", "success", true, "data", warnings.size());
    }

    // ---------------------------------------------------------------- users

    /**
     * The WeChat/Weibo sign-in services are not rebuilt: the code or identifier the app sends
     * names the account, and a first sign-in creates it.
     */
    private synchronized Object login(Request r) {
        String type = first(str(r.body, "identityType"), "1");
        String identifier = first(str(r.body, "identifier"), str(r.body, "code"));
        if (identifier.isEmpty()) return fail(400, "no code or identifier");
        String key = type + ":" + identifier;
        JsonObject user = users.get(key);
        if (user == null) {
            String id = String.valueOf(nextUserId++);
            user = obj("id", Integer.parseInt(id), "userId", id, "identityType", Integer.parseInt(type), "identifier", identifier,
                    "wxOpenId", identifier, "nickname", first(str(r.body, "nickname"), "user" + id), "profilePhoto", str(r.body, "profilePhoto"),
                    "sex", str(r.body, "sex").isEmpty() ? 0 : r.body.get("sex").getAsInt(), "birthday", "", "country", "", "province", "", "city", "",
                    "status", 1, "vipStatus", 0, "memberState", 0, "vipStartTime", 0, "vipExpireTime", 0, "lifelong", false,
                    "appDeviceId", str(r.body, "appDeviceId"));
            users.put(key, user);
        }
        issueTokens(user);
        return ok(user);
    }

    private void issueTokens(JsonObject user) {
        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        accessTokens.values().remove(key(user));
        refreshTokens.values().remove(key(user));
        accessTokens.put(access, key(user));
        refreshTokens.put(refresh, key(user));
        JsonObject auth = obj("userId", str(user, "userId"), "identifier", str(user, "identifier"), "wxOpenId", str(user, "wxOpenId"),
                "accessToken", access, "refreshToken", refresh, "expiresIn", TOKEN_SECONDS);
        user.add("userAuth", auth);
        for (Map.Entry<String, JsonElement> e : auth.entrySet()) user.add(e.getKey(), e.getValue());
    }

    private synchronized Object refresh(Request r) {
        String key = refreshTokens.get(r.query("refreshToken"));
        if (key == null) return fail(401, "refresh token unknown");
        issueTokens(users.get(key));
        return ok(users.get(key).get("userAuth"));
    }

    private synchronized Object withUser(Request r, Function<JsonObject, Object> action) {
        String key = accessTokens.get(first(r.header("Fun-Pic-Token"), r.header("accessToken"), r.header("X-Login-Token")));
        if (key == null || !users.containsKey(key)) return fail(401, "not signed in");
        return action.apply(users.get(key));
    }

    /**
     * The user as the asking client reads it. The picture app's client (its Fun-Pic-Token header)
     * shows vipExpireTime as it comes and takes an empty one for never a member: it gets the day
     * ("2027-12-15"). The camera client (accessToken) reads epoch seconds, as kept.
     */
    private static JsonObject profile(Request r, JsonObject user) {
        if (r.header("Fun-Pic-Token").isEmpty()) return user;
        JsonObject shown = user.deepCopy();
        long expire = user.get("vipExpireTime").getAsLong();
        shown.addProperty("vipExpireTime", expire == 0 ? null : new SimpleDateFormat("yyyy-MM-dd").format(new Date(expire * 1000)));
        return shown;
    }

    private Object logout(JsonObject user) {
        accessTokens.values().remove(key(user));
        refreshTokens.values().remove(key(user));
        return null;
    }

    private Object cancel(JsonObject user) {
        logout(user);
        users.remove(key(user));
        return null;
    }

    private static String key(JsonObject user) {
        return str(user, "identityType") + ":" + str(user, "identifier");
    }

    // ---------------------------------------------------------------- orders

    private Object order(JsonObject user, String packages, String packageId, String channel) {
        JsonObject pack = byId(packages, packageId);
        if (pack == null) return fail(404, "no such package");
        String orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (orders.size() + 1);
        JsonObject order = obj("orderNo", orderNo, "userId", str(user, "userId"), "packageId", pack.get("id"),
                "packageType", pack.get("packageType"), "price", pack.get("price"), "paymentChannel", first(channel, "0"), "status", 0);
        orders.put(orderNo, order);
        orderPackages.put(orderNo, pack);
        // No payment service stands behind this order, so nothing is there to sign or prepay.
        return merge(obj("appId", "", "partnerId", "", "prepayId", "", "nonceStr", "", "timeStamp", "", "packageValue", "", "sign", "", "orderInfo", ""), order);
    }

    /**
     * For tests only: what a payment service's notice of this order would do. The order is marked
     * paid, and its user is a member from now for the package's time (the days its remark names,
     * lifelong if it names none), or that much longer if already a member.
     */
    public synchronized void payForTest(String orderNo) {
        JsonObject order = orders.get(orderNo);
        if (order == null) throw new IllegalArgumentException("no such order: " + orderNo);
        order.addProperty("status", 1);
        java.util.regex.Matcher days = java.util.regex.Pattern.compile("\\d+").matcher(str(orderPackages.get(orderNo), "remark"));
        long now = System.currentTimeMillis() / 1000;
        for (JsonObject user : users.values()) {
            if (!str(user, "userId").equals(str(order, "userId"))) continue;
            boolean member = user.get("vipStatus").getAsInt() == 1;
            if (!member) user.addProperty("vipStartTime", now);
            user.addProperty("vipStatus", 1);
            user.addProperty("memberState", 1);
            if (days.find()) user.addProperty("vipExpireTime", (member ? Math.max(now, user.get("vipExpireTime").getAsLong()) : now) + Long.parseLong(days.group()) * 86400);
            else user.addProperty("lifelong", true);
        }
    }

    private synchronized Object orderStatus(Request r) {
        return withUser(r, u -> {
            JsonObject order = orders.get(r.query("orderNo"));
            if (order == null || !str(order, "userId").equals(str(u, "userId"))) return fail(404, "no such order");
            return ok(merge(obj("memberInfo", u), order));
        });
    }

    // ---------------------------------------------------------------- sign-in

    private JsonObject signInfo(String userId) {
        JsonObject config = file("service.json").getAsJsonObject();
        List<LocalDate> days = userId == null ? List.of() : signDays.getOrDefault(userId, List.of());
        LocalDate today = LocalDate.now();
        int run = 0;
        for (LocalDate d = today.minusDays(days.contains(today) ? 0 : 1); days.contains(d); d = d.minusDays(1)) run++;
        LocalDate advanced = userId == null ? null : advancedSigns.get(userId);
        return obj("signName", str(config, "signName"), "signRule", str(config, "signRule"), "currentDay", today.toString(),
                "signDay", config.get("signDay").getAsInt(), "continueDays", run, "signed", days.contains(today), "stillHaveStock", true,
                "lastTime", days.isEmpty() ? 0 : days.get(days.size() - 1).toEpochDay() * 86400000L,
                "advancedSignTime", advanced == null ? 0 : advanced.toEpochDay() * 86400000L, "pickupCode", "");
    }

    private synchronized Object signDaily(String userId) {
        List<LocalDate> days = signDays.computeIfAbsent(userId, k -> new ArrayList<>());
        if (days.contains(LocalDate.now())) return merge(fail(5108, "already signed today"), obj("data", signInfo(userId)));
        days.add(LocalDate.now());
        return ok(signInfo(userId));
    }

    private synchronized Object signAdvanced(String userId) {
        if (LocalDate.now().equals(advancedSigns.get(userId))) return merge(fail(5109, "already shared today"), obj("data", signInfo(userId)));
        advancedSigns.put(userId, LocalDate.now());
        return ok(signInfo(userId));
    }

    // ---------------------------------------------------------------- data and JSON helpers

    private JsonElement file(String name) {
        try {
            return JsonParser.parseString(Files.readString(data.resolve(name)));
        } catch (IOException e) {
            throw new IllegalStateException("data file missing: " + data.resolve(name), e);
        }
    }

    /** The records of a data file that match every query parameter naming one of their fields, and the fixed filter, one page of them. */
    private JsonArray list(String name, Request r, String... fixed) {
        JsonArray result = new JsonArray();
        for (JsonElement e : file(name).getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            boolean keep = true;
            for (Map.Entry<String, String> q : r.query.entrySet()) {
                if (item.has(q.getKey()) && !item.get(q.getKey()).isJsonArray() && !str(item, q.getKey()).equals(q.getValue())) keep = false;
            }
            for (int i = 0; i + 1 < fixed.length; i += 2) keep &= str(item, fixed[i]).equals(fixed[i + 1]);
            if (keep) result.add(item);
        }
        return paginate(result, r);
    }

    private static JsonArray paginate(JsonArray all, Request r) {
        int size = r.intQuery("pageSize", r.intQuery("limit", all.size()));
        int index = Math.max(1, r.intQuery("pageIndex", r.intQuery("page", r.intQuery("pageNum", 1))));
        JsonArray page = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(all.size(), index * size); i++) page.add(all.get(i));
        return page;
    }

    private static JsonObject page(JsonObject held, Request r) {
        JsonObject result = held.deepCopy();
        result.addProperty("pageNum", r.intQuery("pageNum", 1));
        result.addProperty("pageSize", r.intQuery("pageSize", 100));
        return result;
    }

    private JsonObject byId(String name, String id) {
        for (JsonElement e : file(name).getAsJsonArray()) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject ok(Object data) {
        return obj("code", 0, "message", "success", "msg", "success", "data", data);
    }

    private static JsonObject fail(int code, String message) {
        return obj("code", code, "message", message, "msg", message, "data", null);
    }

    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        return o;
    }

    private static JsonObject merge(JsonObject base, JsonElement... more) {
        for (JsonElement m : more) if (m != null && m.isJsonObject()) for (Map.Entry<String, JsonElement> e : m.getAsJsonObject().entrySet()) base.add(e.getKey(), e.getValue());
        return base;
    }

    private static JsonObject pick(JsonObject from, String... names) {
        JsonObject o = new JsonObject();
        for (String n : names) if (from.has(n)) o.add(n, from.get(n));
        return o;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String first(String... values) {
        for (String v : values) if (v != null && !v.isEmpty()) return v;
        return "";
    }

    private static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** Turns the data's relative file paths into URLs on the host the request came to. */
    private static JsonElement absolute(JsonElement e, String host) {
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(absolute(m.getValue(), host));
        if (e.isJsonArray()) for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, absolute(e.getAsJsonArray().get(i), host));
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().matches("(pages|files)/[^ ]+")) {
            return GSON.toJsonTree("http://" + host + "/" + e.getAsString());
        }
        return e;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Request r = new Request(exchange);
            if (r.path.startsWith("pages/") || r.path.startsWith("files/")) {
                Path file = data.resolve(r.path).normalize();
                if (!file.startsWith(data.normalize()) || !Files.isRegularFile(file)) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, r.path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream", Files.readAllBytes(file));
                }
                return;
            }
            Function<Request, Object> route = routes.get(r.path);
            Object answer = route == null ? fail(404, "no such endpoint: " + r.path) : route.apply(r);
            String host = first(exchange.getRequestHeaders().getFirst("Host"), "localhost:" + port());
            byte[] body = GSON.toJson(absolute(GSON.toJsonTree(answer), host)).getBytes(StandardCharsets.UTF_8);
            send(exchange, route == null ? 404 : 200, "application/json; charset=utf-8", body);
        } catch (RuntimeException e) {
            send(exchange, 500, "application/json; charset=utf-8", GSON.toJson(fail(500, String.valueOf(e.getMessage()))).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** What a request brings: its path, query, headers and a body read as JSON or as a form. */
    private static final class Request {
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final JsonObject body;
        final Map<String, byte[]> files = new HashMap<>();
        private final HttpExchange exchange;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
            parseForm(exchange.getRequestURI().getRawQuery(), query);
            byte[] raw = exchange.getRequestBody().readAllBytes();
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            String type = header("Content-Type");
            JsonObject parsed = new JsonObject();
            if (type.startsWith("multipart/form-data")) {
                parseMultipart(raw, type.substring(type.indexOf("boundary=") + 9), parsed);
            } else if (text.startsWith("{")) {
                parsed = JsonParser.parseString(text).getAsJsonObject();
            } else if (!text.isEmpty()) {
                Map<String, String> form = new LinkedHashMap<>();
                parseForm(text, form);
                for (Map.Entry<String, String> e : form.entrySet()) parsed.addProperty(e.getKey(), e.getValue());
            }
            body = parsed;
        }

        /** Text parts go into the body, file parts (those with a filename) into files. */
        private void parseMultipart(byte[] raw, String boundary, JsonObject into) {
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(raw, delimiter, 0);
            while (start >= 0) {
                int next = indexOf(raw, delimiter, start + delimiter.length);
                if (next < 0) break;
                int headersEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String headers = new String(raw, start, headersEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(raw, headersEnd + 4, next - 2);
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                if (name.find()) {
                    if (headers.contains("filename=")) files.put(name.group(1), content);
                    else into.addProperty(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
                start = next;
            }
        }

        private static int indexOf(byte[] data, byte[] part, int from) {
            for (int i = from; i <= data.length - part.length; i++) {
                if (Arrays.equals(data, i, i + part.length, part, 0, part.length)) return i;
            }
            return -1;
        }

        private static void parseForm(String raw, Map<String, String> into) {
            if (raw == null) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                into.putIfAbsent(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        String query(String name) {
            return query.getOrDefault(name, "");
        }

        int intQuery(String name, int fallback) {
            try {
                return Integer.parseInt(query(name));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        String header(String name) {
            String value = exchange.getRequestHeaders().getFirst(name);
            return value == null ? "" : value;
        }

        /** The device a request comes from, by the ids the app's clients add to every call. */
        String device() {
            return first(query("union_id"), query("unionId"), query("oaid"), query("androidId"), query("imei"), query("coid") + "/" + query("ncoid"));
        }
    }
}
