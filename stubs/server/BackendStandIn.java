package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stands in for the app's outside servers: the backend (ConstantString.BASE_API_URL, form POST
 * {folder}/{path} with one AES-encrypted "data" field) and the prayer-time service
 * (api.keybit.ir/owghat). It keeps its state in memory: users signed in by OTP, their tokens and
 * profiles, notifications, last read verse, frequent phrases, khatms, video ratings and visits,
 * course orders (unpaid unless a test marks one paid).
 *
 * The app reaches it through settings only: start() sets the JVM's https.proxyHost/https.proxyPort
 * to a local tunnel (HTTP CONNECT) in front of an HTTPS server, and javax.net.ssl.trustStore to a
 * store holding the certificate it makes with the JDK's keytool for the app's host names. The AES
 * key is the setting "abraar.api.key" that the app reads too; when it is unset, start() sets it to
 * a random key for this run.
 */
public final class BackendStandIn {

    public static final String KEY_SETTING = "abraar.api.key";
    private static final String[] HOSTS = {"app.service.example", "app-dev.service.example", "api.keybit.ir",
            "dl.service.example", "dl.downloads.example"};
    private static BackendStandIn running;

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> usersByMobile = new ConcurrentHashMap<>();
    private final Map<String, String> pendingOtps = new ConcurrentHashMap<>();
    private final Map<String, Boolean> paidOrders = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> videoPoints = new ConcurrentHashMap<>();
    private final Map<String, Integer> videoVisits = new ConcurrentHashMap<>();
    private int nextId = 1;
    private HttpsServer https;
    private ServerSocket tunnel;
    private String key;

    /** One signed-up user and what the server holds for them. */
    static final class User {
        int id;
        String mobile;
        String deviceId;
        String token;
        boolean newUser = true;
        final Map<String, Object> profile = new LinkedHashMap<>();
        final List<Map<String, Object>> notifications = new ArrayList<>();
        final List<String> phrases = new ArrayList<>();
        final List<Map<String, Object>> khatms = new ArrayList<>();
        String lastSura;
        String lastAya;
    }

    /** Starts the stand-in once per JVM and points the JVM's settings at it. */
    public static synchronized BackendStandIn start() throws Exception {
        if (running == null) {
            BackendStandIn standIn = new BackendStandIn();
            standIn.open();
            running = standIn;
        }
        return running;
    }

    /** The OTP last issued to this mobile, as the SMS would carry it; null when none is pending. */
    public String lastOtp(String mobile) {
        return pendingOtps.get(mobile);
    }

    /** Marks an order paid; only a test's own call does this, the payment part never does. */
    public void markPaid(String orderId) {
        paidOrders.put(orderId, Boolean.TRUE);
    }

    private void open() throws Exception {
        key = System.getProperty(KEY_SETTING);
        if (key == null) {
            key = new BigInteger(128, random).toString(16);
            while (key.length() < 32) {
                key = "0" + key;
            }
            System.setProperty(KEY_SETTING, key);
        }
        File dir = Files.createTempDirectory("backend-stand-in").toFile();
        String password = new BigInteger(64, random).toString(16);
        File keyStore = new File(dir, "server.p12");
        File trustStore = new File(dir, "trust.p12");
        File cert = new File(dir, "server.cer");
        StringBuilder names = new StringBuilder("SAN=dns:localhost");
        for (String host : HOSTS) {
            names.append(",dns:").append(host);
        }
        keytool("-genkeypair", "-alias", "stand-in", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=stand-in", "-ext", names.toString(), "-keystore", keyStore.getPath(),
                "-storetype", "PKCS12", "-storepass", password);
        keytool("-exportcert", "-alias", "stand-in", "-keystore", keyStore.getPath(), "-storepass", password,
                "-file", cert.getPath());
        keytool("-importcert", "-noprompt", "-alias", "stand-in", "-file", cert.getPath(), "-keystore",
                trustStore.getPath(), "-storetype", "PKCS12", "-storepass", password);

        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            store.load(in, password.toCharArray());
        }
        // The JDK's own TLS, whatever provider a host (Robolectric installs Conscrypt) puts first.
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        keyManagers.init(store, password.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        context.init(keyManagers.getKeyManagers(), null, random);

        InetAddress loopback = InetAddress.getLoopbackAddress();
        https = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(context));
        https.createContext("/api_v2/", this::handleApi);
        https.createContext("/owghat/", this::handleOwqat);
        https.start();

        tunnel = new ServerSocket(0, 50, loopback);
        Thread acceptor = new Thread(this::acceptTunnels, "stand-in-tunnel");
        acceptor.setDaemon(true);
        acceptor.start();

        System.setProperty("https.proxyHost", "localhost");
        System.setProperty("https.proxyPort", String.valueOf(tunnel.getLocalPort()));
        System.setProperty("javax.net.ssl.trustStore", trustStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", password);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    private static void keytool(String... args) throws Exception {
        List<String> command = new ArrayList<>();
        command.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool");
        for (String arg : args) {
            command.add(arg);
        }
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        byte[] output = process.getInputStream().readAllBytes();
        if (process.waitFor() != 0) {
            throw new IOException("keytool failed: " + new String(output, StandardCharsets.UTF_8));
        }
    }

    // ----- the CONNECT tunnel: every proxied host ends at the local HTTPS server -----

    private void acceptTunnels() {
        while (true) {
            try {
                Socket client = tunnel.accept();
                Thread thread = new Thread(() -> openTunnel(client), "stand-in-connect");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void openTunnel(Socket client) {
        try {
            InputStream in = client.getInputStream();
            String head = readHead(in);
            OutputStream out = client.getOutputStream();
            if (!head.startsWith("CONNECT ")) {
                out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                client.close();
                return;
            }
            Socket server = new Socket(InetAddress.getLoopbackAddress(), https.getAddress().getPort());
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            pipe(server.getInputStream(), out, client, server);
            pipe(in, server.getOutputStream(), client, server);
        } catch (IOException e) {
            closeQuietly(client);
        }
    }

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int matched = 0;
        while (matched < 4) {
            int b = in.read();
            if (b < 0) {
                break;
            }
            head.write(b);
            matched = (b == (matched % 2 == 0 ? '\r' : '\n')) ? matched + 1 : (b == '\r' ? 1 : 0);
        }
        return head.toString(StandardCharsets.ISO_8859_1);
    }

    private static void pipe(InputStream from, OutputStream to, Socket a, Socket b) {
        Thread thread = new Thread(() -> {
            byte[] buffer = new byte[8192];
            try {
                for (int n; (n = from.read(buffer)) > 0; ) {
                    to.write(buffer, 0, n);
                    to.flush();
                }
            } catch (IOException ignored) {
            }
            closeQuietly(a);
            closeQuietly(b);
        }, "stand-in-pipe");
        thread.setDaemon(true);
        thread.start();
    }

    private static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    // ----- the backend -----

    /** Thrown by an endpoint to answer with an HTTP status and a message. */
    static final class Refusal extends Exception {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void handleApi(HttpExchange exchange) throws IOException {
        int status;
        Map<String, Object> answer;
        try {
            String[] parts = exchange.getRequestURI().getPath().substring("/api_v2/".length()).split("/");
            if (parts.length != 2 || !"POST".equals(exchange.getRequestMethod())) {
                throw new Refusal(404, "not found");
            }
            Map<String, Object> params = readParams(exchange);
            synchronized (this) {
                answer = answer(parts[0] + "/" + parts[1], params);
            }
            status = 200;
        } catch (Refusal refusal) {
            status = refusal.status;
            answer = new LinkedHashMap<>();
            answer.put("code", String.valueOf(refusal.status));
            answer.put("msg", refusal.getMessage());
        } catch (Exception e) {
            status = 500;
            answer = new LinkedHashMap<>();
            answer.put("code", "500");
            answer.put("msg", String.valueOf(e.getMessage()));
        }
        Map<String, Object> wrapped = new HashMap<>();
        wrapped.put("haqiqapp", answer);
        Map<String, Object> body = new HashMap<>();
        body.put("data", encrypt(gson.toJson(wrapped)));
        send(exchange, status, gson.toJson(body));
    }

    private Map<String, Object> readParams(HttpExchange exchange) throws Exception {
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && "data".equals(pair.substring(0, eq))) {
                String json = decrypt(URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                return gson.fromJson(json, new TypeToken<Map<String, Object>>() {}.getType());
            }
        }
        throw new Refusal(400, "no data");
    }

    private Map<String, Object> answer(String endpoint, Map<String, Object> p) throws Refusal {
        switch (endpoint) {
            case "users/singin_request":
                return signInRequest(p);
            case "users/signin_verify":
                return signInVerify(p);
            case "versions/get_last_version":
            case "quran/get_last_version_quran_db":
                return ok("");
            default:
                break;
        }
        User user = authorized(p);
        Map<String, Object> a = ok(user.token);
        switch (endpoint) {
            case "users/change_user_data":
                for (String field : new String[]{"full_name", "gender", "age", "province", "city", "job", "avatar_id",
                        "gh_type", "pre_reg_ghari", "time_pre_reg_ghari", "codeposti", "address"}) {
                    if (p.get(field) != null) {
                        user.profile.put(field, p.get(field));
                    }
                }
                user.newUser = false;
                return a;
            case "notifications/get_notifications":
                a.put("notifications", user.notifications);
                return a;
            case "notifications/read_notification":
                for (Map<String, Object> notification : user.notifications) {
                    if (notification.get("id").equals(text(p, "id"))) {
                        notification.put("read_state", 1);
                        return a;
                    }
                }
                throw new Refusal(400, "اعلان پیدا نشد");
            case "quran/save_last_aya_read":
                user.lastSura = text(p, "sura_id");
                user.lastAya = text(p, "aya_id");
                return a;
            case "quran/get_last_aya_read":
                a.put("last_sura", user.lastSura);
                a.put("last_aya", user.lastAya);
                return a;
            case "quran/save_frequent_phrases":
                user.phrases.remove(text(p, "phrase"));
                user.phrases.add(0, text(p, "phrase"));
                return a;
            case "quran/get_frequent_phrases":
                a.put("phrases", user.phrases);
                return a;
            case "quran/create_new_telralor": {
                Map<String, Object> khatm = new LinkedHashMap<>();
                khatm.put("id", String.valueOf(nextId++));
                khatm.put("name", text(p, "name"));
                khatm.put("range_type", text(p, "range_type"));
                khatm.put("sura_id", text(p, "sura_id"));
                khatm.put("range_everyday", text(p, "range_everyday"));
                khatm.put("percent_telralor", "0");
                user.khatms.add(0, khatm);
                return a;
            }
            case "quran/delete_telralor":
                if (!user.khatms.removeIf(k -> k.get("id").equals(text(p, "id")))) {
                    throw new Refusal(400, "ختم پیدا نشد");
                }
                return a;
            case "quran/save_last_aya_khatmed":
                for (Map<String, Object> khatm : user.khatms) {
                    if (khatm.get("id").equals(text(p, "id"))) {
                        khatm.put("sura_id", text(p, "sura_id"));
                        khatm.put("aya_id", text(p, "aya_id"));
                        khatm.put("percent_telralor", text(p, "percent_telralor"));
                        return a;
                    }
                }
                throw new Refusal(400, "ختم پیدا نشد");
            case "quran/get_all_telralor":
                a.put("telralors", user.khatms);
                return a;
            case "quran/get_count_users_telralor": {
                int count = 0;
                for (User other : usersByMobile.values()) {
                    count += other.khatms.isEmpty() ? 0 : 1;
                }
                a.put("count", count);
                return a;
            }
            case "videos/save_video_points": {
                int given = Integer.parseInt(text(p, "points"));
                if (given < 1 || given > 5) {
                    throw new Refusal(400, "امتیاز باید از ۱ تا ۵ باشد");
                }
                Map<String, Object> points = videoPoints.computeIfAbsent(text(p, "id"), id -> new HashMap<>());
                points.put(user.mobile, String.valueOf(given));
                return a;
            }
            case "videos/get_user_points_of_video": {
                Map<String, Object> points = videoPoints.get(text(p, "id"));
                a.put("count", points == null ? null : points.get(user.mobile));
                return a;
            }
            case "videos/save_video_visits":
                videoVisits.merge(text(p, "id"), 1, Integer::sum);
                return a;
            case "courses/signup_courses_users": {
                String orderId = String.valueOf(nextId++);
                paidOrders.put(orderId, Boolean.FALSE);
                a.put("order_id", orderId);
                return a;
            }
            case "courses/check_user_paid_course":
                a.put("is_paid", Boolean.TRUE.equals(paidOrders.get(text(p, "order_id"))));
                return a;
            default:
                throw new Refusal(404, "not found");
        }
    }

    private Map<String, Object> signInRequest(Map<String, Object> p) throws Refusal {
        String mobile = text(p, "mobile");
        if (mobile == null || !mobile.matches("09[0-9]{9}")) {
            throw new Refusal(400, "شماره موبایل درست نیست");
        }
        User user = usersByMobile.computeIfAbsent(mobile, m -> {
            User created = new User();
            created.id = nextId++;
            created.mobile = m;
            Map<String, Object> welcome = new LinkedHashMap<>();
            welcome.put("id", String.valueOf(nextId++));
            welcome.put("title", "خوش آمدید");
            welcome.put("description", "ثبت نام شما انجام شد");
            welcome.put("time", System.currentTimeMillis() / 1000);
            welcome.put("read_state", 0);
            created.notifications.add(welcome);
            return created;
        });
        user.deviceId = text(p, "device_id");
        pendingOtps.put(mobile, String.format("%05d", random.nextInt(100000)));
        Map<String, Object> a = ok(null);
        a.put("msg", "کد تایید فرستاده شد");
        a.put("is_new_user", user.newUser);
        return a;
    }

    private Map<String, Object> signInVerify(Map<String, Object> p) throws Refusal {
        String mobile = text(p, "mobile");
        String otp = pendingOtps.get(mobile == null ? "" : mobile);
        if (otp == null || !otp.equals(text(p, "otp"))) {
            throw new Refusal(400, "کد تایید اشتباه است");
        }
        pendingOtps.remove(mobile);
        User user = usersByMobile.get(mobile);
        user.deviceId = text(p, "device_id");
        user.token = new BigInteger(130, random).toString(32);
        Map<String, Object> a = ok(user.token);
        Map<String, Object> profile = new LinkedHashMap<>(user.profile);
        profile.put("mobile", mobile);
        a.put("user", profile);
        a.put("is_new_user", user.newUser);
        return a;
    }

    private User authorized(Map<String, Object> p) throws Refusal {
        User user = usersByMobile.get(String.valueOf(text(p, "mobile")));
        if (user == null || user.token == null || !user.token.equals(text(p, "token"))) {
            throw new Refusal(401, "دسترسی غیرمجاز");
        }
        return user;
    }

    private static Map<String, Object> ok(String token) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("code", "200");
        a.put("token", token);
        return a;
    }

    private static String text(Map<String, Object> p, String name) {
        Object value = p.get(name);
        if (value instanceof Double && ((Double) value) == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return value == null ? null : String.valueOf(value);
    }

    // ----- the prayer-time service -----

    private static final Map<String, double[]> CITIES = new HashMap<>();

    static {
        double[][] coordinates = {{35.69, 51.39}, {36.30, 59.61}, {32.65, 51.67}, {29.59, 52.58}, {38.08, 46.29},
                {34.64, 50.88}, {31.32, 48.67}, {34.31, 47.07}};
        String[][] names = {{"تهران", "tehran"}, {"مشهد", "mashhad"}, {"اصفهان", "isfahan"}, {"شیراز", "shiraz"},
                {"تبریز", "tabriz"}, {"قم", "qom"}, {"اهواز", "ahvaz"}, {"کرمانشاه", "kermanshah"}};
        for (int i = 0; i < names.length; i++) {
            CITIES.put(names[i][0], coordinates[i]);
            CITIES.put(names[i][1], coordinates[i]);
        }
    }

    private void handleOwqat(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        double[] place = CITIES.get(String.valueOf(query.get("city")).trim().toLowerCase());
        int day;
        int month;
        try {
            day = Integer.parseInt(query.get("day"));
            month = Integer.parseInt(query.get("month"));
        } catch (NumberFormatException e) {
            place = null;
            day = 0;
            month = 0;
        }
        if (place == null || month < 1 || month > 12 || day < 1 || day > 31) {
            body.put("ok", false);
            send(exchange, 400, gson.toJson(body));
            return;
        }
        body.put("ok", true);
        body.put("result", prayerTimes(place[0], place[1], month, day));
        send(exchange, 200, gson.toJson(body));
    }

    /**
     * Times for a day of the Persian calendar (month 1 starts at the March equinox) at a place,
     * on Iran time (UTC+3:30), from the sun's declination and the equation of time; dawn at 17.7°
     * and maghrib at 4° below the horizon, midnight halfway from sunset to dawn.
     */
    static Map<String, Object> prayerTimes(double latitude, double longitude, int month, int day) {
        int dayOfYear = (79 + (month <= 6 ? (month - 1) * 31 : 186 + (month - 7) * 30) + day - 1) % 365 + 1;
        double b = 2 * Math.PI * (dayOfYear - 81) / 364.0;
        double equationOfTime = 9.87 * Math.sin(2 * b) - 7.53 * Math.cos(b) - 1.5 * Math.sin(b);
        double declination = Math.toRadians(23.44 * Math.sin(2 * Math.PI * (284 + dayOfYear) / 365.0));
        double noon = 12 + (52.5 - longitude) / 15.0 - equationOfTime / 60.0;
        double sunrise = noon - hourAngle(latitude, declination, -0.833);
        double sunset = noon + hourAngle(latitude, declination, -0.833);
        double dawn = noon - hourAngle(latitude, declination, -17.7);
        double maghrib = noon + hourAngle(latitude, declination, -4);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("azan_sobh", clock(dawn));
        result.put("tolu_aftab", clock(sunrise));
        result.put("azan_zohr", clock(noon));
        result.put("ghorub_aftab", clock(sunset));
        result.put("azan_maghreb", clock(maghrib));
        result.put("nimeshab", clock(sunset + (dawn + 24 - sunset) / 2));
        result.put("month", month);
        result.put("day", day);
        return result;
    }

    private static double hourAngle(double latitude, double declination, double altitude) {
        double phi = Math.toRadians(latitude);
        double cos = (Math.sin(Math.toRadians(altitude)) - Math.sin(phi) * Math.sin(declination))
                / (Math.cos(phi) * Math.cos(declination));
        return Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cos)))) / 15.0;
    }

    private static String clock(double hours) {
        long seconds = Math.round(((hours % 24) + 24) % 24 * 3600);
        return String.format("%02d:%02d:%02d", seconds / 3600 % 24, seconds / 60 % 60, seconds % 60);
    }

    // ----- encryption as the app does it (AES/CBC/PKCS5, IV = 16 hex chars of an MD5) -----

    String encrypt(String plain) {
        try {
            byte[] seed = new byte[16];
            random.nextBytes(seed);
            String hex = new BigInteger(1, MessageDigest.getInstance("MD5")
                    .digest(new String(seed, StandardCharsets.ISO_8859_1).getBytes(StandardCharsets.UTF_8))).toString(16);
            while (hex.length() < 32) {
                hex = "0" + hex;
            }
            String iv = hex.substring(0, 16);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.ISO_8859_1)));
            String cipherText = Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
            return Base64.getEncoder().encodeToString((iv + cipherText).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String decrypt(String encoded) throws Exception {
        String all = new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(all.substring(0, 16).getBytes(StandardCharsets.ISO_8859_1)));
        return new String(cipher.doFinal(Base64.getDecoder().decode(all.substring(16))), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
