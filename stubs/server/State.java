// Stand-in for the app's server, which cannot be had: its data (users by device, closed accounts, events, uploads),
// kept in memory and seeded from stubs/server/seed.json.
package server;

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

    private User user(JsonObject payload) {
        User u = find(payload);
        if (u == null) throw new Fail(400, "unknown user");
        return u;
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

    static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int integer(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }
}
