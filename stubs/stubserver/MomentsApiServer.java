package stubserver;

import com.example.toasterlibrary.brainwaveAnalysis;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the app's REST server (not to be had here): the endpoints of
 * com.jalratix.moments.networking.ApiService on 127.0.0.1, holding users, testers and sessions in
 * memory. Analyses are computed from the session rows with the per-second formulas of the
 * com.example.toasterlibrary.brainwaveAnalysis stand-in.
 *
 * On its own: {@code java -cp <classes>:<gson jar> stubserver.MomentsApiServer <port>}.
 * In-process: {@link #start(int)} (port 0 picks a free one) or {@link #shared()}, then point the
 * app at {@link #baseUrl()} through the system property {@code moments.api}.
 */
public class MomentsApiServer {

    /** The pattern the app parses creationDate with (DateUtils.YMD_HMS_DASH_FORMAT), in UTC. */
    private static final String CREATION_DATE_PATTERN = "yyyy-M-dd'T'HH:mm:ss.SSS'Z'";

    /** Row columns, as Session.getData() sends them. */
    private static final String[] ROW_LISTS = {"attList", "medList", "deltaList", "thetaList",
            "lowAlphaList", "highAlphaList", "lowBetaList", "highBetaList", "lowGammaList", "middleGammaList"};

    /** Per-second values below LOW are the first level, from HIGH on the top level. */
    private static final int LOW = 40;
    private static final int HIGH = 70;

    private static MomentsApiServer shared;

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong idCounter = new AtomicLong();

    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String[]> credentials = new LinkedHashMap<>();
    private final Map<String, JsonObject> testers = new LinkedHashMap<>();
    private final Map<String, JsonObject> sessions = new LinkedHashMap<>();
    private final Map<String, int[][]> sessionRows = new LinkedHashMap<>();

    private MomentsApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "moments-api-server");
            thread.setDaemon(true);
            return thread;
        }));
    }

    /** Binds 127.0.0.1 on the given port (0 = a free one) and starts serving. */
    public static MomentsApiServer start(int port) throws IOException {
        MomentsApiServer apiServer = new MomentsApiServer(port);
        apiServer.server.start();
        return apiServer;
    }

    /**
     * One server for this class loader, started on a free port on first use, with the system
     * property {@code moments.api} set to it. Call before the app first builds its ApiService.
     */
    public static synchronized MomentsApiServer shared() throws IOException {
        if (shared == null) {
            shared = start(0);
        }
        System.setProperty("moments.api", shared.baseUrl());
        return shared;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** Base URL for Retrofit, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 1) {
            System.err.println("usage: stubserver.MomentsApiServer <port>");
            System.exit(2);
        }
        MomentsApiServer apiServer = start(Integer.parseInt(args[0]));
        System.out.println("Moments stand-in API server at " + apiServer.baseUrl()
                + " (run the app with -Dmoments.api=" + apiServer.baseUrl() + ")");
        // The worker threads are daemons; keep the process alive until it is killed.
        while (true) {
            try {
                Thread.sleep(Long.MAX_VALUE);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    // ---------- HTTP ----------

    /** What a route answers: a status and a JSON body, or no body at all. */
    private static final class Reply {
        final int status;
        final JsonElement body;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    private static Reply ok(JsonElement body) {
        return new Reply(200, body);
    }

    /** 200 with an empty body: what the app reads as "no such user" (an EOFException). */
    private static Reply empty() {
        return new Reply(200, null);
    }

    private static Reply error(int status) {
        return new Reply(status, null);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String body = readBody(exchange.getRequestBody());
            Reply reply;
            try {
                reply = route(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), body);
            } catch (RuntimeException e) {
                // Malformed JSON or fields of the wrong kind.
                reply = error(400);
            }
            send(exchange, reply);
        } finally {
            exchange.close();
        }
    }

    private static String readBody(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private void send(HttpExchange exchange, Reply reply) throws IOException {
        if (reply.body == null) {
            exchange.sendResponseHeaders(reply.status, -1);
            return;
        }
        byte[] bytes = gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply route(String method, String path, String body) {
        String[] parts = path.replaceAll("^/+|/+$", "").split("/", -1);
        String first = parts[0];
        boolean get = "GET".equals(method);
        boolean post = "POST".equals(method);

        if (parts.length == 1) {
            if (post && first.equals("users")) return register(json(body));
            if (post && first.equals("testers")) return createTester(json(body));
            if (post && first.equals("sessions")) return createSession(json(body));
        } else if (parts.length == 2) {
            if (post && first.equals("users") && parts[1].equals("login")) return login(json(body));
            if (post && first.equals("sessions") && parts[1].equals("analyze2")) {
                return ok(analysis(rows(JsonParser.parseString(body).getAsJsonArray())));
            }
        } else if (parts.length == 3 && get) {
            String key = parts[1];
            String id = parts[2];
            if (first.equals("users") && key.equals("email")) return fetchUserByEmail(id);
            if (first.equals("users") && key.equals("validify")) return validify(id);
            if (first.equals("testers") && key.equals("user")) return recordsOf(testers, "user", id);
            if (first.equals("sessions") && key.equals("tester")) return recordsOf(sessions, "tester", id);
            if (first.equals("sessions") && key.equals("analysis2")) return sessionAnalysis(id);
        }
        return error(404);
    }

    private static JsonObject json(String body) {
        return JsonParser.parseString(body).getAsJsonObject();
    }

    private static String text(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static int number(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? 0 : element.getAsInt();
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** 24 hex digits, like the ids the app stores as tokens. */
    private String newId() {
        return String.format(Locale.US, "%08x%016x", System.currentTimeMillis() / 1000, idCounter.incrementAndGet());
    }

    // ---------- users ----------

    private synchronized Reply register(JsonObject body) {
        String email = text(body, "email");
        String password = text(body, "password");
        String name = text(body, "name");
        if (isBlank(email) || isBlank(password) || isBlank(name) || findUserByEmail(email) != null) {
            return empty();
        }
        String id = newId();
        JsonObject user = new JsonObject();
        user.addProperty("_id", id);
        user.addProperty("name", name);
        user.addProperty("email", email);
        users.put(id, user);
        String salt = Long.toHexString(random.nextLong());
        credentials.put(id, new String[]{salt, hash(salt, password), text(body, "locale")});
        return ok(user);
    }

    private synchronized Reply login(JsonObject body) {
        JsonObject user = findUserByEmail(text(body, "email"));
        String password = text(body, "password");
        if (user == null || password == null) {
            return empty();
        }
        String[] stored = credentials.get(text(user, "_id"));
        return hash(stored[0], password).equals(stored[1]) ? ok(user) : empty();
    }

    private synchronized Reply fetchUserByEmail(String email) {
        JsonObject user = findUserByEmail(email);
        return user != null ? ok(user) : empty();
    }

    private synchronized Reply validify(String id) {
        JsonObject verified = new JsonObject();
        verified.addProperty("isValid", users.containsKey(id) ? 1 : 0);
        return ok(verified);
    }

    private JsonObject findUserByEmail(String email) {
        if (email == null) {
            return null;
        }
        for (JsonObject user : users.values()) {
            if (email.trim().equalsIgnoreCase(text(user, "email").trim())) {
                return user;
            }
        }
        return null;
    }

    private static String hash(String salt, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------- testers ----------

    private synchronized Reply createTester(JsonObject body) {
        String user = text(body, "user");
        String name = text(body, "name");
        if (!users.containsKey(user) || isBlank(name)) {
            return error(400);
        }
        JsonObject tester = new JsonObject();
        tester.addProperty("_id", newId());
        tester.addProperty("name", name);
        tester.addProperty("user", user);
        tester.addProperty("yearOfBirth", number(body, "yearOfBirth"));
        tester.addProperty("sex", number(body, "sex"));
        tester.addProperty("years", number(body, "years"));
        tester.addProperty("hoursPerDay", number(body, "hoursPerDay"));
        tester.addProperty("experience", number(body, "experience"));
        testers.put(text(tester, "_id"), tester);
        return ok(tester);
    }

    /** The records whose field {@code key} holds {@code id}: a user's testers, a tester's sessions. */
    private synchronized Reply recordsOf(Map<String, JsonObject> records, String key, String id) {
        JsonArray list = new JsonArray();
        for (JsonObject record : records.values()) {
            if (id.equals(text(record, key))) {
                list.add(record);
            }
        }
        return ok(list);
    }

    // ---------- sessions ----------

    private synchronized Reply createSession(JsonObject body) {
        String tester = text(body, "tester");
        String user = text(body, "user");
        if (!testers.containsKey(tester) || !users.containsKey(user)) {
            return error(400);
        }
        JsonElement data = body.get("data");
        int[][] rows = rows(data == null || data.isJsonNull() ? new JsonArray() : data.getAsJsonArray());

        JsonObject session = new JsonObject();
        String id = newId();
        session.addProperty("_id", id);
        session.addProperty("user", user);
        session.addProperty("tester", tester);
        session.addProperty("duration", number(body, "duration"));
        session.addProperty("stability", number(body, "stability"));
        session.addProperty("wakefulness", number(body, "wakefulness"));
        session.addProperty("emoji", number(body, "emoji"));
        session.addProperty("note", text(body, "note"));
        session.addProperty("creationDate", creationDate(new Date()));
        for (int column = 0; column < ROW_LISTS.length; column++) {
            JsonArray list = new JsonArray();
            for (int[] row : rows) {
                list.add(row[column]);
            }
            session.add(ROW_LISTS[column], list);
        }
        sessions.put(id, session);
        sessionRows.put(id, rows);
        return ok(session);
    }

    private synchronized Reply sessionAnalysis(String sessionId) {
        JsonObject session = sessions.get(sessionId);
        if (session == null) {
            return error(404);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("stage", number(session, "emoji"));
        reply.addProperty("emoji", number(session, "emoji"));
        reply.addProperty("note", text(session, "note"));
        reply.add("result", analysis(sessionRows.get(sessionId)));
        return ok(reply);
    }

    private static String creationDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat(CREATION_DATE_PATTERN, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    /** Rows of ten ints each (att, med, then the eight bands). */
    private static int[][] rows(JsonArray array) {
        int[][] rows = new int[array.size()][];
        for (int i = 0; i < rows.length; i++) {
            JsonArray row = array.get(i).getAsJsonArray();
            if (row.size() != ROW_LISTS.length) {
                throw new IllegalArgumentException("a row holds " + ROW_LISTS.length + " values");
            }
            rows[i] = new int[ROW_LISTS.length];
            for (int j = 0; j < ROW_LISTS.length; j++) {
                rows[i][j] = row.get(j).getAsInt();
            }
        }
        return rows;
    }

    // ---------- analysis ----------

    /**
     * {"stability":{score,data,levels},"wakefulness":{score,data,levels}}: data holds the
     * per-second values, score their rounded mean, levels the whole-percent shares of the seconds
     * per level. Stability levels: active (below 40), normal, stable (70 and up). Wakefulness
     * levels, in the app's order: asleep (below 40), awake (70 and up), dream (in between).
     */
    private static JsonObject analysis(int[][] rows) {
        int[] stability = new int[rows.length];
        int[] wakefulness = new int[rows.length];
        int[] stabilityCounts = new int[3];
        int[] wakefulnessCounts = new int[3];
        for (int i = 0; i < rows.length; i++) {
            stability[i] = brainwaveAnalysis.stabilityValue(rows[i]);
            wakefulness[i] = brainwaveAnalysis.wakefulnessValue(rows[i]);
            stabilityCounts[stability[i] < LOW ? 0 : stability[i] < HIGH ? 1 : 2]++;
            wakefulnessCounts[wakefulness[i] < LOW ? 0 : wakefulness[i] < HIGH ? 2 : 1]++;
        }
        JsonObject analysis = new JsonObject();
        analysis.add("stability", measure(stability, stabilityCounts));
        analysis.add("wakefulness", measure(wakefulness, wakefulnessCounts));
        return analysis;
    }

    private static JsonObject measure(int[] values, int[] levelCounts) {
        long sum = 0;
        JsonArray data = new JsonArray();
        for (int value : values) {
            sum += value;
            data.add(value);
        }
        JsonArray levels = new JsonArray();
        for (int share : percentShares(levelCounts, values.length)) {
            levels.add(share);
        }
        JsonObject measure = new JsonObject();
        measure.addProperty("score", values.length == 0 ? 0 : Math.round((float) sum / values.length));
        measure.add("data", data);
        measure.add("levels", levels);
        return measure;
    }

    /** Whole percents that add up to 100 (largest remainders get the rounding), or all 0. */
    private static List<Integer> percentShares(int[] counts, int total) {
        List<Integer> shares = new ArrayList<>();
        if (total == 0) {
            for (int ignored : counts) {
                shares.add(0);
            }
            return shares;
        }
        int given = 0;
        for (int count : counts) {
            int share = count * 100 / total;
            shares.add(share);
            given += share;
        }
        while (given < 100) {
            int best = 0;
            long bestRemainder = -1;
            for (int i = 0; i < counts.length; i++) {
                long remainder = (long) counts[i] * 100 - (long) shares.get(i) * total;
                if (remainder > bestRemainder) {
                    best = i;
                    bestRemainder = remainder;
                }
            }
            shares.set(best, shares.get(best) + 1);
            given++;
        }
        return shares;
    }
}
