// Stand-in for the app's server, which cannot be had: its data (users by device, closed accounts, events, uploads),
// kept in memory and seeded from stubs/server/seed.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
    }

    private final JsonObject seed;
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> userByDevice = new HashMap<>();
    private final Set<String> closed = new HashSet<>();
    private final List<JsonObject> events = new ArrayList<>();
    private final Map<String, StandInServer.Part> uploads = new HashMap<>();
    private long nextUserId;

    State(JsonObject seed) {
        this.seed = seed;
        nextUserId = seed.has("first_user_id") ? seed.get("first_user_id").getAsLong() : 1;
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
            users.put(u.user_id, u);
            if (!u.device_id.isEmpty()) userByDevice.put(u.device_id, u.user_id);
        }
        if (closed.contains(u.user_id)) throw new Fail(205, "account closure pending");
        u.version_code = string(payload, "version_code");
        return u;
    }

    synchronized void logoff(JsonObject payload, int status) {
        User u = find(payload);
        if (u == null) throw new Fail(400, "unknown user");
        if (status == 1) {
            closed.add(u.user_id);
        } else if (status == 2) {
            closed.remove(u.user_id);
        } else {
            throw new Fail(400, "unknown status " + status);
        }
    }

    private User find(JsonObject payload) {
        String id = userByDevice.get(string(payload, "device_id"));
        if (id == null) id = string(payload, "user_id");
        return users.get(id);
    }

    /** The personas on the keyboard of the user [payload] names. */
    synchronized List<JsonObject> keyboards(JsonObject payload) {
        User u = find(payload);
        if (u == null) throw new Fail(400, "unknown user");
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

    // profile, personal keyboard, intimacy

    // login and binding

    // keyboard features

    // screenshot reply

    // subscription and payment

    // persona market, custom personas, my keyboard
    private final Map<String, List<JsonObject>> customs = new HashMap<>(); // each user's custom personas, newest first
    private int nextCustomId = 1;

    private User user(JsonObject payload) {
        User u = find(payload);
        if (u == null) throw new Fail(400, "unknown user");
        return u;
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

    // feedback, heartbeat, push

    static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int integer(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }
}
