// Stand-in for the app's server, which cannot be had: HTTP, encryption and routing, with state kept in memory.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class StandInServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final State state;

    private StandInServer(int port, JsonObject seed) throws IOException {
        state = new State(seed);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    public static StandInServer start(int port) {
        try {
            String seed = Files.readString(Path.of("stubs/server/seed.json"));
            return new StandInServer(port, JsonParser.parseString(seed).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stand-in server", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public State state() {
        return state;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
    }

    record Part(String filename, String contentType, byte[] bytes) {}

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/") && ex.getRequestMethod().equals("GET")) {
                Part file = state.upload(path.substring("/files/".length()));
                if (file == null) {
                    ex.sendResponseHeaders(404, -1);
                } else {
                    ex.getResponseHeaders().set("Content-Type", file.contentType());
                    send(ex, file.bytes());
                }
                return;
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            String[] key = null;
            JsonObject envelope;
            try {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                if (auth != null && !auth.isEmpty()) {
                    String pair = new String(Base64.getDecoder().decode(auth.trim()), StandardCharsets.UTF_8);
                    int colon = pair.indexOf(':');
                    if (colon < 0) throw new State.Fail(400, "bad Authorization header");
                    key = new String[] {pair.substring(0, colon), pair.substring(colon + 1)};
                }
                envelope = envelope(0, "ok", route(ex, path, raw, key));
            } catch (State.Fail f) {
                envelope = envelope(f.code, f.getMessage(), null);
            } catch (RuntimeException e) {
                envelope = envelope(400, "bad request: " + e.getMessage(), null);
            }
            String text = GSON.toJson(envelope);
            if (key != null) {
                ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
                text = crypt(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8), key);
            } else {
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
            send(ex, text.getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object route(HttpExchange ex, String path, byte[] raw, String[] key) {
        if (!ex.getRequestMethod().equals("POST")) throw new State.Fail(405, "POST only");
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, Part> files = new HashMap<>();
        JsonObject body;
        if (type != null && type.startsWith("multipart/form-data")) {
            body = multipart(raw, type, files);
        } else {
            String text = new String(raw, StandardCharsets.UTF_8);
            if (key != null) text = crypt(Cipher.DECRYPT_MODE, raw, key);
            JsonElement json = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
            body = json.getAsJsonObject();
        }
        JsonObject payload = body.has("payload") && body.get("payload").isJsonObject()
                ? body.getAsJsonObject("payload") : new JsonObject();
        switch (path) {
            case "/keyboard/common/config": return state.seed("config");
            case "/keyboard/feedback/config": return state.seed("feedback_config");
            case "/keyboard/user/info": return state.userInfo(payload);
            case "/keyboard/user/keyboard/list": return state.keyboards(payload);
            case "/keyboard/user/logoff": state.logoff(payload, State.integer(body, "status")); return null;
            case "/sensors":
            case "/multiSensors": state.addEvent(body); return null;
            case "/keyboard/upload": {
                Part file = files.get("file");
                if (file == null) throw new State.Fail(400, "no file part");
                return baseUrl() + "/files/" + state.store(file);
            }

            // main screen
            case "/keyboard/home/info": return state.homeInfo(payload);
            case "/keyboard/upgrade": return state.upgrade(payload, baseUrl());

            // profile, personal keyboard, intimacy
            case "/keyboard/feature/list": return state.features(State.string(body, "gender"));
            case "/keyboard/user/skip": return state.preset(payload, body, false);
            case "/keyboard/user/preset/v2": return state.preset(payload, body, true);
            case "/keyboard/user/preset/upd": return state.updatePreset(payload, body);
            case "/keyboard/close/list": return state.seed("intimacy_relations");
            case "/keyboard/user/close": return state.close(payload, State.integer(body, "close"));

            // login and binding
            case "/keyboard/user/code": state.sendCode(body); return null;
            case "/keyboard/user/login/mobile/v4": return state.loginByMobile(payload, body);
            case "/keyboard/user/login/mobile/v5": return state.loginByToken(payload, body);
            case "/keyboard/user/login/wechat/v3": return state.loginByWechat(payload, body);
            case "/keyboard/user/bind/mobile": return state.bindMobile(payload, body);
            case "/keyboard/user/bind/wechat/v2": return state.bindWechat(payload, body);

            // keyboard features
            case "/keyboard/persona/speech/v2": return state.speech(payload, body);
            case "/keyboard/prologue/info": return state.seed("prologue_topics");
            case "/keyboard/prologue/speech": return state.prologue(payload, State.string(body, "xid"));
            case "/keyboard/persona/polish": return state.polish(payload, State.string(body, "user_words"));

            // screenshot reply
            case "/keyboard/screenshot/info": return state.seed("screenshot_categories");
            case "/keyboard/screenshot/speech": return state.screenshot(body, files.get("file"), baseUrl());

            // subscription and payment
            case "/keyboard/member/config": return state.seed("member_config");
            case "/keyboard/android/prepay": return state.prepay(payload, body);
            case "/keyboard/android/pay/query": return state.payQuery(body);
            case "/keyboard/member/signQuery": state.signQuery(body); return null;

            // persona market, custom personas, my keyboard
            case "/keyboard/persona/info": return state.personas(payload);
            case "/keyboard/user/keyboard/add":
            case "/keyboard/user/keyboard/add/v2": return state.addKeyboard(payload, State.integer(body, "id"));
            case "/keyboard/user/keyboard/update/v2": return state.orderKeyboards(payload, body.getAsJsonArray("ids"));
            case "/keyboard/hobby/list": return state.seed("hobbies");
            case "/keyboard/custom/avatar/list": return state.customAvatars(baseUrl());
            case "/keyboard/custom/info":
                return state.customPersonas(payload, State.integer(body, "page_num"), State.integer(body, "page_size"));
            case "/keyboard/custom/save": return state.saveCustom(payload, body, baseUrl());
            case "/keyboard/custom/upd": return state.updateCustom(payload, body);
            case "/keyboard/custom/status/upd/v2":
                return state.customStatus(payload, State.integer(body, "id"), State.integer(body, "status"));

            // courses and tutorials
            case "/keyboard/article/cat/list": return state.categories(payload);
            case "/keyboard/article/cat/update": return state.updateCategories(payload, body);
            case "/keyboard/article/cat/info":
            case "/keyboard/article/search": return state.articles(payload, body, baseUrl());
            case "/keyboard/article/detail": return state.articleDetail(payload, body, baseUrl());
            case "/keyboard/article/like": return state.toggle(payload, body, baseUrl(), true);
            case "/keyboard/article/col": return state.toggle(payload, body, baseUrl(), false);
            case "/keyboard/article/page": return state.turnPage(payload, body, baseUrl());
            case "/keyboard/article/search/config": return state.seed("search_config");
            case "/keyboard/user/like/list": return state.userArticles(payload, body, baseUrl(), true);
            case "/keyboard/user/col/list": return state.userArticles(payload, body, baseUrl(), false);
            case "/keyboard/course/list": return state.courses(baseUrl());

            // feedback, heartbeat, push
            case "/keyboard/feedback/submit": state.addFeedback(body); return 0;
            case "/keyboard/push/heartbeat": return state.heartbeat(payload);

            default: throw new State.Fail(404, "no such path: " + path);
        }
    }

    private static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    private static void send(HttpExchange ex, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String crypt(int mode, byte[] input, String[] key) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(mode, new SecretKeySpec(key[0].getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(key[1].getBytes(StandardCharsets.UTF_8)));
            if (mode == Cipher.ENCRYPT_MODE) return Base64.getEncoder().encodeToString(c.doFinal(input));
            String b64 = new String(input, StandardCharsets.US_ASCII).trim();
            return new String(c.doFinal(Base64.getDecoder().decode(b64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new State.Fail(400, "cannot decrypt the request");
        }
    }

    private static JsonObject multipart(byte[] raw, String type, Map<String, Part> files) {
        String boundary = type.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        JsonObject fields = new JsonObject();
        int pos = indexOf(raw, ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), 0);
        if (pos < 0) throw new State.Fail(400, "bad multipart body");
        pos += delim.length - 2;
        while (pos + 2 <= raw.length && raw[pos] == '\r' && raw[pos + 1] == '\n') {
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
            int end = headEnd < 0 ? -1 : indexOf(raw, delim, headEnd + 4);
            if (end < 0) throw new State.Fail(400, "bad multipart body");
            String head = new String(raw, pos + 2, headEnd - pos - 2, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(raw, headEnd + 4, end);
            String name = header(head, ";\\s*name=\"([^\"]*)\"");
            String filename = header(head, "filename=\"([^\"]*)\"");
            if (filename == null) {
                fields.addProperty(name, new String(content, StandardCharsets.UTF_8));
            } else {
                String ct = header(head, "(?i)Content-Type:\\s*([^\\r\\n]+)");
                if (ct == null) ct = URLConnection.guessContentTypeFromName(filename);
                files.put(name, new Part(filename, ct == null ? "application/octet-stream" : ct.trim(), content));
            }
            pos = end + delim.length;
        }
        return fields;
    }

    private static String header(String head, String regex) {
        Matcher m = Pattern.compile(regex).matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] target, int from) {
        outer:
        for (int i = from; i <= data.length - target.length; i++) {
            for (int j = 0; j < target.length; j++) {
                if (data[i + j] != target[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
