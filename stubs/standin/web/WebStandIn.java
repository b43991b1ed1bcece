// Stand-in for the web services the app reaches over HTTPS: the YouTube Data API v3 and the Google+ people image
// call (www.googleapis.com), the Dailymotion API (api.dailymotion.com), the Facebook Graph picture
// (graph.facebook.com) and the image hosts the sample data names. A small HTTP server on 127.0.0.1 answers them from
// sample-data.json, and every https URL the JVM opens is routed to it (see HttpsRouting); the app's URLs stay as
// written.
package standin.web;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class WebStandIn {

    /** System property holding the port of the running stand-in; JVM-wide, so every class loader sees it. */
    public static final String PORT_PROPERTY = "standin.web.port";

    static final Set<String> IMAGE_HOSTS = new HashSet<>(Arrays.asList(
            "i.ytimg.com", "yt3.ggpht.com", "lh3.googleusercontent.com", "s1.dmcdn.net", "s2.dmcdn.net"));

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static byte[] placeholder;

    /**
     * Starts the stand-in and routes https to it, once per JVM; later calls, from any class loader (each Robolectric
     * sandbox has its own), find it running and return its port.
     */
    public static int start() {
        synchronized (URL.class) {
            Integer running = Integer.getInteger(PORT_PROPERTY);
            if (running != null) return running;
            try {
                final SampleData data = SampleData.load();
                final HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                server.createContext("/", exchange -> answer(exchange, data));
                server.setExecutor(Executors.newCachedThreadPool(runnable -> {
                    Thread thread = new Thread(runnable, "standin-web");
                    thread.setDaemon(true);
                    return thread;
                }));
                // The server's dispatcher thread takes its daemon flag from the thread that starts it, and a daemon
                // one lets the JVM end when the app's run does.
                Thread starter = new Thread(server::start);
                starter.setDaemon(true);
                starter.start();
                starter.join();
                int port = server.getAddress().getPort();
                URL.setURLStreamHandlerFactory(new HttpsRouting());
                System.setProperty(PORT_PROPERTY, String.valueOf(port));
                return port;
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException("standin.web: cannot start", e);
            }
        }
    }

    /** An answer: status, content type and body. */
    static class Answer {
        final int status;
        final String type;
        final byte[] body;

        Answer(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Answer json(int status, JsonElement json) {
            return new Answer(status, "application/json; charset=UTF-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        }

        static Answer json(JsonElement json) {
            return json(200, json);
        }

        static Answer image() {
            return new Answer(200, "image/png", placeholder());
        }

        static Answer notFound(String text) {
            return new Answer(404, "text/plain; charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Requests arrive as /<original host><original path>?<original query>. */
    private static void answer(HttpExchange exchange, SampleData data) throws IOException {
        Answer answer;
        try {
            String path = exchange.getRequestURI().getPath();
            int slash = path.indexOf('/', 1);
            String host = slash < 0 ? path.substring(1) : path.substring(1, slash);
            String rest = slash < 0 ? "/" : path.substring(slash);
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            if (host.equals("www.googleapis.com")) {
                answer = new YouTubeApi(data).answer(rest, query);
            } else if (host.equals("api.dailymotion.com")) {
                answer = new DailymotionApi(data).answer(rest, query);
            } else if (host.equals("graph.facebook.com")) {
                answer = graph(rest, query);
            } else if (IMAGE_HOSTS.contains(host)) {
                // Every URL on these hosts gets the same 160 by 120 PNG, whatever its path or size
                // parameter, while the real hosts serve each picture's own image.
                answer = Answer.image();
            } else {
                answer = Answer.notFound("standin.web serves no host " + host);
            }
        } catch (RuntimeException e) {
            answer = new Answer(500, "text/plain; charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", answer.type);
        exchange.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer.body);
        }
    }

    /** Graph API /<id>/picture (optionally under a version, /v2.8/<id>/picture): the image, or its URL with redirect=false. */
    private static Answer graph(String path, Map<String, String> query) {
        String[] parts = path.split("/");
        if (parts.length >= 3 && parts[parts.length - 1].equals("picture")) {
            String redirect = query.get("redirect");
            if ("false".equals(redirect) || "0".equals(redirect)) {
                JsonObject picture = new JsonObject();
                // The size is always 200 by 200, and the type, width and height parameters are
                // ignored, whereas the Graph API sizes the picture by them. The url given points
                // back to this same picture path rather than to the image file the Graph API
                // names.
                picture.addProperty("height", 200);
                picture.addProperty("is_silhouette", false);
                picture.addProperty("url", "https://graph.facebook.com" + path);
                picture.addProperty("width", 200);
                JsonObject answer = new JsonObject();
                answer.add("data", picture);
                return Answer.json(answer);
            }
            return Answer.image();
        }
        JsonObject error = new JsonObject();
        error.addProperty("message", "(#803) Some of the aliases you requested do not exist: " + path);
        error.addProperty("type", "OAuthException");
        error.addProperty("code", 803);
        JsonObject answer = new JsonObject();
        answer.add("error", error);
        return Answer.json(404, answer);
    }

    /** Query parameters, decoded; the first of repeated names wins. */
    static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int equals = pair.indexOf('=');
            String name = decode(equals < 0 ? pair : pair.substring(0, equals));
            String value = equals < 0 ? "" : decode(pair.substring(equals + 1));
            if (!query.containsKey(name)) query.put(name, value);
        }
        return query;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    /** One placeholder image for every picture: a grey disc on a light grey ground. */
    static synchronized byte[] placeholder() {
        if (placeholder == null) {
            int width = 160, height = 120;
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int dx = x - width / 2, dy = y - height / 2;
                    image.setRGB(x, y, dx * dx + dy * dy <= 40 * 40 ? 0x9E9E9E : 0xE0E0E0);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", png);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            placeholder = png.toByteArray();
        }
        return placeholder;
    }
}
