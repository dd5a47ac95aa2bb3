/*
 * Stands in for the app's own cloud REST server (accounts, one-time codes, tokens, sync, restore,
 * subscription state), which cannot be had. A small working replacement held in memory, serving
 * the endpoints exactly as com.synerex.more.cloud.api.CloudApiService declares them. It prints the
 * one-time codes it issues on its console. Start it beside the app:
 *     java -cp <classes and gson jar> com.synerex.cloudserver.CloudServer [port]
 * (default port 8080, bound to 127.0.0.1) and point the system property "cloud.base.url" at it.
 *
 * Subscriptions: the server grants nothing the store did not confirm. It cannot reach Google Play
 * to verify a receipt, so the default ReceiptVerifier refuses every receipt (IAP_E0001).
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
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Serves the app's account, sync and subscription endpoints over local HTTP, with all state in
 * in-memory maps. Each request is routed by "METHOD path" inside a lock on the server, so handlers
 * run one at a time over those shared maps. Errors are thrown as Reply and become the status and
 * JSON body. Sign-up takes register then verifyOtp, which issues tokens. Login returns tokens only
 * for a verified account on a known device, and otherwise issues a new code. A password reset runs
 * forgotPassword, verifyResetOtp, then resetPassword. Sync and restore need a token and a
 * subscription date, which only validateIap sets.
 */
public class CloudServer {

    /** Checks a Play receipt with the store; answers its expiry time, or -1 when not confirmed. */
    public interface ReceiptVerifier {
        long verify(JsonObject receipt);
    }

    static final long OTP_TTL = 10 * 60 * 1000L;
    static final long SESSION_TTL = 10 * 60 * 1000L;
    static final long REFRESH_TTL = 30L * 24 * 60 * 60 * 1000L;
    static final long RESTORE_WINDOW = 30L * 24 * 60 * 60 * 1000L;

    static class Account {
        String email;
        byte[] salt;
        byte[] hash;
        boolean verified;
        final Set<String> devices = new HashSet<>();
        long subscribedUntil;
        String purchaseToken;
        final Map<String, Item> profiles = new LinkedHashMap<>();
        final Map<String, Item> records = new LinkedHashMap<>();
        JsonObject common;
        JsonObject android;
    }

    /** One stored profile or reading; deletedAt > 0 marks it soft-deleted. */
    static class Item {
        String id;
        String profileId;
        JsonObject data;
        long createdAt;
        long updatedAt;
        long deletedAt;
        long changed; // server time of the last change, compared with the client's lastSync
    }

    static class Otp {
        String email;
        String code;
        String deviceId;
        long expires;
        boolean reset;
    }

    static class Token {
        String email;
        long expires;
    }

    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, String> resetSessions = new HashMap<>();
    private final Map<String, Long> sessionExpiry = new HashMap<>();
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, Token> refreshTokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final PrintStream console;
    private final long accessTtl;
    private ReceiptVerifier verifier = receipt -> -1L;

    public CloudServer(int port, long accessTtlMillis, PrintStream console) throws IOException {
        this.accessTtl = accessTtlMillis;
        this.console = console;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        CloudServer cloud = new CloudServer(port, 15 * 60 * 1000L, System.out);
        cloud.start();
        System.out.println("Cloud server listening on http://127.0.0.1:" + cloud.getPort() + "/");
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

    public synchronized void setReceiptVerifier(ReceiptVerifier verifier) {
        this.verifier = verifier;
    }

    /** A reply with a status and a JSON body. */
    static class Reply extends Exception {
        final int status;
        final String body;

        Reply(int status, String body) {
            super(null, null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    static Reply error(int status, String code, String description) {
        JsonObject json = new JsonObject();
        json.addProperty("errCode", code);
        json.addProperty("description", description);
        return new Reply(status, json.toString());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String body = new String(raw, StandardCharsets.UTF_8);
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        Reply reply;
        try {
            synchronized (this) {
                reply = new Reply(200, route(method, path, body, auth));
            }
        } catch (Reply r) {
            reply = r;
        } catch (RuntimeException e) {
            e.printStackTrace(console);
            reply = error(500, "EVLVE_E0003", "Internal server error");
        }
        byte[] out = reply.body == null ? new byte[0] : reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        }
        exchange.close();
    }

    private String route(String method, String path, String body, String auth) throws Reply {
        Map<String, String> form = "POST".equals(method) ? parseForm(body) : new HashMap<>();
        switch (method + " " + path) {
            case "POST /auth/register": return register(form.get("email"), form.get("password"), form.get("deviceId"));
            case "POST /auth/otp/verify": return verifyOtp(form.get("requestId"), form.get("otp"));
            case "POST /auth/otp/resend": return resendOtp(form.get("requestId"), false);
            case "POST /auth/login": return login(form.get("email"), form.get("password"), form.get("deviceId"));
            case "POST /auth/logout": return logout(auth);
            case "POST /auth/token": return refresh(form.get("refreshToken"));
            case "DELETE /account": return deleteAccount(auth);
            case "POST /password/forgot": return forgotPassword(form.get("email"));
            case "POST /password/otp/verify": return verifyResetOtp(form.get("requestId"), form.get("otp"));
            case "POST /password/otp/resend": return resendOtp(form.get("requestId"), true);
            case "POST /password/reset": return resetPassword(form.get("sessionId"), form.get("newPassword"));
            case "POST /password/change": return changePassword(form.get("oldPassword"), form.get("newPassword"), auth);
            case "POST /subscription/validate": return validateIap(JsonParser.parseString(body).getAsJsonObject(), auth);
            case "GET /subscription": return subscription(auth);
            case "POST /sync": return sync(JsonParser.parseString(body).getAsJsonObject(), auth);
            case "POST /restore": return restore(auth);
            default: throw error(404, "EVLVE_E0004", "Not found");
        }
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        if (body.isEmpty() || body.startsWith("{")) {
            return form;
        }
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    // ---- accounts and passwords ----

    private byte[] hash(byte[] salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt);
            return digest.digest(password.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void setPassword(Account account, String password) {
        account.salt = new byte[16];
        random.nextBytes(account.salt);
        account.hash = hash(account.salt, password);
    }

    private boolean checkPassword(Account account, String password) {
        return password != null && MessageDigest.isEqual(account.hash, hash(account.salt, password));
    }

    private static void requireStrong(String password) throws Reply {
        if (password == null || password.length() < 8 || !password.matches(".*[A-Za-z].*") || !password.matches(".*[0-9].*")) {
            throw error(400, "EVLVE_E0003", "The password must have at least 8 characters, with letters and digits");
        }
    }

    private static String key(String email) {
        return email == null ? "" : email.trim().toLowerCase();
    }

    private String register(String email, String password, String deviceId) throws Reply {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw error(400, "EVLVE_E0003", "Enter a valid e-mail address");
        }
        Account existing = accounts.get(key(email));
        if (existing != null && existing.verified) {
            throw error(409, "REG_E0001", "This e-mail is already registered");
        }
        requireStrong(password);
        Account account = new Account();
        account.email = key(email);
        setPassword(account, password);
        accounts.put(account.email, account);
        return requestIdJson(issueOtp(account.email, deviceId, false));
    }

    private String issueOtp(String email, String deviceId, boolean reset) {
        Otp otp = new Otp();
        otp.email = email;
        otp.deviceId = deviceId;
        otp.reset = reset;
        otp.code = String.format("%06d", random.nextInt(1_000_000));
        otp.expires = System.currentTimeMillis() + OTP_TTL;
        String requestId = UUID.randomUUID().toString();
        otps.put(requestId, otp);
        console.println("One-time code for " + email + (reset ? " (password reset)" : "") + ": " + otp.code
                + " (request " + requestId + ")");
        return requestId;
    }

    private static String requestIdJson(String requestId) {
        JsonObject json = new JsonObject();
        json.addProperty("requestId", requestId);
        return json.toString();
    }

    private Otp checkOtp(String requestId, String code, boolean reset) throws Reply {
        Otp otp = requestId == null ? null : otps.get(requestId);
        if (otp == null || otp.reset != reset || !accounts.containsKey(otp.email)) {
            throw error(404, "REG_E0004", "No such request; ask for a new code");
        }
        if (System.currentTimeMillis() > otp.expires) {
            otps.remove(requestId);
            throw reset ? error(400, "RSTPASS_E0002", "The code has expired; ask for a new one")
                    : error(400, "REG_E0003", "The code has expired; ask for a new one");
        }
        if (!otp.code.equals(code)) {
            throw reset ? error(400, "RSTPASS_E0003", "The code is not correct")
                    : error(400, "REG_E0002", "The code is not correct");
        }
        otps.remove(requestId);
        return otp;
    }

    private String verifyOtp(String requestId, String code) throws Reply {
        Otp otp = checkOtp(requestId, code, false);
        Account account = accounts.get(otp.email);
        account.verified = true;
        if (otp.deviceId != null) {
            account.devices.add(otp.deviceId);
        }
        JsonObject json = tokens(account.email);
        json.addProperty("email", account.email);
        return json.toString();
    }

    private String resendOtp(String requestId, boolean reset) throws Reply {
        Otp old = requestId == null ? null : otps.remove(requestId);
        if (old == null || old.reset != reset) {
            throw error(404, "REG_E0004", "No such request; start again");
        }
        return requestIdJson(issueOtp(old.email, old.deviceId, reset));
    }

    private String login(String email, String password, String deviceId) throws Reply {
        Account account = accounts.get(key(email));
        if (account == null) {
            throw error(404, "LGN_E0001", "No account with this e-mail");
        }
        if (!checkPassword(account, password)) {
            throw error(401, "LGN_E0002", "The e-mail or password is not correct");
        }
        JsonObject json;
        if (!account.verified || !account.devices.contains(deviceId)) {
            json = new JsonObject();
            json.addProperty("requestId", issueOtp(account.email, deviceId, false));
        } else {
            json = tokens(account.email);
        }
        json.addProperty("isEmailVerified", account.verified);
        json.addProperty("isNewDeviceLogin", account.verified && !account.devices.contains(deviceId));
        json.addProperty("email", account.email);
        return json.toString();
    }

    private String forgotPassword(String email) throws Reply {
        Account account = accounts.get(key(email));
        if (account == null || !account.verified) {
            throw error(404, "RSTPASS_E0001", "No account with this e-mail");
        }
        return requestIdJson(issueOtp(account.email, null, true));
    }

    private String verifyResetOtp(String requestId, String code) throws Reply {
        Otp otp = checkOtp(requestId, code, true);
        String sessionId = UUID.randomUUID().toString();
        resetSessions.put(sessionId, otp.email);
        sessionExpiry.put(sessionId, System.currentTimeMillis() + SESSION_TTL);
        JsonObject json = new JsonObject();
        json.addProperty("sessionId", sessionId);
        return json.toString();
    }

    private String resetPassword(String sessionId, String newPassword) throws Reply {
        String email = sessionId == null ? null : resetSessions.get(sessionId);
        if (email == null || System.currentTimeMillis() > sessionExpiry.get(sessionId) || !accounts.containsKey(email)) {
            throw error(401, "RSTPASS_E0004", "The reset session has expired; start again");
        }
        requireStrong(newPassword);
        resetSessions.remove(sessionId);
        setPassword(accounts.get(email), newPassword);
        revokeAll(email);
        return null;
    }

    private String changePassword(String oldPassword, String newPassword, String auth) throws Reply {
        Account account = authorize(auth);
        if (!checkPassword(account, oldPassword)) {
            throw error(401, "CHNGPASS_E0001", "The current password is not correct");
        }
        requireStrong(newPassword);
        setPassword(account, newPassword);
        return null;
    }

    private String deleteAccount(String auth) throws Reply {
        Account account = authorize(auth);
        accounts.remove(account.email);
        revokeAll(account.email);
        return null;
    }

    // ---- tokens ----

    private JsonObject tokens(String email) {
        long now = System.currentTimeMillis();
        String access = newToken();
        String refresh = newToken();
        Token a = new Token();
        a.email = email;
        a.expires = now + accessTtl;
        accessTokens.put(access, a);
        Token r = new Token();
        r.email = email;
        r.expires = now + REFRESH_TTL;
        refreshTokens.put(refresh, r);
        JsonObject json = new JsonObject();
        json.addProperty("access_token", access);
        json.addProperty("refresh_token", refresh);
        return json;
    }

    private String newToken() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private void revokeAll(String email) {
        accessTokens.values().removeIf(t -> t.email.equals(email));
        refreshTokens.values().removeIf(t -> t.email.equals(email));
    }

    private static String bare(String auth) {
        if (auth == null) {
            return "";
        }
        return auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth.trim();
    }

    private Account authorize(String auth) throws Reply {
        Token token = accessTokens.get(bare(auth));
        if (token == null) {
            throw error(401, "EVLVE_E0005", "Unauthorized");
        }
        if (System.currentTimeMillis() > token.expires) {
            throw error(401, "EVLVE_E0002", "The access token has expired");
        }
        Account account = accounts.get(token.email);
        if (account == null) {
            throw error(401, "EVLVE_E0001", "Invalid user");
        }
        return account;
    }

    private String refresh(String refreshToken) throws Reply {
        Token token = refreshToken == null ? null : refreshTokens.remove(bare(refreshToken));
        if (token == null || System.currentTimeMillis() > token.expires || !accounts.containsKey(token.email)) {
            throw error(401, "EVLVE_E0005", "Unauthorized; sign in again");
        }
        console.println("Tokens refreshed for " + token.email);
        return tokens(token.email).toString();
    }

    private String logout(String auth) throws Reply {
        Account account = authorize(auth);
        accessTokens.remove(bare(auth));
        refreshTokens.values().removeIf(t -> t.email.equals(account.email));
        return null;
    }

    // ---- subscription ----

    private String validateIap(JsonObject request, String auth) throws Reply {
        Account account = authorize(auth);
        JsonObject receipt = request.has("receipt") && request.get("receipt").isJsonObject()
                ? request.getAsJsonObject("receipt") : null;
        long expires = receipt == null ? -1L : verifier.verify(receipt);
        if (expires < 0) {
            throw error(400, "IAP_E0001", "The purchase receipt could not be verified");
        }
        String purchaseToken = receipt.has("purchaseToken") ? receipt.get("purchaseToken").getAsString() : "";
        for (Account other : accounts.values()) {
            if (other != account && purchaseToken.equals(other.purchaseToken)) {
                JsonObject json = new JsonObject();
                json.addProperty("errCode", "IAP_E0004");
                json.addProperty("description", "This purchase is linked to another account");
                json.addProperty("email", other.email);
                throw new Reply(409, json.toString());
            }
        }
        if (expires <= System.currentTimeMillis()) {
            throw error(400, "IAP_E0002", "The subscription has expired");
        }
        account.purchaseToken = purchaseToken;
        account.subscribedUntil = expires;
        return null;
    }

    private String subscription(String auth) throws Reply {
        Account account = authorize(auth);
        JsonObject json = new JsonObject();
        json.addProperty("isPremiumAccount", account.subscribedUntil > System.currentTimeMillis());
        json.addProperty("expiresAt", account.subscribedUntil);
        json.addProperty("deviceType", "android");
        json.addProperty("isRenewable", account.subscribedUntil > 0);
        return json.toString();
    }

    private void requireSubscribed(Account account) throws Reply {
        if (account.subscribedUntil == 0) {
            throw error(403, "IAP_E0003", "No subscription is linked to this account");
        }
        if (account.subscribedUntil <= System.currentTimeMillis()) {
            throw error(403, "IAP_E0002", "The subscription has expired");
        }
    }

    // ---- sync and restore ----

    private String sync(JsonObject request, String auth) throws Reply {
        Account account = authorize(auth);
        requireSubscribed(account);
        long now = System.currentTimeMillis();
        JsonObject profiles = object(request, "userProfiles");
        if (profiles != null) {
            apply(account.profiles, array(profiles, "create"), "createdAt", now, false);
            apply(account.profiles, array(profiles, "update"), "updatedAt", now, false);
            apply(account.profiles, array(profiles, "delete"), "deletedAt", now, true);
        }
        JsonObject preferences = object(request, "appPreferences");
        // A request for synced data carries the app's default preferences, not the user's: only uploads set them.
        if (preferences != null && !(request.has("getSyncedData") && request.get("getSyncedData").getAsBoolean())) {
            for (String part : new String[]{"create", "update"}) {
                JsonObject p = object(preferences, part);
                if (p != null && object(p, "common") != null) {
                    account.common = object(p, "common");
                }
                if (p != null && object(p, "android") != null) {
                    account.android = object(p, "android");
                }
            }
        }
        JsonObject health = object(request, "healthRecord");
        if (health != null) {
            apply(account.records, array(health, "create"), "createdAt", now, false);
            apply(account.records, array(health, "update"), "updatedAt", now, false);
            apply(account.records, array(health, "delete"), "deletedAt", now, true);
        }
        long lastSync = request.has("lastSync") ? request.get("lastSync").getAsLong() : 0L;
        int limit = request.has("limit") ? request.get("limit").getAsInt() : 0;
        int offset = request.has("offset") ? request.get("offset").getAsInt() : 0;
        boolean getSyncedData = request.has("getSyncedData") && request.get("getSyncedData").getAsBoolean();

        List<Item> changed = new ArrayList<>();
        for (Item item : account.records.values()) {
            if (item.changed > lastSync) {
                changed.add(item);
            }
        }
        console.println("Sync for " + account.email + ": received " + (health == null ? 0 : array(health, "create").size()
                + array(health, "update").size() + array(health, "delete").size()) + " readings, "
                + (profiles == null ? 0 : array(profiles, "create").size() + array(profiles, "update").size()) + " profiles; " + changed.size()
                + " changed since " + lastSync + (getSyncedData ? ", sent back" : ""));
        JsonObject json = new JsonObject();
        json.addProperty("lastSync", now);
        json.addProperty("totalHealthRecordsCount", changed.size());
        if (getSyncedData) {
            List<Item> changedProfiles = new ArrayList<>();
            for (Item item : account.profiles.values()) {
                if (item.changed > lastSync) {
                    changedProfiles.add(item);
                }
            }
            json.add("userProfile", listing(changedProfiles, account.email, false));
            int end = limit > 0 ? Math.min(changed.size(), offset + limit) : changed.size();
            json.add("healthRecord", listing(changed.subList(Math.min(offset, end), end), account.email, true));
        }
        // Every answer carries the stored preferences: the app turns Google Fit sync off when they are missing.
        JsonObject prefs = new JsonObject();
        if (account.common != null) {
            prefs.add("common", account.common);
        }
        if (account.android != null) {
            prefs.add("android", account.android);
        }
        json.add("appPreferences", prefs);
        return json.toString();
    }

    private static JsonObject object(JsonObject parent, String name) {
        JsonElement e = parent.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static JsonArray array(JsonObject parent, String name) {
        JsonElement e = parent.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static long number(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0L : e.getAsLong();
    }

    /** Creates, updates or soft-deletes the entries, keyed by profileId and recordId. */
    private static void apply(Map<String, Item> store, JsonArray entries, String stampName, long now, boolean delete) {
        for (JsonElement element : entries) {
            JsonObject entry = element.getAsJsonObject();
            String profileId = text(entry, "profileId");
            String recordId = entry.has("recordId") ? text(entry, "recordId") : profileId;
            String id = (profileId == null ? "" : profileId) + "/" + (recordId == null ? UUID.randomUUID() : recordId);
            long stamp = number(entry, stampName);
            Item item = store.get(id);
            if (item == null) {
                item = new Item();
                item.id = recordId;
                item.profileId = profileId;
                item.createdAt = stamp;
                store.put(id, item);
            }
            if (entry.get("data") != null && entry.get("data").isJsonObject()) {
                item.data = entry.getAsJsonObject("data");
            }
            item.updatedAt = stamp;
            item.deletedAt = delete ? (stamp > 0 ? stamp : now) : 0L;
            item.changed = now;
        }
    }

    private static JsonObject listing(List<Item> items, String email, boolean records) {
        JsonArray existing = new JsonArray();
        JsonArray deleted = new JsonArray();
        for (Item item : items) {
            JsonObject o = new JsonObject();
            if (item.deletedAt > 0) {
                o.addProperty(records ? "recordId" : "profileId", records ? item.id : item.profileId);
                o.addProperty("deletedAt", item.deletedAt);
                deleted.add(o);
            } else {
                o.add("data", item.data);
                o.addProperty("profileId", item.profileId);
                if (records) {
                    o.addProperty("recordId", item.id);
                    o.addProperty("email", email);
                }
                o.addProperty("createdAt", item.createdAt);
                o.addProperty("updatedAt", item.updatedAt);
                existing.add(o);
            }
        }
        JsonObject json = new JsonObject();
        json.add("existing", existing);
        json.add("deleted", deleted);
        return json;
    }

    private String restore(String auth) throws Reply {
        Account account = authorize(auth);
        requireSubscribed(account);
        long now = System.currentTimeMillis();
        JsonObject json = new JsonObject();
        json.addProperty("restoredProfile", undelete(account.profiles, now));
        json.addProperty("restoredData", undelete(account.records, now));
        return json.toString();
    }

    private static int undelete(Map<String, Item> store, long now) {
        int count = 0;
        for (Item item : store.values()) {
            if (item.deletedAt > 0 && now - item.deletedAt <= RESTORE_WINDOW) {
                item.deletedAt = 0L;
                item.updatedAt = now;
                item.changed = now;
                if (item.data != null && item.data.has("disable")) {
                    item.data.addProperty("disable", false);
                }
                count++;
            }
        }
        return count;
    }
}
