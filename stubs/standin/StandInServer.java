package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/**
 * Stand-in for the servers the app talks to and that cannot be reached here: the TMDB API (under
 * /3/), its images (under /t/p/) and the torrent search site (everything else), on one port of
 * this machine. It answers from stubs/standin/data.json, computing each answer from the request,
 * and draws each image as one solid colour taken from its file name.
 * Run: standin.StandInServer [port, default 8080]; it prints its port, and the app is pointed at
 * it with -Dtmdb.url=http://127.0.0.1:PORT/3/ -Dtorrent.url=http://127.0.0.1:PORT/
 */
public class StandInServer {
    private static final int PAGE_SIZE = 20;
    private final JsonObject data;
    private final HttpServer server;
    /** The path segment the torrent site's script names; made up at each start. */
    private final String segment = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
    private final AtomicInteger requests = new AtomicInteger();

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server on port " + server.port());
    }

    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    private StandInServer(int port) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(
                StandInServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String segment() {
        return segment;
    }

    /** How many requests the server has answered. */
    public int requests() {
        return requests.get();
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        String[] path = exchange.getRequestURI().getRawPath().substring(1).split("/");
        for (int i = 0; i < path.length; i++) {
            path[i] = URLDecoder.decode(path[i].replace("+", "%2B"), StandardCharsets.UTF_8);
        }
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        Object answer;
        if (path[0].equals("3")) {
            // Any api_key value is accepted; TMDB checks the key and answers 401 for a wrong one
            // as well.
            answer = query.containsKey("api_key") ? tmdb(path, query) : 401;
        } else if (path[0].equals("t") && path.length == 4) {
            // The size segment path[2] is ignored: every poster is the same 20 by 30 PNG, where
            // TMDB serves the picture scaled to that size.
            answer = image(path[3]);
        } else {
            answer = torrentSite(path);
        }
        int status = answer instanceof Integer ? (Integer) answer : 200;
        // Errors carry only status_code, set to the HTTP status; TMDB's error bodies instead hold
        // its own code (7 for a bad key, 34 for a missing resource), a status_message and success
        // false.
        String body = answer instanceof Integer ? "{\"status_code\":" + status + "}" : answer.toString();
        String type = answer instanceof byte[] ? "image/png" : (body.startsWith("!") ? "application/javascript" : "application/json") + "; charset=utf-8";
        byte[] bytes = answer instanceof byte[] ? (byte[]) answer : body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** TMDB: movie|tv/{list}, search/movie|tv, movie|tv/{id}[/credits|videos|reviews|similar], tv/{id}/season/{n}. */
    private Object tmdb(String[] path, Map<String, String> query) {
        if (path.length < 3) {
            return 404;
        }
        if (path[1].equals("search")) {
            JsonArray titles = titles(path[2]);
            if (titles == null) {
                return 404;
            }
            // Matching is a case-insensitive substring test on title or name, kept in data order;
            // TMDB ranks search results by its own relevance search.
            String words = query.getOrDefault("query", "").toLowerCase(Locale.ROOT);
            JsonArray matches = new JsonArray();
            for (JsonElement title : titles) {
                if (name(title.getAsJsonObject()).toLowerCase(Locale.ROOT).contains(words)) {
                    matches.add(title);
                }
            }
            return page(matches, query);
        }
        JsonArray titles = titles(path[1]);
        if (titles == null) {
            return 404;
        }
        if (!path[2].matches("\\d+")) {
            JsonArray listed = new JsonArray();
            for (JsonElement title : titles) {
                if (title.getAsJsonObject().getAsJsonArray("lists").contains(new JsonPrimitive(path[2]))) {
                    listed.add(title);
                }
            }
            return page(listed, query);
        }
        JsonObject title = find(titles, "id", Integer.parseInt(path[2]));
        if (title == null) {
            return 404;
        }
        if (path.length == 3) {
            return title;
        }
        switch (path[3]) {
            case "credits":
                return title.get("credits");
            case "videos":
                return results(title.getAsJsonArray("videos"));
            case "reviews":
                return results(title.getAsJsonArray("reviews"));
            case "similar":
                JsonArray similar = new JsonArray();
                for (JsonElement id : title.getAsJsonArray("similar")) {
                    similar.add(find(titles, "id", id.getAsInt()));
                }
                return page(similar, query);
            case "season":
                JsonObject season = path.length > 4 && path[4].matches("\\d+") && title.has("seasons")
                        ? find(title.getAsJsonArray("seasons"), "season_number", Integer.parseInt(path[4])) : null;
                return season == null ? 404 : season;
            default:
                return 404;
        }
    }

    /** The torrent site: /b.min.js, /{segment}/{query}/{id}/0/SEED/NONE/1, /{segment}/{site}/{base64 of a page url}. */
    private Object torrentSite(String[] path) {
        if (path.length == 1 && path[0].equals("b.min.js")) {
            return "!function(){var zq=\"" + segment + "\";function s(q,r){u.url=\"/\"+zq+\"/\"+q+\"/\"+r+\"/0/SEED/NONE/1\"}}();";
        }
        if (!path[0].equals(segment)) {
            return 404;
        }
        JsonArray torrents = data.getAsJsonArray("torrents");
        if (path.length == 7) {
            JsonArray matches = new JsonArray();
            for (JsonElement element : torrents) {
                String name = element.getAsJsonObject().get("name").getAsString().toLowerCase(Locale.ROOT);
                boolean all = true;
                for (String word : path[1].toLowerCase(Locale.ROOT).split("\\s+")) {
                    all &= name.contains(word);
                }
                if (all) {
                    matches.add(element);
                }
            }
            return matches;
        }
        if (path.length == 3) {
            String page = new String(Base64.getDecoder().decode(path[2]), StandardCharsets.UTF_8);
            for (JsonElement element : torrents) {
                JsonObject torrent = element.getAsJsonObject();
                if (torrent.get("url").getAsString().equals(page) && torrent.get("site").getAsString().equals(path[1])) {
                    JsonObject answer = new JsonObject();
                    answer.addProperty("url", torrent.has("magnet") ? torrent.get("magnet").getAsString()
                            : "magnet:?xt=urn:btih:" + sha1(page) + "&dn=" + torrent.get("name").getAsString());
                    return answer;
                }
            }
        }
        return 404;
    }

    /** A small PNG poster of one colour, which the file name decides. */
    private static byte[] image(String file) throws IOException {
        BufferedImage image = new BufferedImage(20, 30, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(file.hashCode() & 0xffffff));
        graphics.fillRect(0, 0, 20, 30);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private JsonArray titles(String kind) {
        return kind.equals("movie") ? data.getAsJsonArray("movies") : kind.equals("tv") ? data.getAsJsonArray("tv") : null;
    }

    private static String name(JsonObject title) {
        return (title.has("title") ? title.get("title") : title.get("name")).getAsString();
    }

    private static JsonObject find(JsonArray array, String key, int value) {
        for (JsonElement element : array) {
            if (element.getAsJsonObject().get(key).getAsInt() == value) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject results(JsonArray results) {
        JsonObject answer = new JsonObject();
        answer.add("results", results);
        return answer;
    }

    private static JsonObject page(JsonArray all, Map<String, String> query) {
        // Any page past the last gives empty results here; TMDB rejects pages above 500 with an
        // error.
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            results.add(all.get(i));
        }
        JsonObject answer = results(results);
        answer.addProperty("page", page);
        answer.addProperty("total_results", all.size());
        answer.addProperty("total_pages", (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        return answer;
    }

    private static String sha1(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
