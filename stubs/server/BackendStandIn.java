/*
 * Every HTTPS request the app makes reaches one local HttpsServer through the tunnel below,
 * whatever host it named. It is answered from this object's in-memory state, so nothing outlives
 * the JVM and each run starts from the catalogue the constructor builds.
 */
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
 * course orders (unpaid unless a test marks one paid), the course catalogue with its lesson videos and exams
 * (answers graded against the exam issued), course, verse and exam state, and the download host's files.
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
    private final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> videoPoints = new ConcurrentHashMap<>();
    private final Map<String, Integer> videoVisits = new ConcurrentHashMap<>();
    private final Map<String, Object> appVersion = new LinkedHashMap<>();
    private final Map<String, Object> quranVersion = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> faq = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> citiesByProvince = new HashMap<>();
    private final List<Map<String, Object>> provinceRows = new ArrayList<>();
    private final List<Map<String, Object>> courses = new ArrayList<>();
    private final List<Map<String, Object>> videos = new ArrayList<>();
    private final List<Map<String, Object>> exams = new ArrayList<>();
    private final List<Map<String, Object>> banners = new ArrayList<>();
    private final Map<String, Integer> discountCodes = new HashMap<>();
    private int nextId = 1;

    private BackendStandIn() {
        publishAppVersion(1, "1.0", "");
        quranVersion.put("version", "1.1.1");
        quranVersion.put("version_code", 1);
        quranVersion.put("path", "https://dl.downloads.example/quran_db/1.1.1/db.zip");
        faq.put("amozesh", new ArrayList<>());
        faq.put("fani", new ArrayList<>());
        addFaq("amozesh", "چگونه حفظ را شروع کنم؟", "از زبانه حفظ یک دوره را انتخاب و ثبت نام کنید.");
        addFaq("fani", "صدای قاری پخش نمی‌شود", "اتصال اینترنت را بررسی کنید.");
        String[][] provinces = {{"1", "تهران", "تهران", "ری", "شمیرانات"}, {"2", "خراسان رضوی", "مشهد", "نیشابور"},
                {"3", "اصفهان", "اصفهان", "کاشان"}};
        for (String[] province : provinces) {
            List<Map<String, Object>> cities = new ArrayList<>();
            for (int i = 2; i < province.length; i++) {
                Map<String, Object> city = new LinkedHashMap<>();
                city.put("id", nextId++);
                city.put("name", province[i]);
                city.put("parent", Integer.parseInt(province[0]));
                cities.add(city);
            }
            citiesByProvince.put(province[0], cities);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", Integer.parseInt(province[0]));
            row.put("name", province[1]);
            row.put("parent", 0);
            provinceRows.add(row);
        }
        // The course catalogue, its lesson videos and exams, as the backend's admin would publish them.
        addCourse("general_preserve", "حفظ سوره‌های کوتاه", "0", 112, 114);
        addCourse("general_preserve", "حفظ سوره حمد", "250000", 1, 1);
        addCourse("specialty_preserve", "حفظ ویژه", "900000", 1, 114);
        addCourse("ro_khani", "روخوانی", "0", 1, 1);
        addCourse("ravan_khani", "روان‌خوانی", "0", 1, 1);
        for (String type : new String[]{"general_preserve", "specialty_preserve", "ro_khani", "ravan_khani"}) {
            for (int i = 1; i <= 3; i++) {
                Map<String, Object> video = new LinkedHashMap<>();
                String id = String.valueOf(nextId++);
                video.put("id", id);
                video.put("title", "درس " + i);
                video.put("description", "ویدئوی آموزشی درس " + i + " دوره");
                video.put("type", type);
                video.put("video_link", "https://dl.service.example/videos/" + id + ".mp4");
                video.put("poster_video_link", "https://dl.service.example/videos/" + id + ".png");
                video.put("published", "1");
                video.put("video_has_exam", i == 3);
                videos.add(video);
                if (i == 3) {
                    addExam(type, "videos", id);
                }
            }
        }
        for (Map<String, Object> course : courses) {
            addExam(String.valueOf(course.get("type_course")), "end_of_course", String.valueOf(course.get("id")));
        }
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("id", String.valueOf(nextId++));
        banner.put("name", "ثبت نام دوره حفظ");
        banner.put("image_link", "https://dl.service.example/banners/1.png");
        banner.put("link", "https://links.example/app-link/memorize");
        banner.put("type_link", "internal");
        banner.put("location", "home");
        banner.put("published", "1");
        banners.add(banner);
        discountCodes.put("QURAN10", 10);
        // The general catalogue also offers the last juz whole (added last, so the ids above stay).
        int[][] juzSuras = {{27, 51, 57}, {28, 58, 66}, {29, 67, 77}, {30, 78, 114}};
        for (int[] juz : juzSuras) {
            addCourse("general_preserve", "حفظ جزء " + juz[0], "400000", juz[1], juz[2]);
            courses.get(courses.size() - 1).put("type", "juz");
            courses.get(courses.size() - 1).put("type_id", juz[0]);
        }
    }

    private void addCourse(String type, String name, String price, int fromSura, int toSura) {
        Map<String, Object> course = new LinkedHashMap<>();
        course.put("id", String.valueOf(nextId++));
        course.put("type_course", type);
        course.put("type", "sura");
        if (fromSura == toSura) { // a course over several suras has no single sura id
            course.put("type_id", fromSura);
        }
        course.put("name", name);
        course.put("description", "از سوره " + fromSura + " تا سوره " + toSura);
        course.put("price", price);
        course.put("price_with_off", price);
        course.put("published", "1");
        course.put("from_sura", fromSura);
        course.put("to_sura", toSura);
        courses.add(course);
    }

    /** An exam of three questions of three answers each; the first answer of each is the right one. */
    private void addExam(String typeCourse, String type, String typeId) {
        Map<String, Object> exam = new LinkedHashMap<>();
        String examId = String.valueOf(nextId++);
        exam.put("id", examId);
        exam.put("name", "آزمون");
        exam.put("type_course", typeCourse);
        exam.put("type", type);
        exam.put("type_id", typeId);
        exam.put("time_exam", "300");
        exam.put("pass_percent", "60");
        exam.put("published", "1");
        exam.put("exam_answered", "false");
        List<Map<String, Object>> questions = new ArrayList<>();
        for (int q = 1; q <= 3; q++) {
            Map<String, Object> question = new LinkedHashMap<>();
            String questionId = String.valueOf(nextId++);
            question.put("id", questionId);
            question.put("exam_id", examId);
            question.put("question_text", "پرسش " + q);
            question.put("question_type", "text");
            question.put("question_sura_id", "112");
            question.put("question_aya_id", String.valueOf(q));
            List<Map<String, Object>> answers = new ArrayList<>();
            for (int o = 1; o <= 3; o++) {
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("id", String.valueOf(nextId++));
                answer.put("exam_id", examId);
                answer.put("parent", questionId);
                answer.put("answer_text", "گزینه " + o);
                // Each answer carries its recitation, where the exam screen plays it from.
                answer.put("audio_link", "https://dl.service.example/exam/" + answer.get("id") + ".mp3");
                answer.put("answer_is_correct", o == 1 ? "1" : "0");
                answers.add(answer);
            }
            question.put("answers", answers);
            questions.add(question);
        }
        exam.put("exam_questions", questions);
        exams.add(exam);
    }

    /** Publishes a new app version, as the backend's admin would; the app then offers the update. */
    public synchronized void publishAppVersion(int versionCode, String name, String downloadLink) {
        appVersion.put("id", nextId++);
        appVersion.put("name", name);
        appVersion.put("version", name);
        appVersion.put("version_code", versionCode);
        appVersion.put("description", "");
        appVersion.put("published", true);
        appVersion.put("download_link", downloadLink);
    }

    /** Publishes a new Quran database version, served as a zip from the download host. */
    public synchronized void publishQuranDatabase(int versionCode, String version) {
        quranVersion.put("version", version);
        quranVersion.put("version_code", versionCode);
        quranVersion.put("path", "https://dl.downloads.example/quran_db/" + version + "/db.zip");
    }

    private void addFaq(String group, String question, String answer) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("question", question);
        row.put("answer", answer);
        faq.get(group).add(row);
    }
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
        Map<String, Object> lastKhatm;
        String startJuz;
        final Map<String, Double> rates = new HashMap<>();
        final Map<String, Map<String, Object>> courseStates = new HashMap<>();
        /** Each memorized verse the end-of-session sheet saved: course ("general_preserve/1"), sura, aya, when (seconds). */
        final List<Map<String, Object>> memorized = new ArrayList<>();
        final List<Map<String, Object>> verseStates = new ArrayList<>();
        final Map<String, Double> examPercents = new HashMap<>();
        final Map<String, Integer> activityByDay = new java.util.TreeMap<>();
        String ticket;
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

    /** The type_id of the first exam published for this exam type (e.g. the video a "videos" exam follows). */
    public synchronized String examTypeId(String type) {
        for (Map<String, Object> exam : exams) {
            if (exam.get("type").equals(type)) {
                return String.valueOf(exam.get("type_id"));
            }
        }
        return null;
    }

    /** The type_id of the first exam published for this exam type in courses of that type (e.g. a reading course's video). */
    public synchronized String examTypeId(String type, String typeCourse) {
        for (Map<String, Object> exam : exams) {
            if (exam.get("type").equals(type) && exam.get("type_course").equals(typeCourse)) {
                return String.valueOf(exam.get("type_id"));
            }
        }
        return null;
    }

    /** The percent the server graded for this user's answers to that exam; null before they are sent. */
    public synchronized Double examPercent(String mobile, String typeId) {
        for (Map<String, Object> exam : exams) {
            if (exam.get("type_id").equals(typeId) && usersByMobile.containsKey(mobile)) {
                Double percent = usersByMobile.get(mobile).examPercents.get(String.valueOf(exam.get("id")));
                if (percent != null) {
                    return percent;
                }
            }
        }
        return null;
    }

    /** What the server stored, in order, for this user's verses (memorized, reviewed, archived). */
    public synchronized List<Map<String, Object>> verseStates(String mobile) {
        List<Map<String, Object>> states = new ArrayList<>();
        for (Map<String, Object> state : usersByMobile.get(mobile).verseStates) {
            states.add(new LinkedHashMap<>(state));
        }
        return states;
    }

    /** The state the server last stored for this user's course ("general_preserve/1"): sura, aya, hefz state, rate; null when none. */
    public synchronized Map<String, Object> courseState(String mobile, String course) {
        Map<String, Object> state = usersByMobile.get(mobile).courseStates.get(course);
        return state == null ? null : new LinkedHashMap<>(state);
    }

    /** The khatm this mobile's user last saved a reading position in, as the server holds it; null when none. */
    public synchronized Map<String, Object> lastKhatm(String mobile) {
        User user = usersByMobile.get(mobile);
        return user == null ? null : user.lastKhatm;
    }

    /** The frequent phrases this mobile's user has saved (save_frequent_phrases), newest first. */
    public synchronized List<String> phrases(String mobile) {
        User user = usersByMobile.get(mobile);
        return user == null ? null : new ArrayList<>(user.phrases);
    }

    /** How many times this mobile's user has played the lesson video (save_video_visits). */
    public int videoVisits(String mobile, String videoId) {
        return videoVisits.getOrDefault(mobile + "/" + videoId, 0);
    }

    /** The rating this mobile's user saved for the lesson video ("4.0"); null before one is saved. */
    public Object videoPoints(String mobile, String videoId) {
        Map<String, Object> points = videoPoints.get(videoId);
        return points == null ? null : points.get(mobile);
    }

    /** Marks an order paid; only a test's own call does this, the payment part never does. */
    public void markPaid(String orderId) {
        orders.get(orderId).put("paid", Boolean.TRUE);
    }

    /** What the server holds as this user's profile (the fields the app sent, Base64 as sent); empty when unknown. */
    public synchronized Map<String, Object> profile(String mobile) {
        User user = usersByMobile.get(mobile);
        return user == null ? new HashMap<>() : new LinkedHashMap<>(user.profile);
    }

    /** Sends this user a notification with an in-app link, as the backend's admin would; returns its id. */
    public synchronized String sendNotification(String mobile, String title, String link) {
        Map<String, Object> notification = new LinkedHashMap<>();
        notification.put("id", String.valueOf(nextId++));
        notification.put("title", title);
        notification.put("description", title);
        notification.put("type_link", "internal");
        notification.put("link", link);
        notification.put("button_label", "مشاهده");
        notification.put("time", System.currentTimeMillis() / 1000);
        notification.put("read_state", 0);
        usersByMobile.get(mobile).notifications.add(notification);
        return (String) notification.get("id");
    }

    /** Whether the app told the server that this notification was read. */
    public synchronized boolean notificationRead(String mobile, String id) {
        for (Map<String, Object> notification : usersByMobile.get(mobile).notifications) {
            if (notification.get("id").equals(id)) {
                return Integer.valueOf(1).equals(notification.get("read_state"));
            }
        }
        return false;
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
        // The certificate is self-signed and lasts two days. The app's connections accept it only
        // because open() points javax.net.ssl.trustStore at the store that holds it, not through
        // the usual certificate authorities.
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
        https.createContext("/", this::handleDownload);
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

    private volatile boolean offline;

    private volatile long secondsPassed;

    /** The server's clock in seconds, moved on by passTime. */
    private long now() {
        return System.currentTimeMillis() / 1000 + secondsPassed;
    }

    /** Moves the server's clock on, as that much time passing would; only a test's own call does this. */
    public void passTime(long seconds) {
        secondsPassed += seconds;
    }

    /** Takes every host off the network (connections are dropped) or puts them back; only a test's own call does this. */
    public void offline(boolean offline) {
        this.offline = offline;
    }

    private void acceptTunnels() {
        while (true) {
            try {
                Socket client = tunnel.accept();
                if (offline) {
                    closeQuietly(client);
                    continue;
                }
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
            // The host and port in the CONNECT line are never read, so every tunnel ends at the
            // local server. A real HTTP proxy would instead connect to the host the line names.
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
            e.printStackTrace();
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
                Map<String, Object> params = gson.fromJson(json, new TypeToken<Map<String, Object>>() {}.getType());
                // The app Base64-encodes the credential fields and the code; tests may send them plain.
                for (String name : new String[]{"secret_key", "device_id", "mobile", "otp"}) {
                    if (params.get(name) instanceof String) {
                        params.put(name, decodedOrPlain((String) params.get(name)));
                    }
                }
                // The memorize tab's and the lesson list's view models Base64-encode the course type too.
                if (params.get("type_course") instanceof String) {
                    params.put("type_course", decodedOrPlain((String) params.get("type_course")));
                }
                return params;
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
            case "versions/get_last_version": {
                Map<String, Object> a = ok(null);
                a.put("version", appVersion);
                return a;
            }
            case "quran/get_last_version_quran_db": {
                Map<String, Object> a = ok(null);
                a.put("version", quranVersion.get("version"));
                a.put("version_code", quranVersion.get("version_code"));
                a.put("path", quranVersion.get("path"));
                return a;
            }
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
            case "faq/get_faq": {
                Map<String, Object> groups = new LinkedHashMap<>();
                for (Map.Entry<String, List<Map<String, Object>>> group : faq.entrySet()) {
                    Map<String, Object> rows = new LinkedHashMap<>();
                    rows.put("rows", group.getValue());
                    groups.put(group.getKey(), rows);
                }
                a.put("faq", groups);
                return a;
            }
            case "users/get_cities": {
                // The app sends the province Base64-encoded; the word "null" asks for the provinces.
                String provinceId = decodedOrPlain(text(p, "province_id"));
                List<Map<String, Object>> cities = provinceId == null || "null".equals(provinceId) ? provinceRows
                        : citiesByProvince.get(provinceId);
                if (cities == null) {
                    throw new Refusal(400, "استان پیدا نشد");
                }
                a.put("cities", cities);
                return a;
            }
            case "quran/save_last_aya_read":
                // The reading screen and home send both Base64-encoded.
                user.lastSura = decodedOrPlain(text(p, "sura_id"));
                user.lastAya = decodedOrPlain(text(p, "aya_id"));
                return a;
            case "quran/get_last_aya_read":
                a.put("last_sura", user.lastSura);
                a.put("last_aya", user.lastAya);
                return a;
            case "quran/save_frequent_phrases": {
                // The search screen sends the phrase Base64-encoded.
                String phrase = decodedOrPlain(text(p, "phrase"));
                user.phrases.remove(phrase);
                user.phrases.add(0, phrase);
                return a;
            }
            case "quran/get_frequent_phrases":
                a.put("phrases", user.phrases);
                return a;
            case "quran/create_new_telralor": {
                // The khatm sheet sends every field Base64-encoded.
                Map<String, Object> khatm = new LinkedHashMap<>();
                khatm.put("id", nextId++);
                khatm.put("name", decodedOrPlain(text(p, "name")));
                khatm.put("range_type", decodedOrPlain(text(p, "range_type")));
                khatm.put("sura_id", Integer.parseInt(decodedOrPlain(text(p, "sura_id"))));
                khatm.put("range_everyday", Integer.parseInt(decodedOrPlain(text(p, "range_everyday"))));
                khatm.put("percent_telralor", 0);
                user.khatms.add(0, khatm);
                return a;
            }
            case "quran/delete_telralor":
                // The khatm list sends the id Base64-encoded.
                if (!user.khatms.removeIf(k -> String.valueOf(k.get("id")).equals(decodedOrPlain(text(p, "id"))))) {
                    throw new Refusal(400, "ختم پیدا نشد");
                }
                return a;
            case "quran/save_last_aya_khatmed":
                // The reader sends every field Base64-encoded.
                for (Map<String, Object> khatm : user.khatms) {
                    if (String.valueOf(khatm.get("id")).equals(decodedOrPlain(text(p, "id")))) {
                        Map<String, Object> last = new LinkedHashMap<>();
                        last.put("sura_id", Integer.parseInt(decodedOrPlain(text(p, "sura_id"))));
                        last.put("aya_id", Integer.parseInt(decodedOrPlain(text(p, "aya_id"))));
                        khatm.put("last_telralor", last);
                        khatm.put("percent_telralor", (int) Double.parseDouble(decodedOrPlain(text(p, "percent_telralor"))));
                        user.lastKhatm = khatm;
                        return a;
                    }
                }
                throw new Refusal(400, "ختم پیدا نشد");
            case "quran/get_all_telralor": {
                int page = Math.max(1, Integer.parseInt(decodedOrPlain(text(p, "page"))));
                int from = Math.min(user.khatms.size(), (page - 1) * 10);
                a.put("all_telralor", user.khatms.subList(from, Math.min(user.khatms.size(), from + 10)));
                a.put("num_pages_telralor", (user.khatms.size() + 9) / 10);
                return a;
            }
            case "quran/get_last_aya_khatmed":
                a.put("telralor", user.khatms.contains(user.lastKhatm) ? user.lastKhatm : null);
                return a;
            case "quran/get_count_users_telralor": {
                int count = 0;
                for (User other : usersByMobile.values()) {
                    count += other.khatms.isEmpty() ? 0 : 1;
                }
                a.put("count_users_telralor", count);
                return a;
            }
            case "videos/save_video_points": {
                // The app sends the video id and its rating (a float, "4.0") Base64-encoded.
                float given = Float.parseFloat(decodedOrPlain(text(p, "points")));
                if (given < 1 || given > 5) {
                    throw new Refusal(400, "امتیاز باید از ۱ تا ۵ باشد");
                }
                Map<String, Object> points = videoPoints.computeIfAbsent(decodedOrPlain(text(p, "id")), id -> new HashMap<>());
                points.put(user.mobile, String.valueOf(given));
                return a;
            }
            case "videos/get_user_points_of_video": {
                Map<String, Object> points = videoPoints.get(decodedOrPlain(text(p, "id")));
                a.put("count", points == null ? null : points.get(user.mobile));
                return a;
            }
            case "videos/save_video_visits":
                videoVisits.merge(user.mobile + "/" + decodedOrPlain(text(p, "id")), 1, Integer::sum);
                return a;
            case "courses/signup_courses_users": {
                // The sign-up sheet sends the course fields Base64-encoded.
                String typeCourse = decodedOrPlain(text(p, "type_course"));
                String courseId = decodedOrPlain(text(p, "course_id"));
                boolean free = "0".equals(course(courseId).get("price"));
                String orderId = String.valueOf(nextId++);
                Map<String, Object> order = new HashMap<>();
                order.put("mobile", user.mobile);
                order.put("course", typeCourse + "/" + courseId);
                order.put("paid", Boolean.FALSE);
                // The number of installments chosen on the special-courses screen (Base64-encoded); none: paid at once.
                if (p.get("ghest") != null) {
                    order.put("ghest", Integer.parseInt(decodedOrPlain(text(p, "ghest"))));
                    order.put("at", now());
                }
                orders.put(orderId, order);
                // A free course has nothing to pay, so no order id goes back.
                if (!free) {
                    a.put("order_id", orderId);
                }
                a.put("paid", false);
                return a;
            }
            case "courses/check_user_paid_course": {
                String typeCourse = decodedOrPlain(text(p, "type_course"));
                String courseId = decodedOrPlain(text(p, "course_id"));
                boolean paid = false;
                Map<String, Object> inGhests = null;
                for (Map<String, Object> order : orders.values()) {
                    boolean its = user.mobile.equals(order.get("mobile")) && order.get("course").equals(typeCourse + "/" + courseId);
                    paid |= its && Boolean.TRUE.equals(order.get("paid"));
                    inGhests = its && order.containsKey("ghest") ? order : inGhests;
                }
                a.put("paid", paid);
                a.put("pay_state", paid ? "paid" : "unpaid");
                a.put("pay_method", inGhests == null ? "total" : "ghest");
                a.put("ghest_paid", inGhests == null ? null : paid);
                if (inGhests != null && !paid) {
                    // Every installment is owed (only markPaid pays the order): the n-th falls due n-1 months (30
                    // days each) after the sign-up, priced as calc_ghest divides the course's price.
                    int count = (Integer) inGhests.get("ghest");
                    int price = ghestPrice(Integer.parseInt(String.valueOf(course(courseId).get("price"))), count);
                    long signedUp = (Long) inGhests.get("at");
                    List<Map<String, Object>> owed = new ArrayList<>();
                    for (int n = 1; n <= count; n++) {
                        Map<String, Object> ghest = new LinkedHashMap<>();
                        ghest.put("num_ghest", String.valueOf(n));
                        ghest.put("time_ghest", java.time.LocalDate.ofEpochDay((signedUp + (n - 1) * 30 * 86400L) / 86400).toString());
                        ghest.put("price_ghest", String.valueOf(price));
                        owed.add(ghest);
                    }
                    a.put("which_ghest_not_paid", owed);
                    a.put("how_many_days_to_pay", "0"); // the first one owed fell due at the sign-up
                }
                a.put("type_course", typeCourse);
                a.put("course", course(courseId));
                return a;
            }
            case "courses/save_courses_users_state_in_course": {
                Map<String, Object> state = new LinkedHashMap<>(p);
                state.keySet().removeAll(java.util.Arrays.asList("secret_key", "device_id", "mobile", "token"));
                // The end-of-session sheet and the review screen send every field Base64-encoded.
                state.replaceAll((name, value) -> value instanceof String ? decodedOrPlain((String) value) : value);
                String typeCourse = text(state, "type_course");
                user.courseStates.put(typeCourse + "/" + text(state, "course_id"), state);
                if ("1".equals(state.get("hefz_state"))) { // memorized (2: could not memorize)
                    Map<String, Object> verse = new LinkedHashMap<>();
                    verse.put("course", typeCourse + "/" + text(state, "course_id"));
                    verse.put("sura_id", text(state, "sura_id"));
                    verse.put("aya_id", text(state, "aya_id"));
                    verse.put("at", now());
                    user.memorized.add(verse);
                }
                user.rates.merge(typeCourse, Double.parseDouble(text(state, "rate")), Double::sum);
                return a;
            }
            case "users/get_top_users_rate": {
                String typeCourse = decodedOrPlain(text(p, "type_course")); // the memorize tab sends it Base64-encoded
                List<User> ranked = new ArrayList<>();
                for (User other : usersByMobile.values()) {
                    if (other.rates.containsKey(typeCourse)) {
                        ranked.add(other);
                    }
                }
                ranked.sort((x, y) -> Double.compare(y.rates.get(typeCourse), x.rates.get(typeCourse)));
                List<Map<String, Object>> top = new ArrayList<>();
                for (User other : ranked.subList(0, Math.min(10, ranked.size()))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("user_id", String.valueOf(other.id));
                    row.put("count", (int) Math.round(other.rates.get(typeCourse)));
                    row.put("full_name", other.profile.get("full_name"));
                    for (Map<String, Object> avatar : avatars(String.valueOf(other.profile.get("gender")))) {
                        if (other.profile.get("avatar_id") != null // the avatar the user chose, as get_avatars lists it
                                && String.valueOf(avatar.get("id")).equals(decodedOrPlain(text(other.profile, "avatar_id")))) {
                            row.put("avatar", avatar);
                        }
                    }
                    top.add(row);
                }
                a.put("users", top);
                a.put("users_count", ranked.size());
                return a;
            }
            case "courses/save_start_from_which_juz": {
                int juz = Integer.parseInt(decodedOrPlain(text(p, "juz")));
                if (juz < 1 || juz > 30) {
                    throw new Refusal(400, "جزء باید از ۱ تا ۳۰ باشد");
                }
                user.startJuz = String.valueOf(juz);
                return a;
            }
            case "courses/get_start_from_which_juz":
                a.put("juz", user.startJuz);
                return a;
            case "users/get_user_profile_data": {
                // A user id (Base64-encoded) asks for that user's profile, as the compare dialog does.
                String otherId = p.get("user_id") == null ? null : decodedOrPlain(text(p, "user_id"));
                User subject = user;
                for (User other : usersByMobile.values()) {
                    if (String.valueOf(other.id).equals(otherId)) {
                        subject = other;
                    }
                }
                return profileData(subject, a);
            }
            case "users/get_avatars":
                a.put("avatars", avatars(text(p, "gender")));
                return a;
            case "users/get_ravand_roshd": {
                // One point per day of this week (from Saturday) or of the last 30 days, or per month of
                // this Persian year, as the memorize tab's range asks (Base64-encoded).
                Map<String, Object> chart = new LinkedHashMap<>();
                java.time.LocalDate today = java.time.LocalDate.now();
                String range = decodedOrPlain(text(p, "range"));
                boolean year = "year".equals(range);
                java.time.LocalDate from = "month".equals(range) ? today.minusDays(29)
                        : today.minusDays((today.getDayOfWeek().getValue() + 1) % 7);
                int points = year ? 12 : "month".equals(range) ? 30 : 7;
                for (int i = 0; i < points; i++) {
                    String key = year ? String.valueOf(i + 1) : from.plusDays(i).toString();
                    Map<String, Object> point = new LinkedHashMap<>();
                    point.put("count_hefz", 0);
                    point.put("rates", 0);
                    point.put("x_title", key);
                    chart.put(key, point);
                }
                for (Map.Entry<String, Integer> day : user.activityByDay.entrySet()) {
                    java.time.LocalDate date = java.time.LocalDate.parse(day.getKey());
                    String key = year ? String.valueOf(persianMonth(date) + 1) : day.getKey();
                    if (chart.containsKey(key) && (!year || persianYearStart(date).equals(persianYearStart(today)))) {
                        Map<String, Object> point = (Map<String, Object>) chart.get(key);
                        point.put("count_hefz", (Integer) point.get("count_hefz") + day.getValue());
                        point.put("rates", (Integer) point.get("rates") + day.getValue());
                    }
                }
                a.put("chart_data", chart);
                a.put("days", user.activityByDay.size());
                a.put("progress_course", progress(user, text(p, "type_course")));
                return a;
            }
            case "quran/get_ayas_day": {
                // One verse a day of the year, walking the suras the data holds.
                int day = java.time.LocalDate.now().getDayOfYear();
                a.put("sura_id", "112");
                a.put("aya_id", String.valueOf(day % 4 + 1));
                return a;
            }
            case "tickets/request_ticket":
                if (user.ticket == null) {
                    user.ticket = String.valueOf(nextId++);
                }
                a.put("ticket_id", user.ticket);
                return a;
            case "meshkats/get_meshkat": {
                String typeCourse = decodedOrPlain(text(p, "type_course")); // the memorize tab sends it Base64-encoded
                Map<String, Object> meshkat = new LinkedHashMap<>();
                meshkat.put("id", 1);
                meshkat.put("name", "مشکات");
                meshkat.put("type_course", typeCourse);
                meshkat.put("start_range", 0);
                meshkat.put("end_range", 100);
                meshkat.put("published", 1);
                meshkat.put("user_rate", user.rates.getOrDefault(typeCourse, 0.0));
                a.put("user_id", user.id);
                a.put("meshkat", meshkat);
                return a;
            }
            case "banners/get_all_banners":
                a.put("all_banners", page(banners, p, "num_pages_banners", a));
                return a;
            case "courses/get_all_courses": {
                // The course screens send the type and page Base64-encoded.
                String type = decodedOrPlain(text(p, p.containsKey("type_course") ? "type_course" : "type"));
                List<Map<String, Object>> ofType = new ArrayList<>();
                for (Map<String, Object> course : courses) {
                    if (course.get("type_course").equals(type)) {
                        ofType.add(course);
                    }
                }
                Map<String, Object> paging = new HashMap<>(p);
                paging.put("page", decodedOrPlain(text(p, "page")));
                a.put("all_courses", page(ofType, paging, "num_pages_courses", a));
                return a;
            }
            case "courses/get_one_course_with_id":
                a.put("course", course(decodedOrPlain(text(p, "id")), p));
                return a;
            case "courses/calc_ghest": {
                // The special-courses screen sends the type, course id and count Base64-encoded.
                Map<String, Object> course = course(decodedOrPlain(text(p, "course_id")), p);
                int count = Integer.parseInt(decodedOrPlain(text(p, "ghest")));
                if (count < 1 || count > 12) {
                    throw new Refusal(400, "تعداد اقساط درست نیست");
                }
                int total = Integer.parseInt(String.valueOf(course.get("price")));
                Map<String, Object> ghest = new LinkedHashMap<>();
                ghest.put("price_ghest", ghestPrice(total, count));
                ghest.put("total_price", total);
                a.put("ghest", ghest);
                return a;
            }
            case "courses/check_discount_code": {
                Integer percent = discountCodes.get(String.valueOf(decodedOrPlain(text(p, "discount_code"))));
                if (percent == null) {
                    throw new Refusal(400, "کد تخفیف معتبر نیست");
                }
                int price = Integer.parseInt(String.valueOf(course(decodedOrPlain(text(p, "course_id"))).get("price")));
                a.put("percent", percent);
                a.put("discount_code_percent", percent);
                a.put("price_with_off", String.valueOf(price - price * percent / 100));
                return a;
            }
            case "courses/pay_for_unpaid_ghests":
                for (Map.Entry<String, Map<String, Object>> order : orders.entrySet()) {
                    if (user.mobile.equals(order.getValue().get("mobile")) && !Boolean.TRUE.equals(order.getValue().get("paid"))) {
                        a.put("order_id", order.getKey());
                        return a;
                    }
                }
                throw new Refusal(400, "قسط پرداخت نشده‌ای نیست");
            case "courses/get_which_action":
                // The end-of-session sheet sends the course type Base64-encoded.
                return nextAction(user, decodedOrPlain(text(p, "type_course")), a);
            case "courses/get_courses_users__courses": {
                List<Map<String, Object>> mine = new ArrayList<>();
                for (Map.Entry<String, Map<String, Object>> order : orders.entrySet()) {
                    Map<String, Object> o = order.getValue();
                    String[] course = String.valueOf(o.get("course")).split("/");
                    if (user.mobile.equals(o.get("mobile")) && course[0].equals(text(p, "type_course"))) {
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("id", order.getKey());
                        row.put("course", course(course[1]));
                        row.put("pay_state", Boolean.TRUE.equals(o.get("paid")) ? "1" : "0");
                        row.put("type_course", course[0]);
                        row.put("user_id", String.valueOf(user.id));
                        mine.add(row);
                    }
                }
                a.put("courses_users__courses", mine);
                return a;
            }
            case "courses/get_courses_users_last_aya_in_course": {
                Map<String, Object> state = user.courseStates.get(text(p, "type_course") + "/" + text(p, "course_id"));
                if (state != null) {
                    Map<String, Object> last = new LinkedHashMap<>();
                    last.put("sura_id", state.get("sura_id"));
                    last.put("aya_id", state.get("aya_id"));
                    last.put("hefz_state", state.get("hefz_state"));
                    last.put("course", course(text(p, "course_id")));
                    a.put("last_aya_in_course", last);
                }
                return a;
            }
            case "courses/save_stop_aya_piece":
            case "courses/save_archive_hefz_state_in_course":
            case "courses/save_moror_aya":
            case "courses/save_archive_moror_state_in_course": {
                Map<String, Object> state = new LinkedHashMap<>(p);
                state.keySet().removeAll(java.util.Arrays.asList("secret_key", "device_id", "mobile", "token"));
                // The daily review sends every field Base64-encoded, the other callers plain.
                state.replaceAll((name, value) -> value instanceof String ? decodedOrPlain((String) value) : value);
                state.put("kind", endpoint.substring("courses/".length()));
                user.verseStates.add(state);
                user.activityByDay.merge(java.time.LocalDate.now().toString(), 1, Integer::sum);
                if (state.containsKey("rate")) {
                    user.rates.merge(text(state, "type_course"), Double.parseDouble(text(state, "rate")), Double::sum);
                }
                return a;
            }
            case "courses/get_archive":
            case "courses/get_courses_users_archive": {
                // The archive screens send these fields Base64-encoded; type "all" takes every course type.
                String typeCourse = decodedOrPlain(text(p, "type_course"));
                String search = p.get("search") == null ? null : decodedOrPlain(text(p, "search"));
                String courseId = p.get("course_id") == null ? null : decodedOrPlain(text(p, "course_id"));
                List<Map<String, Object>> archive = new ArrayList<>();
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map.Entry<String, Map<String, Object>> order : orders.entrySet()) {
                    Map<String, Object> o = order.getValue();
                    String[] key = String.valueOf(o.get("course")).split("/");
                    Map<String, Object> course = new LinkedHashMap<>(course(key[1]));
                    if (user.mobile.equals(o.get("mobile"))
                            && (Boolean.TRUE.equals(o.get("paid")) || "0".equals(course.get("price")))
                            && ("all".equals(typeCourse) || key[0].equals(typeCourse))
                            && (courseId == null || courseId.isEmpty() || courseId.equals(key[1]))) {
                        List<Map<String, Object>> memorized = memorizedRows(user, key[1], search);
                        course.put("archive", memorized.subList(0, Math.min(5, memorized.size()))); // its first page
                        rows.addAll(memorized);
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("id", Integer.parseInt(order.getKey()));
                        row.put("user_id", user.id);
                        row.put("type_course", key[0]);
                        row.put("pay_state", 1);
                        row.put("course", course);
                        archive.add(row);
                    }
                }
                if (endpoint.equals("courses/get_courses_users_archive")) {
                    a.put("courses_users_archive", archive);
                } else if (search != null) {
                    a.put("rows", rows);
                } else {
                    // A page of five rows.
                    int page = Integer.parseInt(decodedOrPlain(text(p, "page")));
                    a.put("rows", rows.subList(Math.min(rows.size(), (page - 1) * 5), Math.min(rows.size(), page * 5)));
                }
                return a;
            }
            case "exam/get_exam": {
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> exam : exams) {
                    // The app sends these fields Base64-encoded; "exam_answered" is read as the text "true".
                    boolean byId = p.get("exam_id") != null && exam.get("id").equals(decodedOrPlain(text(p, "exam_id")));
                    boolean byType = exam.get("type").equals(decodedOrPlain(text(p, "type")))
                            && exam.get("type_id").equals(decodedOrPlain(text(p, "type_id")));
                    if (byId || byType) {
                        Map<String, Object> copy = new LinkedHashMap<>(exam);
                        copy.put("exam_answered", String.valueOf(user.examPercents.containsKey(String.valueOf(exam.get("id")))));
                        found.add(copy);
                    }
                }
                a.put("exam", found);
                return a;
            }
            case "exam/save_exam_answers":
                return gradeExam(user, decodedOrPlain(text(p, "exam_id")), text(p, "exam_answers"), a);
            case "videos/get_all_videos": {
                String type = decodedOrPlain(text(p, "type"));
                // With visited=true only the videos this user has visited (the lesson list marks them seen).
                boolean onlyVisited = "true".equals(decodedOrPlain(text(p, "visited")));
                List<Map<String, Object>> ofType = new ArrayList<>();
                for (Map<String, Object> video : videos) {
                    int visits = videoVisits.getOrDefault(user.mobile + "/" + video.get("id"), 0);
                    if (video.get("type").equals(type) && (!onlyVisited || visits > 0)) {
                        Map<String, Object> copy = new LinkedHashMap<>(video);
                        copy.put("visits", String.valueOf(visits));
                        ofType.add(copy);
                    }
                }
                Map<String, Object> paging = new HashMap<>(p);
                paging.put("page", decodedOrPlain(text(p, "page")));
                a.put("all_videos", page(ofType, paging, "num_pages_videos", a));
                return a;
            }
            case "videos/get_one_video_with_id":
                for (Map<String, Object> video : videos) {
                    if (video.get("id").equals(text(p, "id"))) {
                        a.put("video", video);
                        return a;
                    }
                }
                throw new Refusal(400, "ویدیو پیدا نشد");
            default:
                throw new Refusal(404, "not found");
        }
    }

    /**
     * With a course type the id counts within that type's courses: the special-courses screen asks for course "1" of
     * the special type, which is the first special course here.
     */
    private Map<String, Object> course(String id, Map<String, Object> p) throws Refusal {
        if (!p.containsKey("type_course")) {
            return course(id);
        }
        int n = 0;
        for (Map<String, Object> course : courses) {
            if (course.get("type_course").equals(text(p, "type_course")) && String.valueOf(++n).equals(id)) {
                return course;
            }
        }
        throw new Refusal(400, "دوره پیدا نشد");
    }

    /** One installment's price: the total divided by their count, rounded up. */
    private static int ghestPrice(int total, int count) {
        return (total + count - 1) / count;
    }

    private Map<String, Object> course(String id) throws Refusal {
        for (Map<String, Object> course : courses) {
            if (course.get("id").equals(id)) {
                return course;
            }
        }
        throw new Refusal(400, "دوره پیدا نشد");
    }

    /** Ten rows a page; the page count goes under pagesKey. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, Map<String, Object> p, String pagesKey,
                                                  Map<String, Object> a) {
        int page = p.get("page") == null ? 1 : Math.max(1, Integer.parseInt(decodedOrPlain(text(p, "page"))));
        int from = Math.min(rows.size(), (page - 1) * 10);
        a.put(pagesKey, (rows.size() + 9) / 10);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + 10)));
    }

    /** The paging source sends page and type Base64-encoded, the other callers plain. */
    private static String decodedOrPlain(String value) {
        if (value == null || value.length() % 4 != 0 || value.matches("[0-9]+|[a-z_]+")) {
            return value;
        }
        try {
            return new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException plain) {
            return value;
        }
    }

    private List<Map<String, Object>> avatars(String gender) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            Map<String, Object> avatar = new LinkedHashMap<>();
            avatar.put("id", i);
            avatar.put("path", "https://dl.service.example/avatars/" + (gender == null ? "all" : gender) + "/" + i + ".png");
            list.add(avatar);
        }
        return list;
    }

    /**
     * The archive of a course: one row per verse the user memorized in it (submitted or re-memorized),
     * first save first; a search keeps the verses whose number it names.
     */
    private static List<Map<String, Object>> memorizedRows(User user, String courseId, String search) {
        List<Map<String, Object>> rows = new ArrayList<>();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (Map<String, Object> state : user.verseStates) {
            String kind = String.valueOf(state.get("kind"));
            String aya = text(state, "aya_id");
            if ((kind.contains("hefz") || kind.equals("save_stop_aya_piece")) && courseId.equals(text(state, "course_id"))
                    && (search == null || search.equals(aya)) && seen.add(text(state, "sura_id") + ":" + aya)) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("sura", Integer.parseInt(text(state, "sura_id")));
                data.put("ayas", java.util.Collections.singletonList(aya)); // numbers as text, as the app parses them
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("type", "hefz");
                row.put("data", java.util.Collections.singletonList(data));
                rows.add(row);
            }
        }
        return rows;
    }

    /** Farvardin 1 (taken as March 21) of the Persian year the date falls in. */
    private static java.time.LocalDate persianYearStart(java.time.LocalDate date) {
        // Nowruz falls on March 20 in some years, so on that date this counts the day in the year
        // before, unlike the real Persian calendar.
        java.time.LocalDate start = java.time.LocalDate.of(date.getYear(), 3, 21);
        return date.isBefore(start) ? start.minusYears(1) : start;
    }

    /** The Persian month (0 = Farvardin) of the date: six months of 31 days, then months of 30. */
    private static int persianMonth(java.time.LocalDate date) {
        long day = java.time.temporal.ChronoUnit.DAYS.between(persianYearStart(date), date);
        return day < 186 ? (int) (day / 31) : Math.min(11, 6 + (int) ((day - 186) / 30));
    }

    private double progress(User user, String typeCourse) {
        int done = 0;
        for (Map<String, Object> state : user.verseStates) {
            done += typeCourse != null && typeCourse.equals(state.get("type_course")) ? 1 : 0;
        }
        return Math.min(100.0, done);
    }

    private Map<String, Object> profileData(User user, Map<String, Object> a) {
        int hefzed = 0;
        int morored = 0;
        for (Map<String, Object> state : user.verseStates) {
            hefzed += String.valueOf(state.get("kind")).contains("hefz") || "save_stop_aya_piece".equals(state.get("kind")) ? 1 : 0;
            morored += String.valueOf(state.get("kind")).contains("moror") ? 1 : 0;
        }
        hefzed += user.courseStates.size();
        double percent = 0;
        for (double value : user.examPercents.values()) {
            percent += value / user.examPercents.size();
        }
        double rate = 0;
        for (double value : user.rates.values()) {
            rate += value;
        }
        a.put("hefzed", java.util.Collections.singletonMap("count", String.valueOf(hefzed)));
        a.put("morored", java.util.Collections.singletonMap("count", String.valueOf(morored)));
        a.put("percent_exam", java.util.Collections.singletonMap("count", percent));
        a.put("rate", java.util.Collections.singletonMap("count", rate));
        a.put("tadavom", java.util.Collections.singletonMap("count", user.activityByDay.size()));
        Map<String, Object> profile = new LinkedHashMap<>(user.profile);
        profile.put("id", user.id);
        profile.put("mobile", user.mobile);
        a.put("user", profile);
        a.put("avatars", avatars(String.valueOf(user.profile.get("gender"))));
        return a;
    }

    /**
     * What the user is to do next in a course type: sign up, pay, watch the lesson videos, memorize the
     * course's suras, take its exam, or nothing (the course is completed).
     */
    private Map<String, Object> nextAction(User user, String typeCourse, Map<String, Object> a) throws Refusal {
        String courseId = null;
        boolean paid = false;
        for (Map<String, Object> order : orders.values()) {
            String[] key = String.valueOf(order.get("course")).split("/");
            if (user.mobile.equals(order.get("mobile")) && key[0].equals(typeCourse)) {
                courseId = key[1];
                paid = Boolean.TRUE.equals(order.get("paid")) || "0".equals(course(key[1]).get("price"));
            }
        }
        a.put("type", typeCourse);
        a.put("time_now", String.valueOf(now()));
        if (courseId == null) {
            a.put("action", "without_course");
            return a;
        }
        a.put("related_id", courseId);
        if (!paid) {
            a.put("action", "pay");
            return a;
        }
        for (Map<String, Object> video : videos) {
            if (video.get("type").equals(typeCourse) && !videoVisits.containsKey(user.mobile + "/" + video.get("id"))) {
                a.put("action", "moghademati_training");
                a.put("type_id", video.get("id"));
                return a;
            }
        }
        List<Map<String, Object>> toReview = notReviewed(user, typeCourse + "/" + courseId);
        if (toReview.size() >= REVIEW_AFTER_VERSES) {
            // A review of the verses memorized since the last one, after a wait from the last of them.
            long start = (Long) toReview.get(toReview.size() - 1).get("at");
            long left = start + REVIEW_WAIT_SECONDS - now();
            a.put("action", "moror");
            a.put("time_start_moror", String.valueOf(start));
            a.put("time_end_waiting", String.valueOf(start + REVIEW_WAIT_SECONDS));
            if (left > 0) {
                a.put("type", "waiting");
                a.put("type_id", left / 3600 + ":" + left / 60 % 60 + ":" + left % 60); // the time left, h:m:s
                return a;
            }
            Map<String, Map<String, Object>> bySura = new LinkedHashMap<>();
            for (Map<String, Object> verse : toReview) {
                Map<String, Object> sura = bySura.computeIfAbsent(String.valueOf(verse.get("sura_id")), id -> new LinkedHashMap<>());
                sura.put("sura", verse.get("sura_id"));
                ((List<Object>) sura.computeIfAbsent("ayas", k -> new ArrayList<>())).add(verse.get("aya_id"));
            }
            a.put("type", "do_moror");
            a.put("type_id", gson.toJson(java.util.Collections.singletonMap("ayas_not_morored", bySura)));
            return a;
        }
        Map<String, Object> state = user.courseStates.get(typeCourse + "/" + courseId);
        Object lastSura = state == null ? null : state.get("sura_id");
        if (lastSura == null || Integer.parseInt(String.valueOf(lastSura)) < (Integer) course(courseId).get("to_sura")) {
            a.put("action", "hefz");
            a.put("type_id", courseId);
            return a;
        }
        for (Map<String, Object> exam : exams) {
            if ("end_of_course".equals(exam.get("type")) && courseId.equals(exam.get("type_id"))) {
                Double percent = user.examPercents.get(String.valueOf(exam.get("id")));
                if (percent == null || percent < Double.parseDouble(String.valueOf(exam.get("pass_percent")))) {
                    a.put("action", "exam");
                    a.put("type_id", exam.get("id"));
                    return a;
                }
            }
        }
        a.put("action", "course_has_been_completed");
        return a;
    }

    /**
     * A review is due after this many verses memorized and not yet reviewed, this long after the last of them (the
     * app's ConstantIntParameters COURSE_REVIEW_AFTER_VERSE_COUNT and COURSE_REVIEW_INTERVAL_TIME_MINUTES).
     */
    private static final int REVIEW_AFTER_VERSES = 3;
    private static final long REVIEW_WAIT_SECONDS = 20 * 60;

    /** The verses of the course memorized and not yet reviewed (no save_moror_aya for them), in order. */
    private static List<Map<String, Object>> notReviewed(User user, String course) {
        List<Map<String, Object>> verses = new ArrayList<>();
        for (Map<String, Object> verse : user.memorized) {
            if (verse.get("course").equals(course)) {
                verses.add(verse);
            }
        }
        for (Map<String, Object> state : user.verseStates) {
            if ("save_moror_aya".equals(state.get("kind"))) {
                verses.removeIf(verse -> verse.get("sura_id").equals(state.get("sura_id")) && verse.get("aya_id").equals(state.get("aya_id")));
            }
        }
        return verses;
    }

    /** Grades the answers (Base64 of [{question_id, user_answered_id}]) against the exam it issued. */
    private Map<String, Object> gradeExam(User user, String examId, String encoded, Map<String, Object> a) throws Refusal {
        Map<String, Object> exam = null;
        for (Map<String, Object> candidate : exams) {
            exam = candidate.get("id").equals(examId) ? candidate : exam;
        }
        if (exam == null || encoded == null) {
            throw new Refusal(400, "آزمون پیدا نشد");
        }
        List<Map<String, Object>> answers = gson.fromJson(new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8),
                new TypeToken<List<Map<String, Object>>>() {}.getType());
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> questions = (List<Map<String, Object>>) exam.get("exam_questions");
        int correct = 0;
        for (Map<String, Object> question : questions) {
            for (Map<String, Object> answer : answers) {
                if (question.get("id").equals(text(answer, "question_id"))) {
                    @SuppressWarnings("unchecked")
                    List<Map<String, Object>> options = (List<Map<String, Object>>) question.get("answers");
                    for (Map<String, Object> option : options) {
                        correct += option.get("id").equals(text(answer, "user_answered_id")) && "1".equals(option.get("answer_is_correct")) ? 1 : 0;
                    }
                }
            }
        }
        double percent = 100.0 * correct / questions.size();
        user.examPercents.put(examId, percent);
        user.activityByDay.merge(java.time.LocalDate.now().toString(), 1, Integer::sum);
        a.put("percent", percent);
        a.put("msg", String.valueOf(Math.round(percent)));
        return a;
    }

    /** The support ticket the server handed this user for the online chat; null before one is asked for. */
    public synchronized String ticket(String mobile) {
        User user = usersByMobile.get(mobile);
        return user == null ? null : user.ticket;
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

    // ----- the download host: media files it makes, and the Quran database the app ships -----

    private void handleDownload(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        String type;
        if (path.endsWith(".mp3") || path.endsWith(".wav")) {
            body = silentWav(1);
            type = "audio/wav";
        } else if (path.endsWith(".png") || path.endsWith(".jpg")) {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D paint = image.createGraphics(); // a light solid colour of its own, from the path's hash
            paint.setColor(java.awt.Color.getHSBColor(((path.hashCode() * 0x9E3779B9L) >>> 24 & 0xff) / 256f, 0.35f, 0.95f));
            paint.fillRect(0, 0, 8, 8);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            body = png.toByteArray();
            type = "image/png";
        } else if (path.endsWith(".mp4")) {
            body = emptyMp4();
            type = "video/mp4";
        } else if (path.endsWith(".apk")) { // a published app version's package: a zip archive, here with no entries
            ByteArrayOutputStream apk = new ByteArrayOutputStream();
            new java.util.zip.ZipOutputStream(apk).close();
            body = apk.toByteArray();
            type = "application/vnd.android.package-archive";
        } else if (path.endsWith("/db.zip") && new File("src/main/assets/db.zip").isFile()) {
            body = Files.readAllBytes(new File("src/main/assets/db.zip").toPath());
            type = "application/zip";
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** An MP4 file (ftyp + moov with its movie header) that holds no tracks: a movie of length 0. */
    static byte[] emptyMp4() {
        java.nio.ByteBuffer mp4 = java.nio.ByteBuffer.allocate(24 + 116);
        mp4.putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(0x200)
                .put("isommp41".getBytes(StandardCharsets.US_ASCII));
        mp4.putInt(116).put("moov".getBytes(StandardCharsets.US_ASCII)).putInt(108).put("mvhd".getBytes(StandardCharsets.US_ASCII))
                .putInt(0).putInt(0).putInt(0).putInt(1000).putInt(0).putInt(0x00010000).putShort((short) 0x0100)
                .put(new byte[10]);
        int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
        for (int value : matrix) {
            mp4.putInt(value);
        }
        mp4.put(new byte[24]).putInt(1);
        return mp4.array();
    }

    /** A mono 16-bit PCM WAV of silence, 8 kHz. */
    static byte[] silentWav(int seconds) {
        int data = seconds * 8000 * 2;
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + data).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2)
                .putShort((short) 16).put("data".getBytes(StandardCharsets.US_ASCII)).putInt(data);
        return wav.array();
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
            // An unknown city is answered as the app reads it: a body whose "ok" is false.
            body.put("ok", false);
            send(exchange, 200, gson.toJson(body));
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
        // Maps a Persian month and day onto a 365-day year that starts at day 80 (March 21), with
        // no leap years. For example, month 7 day 1 gives (79 + 186 + 0) % 365 + 1 = 266.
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
