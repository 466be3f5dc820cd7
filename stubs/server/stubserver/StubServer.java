/*
 * Stand-in for the app's back-end server: the API host mobile.tutorapp.example that http/MobileApi
 * calls (53 endpoints) and the media host media.tutorapp.example that serves uploads and seed media.
 * The app reaches it as its HTTP proxy (http.proxyHost/http.proxyPort), so requests arrive with
 * absolute-form URIs and are dispatched on host and path. State lives in memory, loaded from
 * seed.json (directory: system property stub.dir); reset() reloads it. The chat relay is ChatRelay.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer implements HttpHandler {

    static final String API_HOST = "mobile.tutorapp.example";
    static final String MEDIA = "http://media.tutorapp.example/";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final Set<String> HIDDEN = Set.of("password", "platform", "openid", "unionid", "audits", "countryId",
            "teacherId", "fullname", "idCardPicture", "highDegr", "eduPic", "teachPic");
    static final Pattern SEED_IMAGE = Pattern.compile("(?:" + Pattern.quote(MEDIA) + ")?([\\w/.-]+\\.(?:png|jpg))");

    private final HttpServer http;
    private final ChatRelay chat = new ChatRelay(this);
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> sms = new HashMap<>();
    private final Map<Integer, Set<Long>> free = new HashMap<>();
    private final Map<Integer, Set<Long>> booked = new HashMap<>();
    private final Random random = new Random();
    private JsonObject db;
    private JsonObject cfg;
    private int nextId;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this);
        reset();
        http.start();
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("stub.port", 18080);
        start(port);
        System.out.println("Stand-in server listening on http://127.0.0.1:" + port + " (use it as HTTP proxy)");
    }

    /** Drops every change and reloads the seed. */
    public synchronized void reset() {
        try {
            db = new JsonParser().parse(new String(Files.readAllBytes(
                    Paths.get(System.getProperty("stub.dir", "stubs/server"), "seed.json")), UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        cfg = db.getAsJsonObject("config");
        files.clear();
        sms.clear();
        free.clear();
        booked.clear();
        chat.reset();
        nextId = 1000;
        placeholders(db);
        for (Map.Entry<String, JsonElement> e : db.getAsJsonObject("pages").entrySet()) {
            files.put(e.getKey(), e.getValue().getAsString().getBytes(UTF_8));
        }
    }

    /** The last SMS code sent to a phone (there is no real SMS). */
    public synchronized String smsCode(String phone) {
        return sms.get(phone);
    }

    /** Admin view: the texts of the feedback received, oldest first. */
    public synchronized List<String> feedback() {
        return rows("feedback").map(f -> s(f, "content")).collect(Collectors.toList());
    }

    /** Admin action: sets a user's audit (1 identity, 2 education, 3 teaching) to a state. */
    public synchronized void setAudit(int userId, int type, int state) {
        audits(userOf("" + userId)).add("" + type, obj("state", state, "time", System.currentTimeMillis()));
    }

    // ---------------------------------------------------------------- transport

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String host = uri.getHost() != null ? uri.getHost()
                    : String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            String path = uri.getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (host.equals(API_HOST)) {
                Map<String, String> p = new HashMap<>();
                form(uri.getRawQuery(), p);
                if (ctype.startsWith("application/x-www-form-urlencoded")) form(new String(body, UTF_8), p);
                JsonObject reply;
                synchronized (this) {
                    try {
                        reply = path.startsWith("/im/") ? chat.handle(path, p, body) : api(path, p, body, ctype);
                    } catch (RuntimeException e) {
                        reply = fail("bad request: " + e);
                    }
                }
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(UTF_8));
            } else if (host.equals("media.tutorapp.example") || host.equals("res.media-host.example")) {
                byte[] f;
                synchronized (this) {
                    f = files.get(path.substring(1));
                }
                if (f == null) send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
                else send(ex, 200, mediaType(path, f), f);
            } else {
                send(ex, 404, "text/plain", ("unknown host " + host).getBytes(UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) ex.getResponseBody().write(b);
    }

    private static void form(String raw, Map<String, String> p) {
        if (raw == null) return;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            try {
                p.putIfAbsent(URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), UTF_8));
            } catch (IllegalArgumentException e) {
                // not a form field (a raw body sent with the default form content type)
            }
        }
    }

    private static String mediaType(String path, byte[] f) {
        if (f.length > 3 && f[0] == (byte) 0x89 && f[1] == 'P') return "image/png";
        if (f.length > 2 && f[0] == (byte) 0xFF && f[1] == (byte) 0xD8) return "image/jpeg";
        if (path.endsWith(".html")) return "text/html; charset=utf-8";
        if (path.endsWith(".amr")) return "audio/amr";
        if (path.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    record Part(String filename, byte[] data) {}

    /** Parses a multipart/form-data body into its parts by field name. */
    static Map<String, Part> multipart(byte[] body, String ctype) {
        Map<String, Part> parts = new HashMap<>();
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(ctype);
        if (!m.find()) return parts;
        byte[] delim = ("--" + m.group(1)).getBytes(ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            int next = indexOf(body, delim, start);
            if (next < 0 || body.length < start + 2 || body[start] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, UTF_8);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                parts.put(name.group(1), new Part(file.find() ? file.group(1) : null, data));
            }
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Keeps bytes under prefix + a new name and returns that relative path. */
    String store(String prefix, String fileName, byte[] data) {
        String name = prefix + (nextId++) + "_" + (fileName == null ? "file" : fileName.replaceAll("[^\\w.-]", "_"));
        files.put(name, data);
        return name;
    }

    /** A small solid-colour PNG for every image path the seed names. */
    private void placeholders(JsonElement e) {
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(m -> placeholders(m.getValue()));
        else if (e.isJsonArray()) e.getAsJsonArray().forEach(this::placeholders);
        else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = SEED_IMAGE.matcher(e.getAsString());
            if (m.matches()) files.putIfAbsent(m.group(1), png(m.group(1)));
        }
    }

    private static byte[] png(String name) {
        int[] palette = {0x4A90D9, 0xE57373, 0x81C784, 0xFFB74D, 0xBA68C8, 0x4DB6AC};
        int rgb = palette[Math.floorMod(name.hashCode(), palette.length)];
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < 16; y++) {
            raw.write(0);
            for (int x = 0; x < 16; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8);
                raw.write(rgb);
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            raw.writeTo(d);
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(16).putInt(16).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(ISO_8859_1));
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(type.getBytes(ISO_8859_1));
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---------------------------------------------------------------- JSON helpers

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(v.toString());
    }

    static JsonObject ok(Object data) {
        return obj("code", "SUCCESS", "message", "", "data", data);
    }

    static JsonObject fail(String message) {
        return obj("code", "FAIL", "message", message, "data", null);
    }

    static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    static String s(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsString() : "";
    }

    static int n(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsInt() : 0;
    }

    static long lg(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsLong() : 0;
    }

    static Integer num(String v) {
        try {
            return Integer.valueOf(v.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    static boolean blank(String v) {
        return v == null || v.isBlank() || v.equals("null");
    }

    static JsonArray ja(Stream<? extends JsonElement> s) {
        JsonArray a = new JsonArray();
        s.forEach(a::add);
        return a;
    }

    Stream<JsonObject> rows(String table) {
        return rows(db.getAsJsonArray(table));
    }

    static Stream<JsonObject> rows(JsonArray a) {
        return a == null ? Stream.empty() : StreamSupport.stream(a.spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    JsonObject row(String table, String key, Integer id) {
        return id == null ? null : rows(table).filter(r -> has(r, key) && n(r, key) == id).findFirst().orElse(null);
    }

    JsonObject userOf(String id) {
        return row("users", "userId", num(id == null ? "" : id));
    }

    static <T> Stream<T> page(Stream<T> s, Map<String, String> p) {
        Integer num = num(p.get("pageNum"));
        Integer size = num(p.get("pageSize"));
        int ps = size == null || size < 1 ? 20 : size;
        return s.skip((long) (num == null || num < 1 ? 0 : num - 1) * ps).limit(ps);
    }

    static Comparator<JsonObject> newest(String key) {
        return Comparator.comparingLong((JsonObject r) -> lg(r, key)).reversed();
    }

    static String md5(String v) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(v.getBytes(UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- domain helpers

    static int age(JsonObject u) {
        long b = lg(u, "birthday");
        return b <= 0 ? 0 : Period.between(Instant.ofEpochMilli(b).atZone(ZoneOffset.UTC).toLocalDate(),
                LocalDate.now(ZoneOffset.UTC)).getYears();
    }

    static JsonObject audits(JsonObject u) {
        if (!has(u, "audits")) u.add("audits", new JsonObject());
        return u.getAsJsonObject("audits");
    }

    /** State of one audit: 0 under review, 1 approved, 2 rejected, 3 never submitted. */
    int audit(JsonObject u, int type) {
        JsonObject a = (JsonObject) audits(u).get("" + type);
        if (a == null) return 3;
        long after = lg(cfg, "auditAutoApproveMs");
        if (n(a, "state") == 0 && after >= 0 && System.currentTimeMillis() - lg(a, "time") >= after) {
            a.addProperty("state", 1);
        }
        return n(a, "state");
    }

    boolean authed(JsonObject u) {
        return audit(u, 1) == 1 && audit(u, 2) == 1 && audit(u, 3) == 1;
    }

    JsonObject userJson(JsonObject u, boolean withPassword) {
        JsonObject o = new JsonObject();
        u.entrySet().forEach(e -> {
            if (!HIDDEN.contains(e.getKey())) o.add(e.getKey(), e.getValue());
        });
        if (withPassword && has(u, "password")) o.add("password", u.get("password"));
        JsonObject c = row("countries", "id", n(u, "countryId"));
        o.add("hsCountryDic", c);
        o.addProperty("country", s(c, "nameZh"));
        o.addProperty("zoneName", has(u, "zoneId") ? s(row("timeZones", "zoneId", n(u, "zoneId")), "zoneName") : "");
        o.addProperty("age", age(u));
        o.addProperty("sex", n(u, "sex"));
        o.addProperty("fullName", s(u, "fullname"));
        o.addProperty("idCardNo", s(u, "idCardNo"));
        o.addProperty("isIdAuthed", audit(u, 1));
        o.addProperty("isEduAuthed", audit(u, 2));
        o.addProperty("isTeacherAuthed", audit(u, 3));
        o.addProperty("isAuthed", authed(u) ? 1 : 0);
        return o;
    }

    JsonObject teacherJson(JsonObject u) {
        int uid = n(u, "userId");
        JsonObject c = row("countries", "id", n(u, "countryId"));
        JsonArray ids = new JsonArray();
        for (int t = 1; t <= 3; t++) ids.add(obj("itemId", t, "auditState", audit(u, t), "userId", uid));
        return obj("teacherId", n(u, "teacherId"), "userId", uid, "nickname", s(u, "nickname"),
                "image_url", s(u, "imageUrl"), "sex", n(u, "sex"), "age", age(u), "birthday", lg(u, "birthday"),
                "brief", s(u, "brief"), "hobby", s(u, "hobby"), "language", s(u, "language"),
                "seniority", n(u, "seniority"), "phone", s(u, "phone"), "fullname", s(u, "fullname"),
                "idCardNo", s(u, "idCardNo"), "idCardPicture", s(u, "idCardPicture"), "highDegr", n(u, "highDegr"),
                "eduPic", s(u, "eduPic"), "teachPic", s(u, "teachPic"), "hsCountryDic", c, "country", s(c, "nameZh"),
                "flag", 0, "isBelongs", 0, "tyoe", 0, "valueLevel", "",
                "experienceList", ja(rows("experiences").filter(e -> n(e, "userId") == uid)),
                "identityAuditList", ids,
                "productList", ja(rows("products").filter(pr -> n(pr, "userId") == uid && n(pr, "status") == 1)
                        .map(pr -> obj("productId", n(pr, "productId"), "productName", s(pr, "productName"),
                                "imgUrl", s(pr, "imgUrl"), "grade", n(pr, "grade"), "price", n(pr, "price"),
                                "score", score(pr), "language", s(pr, "language"), "isChinese", n(pr, "isChinese"),
                                "tyoe", 0, "serviceId", n(pr, "courseId")))));
    }

    Stream<JsonObject> reviewsOf(JsonObject product) {
        return rows("reviews").filter(r -> n(r, "productId") == n(product, "productId"));
    }

    double score(JsonObject product) {
        double avg = reviewsOf(product).mapToInt(r -> n(r, "score")).average().orElse(0);
        return Math.round(avg * 10) / 10.0;
    }

    long learners(JsonObject product) {
        return rows("orders").filter(o -> n(o, "productId") == n(product, "productId")).count();
    }

    static int done(JsonObject order) {
        return (int) rows(order.getAsJsonArray("lessons")).filter(l -> n(l, "exeStatus") == 1).count();
    }

    /** The first lesson not finished yet, else the last one, else null. */
    static JsonObject currentLesson(JsonObject order) {
        List<JsonObject> ls = rows(order.getAsJsonArray("lessons")).collect(Collectors.toList());
        return ls.stream().filter(l -> n(l, "exeStatus") != 1).findFirst().orElse(ls.isEmpty() ? null : ls.get(ls.size() - 1));
    }

    JsonObject reviewsInfo(Stream<JsonObject> reviews, Map<String, String> p) {
        List<JsonObject> all = reviews.sorted(newest("evaluteTime")).collect(Collectors.toList());
        int[] stars = new int[6];
        all.forEach(r -> stars[Math.max(1, Math.min(5, n(r, "score")))]++);
        int total = all.size();
        double avg = all.stream().mapToInt(r -> n(r, "score")).average().orElse(0);
        JsonObject o = obj("score", Math.round(avg * 10) / 10.0, "evaluteNum", total);
        String[] names = {null, "oneStar", "twoStar", "threeStar", "fourStar", "fiveStar"};
        for (int k = 1; k <= 5; k++) o.addProperty(names[k], total == 0 ? 0 : Math.round(100f * stars[k] / total));
        o.add("evaluteItems", ja(page(all.stream(), p).map(r -> {
            JsonObject st = userOf(s(r, "userId"));
            return obj("id", n(r, "id"), "userId", n(r, "userId"), "nickname", s(st, "nickname"),
                    "photo", s(st, "imageUrl"), "context", s(r, "context"), "score", n(r, "score"),
                    "productName", s(row("products", "productId", n(r, "productId")), "productName"),
                    "curclassNum", n(r, "curclassNum"), "curClassTime", lg(r, "curClassTime"),
                    "evaluteTime", lg(r, "evaluteTime"),
                    "replyList", ja(rows(r.getAsJsonArray("replies")).map(rp -> {
                        JsonObject ru = userOf(s(rp, "userId"));
                        return obj("userId", n(rp, "userId"), "nickname", s(ru, "nickname"),
                                "photo", s(ru, "imageUrl"), "context", s(rp, "context"), "time", lg(rp, "time"));
                    })));
        })));
        return o;
    }

    JsonObject account(int uid) {
        JsonObject a = row("accounts", "userId", uid);
        if (a == null) {
            a = obj("userId", uid, "rmb", 0, "userBalance", 0, "userDebt", 0, "card", null, "cashFlows", new JsonArray());
            db.getAsJsonArray("accounts").add(a);
        }
        return a;
    }

    int zoneIdFor(int offset) {
        return rows("timeZones").filter(z -> n(z, "zoneValue") == offset).map(z -> n(z, "zoneId")).findFirst().orElse(offset);
    }

    Set<Long> busy(int uid) {
        Set<Long> b = new HashSet<>(booked.getOrDefault(uid, Set.of()));
        rows("orders").filter(o -> n(o, "teacherUserId") == uid)
                .flatMap(o -> rows(o.getAsJsonArray("lessons")))
                .forEach(l -> b.add(lg(l, "startTime") / 3600000 * 3600000));
        return b;
    }

    static long slot(LocalDate date, int hour, int offset) {
        return date.atTime(hour, 0).toEpochSecond(ZoneOffset.ofHours(offset)) * 1000;
    }

    JsonObject ownProduct(Map<String, String> p, int uid) {
        JsonObject pr = row("products", "productId", num(p.get("productId")));
        return pr == null || n(pr, "userId") != uid || n(pr, "status") == 3 ? null : pr;
    }

    JsonObject order(JsonObject o) {
        JsonObject pr = row("products", "productId", n(o, "productId"));
        JsonObject st = userOf(s(o, "studentId"));
        int classNum = n(pr, "classNum");
        return obj("orderId", "" + n(o, "orderId"), "orderNo", s(o, "orderNo"), "productId", n(o, "productId"),
                "courseId", n(pr, "courseId"), "productName", s(pr, "productName"), "imgUrl", s(pr, "imgUrl"),
                "userId", n(o, "studentId"), "nickname", s(st, "nickname"), "userImgage", s(st, "imageUrl"),
                "sex", n(st, "sex") == 1 ? 0 : 1 /* the order detail reads 0 as male */, "age", age(st), "unitPrice", n(pr, "unitPrice"), "singleHour", n(pr, "singleHour"),
                "classNum", classNum, "totalHour", classNum * n(pr, "singleHour"), "amount", n(o, "amount"),
                "paidAmount", n(o, "paidAmount"), "actualIncome", n(o, "actualAmount"), "currClassNum", done(o),
                "createTime", lg(o, "createTime"), "records", o.get("records"),
                "refundInfo", has(o, "refundInfo") ? o.get("refundInfo") : null);
    }

    // ---------------------------------------------------------------- API

    JsonObject api(String path, Map<String, String> p, byte[] body, String ctype) {
        long now = System.currentTimeMillis();
        switch (path) {
            case "/sys/getResources":
                return ok(obj("resServer", s(cfg, "resServer")));
            case "/teacher/v2/teacherEdition":
                return ok(db.get("version"));
            case "/timeZone/list":
                return ok(db.get("timeZones"));
            case "/language/list":
                return ok(db.get("languages"));
            case "/country/list":
                return ok(db.get("countries"));
            case "/sys/aboutUs":
                return ok(obj("url", s(cfg, "aboutUrl")));
            case "/sys/useClause":
                return ok(obj("url", s(cfg, "termsUrl")));
            case "/teacher/v2/help":
                return ok(obj("url", s(cfg, "helpUrl")));
            case "/teacher/v2/bannerlist": {
                JsonArray list = ja(rows("banners").filter(b -> n(b, "isEnable") == 1));
                return ok(obj("carouselList", list, "carousel", list));
            }
            case "/teacher/v2/login": {
                String email = p.getOrDefault("email", ""), pwd = p.getOrDefault("pwd", "");
                JsonObject u = rows("users").filter(x -> s(x, "email").equalsIgnoreCase(email) && !blank(email)).findFirst().orElse(null);
                if (u == null || blank(pwd) || !(pwd.equalsIgnoreCase(s(u, "password")) || md5(pwd).equals(s(u, "password")))) {
                    return fail("邮箱或密码错误");
                }
                return ok(userJson(u, true));
            }
            case "/teacher/v2/regist": {
                String email = p.get("email"), pwd = p.get("pwd"), nick = p.get("nickname");
                if (blank(email) || blank(pwd) || blank(nick)) return fail("请填写昵称、邮箱和密码");
                if (rows("users").anyMatch(x -> s(x, "email").equalsIgnoreCase(email.trim()))) return fail("该邮箱已注册");
                Integer off = num(p.get("zoneId"));
                JsonObject u = obj("userId", nextId++, "teacherId", nextId++, "roles", "teacher", "email", email.trim(),
                        "password", pwd, "nickname", nick, "imageUrl", "", "sex", 0, "zoneId", zoneIdFor(off == null ? 0 : off),
                        "state", 0, "isBindedEmail", 1, "seniority", 0, "audits", new JsonObject());
                db.getAsJsonArray("users").add(u);
                return ok(userJson(u, true));
            }
            case "/teacher/v2/thirdpartLogin": {
                String platform = p.get("platform"), openid = p.get("openid");
                String unionid = "0".equals(platform) && !blank(p.get("unionid")) ? p.get("unionid") : null;
                if (blank(platform) || blank(openid)) return fail("第三方登录信息不完整");
                JsonObject u = rows("users").filter(x -> platform.equals(s(x, "platform"))
                        && (openid.equals(s(x, "openid")) || unionid != null && unionid.equals(s(x, "unionid"))))
                        .findFirst().orElse(null);
                if (u == null) {
                    Integer sex = num(p.get("sex"));
                    u = obj("userId", nextId++, "teacherId", nextId++, "roles", "teacher",
                            "nickname", blank(p.get("nickname")) ? "" : p.get("nickname"), "sex", sex == null ? 0 : sex,
                            "imageUrl", blank(p.get("photo")) ? "" : p.get("photo"), "platform", platform,
                            "openid", openid, "unionid", unionid, "state", 0, "isBindedEmail", 0, "seniority", 0,
                            "audits", new JsonObject());
                    db.getAsJsonArray("users").add(u);
                }
                return ok(userJson(u, true));
            }
            case "/user/resetPwd": {
                String email = p.getOrDefault("email", "");
                if (blank(email) || rows("users").noneMatch(x -> s(x, "email").equalsIgnoreCase(email.trim()))) {
                    return fail("该邮箱未注册");
                }
                // Nothing is mailed here: the reset link is only printed to standard output.
                System.out.println("stub mail to " + email + ": password reset link");
                return ok(null);
            }
            case "/sms/send": {
                String phone = p.get("phone");
                if (blank(phone)) return fail("请输入手机号");
                // No SMS goes out in this stub: the six-digit code is printed and kept under the
                // trimmed phone number, where smsCode and the identity audit read it.
                String code = String.format("%06d", random.nextInt(1000000));
                sms.put(phone.trim(), code);
                System.out.println("stub sms to " + phone + ": " + code);
                return ok(null);
            }
            case "/teacherCenter/uploadPhoto": {
                Part f = multipart(body, ctype).get("file");
                if (f == null || f.data().length == 0) return fail("没有收到图片");
                return ok(store("upload/", f.filename(), f.data()));
            }
            case "/teacherCenter/updateTeacherExpInfo": {
                JsonObject e = row("experiences", "expId", num(p.get("expId")));
                if (e == null) return fail("经历不存在");
                long start = p.containsKey("startTime") ? Long.parseLong(p.get("startTime")) : lg(e, "startTime");
                long end = p.containsKey("endTime") ? Long.parseLong(p.get("endTime")) : lg(e, "endTime");
                if (p.containsKey("title")) e.addProperty("title", p.get("title"));
                if (p.containsKey("expDesc")) e.addProperty("expDesc", p.get("expDesc"));
                e.addProperty("startTime", start);
                e.addProperty("endTime", end);
                return ok(null);
            }
            case "/teacherCenter/deleteTeacherExpInfo": {
                JsonObject e = row("experiences", "expId", num(p.get("expId")));
                if (e == null) return fail("经历不存在");
                db.getAsJsonArray("experiences").remove(e);
                return ok(null);
            }
            case "/teacher/v2/orderDetail": {
                JsonObject o = row("orders", "orderId", num(p.get("orderId")));
                return o == null ? fail("订单不存在") : ok(order(o));
            }
            case "/bsCourse/bsCourseDetail": {
                Integer courseId = num(p.get("courseId"));
                JsonObject pr = rows("products").filter(x -> courseId != null && n(x, "courseId") == courseId && n(x, "status") != 3)
                        .findFirst().orElse(null);
                if (pr == null) return fail("课程不存在");
                List<JsonObject> reviews = reviewsOf(pr).sorted(newest("evaluteTime")).collect(Collectors.toList());
                JsonObject info = obj("course_id", n(pr, "courseId"), "product_id", n(pr, "productId"),
                        "course_name", s(pr, "productName"), "course_desc", s(pr, "courseDesc"), "img_url", s(pr, "imgUrl"),
                        "bannerImgs", pr.get("bannerImgs"), "video_url", s(pr, "videoUrl"), "language", s(pr, "language"),
                        "price", n(pr, "price"), "unit_price", n(pr, "unitPrice"), "total_price", n(pr, "price"),
                        "class_num", n(pr, "classNum"), "single_hour", n(pr, "singleHour"), "score", score(pr),
                        "teach_object", s(pr, "teachObject"), "teach_target", s(pr, "teachTarget"),
                        "status", n(pr, "status"), "teacherId", n(pr, "userId"), "count", learners(pr));
                JsonArray evals = ja(reviews.stream().map(r -> {
                    JsonObject st = userOf(s(r, "userId"));
                    return obj("id", n(r, "id"), "exeid", n(r, "orderId"), "nickname", s(st, "nickname"),
                            "createTime", lg(r, "evaluteTime"), "imgUrl", s(st, "imageUrl"), "context", s(r, "context"),
                            "currClassNum", n(r, "curclassNum"), "score", n(r, "score"), "classHour", n(pr, "singleHour"),
                            "coursesNumber", n(pr, "classNum"),
                            "exeReply", ja(rows(r.getAsJsonArray("replies")).map(rp -> {
                                JsonObject ru = userOf(s(rp, "userId"));
                                return obj("id", n(rp, "id"), "evaluationId", n(r, "id"), "replyUserId", n(rp, "userId"),
                                        "replyContext", s(rp, "context"), "createTime", lg(rp, "time"),
                                        "user", obj("userId", s(rp, "userId"), "nickname", s(ru, "nickname"), "imgUrl", s(ru, "imageUrl")));
                            })));
                }));
                return ok(obj("bsCourseInfo", info, "teacherInfo", teacherJson(userOf(s(pr, "userId"))),
                        "bsEvaluationList", evals, "evaNum", reviews.size(), "isFavority", false, "favorityId", 0));
            }
            default:
                break;
        }

        JsonObject u = userOf(p.get("userId"));
        if (u == null) return fail("用户不存在: userId=" + p.get("userId"));
        int uid = n(u, "userId");
        switch (path) {
            case "/user/bindEmail": {
                String email = p.get("email"), pwd = p.get("pwd");
                if (blank(email) || blank(pwd)) return fail("请填写邮箱和密码");
                if (rows("users").anyMatch(x -> x != u && s(x, "email").equalsIgnoreCase(email.trim()))) return fail("该邮箱已注册");
                Integer off = num(p.get("zoneId"));
                u.addProperty("email", email.trim());
                u.addProperty("password", pwd);
                u.addProperty("isBindedEmail", 1);
                u.addProperty("zoneId", zoneIdFor(off == null ? 0 : off));
                return ok(userJson(u, true));
            }
            case "/user/changePwd": {
                String oldPwd = p.get("oldPwd"), newPwd = p.get("newPwd");
                if (blank(newPwd)) return fail("新密码不能为空");
                if (!newPwd.equals(p.get("confirmPwd"))) return fail("两次输入的密码不一致");
                if (blank(oldPwd) || !oldPwd.equalsIgnoreCase(s(u, "password"))) return fail("原密码错误");
                u.addProperty("password", newPwd);
                return ok(null);
            }
            case "/user/sendVerifyEmail":
                if (blank(s(u, "email"))) return fail("未绑定邮箱");
                // No mail is sent in this stub: the address is marked verified at once, with no
                // link to follow.
                System.out.println("stub mail to " + s(u, "email") + ": verification (marked verified)");
                u.addProperty("state", 1);
                return ok(null);
            case "/teacherCenter/index": {
                JsonObject a = account(uid);
                return ok(obj("UserBalance", a.get("userBalance"), "rmb", a.get("rmb"),
                        "UserInfo", userJson(u, false), "TeacherInfo", teacherJson(u)));
            }
            case "/user/getUserInfoByUserId":
                return ok(userJson(u, false));
            case "/user/userBasicInfo":
                return ok(obj("userId", uid, "imageUrl", s(u, "imageUrl"), "nickname", s(u, "nickname")));
            case "/usTeacher/usTeacherDetail":
                return ok(teacherJson(u));
            case "/teacherCenter/UpdateUserInfoByUserId": {
                boolean avatarOnly = p.containsKey("imageUrl") && Stream.of("nickname", "language", "phone", "hobby",
                        "country", "sex", "birthday", "brief").noneMatch(p::containsKey);
                Integer country = p.containsKey("country") ? num(p.get("country")) : null;
                // the form sends the country's name while its row is untouched: that keeps the country
                if (country != null && row("countries", "id", country) == null) return fail("国家不存在");
                Integer sex = p.containsKey("sex") ? Integer.valueOf(p.get("sex")) : null;
                Integer seniority = p.containsKey("seniority") && !avatarOnly ? Integer.valueOf(p.get("seniority")) : null;
                Long birthday = p.containsKey("birthday") ? Long.valueOf(p.get("birthday")) : null;
                for (String k : List.of("nickname", "language", "phone", "hobby", "imageUrl")) {
                    if (p.containsKey(k)) u.addProperty(k, p.get(k));
                }
                if (p.containsKey("brief")) u.addProperty("brief", p.get("brief").trim());
                if (country != null) u.addProperty("countryId", country);
                if (sex != null) u.addProperty("sex", sex);
                if (seniority != null) u.addProperty("seniority", seniority);
                if (birthday != null) u.addProperty("birthday", birthday);
                return ok(null);
            }
            case "/teacherCenter/getTeacherExpInfo":
                return ok(ja(rows("experiences").filter(e -> n(e, "userId") == uid)));
            case "/teacherCenter/insertTeacherExpInfo": {
                if (blank(p.get("expDesc"))) return fail("请填写经历");
                JsonObject e = obj("expId", nextId++, "userId", uid, "teacherId", n(u, "teacherId"),
                        "title", p.getOrDefault("title", ""), "expDesc", p.get("expDesc"),
                        "startTime", Long.parseLong(p.get("startTime")), "endTime", Long.parseLong(p.get("endTime")), "type", 0);
                db.getAsJsonArray("experiences").add(e);
                return ok(obj("expId", n(e, "expId")));
            }
            case "/teacher/v2/authInfo":
                return ok(obj("isIdAuthed", audit(u, 1), "isEduAuthed", audit(u, 2), "isTeacherAuthed", audit(u, 3),
                        "isAuthed", authed(u) ? 1 : 0));
            case "/teacherCenter/userAudit/queryAuditByUserIdAndItemID": {
                Integer t = num(p.get("auditType"));
                if (t == null) return fail("审核类型错误");
                int state = audit(u, t);
                return ok(obj("auditType", t, "result", state, "teacherInfo", state == 3 ? null : teacherJson(u)));
            }
            case "/teacherCenter/userAudit/updateTeacherAduitInfo": {
                Integer type = num(p.get("auditType"));
                if (type == null) return fail("审核类型错误");
                int t = type == 1 || type == 2 ? type : 3;
                int state = audit(u, t);
                if (state == 0 || state == 1) return fail(state == 0 ? "正在审核中" : "已审核通过");
                if (t == 1) {
                    for (String k : List.of("fullname", "idCardNo", "phone", "verifyCode", "idCardPicture")) {
                        if (blank(p.get(k))) return fail("请填写完整信息");
                    }
                    String phone = p.get("phone").trim();
                    if (!p.get("verifyCode").trim().equals(sms.get(phone))) return fail("验证码错误");
                    sms.remove(phone);
                    for (String k : List.of("fullname", "idCardNo", "idCardPicture")) u.addProperty(k, p.get(k));
                    u.addProperty("phone", phone);
                } else if (t == 2) {
                    Integer degree = num(p.get("highDegr"));
                    if (degree == null || degree < 1 || degree > 4 || blank(p.get("eduPic"))) return fail("请选择学历并上传证书");
                    u.addProperty("highDegr", degree);
                    u.addProperty("eduPic", p.get("eduPic"));
                } else {
                    if (blank(p.get("teachPic"))) return fail("请上传教师资格证");
                    u.addProperty("teachPic", p.get("teachPic"));
                }
                if (!has(u, "teacherId")) u.addProperty("teacherId", nextId++);
                audits(u).add("" + t, obj("state", 0, "time", now));
                return ok(null);
            }
            case "/teacher/v2/publishedOne2OneCourses": {
                Integer status = num(p.get("status"));
                int st = status == null ? 1 : status;
                return ok(ja(page(rows("products").filter(pr -> n(pr, "userId") == uid && n(pr, "status") == st), p)
                        .map(pr -> obj("courseId", n(pr, "courseId"), "productId", n(pr, "productId"),
                                "productName", s(pr, "productName"), "imgUrl", s(pr, "imgUrl"), "price", n(pr, "price"),
                                "score", score(pr), "learnerNum", learners(pr), "classNum", n(pr, "classNum"),
                                "grade", n(pr, "grade"), "categoryName", s(pr, "categoryName"), "userId", uid))));
            }
            case "/teacher/v2/courseIn":
            case "/teacher/v2/courseOut":
            case "/teacher/v2/courseDel": {
                JsonObject pr = ownProduct(p, uid);
                if (pr == null) return fail("课程不存在");
                pr.addProperty("status", path.endsWith("In") ? 1 : path.endsWith("Out") ? 2 : 3);
                return ok(null);
            }
            case "/teacher/v2/courseManager": {
                JsonObject pr = ownProduct(p, uid);
                if (pr == null) return fail("课程不存在");
                return ok(obj("courseId", n(pr, "courseId"), "productId", n(pr, "productId"),
                        "productName", s(pr, "productName"), "imgUrl", s(pr, "imgUrl"), "language", s(pr, "language"),
                        "price", n(pr, "price"), "classNum", n(pr, "classNum"), "singleHour", n(pr, "singleHour"),
                        "learnerNum", learners(pr), "score", score(pr), "grade", n(pr, "grade"), "userId", "" + uid));
            }
            case "/teacher/v2/courseBuyers": {
                JsonObject pr = ownProduct(p, uid);
                if (pr == null) return fail("课程不存在");
                return ok(ja(page(rows("orders").filter(o -> n(o, "productId") == n(pr, "productId"))
                        .sorted(newest("createTime")), p).map(o -> {
                            JsonObject st = userOf(s(o, "studentId"));
                            return obj("userId", n(o, "studentId"), "orderId", n(o, "orderId"), "nickname", s(st, "nickname"),
                                    "photo", s(st, "imageUrl"), "gender", n(st, "sex"), "age", age(st),
                                    "curClassNum", done(o), "classNum", n(pr, "classNum"), "time", lg(currentLesson(o), "startTime"));
                        })));
            }
            case "/teacher/v2/courseSchedule": {
                JsonObject o = row("orders", "orderId", num(p.get("orderId")));
                if (o == null || n(o, "studentId") != uid) return fail("订单不存在");
                JsonObject pr = row("products", "productId", n(o, "productId"));
                return ok(ja(rows(o.getAsJsonArray("lessons")).map(l -> {
                    JsonArray videos = l.getAsJsonArray("videoUrls");
                    return obj("classNum", n(pr, "classNum"), "curClassNum", done(o), "exeStatus", n(l, "exeStatus"),
                            "exeType", n(l, "exeType"), "productId", n(pr, "productId"), "productName", s(pr, "productName"),
                            "startTime", lg(l, "startTime"), "videoUrl", videos.size() > 0 ? s(videos.get(0).getAsJsonObject(), "url") : "",
                            "videoUrls", videos);
                })));
            }
            case "/teacher/v2/lastOrderInfo": {
                Integer teacher = num(p.get("tUserId"));
                return ok(ja(rows("orders").filter(o -> n(o, "studentId") == uid && teacher != null && n(o, "teacherUserId") == teacher)
                        .sorted(newest("createTime")).limit(1).map(o -> {
                            JsonObject pr = row("products", "productId", n(o, "productId"));
                            JsonObject l = currentLesson(o);
                            return obj("classNum", n(pr, "classNum"), "curClassNum", done(o), "startTime", lg(l, "startTime"),
                                    "productId", "" + n(pr, "productId"), "productName", s(pr, "productName"),
                                    "exeStatus", l == null ? -1 : n(l, "exeStatus"), "videoUrl", "", "exeType", n(l, "exeType"),
                                    "courseId", n(pr, "courseId"));
                        })));
            }
            case "/teacher/v2/myEvaluteList":
                return ok(reviewsInfo(rows("reviews").filter(r -> n(r, "teacherUserId") == uid), p));
            case "/teacher/v2/evaluteList": {
                Integer productId = num(p.get("productId"));
                return ok(reviewsInfo(rows("reviews").filter(r -> n(r, "teacherUserId") == uid
                        && productId != null && n(r, "productId") == productId), p));
            }
            case "/teacher/v2/reply": {
                JsonObject r = row("reviews", "id", num(p.get("evaluationId")));
                if (r == null || n(r, "teacherUserId") != uid) return fail("评价不存在");
                if (blank(p.get("content"))) return fail("回复内容不能为空");
                r.getAsJsonArray("replies").add(obj("id", nextId++, "userId", uid, "context", p.get("content"), "time", now));
                return ok(null);
            }
            case "/teacher/v2/orderList": {
                Integer status = num(p.get("status"));
                int st = status == null ? 0 : status;
                return ok(ja(page(rows("orders").filter(o -> n(o, "teacherUserId") == uid && (st == 0 || n(o, "status") == st))
                        .sorted(newest("createTime")), p).map(o -> {
                            JsonObject pr = row("products", "productId", n(o, "productId"));
                            JsonObject st2 = userOf(s(o, "studentId"));
                            return obj("orderId", n(o, "orderId"), "userId", n(o, "studentId"), "status", n(o, "status"),
                                    "amount", n(o, "amount"), "actualAmount", n(o, "actualAmount"), "completeClassNum", done(o),
                                    "student", obj("userId", n(o, "studentId"), "nickname", s(st2, "nickname")),
                                    "course", obj("productId", n(pr, "productId"), "productName", s(pr, "productName"),
                                            "classNum", n(pr, "classNum"), "curClassNum", done(o), "imgUrl", s(pr, "imgUrl")));
                        })));
            }
            case "/teacherAvailabletime/getCourseTablesInfo": {
                Integer off = num(p.get("zoneId"));
                int offset = off != null ? off : n(row("timeZones", "zoneId", n(u, "zoneId")), "zoneValue");
                Integer days = num(p.get("days"));
                int count = Math.max(4, Math.min(60, days == null ? 7 : days));
                int zoneId = zoneIdFor(offset);
                LocalDate today = LocalDate.now(ZoneOffset.ofHours(offset));
                Set<Long> busy = busy(uid), open = free.getOrDefault(uid, Set.of());
                JsonArray table = new JsonArray();
                for (int h = 0; h < 24; h++) {
                    JsonArray cells = new JsonArray();
                    for (int d = 0; d < count; d++) {
                        long t = slot(today.plusDays(d), h, offset);
                        cells.add(obj("teacherDate", today.plusDays(d).toString(), "timeId", h,
                                "state", busy.contains(t) ? 1 : open.contains(t) ? 0 : 2, "zoneId", zoneId,
                                "teacherId", n(u, "teacherId"), "listId", d * 24 + h, "version", 0));
                    }
                    table.add(obj("data", cells));
                }
                return ok(obj("courseTableList", table));
            }
            case "/teacher/v2/teacherAvailabletime/addBatchTeacherAvailablettime": {
                Integer zid = num(p.get("zoneId"));
                JsonObject zone = row("timeZones", "zoneId", zid);
                int offset = zone != null ? n(zone, "zoneValue") : zid != null ? zid
                        : n(row("timeZones", "zoneId", n(u, "zoneId")), "zoneValue");
                Set<Long> busy = busy(uid);
                Set<Long> open = free.computeIfAbsent(uid, k -> new HashSet<>());
                for (JsonElement e : new JsonParser().parse(blank(p.get("data")) ? "[]" : p.get("data")).getAsJsonArray()) {
                    JsonObject c = e.getAsJsonObject();
                    long t = slot(LocalDate.parse(s(c, "date")), n(c, "timeId"), offset);
                    switch (s(c, "state")) {
                        case "0" -> open.add(t);
                        case "1" -> {
                            open.remove(t);
                            booked.computeIfAbsent(uid, k -> new HashSet<>()).add(t);
                        }
                        case "2" -> {
                            if (!busy.contains(t)) open.remove(t);
                        }
                        default -> { }
                    }
                }
                return ok(null);
            }
            case "/teacherCenter/MediaManage/getMediaManageList": {
                List<JsonObject> media = new ArrayList<>();
                rows("orders").filter(o -> n(o, "teacherUserId") == uid).forEach(o -> {
                    JsonObject pr = row("products", "productId", n(o, "productId"));
                    JsonObject st = userOf(s(o, "studentId"));
                    List<JsonObject> lessons = rows(o.getAsJsonArray("lessons")).collect(Collectors.toList());
                    for (int i = 0; i < lessons.size(); i++) {
                        JsonObject l = lessons.get(i);
                        for (JsonObject v : rows(l.getAsJsonArray("videoUrls")).collect(Collectors.toList())) {
                            media.add(obj("id", n(v, "id"), "userid", uid, "url", s(v, "url"), "image", s(v, "cover"),
                                    "recordTime", lg(l, "startTime"), "productName", s(pr, "productName"),
                                    "nickname", s(st, "nickname"), "curClassNum", "" + (i + 1),
                                    "size", has(v, "size") ? s(v, "size") : "0", "type", "video"));
                        }
                    }
                });
                return ok(ja(page(media.stream().sorted(newest("recordTime")), p)));
            }
            case "/teacher/v2/saveFeedBack":
                if (blank(p.get("content"))) return fail("请填写反馈内容");
                db.getAsJsonArray("feedback").add(obj("userId", uid, "content", p.get("content"), "time", now));
                return ok(null);
            case "/teacherCenter/userAccount": {
                JsonObject a = account(uid);
                return ok(obj("UserBalance", a.get("userBalance"), "UserDebt", a.get("userDebt"), "rmb", a.get("rmb"),
                        "CashFlows", ja(page(rows(a.getAsJsonArray("cashFlows")).sorted(newest("createTime")), p))));
            }
            case "/teacherCenter/userAccount/getUserCardInfo": {
                JsonObject a = account(uid);
                return ok(obj("rmb", a.get("rmb"), "UserBalance", a.get("userBalance"), "UserCardInfo", a.get("card")));
            }
            case "/teacherCenter/userAccount/insertPsUserCardinfo": {
                JsonObject a = account(uid);
                if (blank(p.get("cardId")) || blank(p.get("paymentName"))) return fail("请填写账户信息");
                if (has(a, "card")) return fail("已绑定收款账户");
                a.add("card", obj("id", nextId++, "userId", "" + uid, "cardNum", p.get("cardId"),
                        "paymentName", p.get("paymentName"), "pwdEncrypt", "", "status", 1));
                return ok(null);
            }
            case "/teacherCenter/userAccount/updatePsUserCardinfo": {
                JsonObject a = account(uid);
                JsonObject card = has(a, "card") ? a.getAsJsonObject("card") : null;
                Integer id = num(p.get("id"));
                if (card == null || id == null || n(card, "id") != id) return fail("收款账户不存在");
                if (blank(p.get("cardId")) || blank(p.get("paymentName"))) return fail("请填写账户信息");
                card.addProperty("cardNum", p.get("cardId"));
                card.addProperty("paymentName", p.get("paymentName"));
                return ok(null);
            }
            case "/teacherCenter/userAccount/withdrawApply": {
                JsonObject a = account(uid);
                JsonObject card = has(a, "card") ? a.getAsJsonObject("card") : null;
                String cardId = p.getOrDefault("cardId", "");
                if (card == null || !(cardId.equals(s(card, "cardNum")) || cardId.equals(s(card, "id")))) return fail("收款账户不存在");
                double amount = Double.parseDouble(p.getOrDefault("cashNum", "0"));
                if (!(amount > 0)) return fail("提现金额无效");
                if (amount > a.get("rmb").getAsDouble()) return fail("余额不足");
                a.addProperty("rmb", a.get("rmb").getAsDouble() - amount);
                a.getAsJsonArray("cashFlows").add(obj("flowId", nextId++, "financialId", n(card, "id"), "createTime", now,
                        "updateTime", now, "nickname", s(u, "nickname"), "brief", "提现", "courseName", "",
                        "incomeUserId", 0, "payUserId", uid, "type", 2, "clazz", 2, "rmb", amount, "cash", amount, "status1", 0));
                return ok(null);
            }
            default:
                return fail("unknown path " + path);
        }
    }
}
