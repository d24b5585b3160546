/*
 * Stand-in for the app's PhpFile/*.php backend (the original PHP is not available): answers
 * POST <base>PhpFile/<name>.php from the data file stubs/server/content.json, and serves
 * GET/HEAD <base>media/<name> (posters, videos, apks) with generated bodies.
 */
package contentserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * At construction it binds an HTTP server to a free loopback port, puts that base URL into the
 * JSON data, expands the record templates and numbers every movie, web-series row and short movie
 * with one running id, then starts serving. Each form POST is routed by its script name through
 * the synchronized answer switch, which filters the in-memory records and wraps them in a one-key
 * JSON object, dropping keys that begin with an underscore such as _flags. A name the switch does
 * not know gets 404. Media requests honour a single byte range and HEAD, and their bytes are
 * generated rather than read from stored files.
 */
public final class ContentServer {

    /** The keys of a movie / episode record, in the order the callers read them ("id" + REC21). */
    private static final String[] RECORD_KEYS = {"id", "activity", "ImageUrlHorizontal", "ImageUrlVertical", "videoUrl",
            "videoUrlSecond", "downloadUrlOne", "downloadUrlSecond", "directOne", "directSecond", "movieName", "imbd",
            "catergory", "rating", "htmlFile", "Industry", "latest", "latestCatergory", "keyName", "pathName",
            "driveImageUrlHorizontal", "driveImageUrlVertical"};
    private static final Pattern VARIABLE = Pattern.compile("\\{(\\w+)\\}");
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");
    private static final int MEDIA_SIZE = 300 * 1024;

    private final HttpServer server;
    private final String base;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Map<String, String>> paths = new HashMap<>();
    private final Map<String, Map<String, String>> mixes = new HashMap<>();
    private final List<Map<String, String>> movies = new ArrayList<>();
    private final List<Map<String, String>> webSeries = new ArrayList<>();
    private final List<Map<String, String>> shortMovies = new ArrayList<>();
    private final List<Map<String, String>> nativeAds = new ArrayList<>();
    private final List<Map<String, String>> bannerAds = new ArrayList<>();
    private final List<String> suggestions = new CopyOnWriteArrayList<>();
    private int justAddedCount;

    /** Starts a server on a free port of the loopback address with the data of stubs/server/content.json. */
    public static ContentServer start() throws IOException {
        return new ContentServer();
    }

    private ContentServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        base = "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
        String text = new String(Files.readAllBytes(Paths.get("stubs/server/content.json")), StandardCharsets.UTF_8);
        load(gson.fromJson(text.replace("{base}", base), JsonObject.class));
        server.createContext("/PhpFile/", this::php);
        server.createContext("/media/", this::media);
        server.start();
    }

    /** "http://127.0.0.1:<port>/", the form the app stores in urlPath / mysqlPathForAllPath. */
    public String baseUrl() {
        return base;
    }

    public void stop() {
        server.stop(0);
    }

    /** Sets one key of the mix row (e.g. a gate such as AdmobAppClose to "true") for this server. */
    public synchronized void setMix(String key, String value) {
        for (Map<String, String> mix : mixes.values()) {
            mix.put(key, value);
        }
    }

    /** The texts that movieSuggestion.php received (param "suggestion"), in arrival order. */
    public List<String> suggestions() {
        return suggestions;
    }

    // ------------------------------------------------------------------ data

    private void load(JsonObject data) {
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("path").entrySet()) {
            paths.put(e.getKey(), strings(e.getValue().getAsJsonObject()));
        }
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("mix").entrySet()) {
            mixes.put(e.getKey(), strings(e.getValue().getAsJsonObject()));
        }
        JsonObject templates = data.getAsJsonObject("templates");
        Map<String, String> none = Collections.emptyMap();

        for (JsonElement movie : data.getAsJsonArray("movies")) {
            movies.add(record(templates.getAsJsonObject("movie"), strings(movie.getAsJsonObject()), none));
        }
        justAddedCount = data.get("justAddedCount").getAsInt();

        // Web series: per season a header row, then its episodes 1..n.
        for (JsonElement element : data.getAsJsonArray("webSeries")) {
            JsonObject series = element.getAsJsonObject();
            Map<String, String> vars = strings(series);
            for (Map.Entry<String, JsonElement> season : series.getAsJsonObject("seasons").entrySet()) {
                vars.put("pathName", season.getKey());
                Map<String, String> header = record(templates.getAsJsonObject("seasonHeader"), none, vars);
                if (vars.containsKey("_flags")) {
                    header.put("_flags", vars.get("_flags"));
                }
                webSeries.add(header);
                for (int episode = 1; episode <= season.getValue().getAsInt(); episode++) {
                    vars.put("latest", Integer.toString(episode));
                    webSeries.add(record(templates.getAsJsonObject("episode"), none, vars));
                }
                vars.remove("latest");
            }
        }

        JsonObject shorts = data.getAsJsonObject("shortMovies");
        List<String> activities = new ArrayList<>();
        for (JsonElement activity : shorts.getAsJsonArray("activity")) {
            activities.add(activity.getAsString());
        }
        for (int n = 1; n <= shorts.get("count").getAsInt(); n++) {
            Map<String, String> own = new HashMap<>();
            own.put("activity", activities.get((n - 1) % activities.size()));
            shortMovies.add(record(templates.getAsJsonObject("short"), own,
                    Collections.singletonMap("n", String.format(Locale.ROOT, "%02d", n))));
        }

        int id = 1;
        for (List<Map<String, String>> list : Arrays.asList(movies, webSeries, shortMovies)) {
            for (Map<String, String> record : list) {
                record.put("id", Integer.toString(id++));
            }
        }
        for (JsonElement ad : data.getAsJsonArray("nativeAds")) {
            nativeAds.add(strings(ad.getAsJsonObject()));
        }
        for (JsonElement ad : data.getAsJsonArray("bannerAds")) {
            bannerAds.add(strings(ad.getAsJsonObject()));
        }
    }

    private static Map<String, String> strings(JsonObject object) {
        Map<String, String> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : object.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                map.put(e.getKey(), e.getValue().getAsString());
            }
        }
        return map;
    }

    /** The template laid over by the record's own keys; {name} is filled from vars, else from the record itself. */
    private static Map<String, String> record(JsonObject template, Map<String, String> own, Map<String, String> vars) {
        Map<String, String> record = new LinkedHashMap<>();
        record.put("id", "");
        for (String key : RECORD_KEYS) {
            if (own.containsKey(key)) {
                record.put(key, own.get(key));
            } else if (template.has(key)) {
                record.put(key, template.get(key).getAsString());
            }
        }
        if (own.containsKey("_flags")) {
            record.put("_flags", own.get("_flags"));
        }
        for (int pass = 0; pass < 3; pass++) {
            for (Map.Entry<String, String> e : record.entrySet()) {
                Matcher m = VARIABLE.matcher(e.getValue());
                StringBuffer filled = new StringBuffer();
                while (m.find()) {
                    String name = m.group(1);
                    String value = vars.containsKey(name) ? vars.get(name) : record.get(name);
                    m.appendReplacement(filled, Matcher.quoteReplacement(value != null ? value : m.group()));
                }
                m.appendTail(filled);
                e.setValue(filled.toString());
            }
        }
        return record;
    }

    // ------------------------------------------------------------------ PhpFile/*.php

    private void php(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring("/PhpFile/".length()).replaceFirst("\\.php$", "");
        Map<String, String> params = form(readAll(exchange.getRequestBody()));
        Object answer = answer(name, params);
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized Object answer(String name, Map<String, String> p) {
        switch (name) {
            case "allPath":
                return one("pathList", paths.get(p.get("htmlFile")));
            case "getAllMixData":
                return one("allMixDataList", mixes.get(p.get("movieName")));
            case "notificationMovie":
                return list("movieList", all(), r -> r.get("htmlFile").equals(p.get("htmlFile")));
            case "allData":
                return list("movieList", join(movies, shortMovies), r -> true);
            case "latest":
                return list("latestList", newestFirst(movies), r -> true);
            case "justAdded": {
                List<Map<String, String>> newest = newestFirst(movies);
                return list("justAddedList", newest.subList(0, Math.min(justAddedCount, newest.size())), r -> true);
            }
            case "movieTopBanner":
                return list("movieTopBannerList", movies, flagged("movieTopBanner"));
            case "sliderPoster":
                return list("sliderPosterList", all(), flagged("sliderPoster"));
            case "getMovieParts": {
                String key = p.get("partName");
                return list("partsList", movies, r -> !"FALSE".equalsIgnoreCase(key) && r.get("keyName").equals(key)
                        && !r.get("htmlFile").equals(p.get("htmlFile")));
            }
            case "shortMovie":
                return list("shortMovieList", shortMovies, r -> true);
            case "searchList": {
                List<Map<String, String>> catalogue = catalogue();
                int start;
                try {
                    start = Integer.parseInt(p.get("start"));
                } catch (NumberFormatException e) {
                    start = catalogue.size();
                }
                start = Math.max(0, Math.min(start, catalogue.size()));
                return list("searchList", catalogue.subList(start, Math.min(start + 20, catalogue.size())), r -> true);
            }
            case "searchWordList": {
                String word = p.get("htmlFile") == null ? "" : p.get("htmlFile").trim().toLowerCase(Locale.ROOT);
                return list("searchWordList", catalogue(), r -> !word.isEmpty()
                        && r.get("movieName").toLowerCase(Locale.ROOT).contains(word));
            }
            case "webSeriesNew": {
                List<Map<String, String>> headersThenEpisodes = new ArrayList<>();
                for (Map<String, String> r : webSeries) {
                    if (isHeader(r)) {
                        headersThenEpisodes.add(r);
                    }
                }
                for (Map<String, String> r : webSeries) {
                    if (!isHeader(r)) {
                        headersThenEpisodes.add(r);
                    }
                }
                return list("webSeriesList", headersThenEpisodes, r -> true);
            }
            case "webSeriesTopBanner":
                return list("webSeriesTopBannerList", webSeries, flagged("webSeriesTopBanner"));
            case "webSeriesEpisodeList":
                // All seasons of the series (the client picks the season and builds the season list from the rest),
                // in data order: season by season, header row then episodes 1..n.
                return list("webSeriesEpisodeList", webSeries, r -> r.get("keyName").equalsIgnoreCase(p.get("key")));
            case "nativeAdLayout":
                return list("nativeAdList", nativeAds, r -> true);
            case "bannerAdLayout":
                return list("bannerAdList", bannerAds, r -> true);
            case "movieSuggestion": {
                String text = p.get("suggestion");
                boolean ok = text != null && !text.trim().isEmpty();
                if (ok) {
                    suggestions.add(text);
                }
                return answer("success", Boolean.toString(ok));
            }
            default:
                return null;
        }
    }

    private static Map<String, Object> one(String array, Map<String, String> row) {
        return list(array, row == null ? new ArrayList<>() : Arrays.asList(row), r -> true);
    }

    private static Map<String, Object> list(String array, List<Map<String, String>> records,
                                            Predicate<Map<String, String>> keep) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : records) {
            if (keep.test(r)) {
                Map<String, String> sent = new LinkedHashMap<>();
                for (Map.Entry<String, String> e : r.entrySet()) {
                    if (!e.getKey().startsWith("_")) {
                        sent.put(e.getKey(), e.getValue());
                    }
                }
                out.add(sent);
            }
        }
        return answer(array, out);
    }

    /** A one-key JSON object (plain LinkedHashMap: Gson cannot reach into the JDK's Collections.* classes). */
    private static Map<String, Object> answer(String key, Object value) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put(key, value);
        return answer;
    }

    private static Predicate<Map<String, String>> flagged(String flag) {
        return r -> r.containsKey("_flags") && Arrays.asList(r.get("_flags").split(",")).contains(flag);
    }

    private static boolean isHeader(Map<String, String> r) {
        return r.get("activity").equalsIgnoreCase("FALSE");
    }

    private List<Map<String, String>> all() {
        return join(movies, webSeries, shortMovies);
    }

    /** Everything a user can search for: movies, web-series seasons and short movies, in id order. */
    private List<Map<String, String>> catalogue() {
        List<Map<String, String>> titles = new ArrayList<>();
        for (Map<String, String> r : all()) {
            if (!r.get("Industry").equalsIgnoreCase("webSeries") || isHeader(r)) {
                titles.add(r);
            }
        }
        return titles;
    }

    @SafeVarargs
    private static List<Map<String, String>> join(List<Map<String, String>>... lists) {
        List<Map<String, String>> joined = new ArrayList<>();
        for (List<Map<String, String>> list : lists) {
            joined.addAll(list);
        }
        return joined;
    }

    private static List<Map<String, String>> newestFirst(List<Map<String, String>> records) {
        List<Map<String, String>> reversed = new ArrayList<>(records);
        Collections.reverse(reversed);
        return reversed;
    }

    private static Map<String, String> form(String body) throws UnsupportedEncodingException {
        Map<String, String> params = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    // ------------------------------------------------------------------ media/<name>

    private void media(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/media/".length());
        byte[] body = mediaBody(name);
        int from = 0;
        int to = body.length - 1;
        int status = 200;
        String range = exchange.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : RANGE.matcher(range);
        if (m != null && m.matches()) {
            from = Integer.parseInt(m.group(1));
            if (!m.group(2).isEmpty()) {
                to = Math.min(to, Integer.parseInt(m.group(2)));
            }
            if (from > to) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + body.length);
                exchange.sendResponseHeaders(416, -1);
                exchange.close();
                return;
            }
            status = 206;
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
        }
        int length = to - from + 1;
        exchange.getResponseHeaders().set("Content-Type", contentType(name));
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (exchange.getRequestMethod().equalsIgnoreCase("HEAD")) {
            exchange.getResponseHeaders().set("Content-Length", Integer.toString(length));
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(status, length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body, from, length);
        }
    }

    /** Images are small real pictures (colour from the name); everything else is MEDIA_SIZE deterministic bytes. */
    private static byte[] mediaBody(String name) throws IOException {
        String format = format(name);
        if (format != null) {
            BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
            Color color = new Color(name.hashCode() & 0xFFFFFF);
            for (int x = 0; x < image.getWidth(); x++) {
                for (int y = 0; y < image.getHeight(); y++) {
                    image.setRGB(x, y, y < 150 ? color.getRGB() : color.darker().getRGB());
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, format, out);
            return out.toByteArray();
        }
        byte[] body = new byte[MEDIA_SIZE];
        int seed = name.hashCode();
        for (int i = 0; i < body.length; i++) {
            body[i] = (byte) (i * 31 + seed);
        }
        return body;
    }

    private static String format(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "jpeg";
        } else if (lower.endsWith(".png")) {
            return "png";
        } else if (lower.endsWith(".gif")) {
            return "gif";
        }
        return null;
    }

    private static String contentType(String name) {
        String format = format(name);
        if (format != null) {
            return "image/" + format;
        } else if (name.endsWith(".mp4")) {
            return "video/mp4";
        } else if (name.endsWith(".apk")) {
            return "application/vnd.android.package-archive";
        }
        return "application/octet-stream";
    }
}
