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
        String xid = string(payload, "user_xid"); // an account is reached by its xid, a guest by its device
        if (!xid.isEmpty()) for (User u : users.values()) if (xid.equals(u.user_xid)) return u;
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
    private String packageFile; // the newer version's package, stored with the uploads once asked for

    /** Home data: the seed's promotion and unpaid-order offers, with the user's keyboard personas. */
    synchronized JsonObject homeInfo(JsonObject payload) {
        JsonObject home = seed("home_info").getAsJsonObject();
        home.add("keyboards", StandInServer.GSON.toJsonTree(keyboards(payload)));
        return home;
    }

    /** The newer version for a client of the same package with an older version code, else nothing. */
    synchronized JsonObject upgrade(JsonObject payload, String baseUrl) {
        JsonObject latest = seed("upgrade").getAsJsonObject();
        String version = string(payload, "version_code");
        if (!string(payload, "package_name").equals(string(latest, "package_name"))
                || (!version.isEmpty() && Integer.parseInt(version) >= integer(latest, "version_code"))) return null;
        if (packageFile == null) {
            String text = "package " + string(latest, "package_name") + " version " + string(latest, "version_name");
            packageFile = store(new StandInServer.Part(string(latest, "file_name"),
                    "application/vnd.android.package-archive", text.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        }
        latest.addProperty("apk_url", baseUrl + "/files/" + packageFile);
        return latest;
    }

    /** WeChat login, minimal until the login area's lands: the account of that WeChat code, with its own xid. */
    synchronized User wechatLogin(JsonObject payload, String code) {
        for (User u : users.values()) if (code.equals(u.wechat)) return u;
        User u = userInfo(new JsonObject());
        u.user_xid = "wx" + u.user_id;
        u.wechat = code;
        u.device_id = string(payload, "device_id");
        return u;
    }

    // profile, personal keyboard, intimacy

    // login and binding

    // keyboard features

    // screenshot reply

    // subscription and payment

    // persona market, custom personas, my keyboard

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
