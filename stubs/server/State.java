// Stand-in for the app's server, which cannot be had: its data (users by device, closed accounts, events, uploads),
// kept in memory and seeded from stubs/server/seed.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

public class State {
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class User {
        String user_id;
        String user_xid = "";
        String mobile;
        String user_name;
        String wechat;
        String avatar;
        int shot_free;
        int vip_type;
        String exp;
        String device_id;
        boolean is_expired;
        String version_code;
        JsonObject extra;
        transient List<JsonObject> keyboards = new ArrayList<>(); // the personas on the user's keyboard, in order
        transient int personal_id; // the persona made from the first-run profile, 0 before
    }

    private final JsonObject seed;
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> userByDevice = new HashMap<>();
    private final Set<String> closed = new HashSet<>();
    private final List<JsonObject> events = new ArrayList<>();
    private final Map<String, StandInServer.Part> uploads = new HashMap<>();
    private long nextUserId;
    private int nextPersonaId = 10001;

    State(JsonObject seed) {
        this.seed = seed;
        nextUserId = seed.has("first_user_id") ? seed.get("first_user_id").getAsLong() : 1;
        seedFiles();
    }

    synchronized JsonElement seed(String name) {
        return seed.has(name) ? seed.get(name).deepCopy() : JsonNull.INSTANCE;
    }

    synchronized User userInfo(JsonObject payload) {
        User u = find(payload);
        if (u == null) {
            u = seed.has("new_user") ? StandInServer.GSON.fromJson(seed.get("new_user"), User.class) : new User();
            u.user_id = String.valueOf(nextUserId++);
            u.user_xid = "";
            u.device_id = string(payload, "device_id");
            u.keyboards = new ArrayList<>();
            for (JsonElement k : seed("default_keyboards").getAsJsonArray()) u.keyboards.add(k.getAsJsonObject());
            u.extra = new JsonObject(); // the intimacy the app shows a new user: the config's default
            u.extra.addProperty("close", seed.getAsJsonObject("config").get("default_intimacy").getAsInt());
            users.put(u.user_id, u);
            if (!u.device_id.isEmpty()) userByDevice.put(u.device_id, u.user_id);
        }
        if (closed.contains(u.user_id)) throw new Fail(205, "account closure pending");
        u.version_code = string(payload, "version_code");
        return u;
    }

    synchronized void logoff(JsonObject payload, int status) {
        User u = user(payload);
        if (status == 1) {
            closed.add(u.user_id);
        } else if (status == 2) {
            closed.remove(u.user_id);
        } else {
            throw new Fail(400, "unknown status " + status);
        }
    }

    /** The user the request names; an unknown one is refused. */
    private User user(JsonObject payload) {
        User u = find(payload);
        if (u == null) throw new Fail(400, "unknown user");
        return u;
    }

    private User find(JsonObject payload) {
        String xid = userByXid.get(string(payload, "user_xid")); // login and binding: a request carrying an xid is that account
        if (xid != null) return users.get(xid);
        String id = userByDevice.get(string(payload, "device_id"));
        if (id == null) id = string(payload, "user_id");
        User u = users.get(id);
        return u == null || u.user_xid == null || u.user_xid.isEmpty() ? u : null; // an account only through its xid
    }

    /** The personas on the keyboard of the user [payload] names. */
    synchronized List<JsonObject> keyboards(JsonObject payload) {
        User u = user(payload);
        return u.keyboards;
    }

    /** Membership as the server grants it once an order is paid; only a test's own call makes it here. */
    public synchronized void makeVip(String userId, int vipType, String exp) {
        User u = users.get(userId);
        if (u == null) throw new Fail(400, "unknown user");
        u.vip_type = vipType;
        u.exp = exp;
        u.is_expired = false;
    }

    synchronized void addEvent(JsonObject body) {
        events.add(body);
    }

    public synchronized List<JsonObject> events() {
        return new ArrayList<>(events);
    }

    synchronized String store(StandInServer.Part file) {
        String name = (uploads.size() + 1) + "-" + file.filename().replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(name, file);
        return name;
    }

    synchronized StandInServer.Part upload(String name) {
        return uploads.get(name);
    }

    // main screen
    private String packageFile; // the newer version's package, stored with the uploads once asked for

    /** Home data: the seed's promotion, unpaid-order and special offers, with the user's keyboard personas. */
    synchronized JsonObject homeInfo(JsonObject payload) {
        JsonObject home = seed("home_info").getAsJsonObject();
        JsonElement offers = seed("special_offers"); // the subscription area's offer dialogs
        if (offers.isJsonObject()) offers.getAsJsonObject().entrySet().forEach(e -> home.add(e.getKey(), e.getValue()));
        home.add("keyboards", StandInServer.GSON.toJsonTree(keyboards(payload)));
        return home;
    }

    /** The newest version for a client of the same package, whatever its version (the client compares), else nothing. */
    synchronized JsonObject upgrade(JsonObject payload, String baseUrl) {
        JsonObject latest = seed("upgrade").getAsJsonObject();
        if (!string(payload, "package_name").equals(string(latest, "package_name"))) return null;
        if (packageFile == null) {
            String text = "package " + string(latest, "package_name") + " version " + string(latest, "version_name");
            packageFile = store(new StandInServer.Part(string(latest, "file_name"),
                    "application/vnd.android.package-archive", text.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        }
        latest.addProperty("apk_url", baseUrl + "/files/" + packageFile);
        return latest;
    }

    // profile, personal keyboard, intimacy

    /** The traits offered to [gender] (seed `features`, one list per gender; "男" when none is given). */
    synchronized JsonElement features(String gender) {
        JsonObject all = seed.getAsJsonObject("features");
        return all.get(all.has(gender) ? gender : "男").deepCopy();
    }

    /** The first-run profile kept in the user's extra; [create] also puts the personal persona, composed from the
     *  chosen traits, first on the user's keyboard (in place of one created before). */
    synchronized User preset(JsonObject payload, JsonObject body, boolean create) {
        User u = user(payload);
        JsonArray ids = body.has("ids") && body.get("ids").isJsonArray() ? body.getAsJsonArray("ids") : new JsonArray();
        if (create && ids.isEmpty()) throw new Fail(400, "no trait chosen");
        List<String> names = new ArrayList<>();
        for (JsonElement id : ids) names.add(traitName(string(body, "gender"), id.getAsInt()));
        keepExtra(u, body);
        if (create) {
            u.keyboards.removeIf(k -> k.get("id").getAsInt() == u.personal_id);
            u.personal_id = nextPersonaId++;
            JsonObject persona = new JsonObject();
            persona.addProperty("id", u.personal_id);
            persona.addProperty("name", String.join("·", names));
            persona.addProperty("emoji", "✨");
            u.keyboards.add(0, persona);
        }
        return u;
    }

    /** The profile as edited in the keyboard settings. */
    synchronized User updatePreset(JsonObject payload, JsonObject body) {
        User u = user(payload);
        if (integer(body, "age") < 1) throw new Fail(400, "age too small");
        keepExtra(u, body);
        return u;
    }

    /** The chat intimacy (0..100) the user set. */
    synchronized User close(JsonObject payload, int close) {
        User u = user(payload);
        if (close < 0 || close > 100) throw new Fail(400, "intimacy out of range");
        keepExtra(u, new JsonObject()).addProperty("close", close);
        return u;
    }

    private String traitName(String gender, int id) {
        for (JsonElement t : features(gender).getAsJsonArray()) {
            if (t.getAsJsonObject().get("id").getAsInt() == id) return string(t.getAsJsonObject(), "name");
        }
        throw new Fail(400, "unknown trait " + id);
    }

    private JsonObject keepExtra(User u, JsonObject body) {
        for (String key : new String[] {"gender", "birthday", "age", "star_sign", "feature"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) u.extra.add(key, body.get(key));
        }
        return u.extra;
    }

    // login and binding
    private final Map<String, String> smsCodes = new HashMap<>(); // phone -> the code last sent to it
    private final Map<String, String> userByXid = new HashMap<>();
    private final Map<String, String> userByMobile = new HashMap<>();
    private final Map<String, String> userByWechat = new HashMap<>(); // the code WeChat answers stands for the WeChat user
    private final Random random = new Random();

    synchronized void sendCode(JsonObject body) {
        String mobile = string(body, "mobile");
        if (!mobile.matches("1\\d{10}")) throw new Fail(400, "手机号格式不正确");
        smsCodes.put(mobile, String.format("%06d", random.nextInt(1_000_000)));
    }

    /** The code last sent to [mobile], as the SMS shows it to the phone's owner. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    private String checkedMobile(JsonObject body) {
        String mobile = string(body, "mobile");
        String code = string(body, "code");
        if (code.isEmpty() || !code.equals(smsCodes.get(mobile))) throw new Fail(400, "验证码错误");
        smsCodes.remove(mobile);
        return mobile;
    }

    synchronized User loginByMobile(JsonObject payload, JsonObject body) {
        String mobile = checkedMobile(body);
        return login(payload, userByMobile, mobile, u -> u.mobile = mobile);
    }

    /** One-click login: the JGHelper stand-in's token is the phone number itself. */
    synchronized User loginByToken(JsonObject payload, JsonObject body) {
        String mobile = string(body, "login_token");
        if (mobile.isEmpty()) throw new Fail(400, "一键登录失败");
        return login(payload, userByMobile, mobile, u -> u.mobile = mobile);
    }

    synchronized User loginByWechat(JsonObject payload, JsonObject body) {
        String code = string(body, "code");
        if (code.isEmpty()) throw new Fail(400, "微信授权失败");
        return login(payload, userByWechat, code, u -> u.wechat = code);
    }

    synchronized User bindMobile(JsonObject payload, JsonObject body) {
        String mobile = checkedMobile(body);
        return bind(user(payload), userByMobile, mobile, u -> u.mobile = mobile);
    }

    synchronized User bindWechat(JsonObject payload, JsonObject body) {
        String code = string(body, "code");
        if (code.isEmpty()) throw new Fail(400, "微信授权失败");
        return bind(user(payload), userByWechat, code, u -> u.wechat = code);
    }

    /** The account [key] names; a new one is the guest on this device, or a fresh user when an account is signed in. */
    private User login(JsonObject payload, Map<String, String> accounts, String key, Consumer<User> link) {
        User u = users.get(accounts.get(key));
        if (u == null) {
            u = find(payload);
            if (u == null || !u.user_xid.isEmpty()) u = userInfo(new JsonObject());
        }
        return bind(u, accounts, key, link);
    }

    private User bind(User u, Map<String, String> accounts, String key, Consumer<User> link) {
        String owner = accounts.get(key);
        if (owner != null && !owner.equals(u.user_id)) throw new Fail(400, "该账号已绑定其他用户");
        link.accept(u);
        accounts.put(key, u.user_id);
        if (u.user_xid == null || u.user_xid.isEmpty()) {
            u.user_xid = UUID.randomUUID().toString().replace("-", "");
            userByXid.put(u.user_xid, u.user_id);
        }
        return u;
    }

    // keyboard features
    private final Map<String, Map<String, Integer>> freeUsed = new HashMap<>();

    /** One use of a free allowance (the config's speech_free, prologue_free, polish_free): what is left after it. */
    private int useFree(JsonObject payload, String kind) {
        User u = user(payload);
        lapse(u);
        int allowance = integer(seed.getAsJsonObject("config"), kind);
        Map<String, Integer> used = freeUsed.computeIfAbsent(u.user_id, k -> new HashMap<>());
        int left = allowance - used.getOrDefault(kind, 0);
        if (u.vip_type > 0) return left;
        if (u.is_expired) throw new Fail(202, "membership expired");
        if (left <= 0) throw new Fail(201, "no free use left");
        used.put(kind, used.getOrDefault(kind, 0) + 1);
        return left - 1;
    }

    private static String tone(int close) {
        return close < 30 ? "很高兴认识你" : close < 70 ? "我一直都在呢" : "想你啦";
    }

    /** A reply to the pasted words [body] carries, in the voice of the persona it names, at the intimacy it gives. */
    synchronized JsonObject speech(JsonObject payload, JsonObject body) {
        String words = string(body, "user_words").trim();
        if (words.isEmpty()) throw new Fail(400, "no words to reply to");
        String persona = "";
        for (JsonObject k : user(payload).keyboards) if (integer(k, "id") == integer(body, "id")) persona = string(k, "name");
        if (persona.isEmpty()) throw new Fail(400, "unknown persona " + integer(body, "id"));
        int free = useFree(payload, "speech_free");
        JsonObject o = new JsonObject();
        o.addProperty("speech", "【" + persona + "】你说“" + words + "”，" + tone(integer(body, "close")) + "，和我多说说吧");
        o.addProperty("free", free);
        return o;
    }

    /** An opening line for the topic [xid] names, from the seeded prologue topics. */
    synchronized JsonObject prologue(JsonObject payload, String xid) {
        for (JsonElement c : seed.getAsJsonArray("prologue_topics")) {
            for (JsonElement t : c.getAsJsonObject().getAsJsonArray("info")) {
                JsonObject topic = t.getAsJsonObject();
                if (!string(topic, "xid").equals(xid)) continue;
                int free = useFree(payload, "prologue_free");
                JsonObject o = new JsonObject();
                o.addProperty("id", integer(topic, "id"));
                o.addProperty("speech", "聊聊" + string(topic, "name") + "吧：" + string(topic, "prompt") + "（"
                        + string(c.getAsJsonObject(), "category") + "）");
                o.addProperty("free", free);
                return o;
            }
        }
        throw new Fail(400, "unknown topic " + xid);
    }

    /** Rewrites of the words to polish. */
    synchronized JsonObject polish(JsonObject payload, String words) {
        String w = words.trim().replaceAll("[。.!！?？~～]+$", "");
        if (w.isEmpty()) throw new Fail(400, "no words to polish");
        int free = useFree(payload, "polish_free");
        JsonObject o = new JsonObject();
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        list.add(w + "～");
        list.add("说真的，" + w + "。");
        list.add(w + "，你觉得呢？");
        o.add("speech", list);
        o.addProperty("free", free);
        return o;
    }


    // screenshot reply

    /** Replies to the screenshot the multipart [body] uploads as [file], or to the one stored before under its `img`
     *  URL, in the tone of the category its `id` names and from what the image holds (a PNG's size, else its byte
     *  count, and a digest). A non-member spends one of the user's free screenshots (`shot_free`). */
    synchronized JsonObject screenshot(JsonObject body, StandInServer.Part file, String base) {
        User u = user(body); // the form's user_id, user_xid and device_id
        JsonObject category = null;
        for (JsonElement c : seed.getAsJsonArray("screenshot_categories"))
            if (integer(c.getAsJsonObject(), "id") == integer(body, "id")) category = c.getAsJsonObject();
        if (category == null) throw new Fail(400, "unknown category " + string(body, "id"));
        String prefix = base + "/files/", img = string(body, "img");
        String name = file != null ? null : img.startsWith(prefix) ? img.substring(prefix.length()) : "";
        if (name != null && !uploads.containsKey(name)) throw new Fail(400, "no screenshot");
        lapse(u);
        if (!vip(u)) {
            if (u.is_expired) throw new Fail(202, "membership expired");
            if (u.shot_free <= 0) throw new Fail(201, "no free screenshot left");
            u.shot_free--;
        }
        if (name == null) name = store(new StandInServer.Part(file.filename(),
                java.net.URLConnection.guessContentTypeFromName(file.filename()), file.bytes()));
        byte[] b = uploads.get(name).bytes();
        java.nio.ByteBuffer png = java.nio.ByteBuffer.wrap(b);
        String what = b.length > 24 && png.getInt(0) == 0x89504e47 ? "这张" + png.getInt(16) + "×" + png.getInt(20) + "的截图"
                : "这张" + b.length + "字节的图片";
        String cat = "【" + string(category, "name") + "】", tone = string(category, "tone");
        JsonArray speech = new JsonArray();
        speech.add(cat + "看完" + what + "，" + tone);
        speech.add(cat + tone + "，图里的话我都记下了（" + String.format("%08x", java.util.Arrays.hashCode(b)) + "）");
        speech.add(cat + "关于" + what + "，" + tone + "，你觉得呢？");
        JsonObject o = new JsonObject();
        o.add("speech", speech);
        o.addProperty("free", u.shot_free);
        o.addProperty("img", prefix + name);
        return o;
    }

    // subscription and payment
    static class Order {
        String prepay_id;
        String user_id;
        String product_id;
        int pay_type;
        boolean paid;
        int queries; // how often the client asked for its state
    }

    private final Map<String, Order> orders = new LinkedHashMap<>();

    /** An order for the product the request names, for the user who sends it; it stays unpaid. */
    synchronized JsonObject prepay(JsonObject payload, JsonObject body) {
        User u = user(payload);
        String productId = string(body, "product_id");
        JsonObject product = product(productId);
        int payType = integer(body, "pay_type");
        if (payType != 1 && payType != 2) throw new Fail(400, "unknown pay_type " + payType);
        Order o = new Order();
        o.prepay_id = "order-" + (orders.size() + 1);
        o.user_id = u.user_id;
        o.product_id = productId;
        o.pay_type = payType;
        orders.put(o.prepay_id, o);
        String price = product.get("price").getAsString();
        JsonObject answer = new JsonObject();
        answer.addProperty("prepay_id", o.prepay_id);
        answer.addProperty("partner_id", payType == 1 ? "stand-in-partner" : "");
        answer.addProperty("pay_param", payType == 1 ? "wx-" + o.prepay_id
                : "out_trade_no=" + o.prepay_id + "&total_amount=" + price
                + (integer(product, "sign_type") == 2 ? "&alipay_sdk=stand-in&external_agreement_no=" + o.prepay_id : ""));
        answer.addProperty("sign", Integer.toHexString((o.prepay_id + productId + price).hashCode()));
        answer.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        answer.addProperty("nonce_str", Long.toHexString(System.nanoTime()));
        return answer;
    }

    /** Paid orders answer code 0; an unpaid one answers 1001, as the client polls for. */
    synchronized JsonObject payQuery(JsonObject body) {
        Order o = orders.get(string(body, "prepay_id"));
        if (o == null) throw new Fail(400, "unknown order");
        o.queries++;
        if (!o.paid) throw new Fail(1001, "订单未支付");
        JsonObject answer = new JsonObject();
        answer.addProperty("prepay_id", o.prepay_id);
        answer.addProperty("paid", true);
        return answer;
    }

    /** An Alipay agreement counts as signed only once its order is paid. */
    synchronized void signQuery(JsonObject body) {
        Order o = orders.get(string(body, "sign_no"));
        if (o == null || !o.paid) throw new Fail(1002, "未签约");
    }

    private JsonObject product(String productId) {
        JsonObject products = seed.getAsJsonObject("products");
        if (!products.has(productId)) throw new Fail(400, "unknown product " + productId);
        return products.getAsJsonObject(productId);
    }

    /** The orders made so far, for a test to read. */
    public synchronized List<JsonObject> orders() {
        List<JsonObject> list = new ArrayList<>();
        for (Order o : orders.values()) list.add(StandInServer.GSON.toJsonTree(o).getAsJsonObject());
        return list;
    }

    /** Marks an order paid, as the payment service's notice would; only a test's own call makes it here. */
    public synchronized void markPaid(String prepayId) {
        Order o = orders.get(prepayId);
        if (o == null) throw new Fail(400, "unknown order");
        o.paid = true;
        JsonObject product = product(o.product_id);
        int days = integer(product, "days");
        makeVip(o.user_id, integer(product, "vip_type"), days == 0 ? "终身" : LocalDate.now().plusDays(days).toString());
    }

    /** Sets one switch of the config the app fetches at start (a server-side setting). */
    public synchronized void setConfig(String key, boolean value) {
        seed.getAsJsonObject("config").addProperty(key, value);
    }

    // persona market, custom personas, my keyboard
    private final Map<String, List<JsonObject>> customs = new HashMap<>(); // each user's custom personas, newest first
    private int nextCustomId = 1;

    /** A membership whose date has passed lapses (the 202 the client expects). Dates compare as text, so a lifetime
     *  membership ("终身") never does. */
    private static void lapse(User u) {
        if (u.vip_type > 0 && u.exp != null && !u.exp.isEmpty() && u.exp.compareTo(LocalDate.now().toString()) < 0) {
            u.vip_type = 0;
            u.is_expired = true;
        }
    }

    private static boolean vip(User u) {
        return u.vip_type > 0 && !u.is_expired;
    }

    private static JsonObject onKeyboard(User u, int id) {
        for (JsonObject k : u.keyboards) if (k.get("id").getAsInt() == id) return k;
        return null;
    }

    /** The market's categories; the flags read 0 for yes, as the client reads them (is_exist: on this user's keyboard). */
    synchronized JsonArray personas(JsonObject payload) {
        User u = user(payload);
        JsonArray categories = seed("personas").getAsJsonArray();
        for (JsonElement c : categories) {
            for (JsonElement p : c.getAsJsonObject().getAsJsonArray("info")) {
                JsonObject o = p.getAsJsonObject();
                o.addProperty("is_exist", onKeyboard(u, o.get("id").getAsInt()) == null ? 1 : 0);
            }
        }
        return categories;
    }

    private JsonObject persona(int id) {
        for (JsonElement c : seed.getAsJsonArray("personas")) {
            for (JsonElement p : c.getAsJsonObject().getAsJsonArray("info")) {
                if (p.getAsJsonObject().get("id").getAsInt() == id) return p.getAsJsonObject();
            }
        }
        return null;
    }

    /** Adds a market persona (VIP-only ones, is_vip 0, for members only) or one of the user's custom personas. */
    synchronized int addKeyboard(JsonObject payload, int id) {
        User u = user(payload);
        if (onKeyboard(u, id) != null) throw new Fail(400, "已添加到我的键盘，请勿重复操作");
        JsonObject p = persona(id);
        if (p != null && integer(p, "is_vip") == 0 && !vip(u)) throw new Fail(403, "您还不是会员，需要开通会员才可以添加到键盘使用");
        if (p == null) p = custom(u, "persona_id", id);
        u.keyboards.add(keyboard(id, string(p, "name"), p.has("emoji") ? string(p, "emoji") : "⭐"));
        return id;
    }

    private static JsonObject keyboard(int id, String name, String emoji) {
        JsonObject k = new JsonObject();
        k.addProperty("id", id);
        k.addProperty("name", name);
        k.addProperty("emoji", emoji);
        return k;
    }

    /** The keyboard as [ids] orders it: those left out are removed; only personas already on it may appear. */
    synchronized List<JsonObject> orderKeyboards(JsonObject payload, JsonArray ids) {
        User u = user(payload);
        if (ids == null || ids.isEmpty()) throw new Fail(400, "no personas");
        List<JsonObject> order = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject k = onKeyboard(u, id.getAsInt());
            if (k == null || order.contains(k)) throw new Fail(400, "not on the keyboard: " + id);
            order.add(k);
        }
        u.keyboards = order;
        return order;
    }

    /** Avatars for custom personas by gender, as addresses on this server. */
    synchronized JsonArray customAvatars(String base) {
        JsonArray byGender = seed("custom_avatars").getAsJsonArray();
        for (JsonElement g : byGender) {
            for (JsonElement a : g.getAsJsonObject().getAsJsonArray("avatar_list")) {
                a.getAsJsonObject().addProperty("avatar", base + string(a.getAsJsonObject(), "avatar"));
            }
        }
        return byGender;
    }

    private JsonObject custom(User u, String key, int id) {
        for (JsonObject c : customs.getOrDefault(u.user_id, List.of())) if (integer(c, key) == id) return c;
        throw new Fail(400, "no such persona: " + id);
    }

    private static void copyDetails(JsonObject from, JsonObject to) {
        for (String key : new String[] {"name", "call", "work", "hobby", "feature", "gender", "star_sign", "birthday", "age", "status"}) {
            if (from.has(key) && !from.get(key).isJsonNull()) to.add(key, from.get(key).deepCopy());
        }
        String now = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
        to.addProperty("update_time", now);
        to.addProperty("date_time", now);
    }

    /** Generates a custom persona; members only, as the client's check on the generate button. */
    synchronized JsonObject saveCustom(JsonObject payload, JsonObject body, String base) {
        User u = user(payload);
        if (!vip(u)) throw new Fail(403, "开通会员后才可以生成专属聊天人设");
        JsonObject c = new JsonObject();
        int id = nextCustomId++;
        c.addProperty("id", id);
        c.addProperty("persona_id", 100000 + id);
        c.addProperty("user_id", u.user_id);
        c.addProperty("user_xid", u.user_xid);
        copyDetails(body, c);
        c.addProperty("create_time", string(c, "update_time"));
        String avatar = "";
        for (JsonElement g : customAvatars(base)) {
            JsonArray list = g.getAsJsonObject().getAsJsonArray("avatar_list");
            if (string(g.getAsJsonObject(), "gender").equals(string(body, "gender")) && !list.isEmpty()) {
                avatar = string(list.get(id % list.size()).getAsJsonObject(), "avatar");
            }
        }
        c.addProperty("avatar", avatar);
        customs.computeIfAbsent(u.user_id, k -> new ArrayList<>()).add(0, c);
        return c.deepCopy();
    }

    /** One page (from 1) of the user's custom personas, newest first. */
    synchronized List<JsonObject> customPersonas(JsonObject payload, int page, int size) {
        List<JsonObject> all = customs.getOrDefault(user(payload).user_id, List.of());
        int from = Math.min(all.size(), Math.max(page - 1, 0) * size);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : all.subList(from, Math.min(all.size(), from + size))) out.add(c.deepCopy());
        return out;
    }

    synchronized JsonObject updateCustom(JsonObject payload, JsonObject body) {
        User u = user(payload);
        JsonObject c = custom(u, "id", integer(body, "id"));
        copyDetails(body, c);
        if (!string(body, "avatar").isEmpty()) c.addProperty("avatar", string(body, "avatar"));
        JsonObject k = onKeyboard(u, integer(c, "persona_id"));
        if (k != null) k.addProperty("name", string(c, "name"));
        return c.deepCopy();
    }

    /** Status of a custom persona: 0 to generate, 1 generated, 2 added to the keyboard (which adds it there). */
    synchronized JsonObject customStatus(JsonObject payload, int id, int status) {
        User u = user(payload);
        JsonObject c = custom(u, "id", id);
        if (status == 2 && onKeyboard(u, integer(c, "persona_id")) == null) {
            u.keyboards.add(keyboard(integer(c, "persona_id"), string(c, "name"), "⭐"));
        }
        c.addProperty("status", status);
        return c.deepCopy();
    }


    // courses and tutorials
    private final Map<String, List<Integer>> channels = new HashMap<>(); // each user's chosen category ids, in order
    private final Map<String, Set<Integer>> likes = new HashMap<>();
    private final Map<String, Set<Integer>> collects = new HashMap<>();

    /** The media files the seed names (videos of articles and tutorials), served under /files/ like uploads. */
    private void seedFiles() {
        if (!seed.has("media_files")) return;
        for (Map.Entry<String, JsonElement> f : seed.getAsJsonObject("media_files").entrySet()) {
            uploads.put(f.getKey(), new StandInServer.Part(f.getKey(), "video/mp4",
                    java.util.Base64.getDecoder().decode(f.getValue().getAsString())));
        }
    }

    /** The user's channels (chosen ids, or the seed's default ones), the others as recommendations, and hot words. */
    synchronized JsonObject categories(JsonObject payload) {
        User u = user(payload);
        List<Integer> chosen = channels.get(u.user_id);
        com.google.gson.JsonArray user = new com.google.gson.JsonArray(), recommend = new com.google.gson.JsonArray();
        for (JsonElement c : seed("article_categories").getAsJsonArray()) {
            int id = c.getAsJsonObject().get("id").getAsInt();
            boolean mine = chosen == null ? c.getAsJsonObject().get("default").getAsBoolean() : chosen.contains(id);
            (mine ? user : recommend).add(c);
        }
        JsonObject o = new JsonObject();
        o.add("user", user);
        o.add("recommend", recommend);
        o.add("hot_words", seed("search_config").getAsJsonObject().get("hot_words"));
        return o;
    }

    synchronized JsonObject updateCategories(JsonObject payload, JsonObject body) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement id : body.getAsJsonArray("ids")) ids.add(id.getAsInt());
        if (ids.isEmpty()) throw new Fail(400, "choose at least one channel");
        channels.put(user(payload).user_id, ids);
        return categories(payload);
    }

    /** An article as the user sees it: counts, and whether the user liked or collected it; media paths made absolute. */
    private JsonObject view(JsonObject a, User u, String base) {
        JsonObject o = StandInServer.GSON.fromJson(StandInServer.GSON.toJson(a).replace("\"/files/", "\"" + base + "/files/"), JsonObject.class);
        int id = a.get("id").getAsInt();
        o.addProperty("has_like", likes.getOrDefault(u.user_id, Set.of()).contains(id));
        o.addProperty("has_col", collects.getOrDefault(u.user_id, Set.of()).contains(id));
        return o;
    }

    private JsonObject article(int id) {
        for (JsonElement a : seed.getAsJsonArray("articles")) {
            if (a.getAsJsonObject().get("id").getAsInt() == id) return a.getAsJsonObject();
        }
        throw new Fail(404, "no such article: " + id);
    }

    private List<JsonObject> page(List<JsonObject> all, JsonObject body, User u, String base) {
        int size = Math.max(1, integer(body, "page_size")), from = (Math.max(1, integer(body, "page_num")) - 1) * size;
        List<JsonObject> out = new ArrayList<>();
        for (int i = from; i < Math.min(all.size(), from + size); i++) out.add(view(all.get(i), u, base));
        return out;
    }

    /** A page of a category's articles (the category by name, as the tabs send it) or of a search over titles. */
    synchronized List<JsonObject> articles(JsonObject payload, JsonObject body, String base) {
        String category = string(body, "category"), fuzzy = body.has("fuzzy") ? string(body, "fuzzy").trim() : null;
        if (fuzzy != null && fuzzy.isEmpty()) throw new Fail(400, "empty search");
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (fuzzy != null ? string(a, "title").contains(fuzzy) : string(a, "category").equals(category)) all.add(a);
        }
        return page(all, body, user(payload), base);
    }

    synchronized JsonObject articleDetail(JsonObject payload, JsonObject body, String base) {
        JsonObject a = article(integer(body, "id"));
        a.addProperty("views_num", integer(a, "views_num") + 1);
        return view(a, user(payload), base);
    }

    /** Like or collect toggled for the user; the article's count follows. */
    synchronized JsonObject toggle(JsonObject payload, JsonObject body, String base, boolean like) {
        User u = user(payload);
        JsonObject a = article(integer(body, "id"));
        Set<Integer> set = (like ? likes : collects).computeIfAbsent(u.user_id, k -> new java.util.LinkedHashSet<>());
        String count = like ? "likes_num" : "cols_num";
        boolean on = !set.remove(a.get("id").getAsInt());
        if (on) set.add(a.get("id").getAsInt());
        a.addProperty(count, Math.max(0, integer(a, count) + (on ? 1 : -1)));
        return view(a, u, base);
    }

    /** The article before or after [id] in its category, of the same kind; 208 at either end. */
    synchronized JsonObject turnPage(JsonObject payload, JsonObject body, String base) {
        JsonObject current = article(integer(body, "id"));
        List<JsonObject> same = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (string(a, "category").equals(string(current, "category")) && string(a, "url_type").equals(string(current, "url_type"))) same.add(a);
        }
        int i = same.indexOf(current) + ("next".equals(string(body, "action")) ? 1 : -1);
        if (i < 0 || i >= same.size()) throw new Fail(208, "no more articles");
        return view(same.get(i), user(payload), base);
    }

    /** The user's liked or collected articles, the latest first. */
    synchronized List<JsonObject> userArticles(JsonObject payload, JsonObject body, String base, boolean like) {
        User u = user(payload);
        List<JsonObject> all = new ArrayList<>();
        for (int id : (like ? likes : collects).getOrDefault(u.user_id, Set.of())) all.add(0, article(id));
        return page(all, body, u, base);
    }

    synchronized JsonElement courses(String base) {
        return com.google.gson.JsonParser.parseString(seed("courses").toString().replace("\"/files/", "\"" + base + "/files/"));
    }


    // feedback, heartbeat, push
    private final List<JsonObject> feedback = new ArrayList<>();
    private final Map<String, Integer> heartbeats = new HashMap<>();

    synchronized void addFeedback(JsonObject body) {
        feedback.add(body);
    }

    /** What feedback arrived, as sent (category, question, order_no, img_urls, contact). */
    public synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    synchronized int heartbeat(JsonObject payload) {
        User u = user(payload);
        return heartbeats.merge(u.user_id, 1, Integer::sum);
    }

    /** How many heartbeats the user [userId] has sent. */
    public synchronized int heartbeats(String userId) {
        return heartbeats.getOrDefault(userId, 0);
    }

    static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int integer(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }
}
