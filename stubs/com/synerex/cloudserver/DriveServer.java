/*
 * Stands in for Google Drive's REST servers (www.googleapis.com, Drive API v3), which cannot be
 * had. A small working replacement that keeps the files in memory and serves what the app's Drive
 * v3 client calls: files.list with a search query (terms "'ID' in parents", "mimeType = '...'",
 * "name = '...'", "trashed=false", joined by "and"), files.create of a folder (metadata only) and
 * of a file (resumable upload), and files.get with alt=media (download). Any bearer token is
 * accepted. Start it beside the app:
 *     java -cp <classes and gson jar> com.synerex.cloudserver.DriveServer [port]
 * (default port 8082, bound to 127.0.0.1) and point the system property "drive.base.url" at it.
 */
package com.synerex.cloudserver;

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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Handles each request in one synchronized method over one map, so requests run one at a time.
 * Unlike Drive, listings never page and ignore the fields parameter, always giving id, name,
 * mimeType, parents and size.
 */
public class DriveServer {

    /** One stored file or folder; a file with no parent given lies in "root". */
    public static class DriveFile {
        public String id;
        public String name;
        public String mimeType;
        public List<String> parents = new ArrayList<>();
        public byte[] content = new byte[0];
    }

    private static final Pattern IN_PARENTS = Pattern.compile("'([^']*)'\\s+in\\s+parents");
    private static final Pattern COMPARE = Pattern.compile("(\\w+)\\s*=\\s*'?([^']*?)'?");

    private final Map<String, DriveFile> files = new LinkedHashMap<>();
    private final Map<String, DriveFile> pendingUploads = new HashMap<>();
    private final HttpServer server;

    public DriveServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        DriveServer drive = new DriveServer(args.length > 0 ? Integer.parseInt(args[0]) : 8082);
        drive.start();
        System.out.println("Drive replacement listening on http://127.0.0.1:" + drive.getPort() + "/");
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The stored files and folders, in the order they were made. */
    public synchronized List<DriveFile> getFiles() {
        return new ArrayList<>(files.values());
    }

    /** Stores a file as an upload would, and answers it. */
    public synchronized DriveFile putFile(String name, String mimeType, String parent, byte[] content) {
        DriveFile file = new DriveFile();
        file.name = name;
        file.mimeType = mimeType;
        // The literal "root" is stored as the parent and reported back, where Drive replaces that
        // alias with the root folder's own ID.
        file.parents.add(parent != null ? parent : "root");
        file.content = content;
        return store(file);
    }

    private DriveFile store(DriveFile file) {
        file.id = UUID.randomUUID().toString().replace("-", "");
        files.put(file.id, file);
        return file;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !auth.startsWith("Bearer ") || auth.length() == 7) {
                replyError(exchange, 401, "Login Required.");
                return;
            }
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            // The client gzips the bodies it sends.
            byte[] body = ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))
                    ? new GZIPInputStream(exchange.getRequestBody()) : exchange.getRequestBody()).readAllBytes();
            if (method.equals("GET") && path.equals("/drive/v3/files")) {
                JsonArray list = new JsonArray();
                for (DriveFile file : files.values()) {
                    if (matches(file, query.get("q"))) {
                        list.add(json(file));
                    }
                }
                JsonObject result = new JsonObject();
                result.addProperty("kind", "drive#fileList");
                result.add("files", list);
                replyJson(exchange, result);
            } else if (method.equals("POST") && path.equals("/drive/v3/files")) {
                replyJson(exchange, json(store(parse(body))));
            } else if (method.equals("POST") && path.equals("/upload/drive/v3/files") && "resumable".equals(query.get("uploadType"))) {
                String uploadId = UUID.randomUUID().toString();
                pendingUploads.put(uploadId, parse(body));
                // Unlike Drive, the session URL is built from the request's Host header, and the
                // content must arrive whole in one PUT, with no chunked PUTs or 308 replies.
                exchange.getResponseHeaders().set("Location", "http://" + exchange.getRequestHeaders().getFirst("Host")
                        + "/upload/drive/v3/files?uploadType=resumable&upload_id=" + uploadId);
                reply(exchange, 200, "application/json", new byte[0]);
            } else if (method.equals("PUT") && path.equals("/upload/drive/v3/files") && pendingUploads.containsKey(query.get("upload_id"))) {
                DriveFile file = pendingUploads.remove(query.get("upload_id"));
                file.content = body;
                replyJson(exchange, json(store(file)));
            } else if (method.equals("GET") && path.startsWith("/drive/v3/files/") && "media".equals(query.get("alt"))) {
                DriveFile file = files.get(path.substring("/drive/v3/files/".length()));
                if (file == null) {
                    replyError(exchange, 404, "File not found.");
                    return;
                }
                String range = exchange.getRequestHeaders().getFirst("Range");
                // Any Range header gets the whole content back as 206, whatever bytes were asked
                // for, where Drive sends only the requested range.
                if (range != null && file.content.length > 0) {
                    exchange.getResponseHeaders().set("Content-Range", "bytes 0-" + (file.content.length - 1) + "/" + file.content.length);
                    reply(exchange, 206, "application/octet-stream", file.content);
                } else {
                    reply(exchange, 200, "application/octet-stream", file.content);
                }
            } else {
                replyError(exchange, 404, "Not found.");
            }
        } catch (RuntimeException e) {
            replyError(exchange, 400, String.valueOf(e.getMessage()));
        }
    }

    /** True when the file meets every term of the search query (no query meets all). */
    private static boolean matches(DriveFile file, String q) {
        if (q == null) {
            return true;
        }
        for (String term : q.split("(?i)\\s+and\\s+")) {
            term = term.trim();
            Matcher parents = IN_PARENTS.matcher(term);
            Matcher compare = COMPARE.matcher(term);
            if (parents.matches()) {
                if (!file.parents.contains(parents.group(1))) {
                    return false;
                }
            } else if (compare.matches()) {
                String field = compare.group(1);
                String value = compare.group(2);
                // Nothing here is ever trashed, so trashed=false matches every file and
                // trashed=true none, unlike Drive, which returns trashed files for it.
                if (field.equals("trashed")) {
                    if (!value.equals("false")) {
                        return false;
                    }
                } else if (field.equals("mimeType")) {
                    if (!value.equals(file.mimeType)) {
                        return false;
                    }
                } else if (field.equals("name")) {
                    if (!value.equals(file.name)) {
                        return false;
                    }
                } else {
                    throw new IllegalArgumentException("Invalid Value: " + term);
                }
            } else {
                // Only these term forms are understood; Drive's other operators, such as contains,
                // or and not, give a 400 here.
                throw new IllegalArgumentException("Invalid Value: " + term);
            }
        }
        return true;
    }

    private static DriveFile parse(byte[] body) {
        DriveFile file = new DriveFile();
        JsonObject json = body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        file.name = json.has("name") ? json.get("name").getAsString() : "Untitled";
        file.mimeType = json.has("mimeType") ? json.get("mimeType").getAsString() : "application/octet-stream";
        if (json.has("parents")) {
            for (JsonElement parent : json.getAsJsonArray("parents")) {
                file.parents.add(parent.getAsString());
            }
        }
        if (file.parents.isEmpty()) {
            file.parents.add("root");
        }
        return file;
    }

    private static JsonObject json(DriveFile file) {
        JsonObject json = new JsonObject();
        json.addProperty("kind", "drive#file");
        json.addProperty("id", file.id);
        json.addProperty("name", file.name);
        json.addProperty("mimeType", file.mimeType);
        JsonArray parents = new JsonArray();
        for (String parent : file.parents) {
            parents.add(parent);
        }
        json.add("parents", parents);
        // Folders also get a size of "0" here, where Drive gives them no size.
        json.addProperty("size", String.valueOf(file.content.length));
        return json;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void replyJson(HttpExchange exchange, JsonObject json) throws IOException {
        reply(exchange, 200, "application/json; charset=UTF-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void replyError(HttpExchange exchange, int status, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("code", status);
        error.addProperty("message", message);
        JsonObject json = new JsonObject();
        json.add("error", error);
        reply(exchange, status, "application/json; charset=UTF-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
