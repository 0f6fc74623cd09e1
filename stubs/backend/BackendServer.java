// Stand-in for the app's own backend (the EasyPlex REST API the Retrofit interfaces in
// src/main/java/remote, search and app/video/api name), which no registry serves: a small HTTP
// server on this machine that answers those paths from stubs/backend/backend-data.json and keeps
// logins, comments, ratings, reports, favourites, history and resume positions in memory while it
// runs. The purchase-code status check always refuses; payment answers leave accounts unpaid.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The backend stand-in. {@link #start(int)} serves on 127.0.0.1 (port 0 = any free port);
 * {@link #baseUrl()} is the API address to give the app (network.ApiClient.setBaseUrl, or the
 * "api_base_url" preference / string resource). Run by hand with
 * {@code java -cp <classes>:<gson.jar> backend.BackendServer [port] [data.json]}.
 */
public final class BackendServer {

    public static final int DEFAULT_PORT = 18080;
    public static final int PAGE_SIZE = 12;
    public static final String DEFAULT_DATA = "stubs/backend/backend-data.json";

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final byte[] PNG_1X1 = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private final HttpServer server;
    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();

    /** token -> user id */
    private final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    /** The password reset codes mailed so far, by email (password/email); one use each. */
    private final Map<String, String> resetCodes = new ConcurrentHashMap<>();
    /** user id -> favourite media ids */
    private final Map<Integer, List<String>> favorites = new ConcurrentHashMap<>();
    /** "kind:id" -> comments */
    private final Map<String, List<JsonObject>> comments = new ConcurrentHashMap<>();
    /** "id|profile" -> resume */
    private final Map<String, JsonObject> resumes = new ConcurrentHashMap<>();
    /** profile or user id -> watched media ids, newest last */
    private final Map<String, List<String>> history = new ConcurrentHashMap<>();
    private final List<JsonObject> reports = new CopyOnWriteArrayList<>();
    /** The payments the app told of (subscription/payment), confirmed or not. */
    private final List<JsonObject> payments = new CopyOnWriteArrayList<>();
    /** Whether the payment providers confirm a told payment: never, unless a test says so. */
    private static volatile boolean paymentsConfirmed;
    private final Map<String, List<Double>> ratings = new ConcurrentHashMap<>();
    private final AtomicInteger installs = new AtomicInteger();
    /** The requests received and not yet answered. */
    private final AtomicInteger inFlight = new AtomicInteger();
    private final AtomicInteger commentIds = new AtomicInteger(100);

    private BackendServer(int port, JsonObject data) throws IOException {
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        this.server.createContext("/", exchange -> {
            inFlight.incrementAndGet();
            try {
                handle(exchange);
            } finally {
                inFlight.decrementAndGet();
            }
        });
        this.server.start();
        String base = "http://127.0.0.1:" + port() + "/";
        this.data = JsonParser.parseString(GSON.toJson(data).replace("{base}", base)).getAsJsonObject();
        for (JsonElement c : arr(this.data, "comments")) {
            JsonObject comment = c.getAsJsonObject();
            comments.computeIfAbsent("media:" + str(comment, "media"), k -> new CopyOnWriteArrayList<>()).add(comment);
        }
    }

    /** Starts with the data file stubs/backend/backend-data.json (or the classpath copy /backend/backend-data.json). */
    public static BackendServer start(int port) throws IOException {
        return start(port, loadData(null));
    }

    public static BackendServer start(int port, JsonObject data) throws IOException {
        return new BackendServer(port, data);
    }

    public static JsonObject loadData(Path file) throws IOException {
        Path path = file != null ? file : Paths.get(DEFAULT_DATA);
        if (Files.exists(path)) {
            return JsonParser.parseString(new String(Files.readAllBytes(path), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/backend-data.json")) {
            if (in == null) {
                throw new IOException("backend data not found: " + path.toAbsolutePath());
            }
            return JsonParser.parseString(new String(readAll(in), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The API base address, e.g. http://127.0.0.1:18080/api/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    /** A title of the catalogue (film, series, anime or channel) by its id: a test may change it while the server runs. */
    public JsonObject media(String id) {
        return byId(id);
    }

    /** The settings answer ("params"): a test may change it while the server runs. */
    public JsonObject params() {
        return data.getAsJsonObject("params");
    }

    /** The ad-blocking DNS check's config (reels/dns): a test may change it while the server runs. */
    public JsonObject dnsConfig() {
        return data.getAsJsonObject("reels_dns");
    }

    /** The reels feed (reels?page=N): a test may change it while the server runs. */
    public JsonArray reelsFeed() {
        return data.getAsJsonArray("reels");
    }

    /** The reports received so far. */
    public List<JsonObject> reports() {
        return new ArrayList<>(reports);
    }

    /** Only a test calls this: the providers then confirm told payments, which make the account premium. */
    public static void setPaymentsConfirmedForTest(boolean confirmed) {
        paymentsConfirmed = confirmed;
    }

    /** The account of that address as kept here: a test may change it while the server runs. */
    public JsonObject account(String email) {
        return findUserByEmail(email);
    }

    /** The payments the app told of so far. */
    public List<JsonObject> payments() {
        return new ArrayList<>(payments);
    }

    /** The ratings received so far for a title. */
    public List<Double> ratings(String id) {
        return new ArrayList<>(ratings.getOrDefault(id, new ArrayList<>()));
    }

    /** The reset code mailed to that address (what its owner reads in the mail), or null. */
    public String mailedResetCode(String email) {
        return resetCodes.get(email);
    }

    public int installs() {
        return installs.get();
    }

    /** How many requests it is answering now. */
    public int inFlight() {
        return inFlight.get();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path file = args.length > 1 ? Paths.get(args[1]) : null;
        BackendServer backend = start(port, loadData(file));
        System.out.println("Backend stand-in listening on " + backend.baseUrl());
    }

    // ---------------------------------------------------------------------------------------
    // Routing

    private static final class Request {
        String method;
        List<String> seg;
        Map<String, String> query;
        Map<String, String> form;
        Integer userId;
    }

    private static final class Answer {
        final int code;
        final Object body;

        Answer(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }

    private static Answer ok(Object body) {
        return new Answer(200, body);
    }

    private static Answer error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        o.addProperty("status", "error");
        return new Answer(code, o);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            if (path.startsWith("/images/")) {
                // Every path under /images/ gets the same fixed PNG_1X1 bytes as image/png,
                // whatever picture the path names, instead of a stored image for that path.
                send(exchange, 200, "image/png", PNG_1X1);
                return;
            }
            if (path.startsWith("/hosts/")) {
                hostPage(exchange, path.substring("/hosts/".length()).split("/"));
                return;
            }
            if (path.startsWith("/files/")) {
                String name = path.substring("/files/".length());
                byte[] body = fileBody(name);
                send(exchange, 200, fileType(name), body);
                return;
            }
            Request req = new Request();
            req.method = exchange.getRequestMethod();
            req.seg = new ArrayList<>();
            for (String s : path.split("/")) {
                if (!s.isEmpty()) {
                    req.seg.add(URLDecoder.decode(s, "UTF-8"));
                }
            }
            if (!req.seg.isEmpty() && req.seg.get(0).equals("api")) {
                req.seg.remove(0);
            }
            req.query = parseForm(exchange.getRequestURI().getRawQuery());
            byte[] bodyBytes = readAll(exchange.getRequestBody());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            req.form = contentType != null && contentType.startsWith("multipart/form-data")
                    ? parseMultipart(bodyBytes, contentType)
                    : parseForm(new String(bodyBytes, StandardCharsets.UTF_8));
            req.userId = authenticate(exchange.getRequestHeaders().getFirst("Authorization"), req.query.get("token"));
            Answer answer = route(req);
            byte[] out = GSON.toJson(answer.body).getBytes(StandardCharsets.UTF_8);
            send(exchange, answer.code, "application/json; charset=utf-8", out);
        } catch (RuntimeException e) {
            byte[] out = GSON.toJson(error(500, String.valueOf(e)).body).getBytes(StandardCharsets.UTF_8);
            send(exchange, 500, "application/json; charset=utf-8", out);
        }
    }

    private Answer route(Request r) {
        List<String> s = r.seg;
        String a = s.size() > 0 ? s.get(0) : "";
        String b = s.size() > 1 ? s.get(1) : "";
        String c = s.size() > 2 ? s.get(2) : "";
        String d = s.size() > 3 ? s.get(3) : "";
        int page = intOr(r.query.get("page"), 1);
        switch (a) {
            case "params":
                return ok(data.get("params"));
            case "signature":
                // Answered as a success for any request, since nothing the request sends is
                // examined.
                return ok(status("success"));
            case "install":
                // The install is only counted for installs(), and no field of the request is read.
                installs.incrementAndGet();
                return ok(status("success"));
            case "login":
                return login(r.form.get("email"), r.form.get("password"));
            case "register":
                return register(r.form.get("name"), r.form.get("email"), r.form.get("password"));
            case "logout": {
                if (r.userId == null) {
                    return error(401, "Unauthenticated.");
                }
                JsonObject user = userJson(r.userId);
                tokens.values().removeIf(id -> id.equals(r.userId));
                return ok(user);
            }
            case "user":
                return user(r, b, c);
            case "password":
                if (findUserByEmail(r.form.get("email")) == null) {
                    return error(404, "We can't find a user with that email address.");
                }
                // The code, from 100000 to 999999, is only kept in resetCodes for mailedResetCode
                // and the signed-out user/password route. No mail leaves this server, though the
                // answer says a reset link was emailed.
                resetCodes.put(r.form.get("email"), String.valueOf(100000 + random.nextInt(900000)));
                return ok(message("We have emailed your password reset link!"));
            case "plans": {
                JsonObject o = new JsonObject();
                o.add("plans", data.get("plans"));
                return ok(o);
            }
            case "subscription":
                if (b.equals("status")) {
                    // "active" while premium; "expired" when the account paid once (has a payment
                    // type) and is no longer premium; else "none".
                    if (r.userId == null) {
                        return error(401, "Unauthenticated.");
                    }
                    JsonObject u = findUser(r.userId);
                    return ok(status(intOr(str(u, "premium"), 0) == 1 ? "active"
                            : str(u, "type").isEmpty() ? "none" : "expired"));
                }
                if (b.equals("stripe") && c.equals("count")) {
                    // The account's active Stripe subscriptions: one while premium through Stripe,
                    // which (as below) a check finds ended unless a test said Stripe confirms it.
                    if (r.userId == null) {
                        return error(401, "Unauthenticated.");
                    }
                    JsonObject u = findUser(r.userId);
                    boolean active = intOr(str(u, "premium"), 0) == 1 && str(u, "type").equals("stripe");
                    if (active && !paymentsConfirmed) {
                        u.addProperty("premium", 0);
                        active = false;
                    }
                    JsonObject count = new JsonObject();
                    count.addProperty("count", active ? 1 : 0);
                    return ok(count);
                }
                if (b.equals("payment")) {
                    // subscription/payment: the app tells of a finished payment of a plan. The real
                    // backend confirms the transaction with Stripe / PayPal; this one cannot, so it
                    // refuses (402, account unchanged) unless a test said the provider confirmed it.
                    if (r.userId == null) {
                        return error(401, "Unauthenticated.");
                    }
                    JsonObject payment = new JsonObject();
                    payment.addProperty("user_id", r.userId);
                    for (Map.Entry<String, String> e : r.form.entrySet()) {
                        payment.addProperty(e.getKey(), e.getValue());
                    }
                    payments.add(payment);
                    if (!paymentsConfirmed) {
                        return error(402, "The payment could not be confirmed.");
                    }
                    findUser(r.userId).addProperty("premium", 1);
                    return ok(userJson(r.userId));
                }
                if (b.equals("cancel") && r.userId != null) {
                    // subscription/cancel: the account's subscription ends.
                    findUser(r.userId).addProperty("premium", 0);
                }
                // Payments stay unpaid: the account is answered as it is (premium unchanged), but a
                // check of its PayPal or Stripe subscription finds it ended unless a test said the
                // providers confirm it.
                if (r.userId != null && (b.equals("paypal") || b.equals("stripe")) && !paymentsConfirmed) {
                    findUser(r.userId).addProperty("premium", 0);
                } else if (r.userId != null && (b.equals("paypal") || b.equals("stripe"))
                        && intOr(str(findUser(r.userId), "premium"), 0) == 1) {
                    // A subscription still active ends nothing: the account is answered only once
                    // it has ended, as the app reads any account answered here as an ended one.
                    return error(404, "The subscription is active.");
                }
                return r.userId == null ? error(401, "Unauthenticated.") : ok(userJson(r.userId));
            case "purchase":
                return purchaseStatus();
            case "media":
                return media(r, b, c, d, page);
            case "movies":
                return ok(paged(category(b + "movies"), page));
            case "series":
            case "animes":
                return show(a, b, c, page);
            case "streaming":
                if (b.equals("sources")) {
                    JsonObject stream = byId(c);
                    return stream == null ? error(404, "Not found") : ok(first(arr(stream, "videos")));
                }
                return details(c);
            case "cast": {
                if (b.equals("filmography")) {
                    // cast/filmography/{id}/{code}: the titles whose cast lists that member, paged.
                    return ok(paged(filter(allMedia(), m -> {
                        for (JsonElement e : arr(m, "casters")) {
                            if (str(e.getAsJsonObject(), "id").equals(c)) {
                                return true;
                            }
                        }
                        return false;
                    }), page));
                }
                JsonObject o = new JsonObject();
                JsonArray items = new JsonArray();
                for (JsonElement e : arr(data, "casters")) {
                    if (str(e.getAsJsonObject(), "id").equals(c)) {
                        items.add(e);
                    }
                }
                o.add("items", items);
                return ok(o);
            }
            case "profile":
                return b.equals("mylist") ? profileList(r, r.query.get("profile"), b, page) : profileList(r, b, c, page);
            case "genres":
                if (b.equals("list")) {
                    return ok(genresById());
                }
                return ok(paged(filter(typeOf(b), m -> hasGenre(m, d)), page));
            case "networks": {
                if (b.equals("show")) {
                    // networks/show/{id}/{code}: the titles of that network.
                    return ok(paged(filter(allMedia(), m -> str(m, "network_id").equals(c)), page));
                }
                JsonObject o = genresById();
                return ok(o);
            }
            case "languages":
                if (b.equals("show")) {
                    // languages/show/{id}/{code}: the titles whose language is that language's code.
                    String lang = null;
                    for (JsonElement e : arr(data, "languages")) {
                        if (str(e.getAsJsonObject(), "id").equals(c)) {
                            lang = str(e.getAsJsonObject(), "lang");
                        }
                    }
                    String code = lang;
                    return ok(paged(filter(allMedia(), m -> str(m, "language").equals(code)), page));
                }
                return ok(data.get("languages"));
            case "collections": {
                if (b.equals("list")) {
                    // collections/list/{code}: every collection (id, name, poster).
                    return ok(data.get("collections"));
                }
                // collections/show/{id}/{code}: the titles of one collection, in its order.
                List<JsonObject> items = new ArrayList<>();
                for (JsonElement e : arr(data, "collections")) {
                    if (str(e.getAsJsonObject(), "id").equals(c)) {
                        for (JsonElement id : arr(e.getAsJsonObject(), "media_ids")) {
                            JsonObject m = byId(id.getAsString());
                            if (m != null) {
                                items.add(m);
                            }
                        }
                    }
                }
                return ok(paged(items, page));
            }
            case "upcoming":
                if (b.equals("show")) {
                    for (JsonElement e : arr(data, "upcoming")) {
                        if (str(e.getAsJsonObject(), "id").equals(c)) {
                            return ok(e);
                        }
                    }
                    return error(404, "Not found");
                }
                return ok(data.get("upcoming"));
            case "lists":
                return lists(b, c);
            case "favorites":
                return favoritesRoute(r, b, c, d);
            case "comments":
                return commentsRoute(r, b, c);
            case "rating":
                return rate(r, b);
            case "report": {
                JsonObject report = new JsonObject();
                for (Map.Entry<String, String> e : r.form.entrySet()) {
                    report.addProperty(e.getKey(), e.getValue());
                }
                reports.add(report);
                return ok(message("Your report has been sent"));
            }
            case "history": {
                JsonObject m = byId(c);
                return m == null ? error(404, "Not found") : ok(m);
            }
            case "resume":
                return resume(r, b, c, d);
            case "subtitles":
                return ok(subtitlesFor(r.query));
            case "search":
                // Films, series and anime: what the search results' routing opens (not live channels).
                return ok(paged(filter(allMedia(), m -> !str(m, "type").equals("streaming") && str(m, "title")
                        .toLowerCase(Locale.ROOT).contains(b.toLowerCase(Locale.ROOT))), page));
            case "reels":
                return reels(r, b, page);
            // VideoHostApi (the host resolver endpoints)
            case "embedsu":
                return embed(r);
            case "googledrive":
            case "filemoon": {
                JsonObject o = new JsonObject();
                // The url form field comes back unchanged as the host. No link is resolved, and
                // nothing checks that the url is there or names that host.
                o.addProperty("host", r.form.get("url"));
                return ok(o);
            }
            case "supportedhosts": {
                JsonObject o = new JsonObject();
                o.addProperty("host", supportedHost(r.form.get("url")));
                return ok(o);
            }
            case "api.php": {
                JsonObject o = new JsonObject();
                o.addProperty("status", 200);
                o.addProperty("message", "OK");
                o.addProperty("result", r.query.get("slug"));
                // The slug query value is answered back as the result as it is, with a fixed
                // status of 200 and "OK".
                return ok(o);
            }
            case "link":
            case "direct":
            case "direct_link":
                return hostFile(a, r.query.get("file_code"));
            default:
                return error(404, "Not found");
        }
    }

    // ---------------------------------------------------------------------------------------
    // Reels (the short-video feed: ReelsApiManager)

    /**
     * reels/dns: the ad-blocking DNS check's config (whether it runs, the ad domains it looks up).
     * reels/config: the feed's ads config. reels?id=X&action=like (or share): counts it on that
     * reel (kept while the server runs) and answers {"data": reel}. reels?page=N: {"data": [...]},
     * PAGE_SIZE a page, empty past the end.
     */
    private synchronized Answer reels(Request r, String b, int page) {
        if (b.equals("config")) {
            return ok(data.get("reels_config"));
        }
        if (b.equals("dns")) {
            return ok(data.get("reels_dns"));
        }
        String action = r.query.get("action");
        if (action != null) {
            JsonObject reel = null;
            for (JsonElement e : arr(data, "reels")) {
                if (str(e.getAsJsonObject(), "id").equals(r.query.get("id"))) {
                    reel = e.getAsJsonObject();
                }
            }
            if (reel == null) {
                return error(404, "Not found");
            }
            String field = action.equals("like") ? "me_gusta" : action.equals("share") ? "shares" : null;
            if (field == null) {
                return error(400, "Unknown action");
            }
            reel.addProperty(field, intOr(str(reel, field), 0) + 1);
            JsonObject o = new JsonObject();
            o.add("data", reel);
            return ok(o);
        }
        JsonArray all = arr(data, "reels");
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            items.add(all.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("data", items);
        return ok(o);
    }

    // ---------------------------------------------------------------------------------------
    // Accounts

    private Answer login(String email, String password) {
        JsonObject user = findUserByEmail(email);
        if (user == null || password == null || !password.equals(str(user, "password"))) {
            return error(401, "These credentials do not match our records.");
        }
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        tokens.put(token, user.get("id").getAsInt());
        JsonObject o = new JsonObject();
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", 31536000);
        o.addProperty("access_token", token);
        o.addProperty("refresh_token", token);
        return ok(o);
    }

    /** A new account (not premium), signed in at once: the same answer as login. */
    private Answer register(String name, String email, String password) {
        if (name == null || name.isEmpty() || email == null || email.isEmpty() || password == null || password.isEmpty()) {
            return error(422, "The given data was invalid.");
        }
        if (findUserByEmail(email) != null) {
            return error(422, "The email has already been taken.");
        }
        int id = 0;
        for (JsonElement u : arr(data, "users")) {
            id = Math.max(id, u.getAsJsonObject().get("id").getAsInt());
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", id + 1);
        user.addProperty("name", name);
        user.addProperty("email", email);
        user.addProperty("password", password);
        user.addProperty("premium", 0);
        user.addProperty("verified", 0);
        user.add("profiles", new JsonArray());
        user.add("devices", new JsonArray());
        arr(data, "users").add(user);
        return login(email, password);
    }

    private Answer user(Request r, String b, String c) {
        if (b.isEmpty()) {
            return r.userId == null ? error(401, "Unauthenticated.") : ok(userJson(r.userId));
        }
        if (b.matches("\\d+")) {
            JsonObject u = userJson(Integer.parseInt(b));
            return u == null ? error(404, "Not found") : ok(u);
        }
        if (b.equals("follow")) {
            // A follow is answered as a success but recorded nowhere, so no later answer reflects
            // it.
            return ok(status("success"));
        }
        if (b.equals("password") && r.userId == null) {
            // Signed out: the mailed reset code sets the new password.
            String email = r.form.get("email");
            String code = email == null ? null : resetCodes.get(email);
            if (code == null || !code.equals(r.form.get("token")) || findUserByEmail(email) == null) {
                return error(422, "The reset code is wrong.");
            }
            resetCodes.remove(email);
            findUserByEmail(email).addProperty("password", r.form.get("password"));
            return ok(message("Password changed"));
        }
        if (r.userId == null) {
            return error(401, "Unauthenticated.");
        }
        JsonObject user = findUser(r.userId);
        switch (b) {
            case "password": {
                String old = r.form.get("old_password");
                if (old == null || !old.equals(str(user, "password"))) {
                    return error(422, "The old password is wrong.");
                }
                user.addProperty("password", r.form.get("password"));
                return ok(message("Password changed"));
            }
            case "update":
                if (r.form.containsKey("email")) {
                    user.addProperty("email", r.form.get("email"));
                }
                if (r.form.containsKey("name")) {
                    user.addProperty("name", r.form.get("name"));
                }
                if (r.form.containsKey("password")) {
                    user.addProperty("password", r.form.get("password"));
                }
                return ok(userJson(r.userId));
            case "phone":
                // The number the app's phone sign-in verified: the account is verified from now on.
                if (r.form.get("phone") == null || r.form.get("phone").isEmpty()) {
                    return error(422, "The given data was invalid.");
                }
                user.addProperty("phone", r.form.get("phone"));
                user.addProperty("verified", 1);
                return ok(userJson(r.userId));
            case "delete":
                arr(data, "users").remove(user);
                tokens.values().removeIf(id -> id.equals(r.userId));
                return ok(message("Account deleted"));
            case "avatar": {
                // The uploaded picture itself is dropped, because parseMultipart keeps a file part
                // only as "(file)". The new avatar address points under /images/, which answers
                // PNG_1X1 like every other image path.
                String avatar = "http://127.0.0.1:" + port() + "/images/avatar-upload-" + r.userId + ".png";
                String profileId = r.form.get("profile_id");
                for (JsonElement p : arr(user, "profiles")) {
                    if (profileId != null && str(p.getAsJsonObject(), "id").equals(profileId)) {
                        p.getAsJsonObject().addProperty("avatar", avatar);
                    }
                }
                user.addProperty("avatar", avatar);
                return ok(userJson(r.userId));
            }
            case "devices":
                if (c.equals("delete")) {
                    String deviceId = r.form.get("device_id");
                    JsonArray devices = arr(user, "devices");
                    for (int i = devices.size() - 1; i >= 0; i--) {
                        JsonObject device = devices.get(i).getAsJsonObject();
                        // The app sends the device's id (the list's "id"); its "device_id" is taken too.
                        if (str(device, "id").equals(deviceId) || str(device, "device_id").equals(deviceId)) {
                            devices.remove(i);
                        }
                    }
                }
                return ok(userJson(r.userId));
            default:
                return error(404, "Not found");
        }
    }

    /** The licence check: always refused (no sale found for the code). */
    private Answer purchaseStatus() {
        JsonObject o = new JsonObject();
        JsonObject item = new JsonObject();
        item.addProperty("id", 0);
        item.add("name", JsonNull.INSTANCE);
        o.add("item", item);
        JsonObject result = new JsonObject();
        result.addProperty("code", 0);
        o.add("result", result);
        o.add("code", JsonNull.INSTANCE);
        o.addProperty("type", "refused");
        o.add("token", JsonNull.INSTANCE);
        return ok(o);
    }

    // ---------------------------------------------------------------------------------------
    // Catalogue

    private Answer media(Request r, String b, String c, String d, int page) {
        switch (b) {
            case "detail":
                return details(c);
            case "relateds": {
                JsonObject m = byId(c);
                if (m == null) {
                    return error(404, "Not found");
                }
                return ok(paged(filter(allMedia(), o -> !str(o, "id").equals(c) && sharesGenre(o, m)), page));
            }
            case "casters": {
                JsonObject m = byId(c);
                JsonObject o = new JsonObject();
                o.add("cast", m == null ? new JsonArray() : arr(m, "casters"));
                return ok(o);
            }
            case "imdb":
                if (c.equals("cast")) {
                    JsonObject show = byImdb(d);
                    JsonObject o = new JsonObject();
                    o.add("items", show == null ? new JsonArray() : arr(show, "casters"));
                    return ok(o);
                }
                JsonObject byImdb = byImdb(c);
                return byImdb == null ? error(404, "Not found") : ok(byImdb);
            case "latest":
                return ok(paged(sorted(allMedia(), "release_date"), page));
            case "popular":
                return ok(paged(sorted(allMedia(), "views"), page));
            case "recommended":
                return ok(paged(sorted(allMedia(), "vote_average"), page));
            case "category":
                return ok(paged(category(c), page));
            case "subs": {
                JsonObject m = byId(c);
                JsonObject o = new JsonObject();
                o.add("subtitles", m == null ? new JsonArray() : arr(m, "subtitles"));
                return ok(o);
            }
            default:
                return error(404, "Not found");
        }
    }

    private Answer show(String kind, String b, String c, int page) {
        switch (b) {
            case "show": {
                // The player's details panel asks by the episode playing: its series or anime.
                JsonObject ofEpisode = byId(c) == null ? showOfEpisode(c) : null;
                return ofEpisode != null ? ok(ofEpisode) : details(c);
            }
            case "season": {
                for (JsonElement m : arr(data, kind)) {
                    for (JsonElement season : arr(m.getAsJsonObject(), "seasons")) {
                        if (str(season.getAsJsonObject(), "id").equals(c)) {
                            return ok(season);
                        }
                    }
                }
                return error(404, "Not found");
            }
            case "relateds": {
                JsonObject m = byId(c);
                List<JsonObject> related = filter(typeOf(kind), o -> !str(o, "id").equals(c) && (m == null || sharesGenre(o, m)));
                if (kind.equals("animes")) {
                    JsonObject o = new JsonObject();
                    o.add("relateds", GSON.toJsonTree(related));
                    return ok(o);
                }
                return ok(paged(related, page));
            }
            case "subs": {
                JsonObject episode = episode(c);
                JsonObject o = new JsonObject();
                JsonArray subs = new JsonArray();
                if (episode != null) {
                    JsonObject video = first(arr(episode, "videos"));
                    if (video != null) {
                        subs = arr(video, "subtitles");
                    }
                }
                o.add("subtitles", subs);
                return ok(o);
            }
            default:
                return error(404, "Not found");
        }
    }

    private Answer details(String id) {
        JsonObject m = byId(id);
        return m == null ? error(404, "Not found") : ok(m);
    }

    private Answer profileList(Request r, String profile, String list, int page) {
        switch (list) {
            case "history": {
                List<JsonObject> items = new ArrayList<>();
                List<String> ids = history.getOrDefault(profile, new ArrayList<>());
                for (int i = ids.size() - 1; i >= 0; i--) {
                    JsonObject m = byId(ids.get(i));
                    if (m != null) {
                        items.add(m);
                    }
                }
                return ok(paged(items, page));
            }
            case "mylist": {
                List<JsonObject> items = new ArrayList<>();
                if (r.userId != null) {
                    for (String id : favorites.getOrDefault(r.userId, new ArrayList<>())) {
                        JsonObject m = byId(id);
                        if (m != null) {
                            items.add(m);
                        }
                    }
                }
                return ok(paged(items, page));
            }
            case "recommended":
                return ok(paged(sorted(allMedia(), "vote_average"), page));
            case "latest":
                return ok(paged(sorted(allMedia(), "release_date"), page));
            case "streaming":
                return ok(paged(typeOf("streaming"), page));
            default:
                return error(404, "Not found");
        }
    }

    private Answer lists(String b, String c) {
        Integer userId = null;
        if (b.equals("user")) {
            userId = intOr(c, -1);
        } else if (b.equals("profile")) {
            for (JsonElement u : arr(data, "users")) {
                for (JsonElement p : arr(u.getAsJsonObject(), "profiles")) {
                    if (str(p.getAsJsonObject(), "id").equals(c)) {
                        userId = u.getAsJsonObject().get("id").getAsInt();
                    }
                }
            }
        }
        JsonArray out = new JsonArray();
        JsonObject list = new JsonObject();
        list.addProperty("id", 1);
        list.addProperty("name", "My list");
        JsonArray items = new JsonArray();
        if (userId != null) {
            for (String id : favorites.getOrDefault(userId, new ArrayList<>())) {
                JsonObject m = byId(id);
                if (m != null) {
                    items.add(m);
                }
            }
        }
        list.add("items", items);
        out.add(list);
        for (JsonElement collection : arr(data, "collections")) {
            JsonObject co = collection.getAsJsonObject();
            JsonObject l = new JsonObject();
            l.add("id", co.get("id"));
            l.add("name", co.get("name"));
            JsonArray its = new JsonArray();
            for (JsonElement id : arr(co, "media_ids")) {
                JsonObject m = byId(id.getAsString());
                if (m != null) {
                    its.add(m);
                }
            }
            l.add("items", its);
            out.add(l);
        }
        return ok(out);
    }

    private Answer favoritesRoute(Request r, String b, String c, String d) {
        if (r.userId == null) {
            return error(401, "Unauthenticated.");
        }
        List<String> mine = favorites.computeIfAbsent(r.userId, k -> new CopyOnWriteArrayList<>());
        if (b.equals("check")) {
            return ok(status(mine.contains(c) ? "favorite" : "not_favorite"));
        }
        // favorites/{serie|anime|movie}/...: series and anime each by their own endpoint, films and
        // channels by the movie one.
        JsonObject title = byId(d);
        String kind = title == null ? "" : str(title, "type");
        if (title == null || !b.equals(kind.equals("serie") || kind.equals("anime") ? kind : "movie")) {
            return error(404, "Not found");
        }
        if (c.equals("add")) {
            if (!mine.contains(d)) {
                mine.add(d);
            }
            return ok(status("added"));
        }
        if (c.equals("remove")) {
            mine.remove(d);
            return ok(status("removed"));
        }
        return error(404, "Not found");
    }

    private Answer commentsRoute(Request r, String b, String c) {
        if (b.equals("anime") && c.equals("add")) {
            return addComment(r, "media:" + r.form.get("anime_id"));
        }
        switch (b) {
            case "episode":
            case "anime":
            case "media": {
                JsonObject o = new JsonObject();
                // The app posts an episode's comments through comments/add with the episode's id as
                // media_id, so one title or episode id keys them all.
                o.add("comments", GSON.toJsonTree(comments.getOrDefault("media:" + c, new ArrayList<>())));
                return ok(o);
            }
            case "add":
                if (c.equals("")) {
                    return addComment(r, "media:" + r.form.get("media_id"));
                }
                return error(404, "Not found");
            case "delete": {
                if (r.userId == null) {
                    return error(401, "Unauthenticated.");
                }
                boolean removed = false;
                for (List<JsonObject> list : comments.values()) {
                    removed |= list.removeIf(o -> str(o, "id").equals(c) && str(o, "user_id").equals(String.valueOf(r.userId)));
                }
                return removed ? ok(status("deleted")) : error(404, "Not found");
            }
            default:
                return error(404, "Not found");
        }
    }

    private Answer addComment(Request r, String key) {
        if (r.userId == null) {
            return error(401, "Unauthenticated.");
        }
        String text = r.form.get("comments_message");
        if (text == null || text.trim().isEmpty()) {
            return error(422, "The comment is empty.");
        }
        JsonObject user = findUser(r.userId);
        JsonObject comment = new JsonObject();
        comment.addProperty("id", commentIds.incrementAndGet());
        comment.addProperty("user_id", r.userId);
        comment.addProperty("user_name", str(user, "name"));
        comment.addProperty("avatar", str(user, "avatar"));
        comment.addProperty("text", text);
        comment.addProperty("date", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()));
        comments.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>()).add(comment);
        return ok(comment);
    }

    private Answer rate(Request r, String type) {
        if (r.userId == null) {
            return error(401, "Unauthenticated.");
        }
        String id = r.form.get("id");
        JsonObject m = byId(id);
        if (m == null) {
            return error(404, "Not found");
        }
        double value = Double.parseDouble(r.form.getOrDefault("rating", "0"));
        List<Double> list = ratings.computeIfAbsent(id, k -> new CopyOnWriteArrayList<>());
        list.add(value);
        double sum = 0;
        for (double v : list) {
            sum += v;
        }
        m.addProperty("rating", sum / list.size());
        return ok(message("Your rating has been added"));
    }

    private Answer resume(Request r, String b, String c, String d) {
        switch (b) {
            case "show": {
                JsonObject o = resumes.get(c + "|" + (r.userId == null ? "" : r.userId));
                return o == null ? error(404, "Not found") : ok(o);
            }
            case "profile": {
                JsonObject o = resumes.get(c + "|p" + d);
                return o == null ? error(404, "Not found") : ok(o);
            }
            case "update": {
                String id = r.form.get("tmdb");
                JsonObject o = new JsonObject();
                o.addProperty("tmdb", id);
                JsonObject shown = byId(id);
                o.addProperty(shown != null ? "media_id" : "episode_id", id);
                o.addProperty("user_id", intOr(r.form.get("user_resume_id"), 0));
                o.addProperty("profile_id", r.form.get("profile_id"));
                o.addProperty("device_id", r.form.get("deviceId"));
                o.addProperty("resume_window", intOr(r.form.get("resumeWindow"), 0));
                o.addProperty("resume_position", intOr(r.form.get("resumePosition"), 0));
                o.addProperty("movie_duration", intOr(r.form.get("movieDuration"), 0));
                resumes.put(id + "|" + (r.userId == null ? "" : r.userId), o);
                resumes.put(id + "|p" + r.form.get("profile_id"), o);
                String viewer = r.form.get("profile_id") != null ? r.form.get("profile_id") : String.valueOf(r.userId);
                JsonObject watched = byId(id) != null ? byId(id) : showOfEpisode(id);
                if (watched != null) {
                    List<String> list = history.computeIfAbsent(viewer, k -> new CopyOnWriteArrayList<>());
                    list.remove(str(watched, "id"));
                    list.add(str(watched, "id"));
                }
                return ok(o);
            }
            default:
                return error(404, "Not found");
        }
    }

    private Answer embed(Request r) {
        JsonObject m = r.query.containsKey("imdb_id") ? byImdb(r.query.get("imdb_id")) : byTmdb(r.query.get("tmdb_id"));
        JsonObject o = new JsonObject();
        JsonArray sources = new JsonArray();
        if (m != null) {
            JsonArray videos = arr(m, "videos");
            if (r.query.containsKey("season")) {
                JsonObject episode = episodeOf(m, r.query.get("season"), r.query.get("episode"));
                videos = episode == null ? new JsonArray() : arr(episode, "videos");
            }
            for (JsonElement v : videos) {
                JsonObject s = new JsonObject();
                s.add("url", v.getAsJsonObject().get("link"));
                s.add("quality", v.getAsJsonObject().get("server"));
                s.addProperty("type", str(v.getAsJsonObject(), "hls").equals("1") ? "hls" : "mp4");
                sources.add(s);
            }
        }
        o.add("sources", sources);
        return ok(o);
    }

    /**
     * Which supported video host (the names in "hosts" in the data) a page link belongs to: the host
     * named by the link's domain, or by its first path segment on this machine (/hosts/NAME/...);
     * null for none.
     */
    private String supportedHost(String url) {
        if (url == null) {
            return null;
        }
        java.net.URI uri = java.net.URI.create(url);
        String where = (uri.getHost() == null ? "" : uri.getHost()) + (uri.getPath() == null ? "" : uri.getPath());
        for (String name : hosts().keySet()) {
            if (where.startsWith(name + ".") || where.contains("." + name + ".") || where.contains("/hosts/" + name + "/")) {
                return name;
            }
        }
        return null;
    }

    /**
     * A supported host's embed page (/hosts/NAME/e/FILE_CODE) with its player set up on the file the
     * code names (the host's files in "hosts"), in the way that host writes it: savefiles' jwplayer
     * setup with a file:'...' source. Unknown hosts and codes answer 404.
     */
    private void hostPage(HttpExchange exchange, String[] seg) throws IOException {
        String host = seg.length > 0 ? seg[0] : "";
        String fileCode = seg.length > 0 ? seg[seg.length - 1] : "";
        JsonObject files = hosts().getAsJsonObject(host);
        if (!host.equals("savefiles") || files == null || !files.has(fileCode)) {
            send(exchange, 404, "text/html; charset=utf-8", "<html><body>File not found</body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String file = "http://127.0.0.1:" + port() + "/files/" + files.get(fileCode).getAsString() + ".mp4";
        String page = "<html><head><title>" + fileCode + "</title></head><body><div id=\"vplayer\"></div>\n"
                + "<script>jwplayer(\"vplayer\").setup({sources:[{file:'" + file + "'}],image:'',width:\"100%\"});</script>\n"
                + "</body></html>";
        send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** The supported video hosts, each with the files it holds (file code: file name). */
    private JsonObject hosts() {
        return data.has("hosts") ? data.getAsJsonObject("hosts") : new JsonObject();
    }

    /**
     * The keyed file API's answer for a file code of "files" (a file name, or its qualities: "o"
     * original, "h" high, "n" normal, "l" low, each a file name): "direct" lists every quality,
     * "direct_link" and "link" give the original.
     */
    private Answer hostFile(String kind, String fileCode) {
        JsonObject files = data.getAsJsonObject("files");
        if (fileCode == null || files == null || !files.has(fileCode)) {
            return error(404, "File not found");
        }
        JsonObject qualities = new JsonObject();
        if (files.get(fileCode).isJsonObject()) {
            for (Map.Entry<String, JsonElement> quality : files.getAsJsonObject(fileCode).entrySet()) {
                qualities.add(quality.getKey(), fileItem(quality.getValue().getAsString()));
            }
        } else {
            qualities.add("o", fileItem(files.get(fileCode).getAsString()));
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", 200);
        o.add("result", kind.equals("direct") ? qualities : qualities.get("o"));
        return ok(o);
    }

    private JsonObject fileItem(String name) {
        JsonObject item = new JsonObject();
        item.addProperty("url", "http://127.0.0.1:" + port() + "/files/" + name + ".mp4");
        item.addProperty("size", fileBody(name + ".mp4").length);
        return item;
    }

    // ---------------------------------------------------------------------------------------
    // Helpers

    private interface Test {
        boolean test(JsonObject o);
    }

    private List<JsonObject> allMedia() {
        List<JsonObject> all = new ArrayList<>();
        all.addAll(typeOf("films"));
        all.addAll(typeOf("series"));
        all.addAll(typeOf("animes"));
        all.addAll(typeOf("streaming"));
        return all;
    }

    private List<JsonObject> typeOf(String kind) {
        String key;
        switch (kind) {
            case "movies":
            case "movie":
            case "films":
                key = "films";
                break;
            case "series":
            case "serie":
                key = "series";
                break;
            case "animes":
            case "anime":
                key = "animes";
                break;
            case "streaming":
                key = "streaming";
                break;
            default:
                return allMedia();
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(data, key)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private List<JsonObject> category(String category) {
        switch (category) {
            case "movies":
            case "series":
            case "animes":
            case "streaming":
                return typeOf(category);
            case "popular":
            case "trending":
                return sorted(allMedia(), "views");
            case "popularseries":
                return sorted(typeOf("series"), "views");
            case "latestseries":
                return sorted(typeOf("series"), "release_date");
            case "latestmovies":
                return sorted(typeOf("movies"), "release_date");
            case "recommended":
            case "choosed":
                return sorted(allMedia(), "vote_average");
            case "new":
                return filter(allMedia(), m -> str(m, "new_flag").equals("1"));
            case "thisweek": {
                // Released in the last seven days (release_date is yyyy-MM-dd), newest first.
                String weekAgo = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() - 7L * 24 * 3600 * 1000));
                String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
                return sorted(filter(allMedia(), m -> str(m, "release_date").compareTo(weekAgo) >= 0
                        && str(m, "release_date").compareTo(today) <= 0), "release_date");
            }
            case "latest":
            default:
                // A list name ending in a kind ("popularmovies", "newanimes") lists that kind alone.
                for (String kind : new String[] {"movies", "series", "animes"}) {
                    if (category.endsWith(kind) && category.length() > kind.length()) {
                        List<JsonObject> ofKind = typeOf(kind);
                        return filter(category(category.substring(0, category.length() - kind.length())), ofKind::contains);
                    }
                }
                return sorted(allMedia(), "release_date");
        }
    }

    private static List<JsonObject> filter(List<JsonObject> in, Test test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : in) {
            if (test.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    /** Descending by the field (numbers as numbers, the rest as text). */
    private static List<JsonObject> sorted(List<JsonObject> in, String field) {
        List<JsonObject> out = new ArrayList<>(in);
        out.sort((x, y) -> {
            String a = str(x, field);
            String b = str(y, field);
            try {
                return Double.compare(Double.parseDouble(b), Double.parseDouble(a));
            } catch (NumberFormatException e) {
                return b.compareTo(a);
            }
        });
        return out;
    }

    private static JsonObject paged(List<JsonObject> items, int page) {
        int total = items.size();
        int last = Math.max(1, (total + PAGE_SIZE - 1) / PAGE_SIZE);
        int from = Math.min(total, Math.max(0, (page - 1) * PAGE_SIZE));
        int to = Math.min(total, from + PAGE_SIZE);
        JsonObject o = new JsonObject();
        o.add("data", GSON.toJsonTree(items.subList(from, to)));
        o.addProperty("current_page", page);
        o.addProperty("last_page", last);
        o.addProperty("per_page", PAGE_SIZE);
        o.addProperty("total", total);
        return o;
    }

    private JsonObject genresById() {
        JsonObject o = new JsonObject();
        o.add("genres", data.get("genres"));
        o.add("series_genres", data.get("genres"));
        o.add("networks", data.get("networks"));
        return o;
    }

    private static boolean hasGenre(JsonObject m, String genreId) {
        for (JsonElement g : arr(m, "genres")) {
            if (str(g.getAsJsonObject(), "id").equals(genreId)) {
                return true;
            }
        }
        return false;
    }

    private static boolean sharesGenre(JsonObject a, JsonObject b) {
        for (JsonElement g : arr(b, "genres")) {
            if (hasGenre(a, str(g.getAsJsonObject(), "id"))) {
                return true;
            }
        }
        return false;
    }

    private JsonObject byId(String id) {
        for (JsonObject m : allMedia()) {
            if (str(m, "id").equals(id)) {
                return m;
            }
        }
        return null;
    }

    private JsonObject byImdb(String imdb) {
        for (JsonObject m : allMedia()) {
            if (str(m, "imdb_external_id").equals(imdb)) {
                return m;
            }
        }
        return null;
    }

    private JsonObject byTmdb(String tmdb) {
        for (JsonObject m : allMedia()) {
            if (str(m, "tmdb_id").equals(tmdb)) {
                return m;
            }
        }
        return null;
    }

    private JsonObject episode(String episodeId) {
        for (JsonObject m : allMedia()) {
            for (JsonElement season : arr(m, "seasons")) {
                for (JsonElement e : arr(season.getAsJsonObject(), "episodes")) {
                    if (str(e.getAsJsonObject(), "id").equals(episodeId)) {
                        return e.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    private JsonObject showOfEpisode(String episodeId) {
        for (JsonObject m : allMedia()) {
            for (JsonElement season : arr(m, "seasons")) {
                for (JsonElement e : arr(season.getAsJsonObject(), "episodes")) {
                    if (str(e.getAsJsonObject(), "id").equals(episodeId)) {
                        return m;
                    }
                }
            }
        }
        return null;
    }

    private static JsonObject episodeOf(JsonObject show, String season, String episode) {
        for (JsonElement s : arr(show, "seasons")) {
            if (str(s.getAsJsonObject(), "season_number").equals(season)) {
                for (JsonElement e : arr(s.getAsJsonObject(), "episodes")) {
                    if (str(e.getAsJsonObject(), "episode_number").equals(episode)) {
                        return e.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    /**
     * The subtitle search's answer: the title's own subtitles (with a season and an episode, those of that
     * episode's videos), each with the name of the file it gives (a zip's .srt entry), its status and its
     * flag ("1": served).
     */
    private JsonArray subtitlesFor(Map<String, String> query) {
        JsonObject m = byImdb(query.get("imdb_id"));
        JsonArray tracks = arr(m, "subtitles");
        if (m != null && query.containsKey("season")) {
            tracks = new JsonArray();
            for (JsonElement video : arr(episodeOf(m, query.get("season"), query.get("episode")), "videos")) {
                tracks.addAll(arr(video.getAsJsonObject(), "subtitles"));
            }
        }
        JsonArray found = new JsonArray();
        for (JsonElement e : tracks) {
            JsonObject subtitle = e.getAsJsonObject().deepCopy();
            String url = str(subtitle, "url");
            subtitle.addProperty("file_name", srtEntry(url.substring(url.lastIndexOf('/') + 1)));
            subtitle.addProperty("status", "1");
            subtitle.addProperty("flag", "1");
            found.add(subtitle);
        }
        return found;
    }

    private JsonObject findUser(int id) {
        for (JsonElement u : arr(data, "users")) {
            if (u.getAsJsonObject().get("id").getAsInt() == id) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject findUserByEmail(String email) {
        for (JsonElement u : arr(data, "users")) {
            if (str(u.getAsJsonObject(), "email").equalsIgnoreCase(String.valueOf(email))) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    /** The account as the app sees it (no password). */
    private JsonObject userJson(int id) {
        JsonObject user = findUser(id);
        if (user == null) {
            return null;
        }
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    private Integer authenticate(String authorization, String token) {
        if (authorization != null && authorization.startsWith("Bearer ")) {
            token = authorization.substring("Bearer ".length()).trim();
        }
        return token == null ? null : tokens.get(token);
    }

    private static JsonObject status(String status) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", status);
        return o;
    }

    private static JsonObject message(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return o;
    }

    private static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject first(JsonArray a) {
        return a.size() == 0 ? null : a.get(0).getAsJsonObject();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int intOr(String s, int fallback) {
        try {
            return s == null ? fallback : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static byte[] fileBody(String name) {
        if (name.endsWith(".m3u8")) {
            String base = name.substring(0, name.length() - ".m3u8".length());
            // A playlist for NAME.m3u8 lists one 10-second segment, NAME.ts. That segment's name
            // falls through to the last line below, so it is answered with text, not media.
            return ("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXTINF:10.0,\n" + base + ".ts\n#EXT-X-ENDLIST\n")
                    .getBytes(StandardCharsets.UTF_8);
        }
        if (name.endsWith(".srt")) {
            // Every .srt name gets the same single cue, from 1 s to 4 s, whatever track it names.
            // The .vtt branch below does the same in WebVTT form.
            return "1\n00:00:01,000 --> 00:00:04,000\nStand-in subtitle\n".getBytes(StandardCharsets.UTF_8);
        }
        if (name.endsWith(".vtt")) {
            return "WEBVTT\n\n00:00:01.000 --> 00:00:04.000\nStand-in subtitle\n".getBytes(StandardCharsets.UTF_8);
        }
        if (name.endsWith(".zip")) {
            // A zipped subtitle track: one .srt entry.
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(zip)) {
                out.putNextEntry(new java.util.zip.ZipEntry(srtEntry(name)));
                out.write(fileBody("subtitle.srt"));
                out.closeEntry();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return zip.toByteArray();
        }
        // Any other name, .mp4 included, gets a short text naming the file. fileType still labels
        // it video/mp4, so a player receives no decodable video from it.
        return ("stand-in media file " + name).getBytes(StandardCharsets.UTF_8);
    }

    /** The .srt file a served file gives: a zip's one entry, else the file itself. */
    private static String srtEntry(String name) {
        return name.endsWith(".zip") ? name.substring(0, name.length() - ".zip".length()) + ".srt" : name;
    }

    private static String fileType(String name) {
        if (name.endsWith(".m3u8")) {
            return "application/vnd.apple.mpegurl";
        }
        if (name.endsWith(".srt") || name.endsWith(".vtt")) {
            return "text/plain; charset=utf-8";
        }
        return "video/mp4";
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                out.put(k, v);
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return out;
    }

    /** The text parts of a multipart body (file parts are recorded by name only). */
    private static Map<String, String> parseMultipart(byte[] body, String contentType) {
        Map<String, String> out = new HashMap<>();
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            return out;
        }
        String boundary = "--" + contentType.substring(at + "boundary=".length()).replace("\"", "").trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            String value = part.substring(headerEnd + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            if (name.find()) {
                // A file part's content is never kept, only "(file)" to show the field was sent.
                // Text parts are re-read as UTF-8 from their ISO-8859-1 bytes.
                out.put(name.group(1), headers.contains("filename=") ? "(file)" : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else if (headers.contains("filename") || headers.contains("Content-Type")) {
                out.put("file", "(file)");
            }
        }
        return out;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
