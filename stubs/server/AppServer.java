// Stand-in for the app's own server (the API host, the OTP service and the conversation host):
// serves every path the app calls, in the shapes its parsers read, from stubs/server/seed.json kept
// in memory; what a user sends is stored and comes back on the next read.
package server;

import com.google.gson.Gson;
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
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Start: {@link #start()} (tests, the README's start) takes a free loopback port and sets the system
 * property {@code app.server} that {@code app.net.ApiUrls} reads; {@code main} serves on a given port.
 */
public final class AppServer {
    private static final Pattern ID_PATH = Pattern.compile("api/v1/([a-z-]+)/(\\d+)/");
    private static final int PAGE = 20;
    private final JsonObject db;
    private final String root;
    private final Random random = new Random();

    private AppServer(JsonObject db, String root) {
        this.db = db;
        this.root = root;
    }

    /** Starts the server once per JVM and points the app at it; returns its root URL. */
    public static synchronized String start() throws IOException {
        String url = System.getProperty("app.server");
        if (url == null || System.getProperty("app.server.running") == null) {
            url = serve(0);
            System.setProperty("app.server", url);
            System.setProperty("app.server.running", "1");
        }
        return url;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("App server at " + serve(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    static String serve(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String root = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        String seed = new String(Files.readAllBytes(Paths.get(System.getProperty("app.seed", "stubs/server/seed.json"))), StandardCharsets.UTF_8);
        AppServer server = new AppServer(JsonParser.parseString(seed.replace("{server}", root)).getAsJsonObject(), root);
        http.createContext("/", server::handle);
        http.start();
        return root;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object reply;
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            Map<String, String> q = form(ex.getRequestURI().getRawQuery());
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = text.trim().startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : toJson(form(text));
            JsonObject user = user(ex.getRequestHeaders().getFirst("Authorization"), q);
            reply = route(ex.getRequestMethod(), path, q, body, user);
            if (reply instanceof Integer) {
                status = (Integer) reply;
                reply = error(status == 401 ? "bad ApiKey or username/api_key" : status == 403 ? "not yours" : "no such path");
            }
        } catch (RuntimeException e) {
            status = 400;
            reply = error(String.valueOf(e));
        }
        byte[] out = reply instanceof byte[] ? (byte[]) reply : new Gson().toJson((JsonElement) reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply instanceof byte[] ? "audio/mpeg" : "application/json");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** One reply per path: a JsonElement, audio bytes, or an HTTP status for a refusal. */
    private Object route(String method, String path, Map<String, String> q, JsonObject body, JsonObject user) {
        boolean get = method.equals("GET");
        // Every audio path gets the same eight fixed bytes here, whatever file it names, unlike a
        // real audio host.
        if (path.startsWith("audio/")) return new byte[]{(byte) 0xFF, (byte) 0xFB, (byte) 0x90, 0x64, 0, 0, 0, 0};
        if (db.getAsJsonObject("conversations").has(path)) return db.getAsJsonObject("conversations").get(path);
        switch (path) {
            case "api/v1/social-login-app/": return login(body);
            case "api/regenerate_otp/": {
                String code = String.valueOf(1000 + random.nextInt(9000));
                db.getAsJsonObject("otps").addProperty(body.get("mobile").getAsString(), code);
                System.out.println("OTP for " + body.get("mobile").getAsString() + ": " + code);
                return obj("code", 1);
            }
            case "api/verify_otp/": {
                JsonElement issued = db.getAsJsonObject("otps").get(body.get("mobile").getAsString());
                return obj("code", issued == null ? 2 : issued.getAsString().equals(body.get("otp").getAsString()) ? 1 : 0);
            }
            case "api/v1/category/for-app-updated-new/": {
                JsonElement found = q.containsKey("post_id") ? db.getAsJsonObject("posts").get(q.get("post_id"))
                        : db.getAsJsonObject("categories").get(q.get("id"));
                return found == null ? 404 : found;
            }
            case "api/search/": return search(q);
            case "api/v1/android-login-issues-new/":
            case "api/v1/saved-post-limit-exceeded/":
                return get ? posted(path) : store(path, body, user);
        }
        if (user == null) return 401;
        switch (path) {
            case "api/v1/user-notification/": return notifications(q, user);
            case "api/v1/question/": return get ? questions(q) : add("questions", body, user);
            case "api/v1/answer/": {
                JsonObject answer = add("answers", body, user);
                JsonObject question = byId("questions", body.get("question").getAsString());
                if (question != null) notify(question.get("author_id").getAsInt(), "Your question has a new answer", question.get("id").getAsString());
                return answer;
            }
            case "api/v1/comment-of/": return add("comments", body, user);
            case "api/v1/comments/": {
                JsonArray list = new JsonArray();
                for (JsonElement c : db.getAsJsonArray("comments"))
                    if (c.getAsJsonObject().get("type_id").getAsString().equals(q.get("answer_id"))) list.add(c);
                return list;
            }
            case "api/v1/app-config/": return topicGroups(user);
            case "api/v1/topics/": {
                JsonObject mine = subscriptions(user);
                for (JsonElement t : body.getAsJsonArray("topics"))
                    mine.addProperty(String.valueOf(t.getAsJsonObject().get("topic_id").getAsInt()), t.getAsJsonObject().get("subscribed").getAsInt());
                return topicGroups(user);
            }
            case "api/v1/user-profile/":
                if (!get) for (String key : new String[]{"email", "mobile_number", "user_app"})
                    if (body.has(key)) user.add(key, body.get(key));
                return user;
            case "api/v1/quiz/": {
                JsonArray all = new JsonArray();
                for (String id : db.getAsJsonObject("quizzes").keySet()) all.add((JsonElement) quiz(id, user));
                int offset = Integer.parseInt(q.getOrDefault("offset", "0"));
                JsonArray page = new JsonArray();
                for (int i = offset; i < Math.min(all.size(), offset + PAGE); i++) page.add(all.get(i));
                return page(page, all.size(), offset, PAGE, null);
            }
            case "api/v1/quiz-score/": {
                db.getAsJsonObject("quiz_scores").add(user.get("id").getAsString() + "/" + body.get("quiz_id").getAsString(), body.get("user_answers"));
                return body;
            }
            case "api/v1/premium-user/":
            case "api/v1/premium-user-maths/":
            case "api/v1/fcm-registration/":
            case "api/v1/user-app/":
                return get ? posted(path) : store(path, body, user);
        }
        Matcher m = ID_PATH.matcher(path);
        if (!m.matches()) return 404;
        String kind = m.group(1), id = m.group(2);
        switch (kind) {
            case "quiz": return quiz(id, user);
            case "question": if (get) return question(id); // a PUT edits it like an answer or comment
            case "answer":
            case "comment-of": {
                JsonObject item = byId(kind.equals("comment-of") ? "comments" : kind + "s", id);
                if (item == null) return 404;
                if (item.get("author_id").getAsInt() != user.get("id").getAsInt()) return 403;
                for (String key : body.keySet()) if (!key.equals("id") && !key.equals("author_id")) item.add(key, body.get(key));
                return item;
            }
            case "delete-question":
            case "delete-answer":
            case "delete-comment": {
                String table = kind.equals("delete-question") ? "questions" : kind.equals("delete-answer") ? "answers" : "comments";
                JsonObject item = byId(table, id);
                if (item == null) return 404;
                if (item.get("author_id").getAsInt() != user.get("id").getAsInt()) return 403;
                db.getAsJsonArray(table).remove(item);
                return obj("deleted", Integer.parseInt(id));
            }
        }
        return 404;
    }

    /** The user named by the ApiKey header ("ApiKey name:key") or the username/api_key parameters. */
    private JsonObject user(String header, Map<String, String> q) {
        String name = q.get("username"), key = q.get("api_key");
        if (header != null && header.startsWith("ApiKey ") && header.indexOf(':') > 0) {
            name = header.substring(7, header.indexOf(':'));
            key = header.substring(header.indexOf(':') + 1);
        }
        for (JsonElement u : db.getAsJsonArray("users")) {
            JsonObject o = u.getAsJsonObject();
            if (o.get("username").getAsString().equals(name) && o.get("api_key").getAsString().equals(key)) return o;
        }
        return null;
    }

    private JsonObject login(JsonObject body) {
        String email = body.get("email").getAsString();
        JsonObject user = null;
        for (JsonElement u : db.getAsJsonArray("users"))
            if (u.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(email)) user = u.getAsJsonObject();
        boolean isNew = user == null;
        if (isNew) {
            user = new JsonObject();
            user.addProperty("id", nextId("users"));
            user.addProperty("username", email.replaceAll("@.*", "") + user.get("id").getAsInt());
            user.addProperty("api_key", Long.toHexString(random.nextLong()));
            user.addProperty("email", email);
            user.addProperty("name", body.has("name") ? body.get("name").getAsString() : email);
            if (body.has("mobile_number")) user.add("mobile_number", body.get("mobile_number"));
            user.addProperty("user_image_url", root + "audio/none.png");
            user.addProperty("user_type", 0);
            db.getAsJsonArray("users").add(user);
        }
        JsonObject reply = user.deepCopy();
        reply.addProperty("user_id", user.get("id").getAsInt());
        reply.addProperty("is_new_user", isNew);
        return reply;
    }

    private JsonObject questions(Map<String, String> q) {
        JsonArray all = new JsonArray();
        String topics = q.getOrDefault("topic", "");
        for (JsonElement e : db.getAsJsonArray("questions")) {
            boolean match = topics.isEmpty();
            for (String t : topics.split(","))
                for (JsonElement qt : e.getAsJsonObject().getAsJsonArray("topics")) match |= qt.getAsString().replaceAll("\\D", "").equals(t.trim()); // 43 or "/api/v1/topic/43/"
            if (match) all.add(e);
        }
        int offset = Integer.parseInt(q.getOrDefault("offset", "0")), limit = Integer.parseInt(q.getOrDefault("limit", "" + PAGE));
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(all.size(), offset + limit); i++) page.add(all.get(i));
        String next = offset + limit >= all.size() ? null : "v1/question/?username=" + q.get("username") + "&api_key="
                + q.get("api_key") + "&format=json&offset=" + (offset + limit) + "&limit=" + limit;
        return page(page, all.size(), offset, limit, next);
    }

    private Object question(String id) {
        JsonObject question = byId("questions", id);
        if (question == null) return 404;
        JsonObject full = question.deepCopy();
        JsonArray answers = new JsonArray();
        for (JsonElement a : db.getAsJsonArray("answers"))
            if (a.getAsJsonObject().get("question").getAsString().equals(id)) answers.add(a);
        full.add("answers", answers);
        return full;
    }

    private JsonObject notifications(Map<String, String> q, JsonObject user) {
        JsonArray list = new JsonArray();
        String from = q.getOrDefault("time-from", "");
        for (JsonElement n : db.getAsJsonArray("notifications")) {
            JsonObject o = n.getAsJsonObject();
            if (o.get("user").getAsInt() == user.get("id").getAsInt() && o.get("date_time_created").getAsString().compareTo(from) > 0) list.add(o);
        }
        return page(list, list.size(), 0, list.size(), null);
    }

    private void notify(int userId, String message, String questionId) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonObject data = new JsonObject();
        data.addProperty("id", nextId("notifications"));
        data.addProperty("message", message);
        data.addProperty("type", "1");
        data.addProperty("question_id", questionId);
        data.addProperty("date_time_created", now);
        JsonObject notification = new JsonObject();
        notification.addProperty("date_time_created", now);
        notification.add("data_of_json_sent", data);
        JsonObject row = obj("user", userId);
        row.addProperty("id", data.get("id").getAsInt());
        row.addProperty("date_time_created", now);
        row.add("notification", notification);
        db.getAsJsonArray("notifications").add(row);
    }

    private JsonArray topicGroups(JsonObject user) {
        JsonArray groups = db.getAsJsonArray("topic_groups").deepCopy();
        JsonObject mine = subscriptions(user);
        for (JsonElement g : groups)
            for (JsonElement t : g.getAsJsonObject().getAsJsonArray("topics")) {
                JsonObject topic = t.getAsJsonObject();
                topic.add("subscribed", mine.has(topic.get("topic_id").getAsString()) ? mine.get(topic.get("topic_id").getAsString()) : topic.get("subscribed"));
            }
        return groups;
    }

    private JsonObject subscriptions(JsonObject user) {
        JsonObject all = db.getAsJsonObject("subscriptions");
        if (!all.has(user.get("id").getAsString())) all.add(user.get("id").getAsString(), new JsonObject());
        return all.getAsJsonObject(user.get("id").getAsString());
    }

    private Object quiz(String id, JsonObject user) {
        JsonElement quiz = db.getAsJsonObject("quizzes").get(id);
        if (quiz == null) return 404;
        JsonObject copy = quiz.getAsJsonObject().deepCopy();
        JsonElement answers = db.getAsJsonObject("quiz_scores").get(user.get("id").getAsString() + "/" + id);
        for (JsonElement question : copy.getAsJsonArray("questions")) {
            String qid = question.getAsJsonObject().get("id").getAsString();
            // -1: not answered yet
            question.getAsJsonObject().addProperty("user_answer", answers != null && answers.getAsJsonObject().has(qid) ? answers.getAsJsonObject().get(qid).getAsInt() : -1);
        }
        return copy;
    }

    private JsonObject search(Map<String, String> q) {
        JsonArray hits = new JsonArray();
        String words = q.getOrDefault("q", "").toLowerCase();
        for (JsonElement e : db.getAsJsonArray("search"))
            if (e.getAsJsonObject().get("name").getAsString().toLowerCase().contains(words)) hits.add(e);
        int page = Integer.parseInt(q.getOrDefault("page", "1")), size = 10;
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) results.add(hits.get(i));
        JsonObject reply = obj("num_pages", Math.max(1, (hits.size() + size - 1) / size));
        reply.add("results", results);
        return reply;
    }

    /** Adds what the user sent as a new row of a table, with its id, author and time. */
    private JsonObject add(String table, JsonObject body, JsonObject user) {
        JsonObject row = body.deepCopy();
        row.addProperty("id", nextId(table));
        row.addProperty("author", user.get("username").getAsString());
        row.addProperty("author_id", user.get("id").getAsInt());
        row.addProperty("date_time", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
        if (table.equals("questions") && !row.has("topics")) { // one asked from a post is filed under the app's topic, 43, as the seed's is
            row.add("topics", new JsonArray());
            row.getAsJsonArray("topics").add(43);
        }
        db.getAsJsonArray(table).add(row);
        return row;
    }

    private JsonObject store(String path, JsonObject body, JsonObject user) {
        JsonObject row = body.deepCopy();
        if (user != null) row.addProperty("user_id", user.get("id").getAsInt());
        JsonObject posted = db.getAsJsonObject("posted");
        if (!posted.has(path)) posted.add(path, new JsonArray());
        posted.getAsJsonArray(path).add(row);
        return row;
    }

    private JsonArray posted(String path) {
        JsonArray rows = db.getAsJsonObject("posted").getAsJsonArray(path);
        return rows == null ? new JsonArray() : rows;
    }

    private JsonObject byId(String table, String id) {
        for (JsonElement e : db.getAsJsonArray(table))
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    private int nextId(String table) {
        int max = 0;
        for (JsonElement e : db.getAsJsonArray(table)) max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        return max + 1;
    }

    private static JsonObject page(JsonArray objects, int total, int offset, int limit, String next) {
        JsonObject meta = obj("total_count", total);
        meta.addProperty("offset", offset);
        meta.addProperty("limit", limit);
        meta.addProperty("next", next);
        JsonObject reply = new JsonObject();
        reply.add("meta", meta);
        reply.add("objects", objects);
        return reply;
    }

    private static JsonObject obj(String key, Number value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o;
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null && !raw.isEmpty())
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        return map;
    }

    private static JsonObject toJson(Map<String, String> map) {
        JsonObject o = new JsonObject();
        map.forEach(o::addProperty);
        return o;
    }
}
