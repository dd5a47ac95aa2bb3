/*
 * Stands in for Dropbox's API servers (api.dropboxapi.com and content.dropboxapi.com), which
 * cannot be had. A small working replacement that keeps the files in memory and serves the three
 * API v2 routes the app's Dropbox SDK calls make: files/list_folder, files/upload and
 * files/download. Any bearer token is accepted. Start it beside the app:
 *     java -cp <classes and gson jar> com.synerex.cloudserver.DropboxServer [port]
 * (default port 8081, bound to 127.0.0.1) and point the system property "dropbox.base.url" at it.
 */
package com.synerex.cloudserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Keys stored files by lowercased path, so lookups ignore case, but keeps no folders, so nothing
 * creates or lists them as Dropbox would.
 */
public class DropboxServer {

    /** One stored file. */
    static class Entry {
        String pathDisplay;
        String id;
        String rev;
        Date modified;
        byte[] content;
    }

    private final Map<String, Entry> files = new LinkedHashMap<>();
    private final HttpServer server;
    private long nextRev = 0x100000000L;

    public DropboxServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        DropboxServer dropbox = new DropboxServer(args.length > 0 ? Integer.parseInt(args[0]) : 8081);
        dropbox.start();
        System.out.println("Dropbox replacement listening on http://127.0.0.1:" + dropbox.getPort() + "/");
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

    /** The stored paths, as uploaded. */
    public synchronized List<String> getPaths() {
        List<String> paths = new ArrayList<>();
        for (Entry entry : files.values()) {
            paths.add(entry.pathDisplay);
        }
        return paths;
    }

    /** The content stored at a path, or null. */
    public synchronized byte[] getFile(String path) {
        Entry entry = files.get(path.toLowerCase());
        return entry == null ? null : entry.content;
    }

    /** Stores a file as an upload would. */
    public synchronized void putFile(String path, byte[] content) {
        Entry entry = files.get(path.toLowerCase());
        if (entry == null) {
            entry = new Entry();
            entry.id = "id:" + Long.toHexString(nextRev);
            files.put(path.toLowerCase(), entry);
        }
        entry.pathDisplay = path;
        entry.rev = Long.toHexString(nextRev++);
        entry.modified = new Date();
        entry.content = content;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !auth.startsWith("Bearer ") || auth.length() == 7) {
                reply(exchange, 401, "application/json", error("invalid_access_token/", "invalid_access_token"));
                return;
            }
            byte[] body = exchange.getRequestBody().readAllBytes();
            String route = exchange.getRequestURI().getPath();
            if (route.equals("/2/files/list_folder")) {
                String folder = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject()
                        .get("path").getAsString().toLowerCase();
                JsonArray entries = new JsonArray();
                for (Map.Entry<String, Entry> file : files.entrySet()) {
                    // Lists only files directly inside the folder: recursive is ignored, folders
                    // never appear as entries, and a missing folder gives an empty list instead of
                    // Dropbox's 409 path/not_found.
                    if (file.getKey().substring(0, file.getKey().lastIndexOf('/')).equals(folder)) {
                        entries.add(metadata(file.getValue()));
                    }
                }
                JsonObject result = new JsonObject();
                result.add("entries", entries);
                result.addProperty("cursor", Long.toHexString(nextRev));
                // Everything comes in one page, and the cursor is accepted nowhere, since
                // list_folder/continue falls to the unknown-route reply.
                result.addProperty("has_more", false);
                reply(exchange, 200, "application/json", result.toString().getBytes(StandardCharsets.UTF_8));
            } else if (route.equals("/2/files/upload")) {
                // Always overwrites, ignoring mode, autorename and client_modified in the
                // argument, where Dropbox's default add mode reports a conflict for an existing
                // path.
                putFile(argument(exchange).get("path").getAsString(), body);
                Entry entry = files.get(argument(exchange).get("path").getAsString().toLowerCase());
                reply(exchange, 200, "application/json", metadata(entry).toString().getBytes(StandardCharsets.UTF_8));
            } else if (route.equals("/2/files/download")) {
                Entry entry = files.get(argument(exchange).get("path").getAsString().toLowerCase());
                if (entry == null) {
                    reply(exchange, 409, "application/json", error("path/not_found/", "path"));
                    return;
                }
                exchange.getResponseHeaders().set("Dropbox-API-Result", metadata(entry).toString());
                reply(exchange, 200, "application/octet-stream", entry.content);
            } else {
                reply(exchange, 404, "text/plain", ("Unknown route " + route).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            reply(exchange, 400, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JsonObject argument(HttpExchange exchange) {
        return JsonParser.parseString(exchange.getRequestHeaders().getFirst("Dropbox-API-Arg")).getAsJsonObject();
    }

    private static JsonObject metadata(Entry entry) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject json = new JsonObject();
        json.addProperty(".tag", "file");
        json.addProperty("name", entry.pathDisplay.substring(entry.pathDisplay.lastIndexOf('/') + 1));
        json.addProperty("id", entry.id);
        json.addProperty("client_modified", format.format(entry.modified));
        json.addProperty("server_modified", format.format(entry.modified));
        json.addProperty("rev", entry.rev);
        // The metadata leaves out fields Dropbox returns for files, such as content_hash.
        json.addProperty("size", entry.content.length);
        json.addProperty("path_lower", entry.pathDisplay.toLowerCase());
        json.addProperty("path_display", entry.pathDisplay);
        return json;
    }

    private static byte[] error(String summary, String tag) {
        JsonObject error = new JsonObject();
        error.addProperty(".tag", tag);
        if (tag.equals("path")) {
            JsonObject lookup = new JsonObject();
            lookup.addProperty(".tag", "not_found");
            error.add("path", lookup);
        }
        JsonObject json = new JsonObject();
        json.addProperty("error_summary", summary);
        json.add("error", error);
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
