/* Stand-in for the app's backend server (not rebuilt): an HTTP server on 127.0.0.1 (okhttp mockwebserver) that
 * answers each API path /a/b/c from <dataDir>/a/b/c.json in the app's envelope
 * {"success":true,"errorCode":"0","message":"","result":...} (a file that holds an object with a "success" key is
 * sent as the whole body), answers an empty success where there is no file, and records every request. A result
 * that is a JSON array is paged when the request names its page ("page" or "pageNo", from 1) and size ("size" or
 * "pageSize"), as a server pages a list. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class BackendStandIn {
    private static final String EMPTY_SUCCESS = "{\"success\":true,\"errorCode\":\"0\",\"message\":\"\",\"result\":null}";
    private static final String JSON = "application/json;charset=UTF-8";

    /** One request as the app sent it. A field sent more than once keeps its values joined with ",". */
    public static final class Recorded {
        public final String method;
        /** The path without the query, e.g. "/user/login". */
        public final String path;
        /** The decoded query parameters. */
        public final Map<String, String> query;
        /** Form-urlencoded fields, or multipart parts (a file part's value is its file name). */
        public final Map<String, String> fields;
        /** The body as text (a JSON body is found here). */
        public final String body;

        Recorded(String method, String path, Map<String, String> query, Map<String, String> fields, String body) {
            this.method = method;
            this.path = path;
            this.query = Collections.unmodifiableMap(query);
            this.fields = Collections.unmodifiableMap(fields);
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + " query=" + query + " fields=" + fields
                    + (fields.isEmpty() && !body.isEmpty() ? " body=" + body : "");
        }
    }

    private final File dataDir;
    private final MockWebServer server = new MockWebServer();
    private final List<Recorded> requests = Collections.synchronizedList(new ArrayList<Recorded>());

    public BackendStandIn(File dataDir) {
        this.dataDir = dataDir;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    public void start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    /** "http://127.0.0.1:PORT/" */
    public String url() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    public List<Recorded> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private MockResponse answer(RecordedRequest request) {
        String target = request.getPath() == null ? "/" : request.getPath();
        int q = target.indexOf('?');
        String path = q < 0 ? target : target.substring(0, q);
        Map<String, String> query = q < 0 ? new LinkedHashMap<String, String>() : parseForm(target.substring(q + 1));
        String contentType = request.getHeader("Content-Type");
        byte[] bytes = request.getBody().readByteArray();
        Charset charset = charsetOf(contentType);
        String body = new String(bytes, charset);
        Map<String, String> fields = new LinkedHashMap<>();
        String type = contentType == null ? "" : contentType.toLowerCase();
        if (type.startsWith("application/x-www-form-urlencoded")) fields = parseForm(body);
        else if (type.startsWith("multipart/")) fields = parseMultipart(bytes, contentType);
        // The answer is read before the request is kept, so whoever sees the request may change the data for later ones.
        MockResponse response;
        try {
            response = new MockResponse().setResponseCode(200).setHeader("Content-Type", JSON).setBody(bodyFor(path, query, fields));
        } catch (IOException | JsonSyntaxException e) {
            response = new MockResponse().setResponseCode(500).setHeader("Content-Type", "text/plain;charset=UTF-8")
                    .setBody("backend stand-in: cannot answer " + path + ": " + e);
        }
        requests.add(new Recorded(request.getMethod(), decode(path), query, fields, body));
        return response;
    }

    private String bodyFor(String path, Map<String, String> query, Map<String, String> fields) throws IOException {
        String relative = decode(path);
        while (relative.startsWith("/")) relative = relative.substring(1);
        if (relative.isEmpty()) return EMPTY_SUCCESS;
        File file = new File(dataDir, relative + ".json");
        String base = dataDir.getCanonicalPath() + File.separator;
        if (!file.getCanonicalPath().startsWith(base) || !file.isFile()) return EMPTY_SUCCESS;
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
        JsonElement data = JsonParser.parseString(text);
        String page = named(query, fields, "page", "pageNo");
        if (data.isJsonObject() && data.getAsJsonObject().has("success")) {
            JsonObject whole = data.getAsJsonObject();
            if (page == null || !whole.has("result") || !whole.get("result").isJsonArray()) return text;
            whole.add("result", slice(whole.getAsJsonArray("result"), page, named(query, fields, "size", "pageSize")));
            return whole.toString();
        }
        if (page != null && data.isJsonArray()) data = slice(data.getAsJsonArray(), page, named(query, fields, "size", "pageSize"));
        return "{\"success\":true,\"errorCode\":\"0\",\"message\":\"\",\"result\":" + data + "}";
    }

    /** The value of the first of the names that the request's query or fields hold, or null. */
    private static String named(Map<String, String> query, Map<String, String> fields, String... names) {
        for (String name : names) {
            if (query.containsKey(name)) return query.get(name);
            if (fields.containsKey(name)) return fields.get(name);
        }
        return null;
    }

    /**
     * A list's page (counted from 1) as a server pages it: the items of that page at the size asked for, or the
     * whole list as page 1 when no size is named; a page past the end is empty.
     */
    private static JsonArray slice(JsonArray all, String page, String size) {
        int number, perPage;
        try {
            number = Integer.parseInt(page.trim());
            perPage = size == null ? all.size() : Integer.parseInt(size.trim());
        } catch (NumberFormatException e) {
            return all;
        }
        JsonArray out = new JsonArray();
        if (size == null && number > 1) return out;
        long from = (long) (number - 1) * perPage;
        for (long i = Math.max(0, from); i < Math.min(all.size(), from + perPage); i++) out.add(all.get((int) i));
        return out;
    }

    private static Map<String, String> parseForm(String text) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            put(fields, decodeForm(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decodeForm(pair.substring(eq + 1)));
        }
        return fields;
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?", Pattern.CASE_INSENSITIVE);
    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);

    /** Each part's name with its text (for a file part, its file name). */
    private static Map<String, String> parseMultipart(byte[] bytes, String contentType) {
        Map<String, String> fields = new LinkedHashMap<>();
        Matcher b = BOUNDARY.matcher(contentType);
        if (!b.find()) return fields;
        // ISO-8859-1 maps bytes one to one, so parts can be cut out and decoded as UTF-8 afterwards.
        String raw = new String(bytes, StandardCharsets.ISO_8859_1);
        for (String part : raw.split(Pattern.quote("--" + b.group(1)))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0) continue;
            String headers = part.substring(0, headersEnd);
            Matcher name = NAME.matcher(headers);
            if (!name.find()) continue;
            Matcher fileName = FILENAME.matcher(headers);
            String value;
            if (fileName.find()) {
                value = fileName.group(1);
            } else {
                String content = part.substring(headersEnd + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                value = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            }
            put(fields, new String(name.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), value);
        }
        return fields;
    }

    private static void put(Map<String, String> fields, String key, String value) {
        String old = fields.get(key);
        fields.put(key, old == null ? value : old + "," + value);
    }

    private static Charset charsetOf(String contentType) {
        if (contentType != null) {
            Matcher m = Pattern.compile("charset=\"?([^\";]+)", Pattern.CASE_INSENSITIVE).matcher(contentType);
            if (m.find()) {
                try {
                    return Charset.forName(m.group(1).trim());
                } catch (RuntimeException ignored) {
                    // unknown charset: fall back to UTF-8
                }
            }
        }
        return StandardCharsets.UTF_8;
    }

    private static String decodeForm(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /** Percent-decoding of a path ("+" stays "+"). */
    private static String decode(String s) {
        return decodeForm(s.replace("+", "%2B"));
    }
}
