// Stand-in for the app's shop server, which can't be had: a small working replacement for the
// server behind utils/ApiUrls, on com.sun.net.httpserver, bound to 127.0.0.1, state in memory.
// Tests call ShopServer.ensureStarted() before the app's classes load; it sets the system property
// shop.baseUrl that ApiUrls reads. Run alone: java stubserver.ShopServer [port] (0 = any free one).
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class ShopServer {

    public static final String PROPERTY = "shop.baseUrl";

    /** One path's work: computes the reply (a JSON envelope) from the request and the state. */
    public interface Handler {
        String handle(Req r) throws Exception;
    }

    private static ShopServer instance;

    private final HttpServer http;
    private final String baseUrl;
    /** The state and the paths working on it; replaced together by reset(). */
    private volatile Store store;
    private volatile Map<String, Handler> routes;

    /** daemon: the server's threads don't keep the JVM alive (for tests); main's do. */
    private ShopServer(int port, boolean daemon) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        load();
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shop-stub");
            t.setDaemon(daemon);
            return t;
        }));
        // The dispatcher thread takes its daemon flag from the thread that starts the server.
        Thread starter = new Thread(http::start, "shop-stub-start");
        starter.setDaemon(daemon);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** A freshly seeded state. */
    private synchronized void load() {
        Store st = new Store();
        st.baseUrl = baseUrl;
        Seed.seed(st);
        Map<String, Handler> rt = new HashMap<>();
        new StartApi(st).routes(rt);
        new HomeApi(st).routes(rt);
        new GoodsApi(st).routes(rt);
        new DetailApi(st).routes(rt);
        new MemberApi(st).routes(rt);
        new CartApi(st).routes(rt);
        new RecordsApi(st).routes(rt);
        new AddressApi(st).routes(rt);
        new OrderApi(st).routes(rt);
        new PointsApi(st).routes(rt);
        new ShareApi(st).routes(rt);
        routes = rt;
        store = st;
    }

    /**
     * Starts the one instance of this JVM (unless shop.baseUrl is already set, by an earlier call
     * or by hand) and returns the base URL. Robolectric loads test classes in its own class loader,
     * so the server is started from the system class loader's copy of this class, and the guard is
     * the system property, not a static field. The port comes from the property shop.port (default 0).
     */
    public static String ensureStarted() {
        synchronized (System.getProperties()) {
            String url = System.getProperty(PROPERTY);
            if (url != null) return url;
            Class<?> root = rootCopy();
            if (root != ShopServer.class) return (String) call(root, "ensureStarted", new Class<?>[0]);
            try {
                instance = new ShopServer(Integer.getInteger("shop.port", 0), true);
            } catch (IOException e) {
                throw new IllegalStateException("shop stub server did not start", e);
            }
            System.setProperty(PROPERTY, instance.baseUrl);
            return instance.baseUrl;
        }
    }

    /** The last code the stand-in SMS gateway sent to the phone (null if none or used up). */
    public static String smsCode(String phone) {
        Class<?> root = rootCopy();
        if (root != ShopServer.class) return (String) call(root, "smsCode", new Class<?>[]{String.class}, phone);
        if (instance == null) return null;
        Store st = instance.store;
        synchronized (st) {
            Store.SmsCode c = st.sms.get(phone);
            return c == null ? null : c.code;
        }
    }

    /** The member's state as JSON (MemberApi.info plus its sign-in days and withdrawals: PointsApi.state), or null. */
    public static String member(String phone) {
        return state("member", phone, PointsApi::state);
    }

    /** The member's account as JSON (MemberApi.account: info, password, session, novice gift), or null. */
    public static String account(String phone) {
        return state("account", phone, (st, m) -> MemberApi.account(m));
    }

    /** Publishes a new version of the app (getVersion then answers it); important 1 = a forced upgrade. */
    public static void release(int version, String versionName, int important) {
        Class<?> root = rootCopy();
        if (root != ShopServer.class) {
            call(root, "release", new Class<?>[]{int.class, String.class, int.class}, version, versionName, important);
        } else if (instance != null) {
            synchronized (instance.store) {
                StartApi.release(instance.store, version, versionName, "修复已知问题，提升稳定性", important);
            }
        }
    }

    /** Lets the given time pass on the shop's clock (countdowns run out, draws happen), until the next reset. */
    public static void passTime(long millis) {
        Class<?> root = rootCopy();
        if (root != ShopServer.class) {
            call(root, "passTime", new Class<?>[]{long.class}, millis);
        } else if (instance != null) {
            synchronized (instance.store) {
                instance.store.skew += millis;
            }
        }
    }

    /** Makes the path fail (status false), as a server in trouble answers, until the next reset. */
    public static void outage(String path) {
        Class<?> root = rootCopy();
        if (root != ShopServer.class) {
            call(root, "outage", new Class<?>[]{String.class}, path);
        } else if (instance != null) {
            instance.routes.put(path, r -> Reply.fail("系统繁忙，请稍后再试"));
        }
    }

    /** The member's balance, card money, cart, purchases, red packets and payments as JSON (CartApi.state), or null. */
    public static String shopping(String phone) {
        return state("shopping", phone, CartApi::state);
    }

    /** The member's balance, addresses, bank cards, Alipay account and prizes as JSON (RecordsApi.state), or null. */
    public static String records(String phone) {
        return state("records", phone, RecordsApi::state);
    }

    /** Puts the running server back to its seed state (e.g. between tests). */
    public static void reset() {
        Class<?> root = rootCopy();
        if (root != ShopServer.class) {
            call(root, "reset", new Class<?>[0]);
        } else if (instance != null) {
            instance.load();
        }
    }

    /** A part of the member's state as JSON, read from the running server's copy of these classes; null when there is no such member. */
    private static String state(String name, String phone, BiFunction<Store, Store.Member, Object> part) {
        Class<?> root = rootCopy();
        if (root != ShopServer.class) return (String) call(root, name, new Class<?>[]{String.class}, phone);
        if (instance == null) return null;
        Store st = instance.store;
        synchronized (st) {
            Store.Member m = st.memberByPhone(phone);
            return m == null ? null : com.alibaba.fastjson.JSON.toJSONString(part.apply(st, m));
        }
    }

    private static Class<?> rootCopy() {
        try {
            return Class.forName(ShopServer.class.getName(), true, ClassLoader.getSystemClassLoader());
        } catch (ClassNotFoundException e) {
            return ShopServer.class;
        }
    }

    private static Object call(Class<?> c, String name, Class<?>[] types, Object... args) {
        try {
            return c.getMethod(name, types).invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        ShopServer s = new ShopServer(port, false);
        instance = s;
        System.setProperty(PROPERTY, s.baseUrl);
        System.out.println("shop stub server at " + s.baseUrl);
    }

    // ---------------------------------------------------------------- dispatch

    private void serve(HttpExchange ex) throws IOException {
        Store store;
        Map<String, Handler> routes;
        synchronized (this) {
            store = this.store;
            routes = this.routes;
        }
        try {
            // Some paths in ApiUrls end in "/" or in spaces; they name the same path.
            String path = ex.getRequestURI().getPath().trim();
            String method = ex.getRequestMethod();
            if (path.startsWith("/admin/data/") && !("POST".equals(method) && path.equals("/admin/data/other/"))) {
                byte[] img;
                synchronized (store) {
                    img = store.uploads.get(path.substring("/admin/data/".length()));
                }
                send(ex, 200, "image/png", img != null ? img : png(path));
                return;
            }
            if (path.startsWith("/download/")) {
                byte[] apk;
                synchronized (store) {
                    apk = store.packages.get(path.substring("/download/".length()));
                }
                if (apk != null) {
                    send(ex, 200, "application/vnd.android.package-archive", apk);
                    return;
                }
            }
            if (path.startsWith("/page/")) {
                String name = path.substring("/page/".length());
                String html = name.equals("order") ? ShareApi.page(store, ex.getRequestURI().getRawQuery())
                        : DetailApi.isPage(name) ? DetailApi.page(store, name, ex.getRequestURI().getRawQuery()) : page(store, name);
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            Handler h = routes.get(path);
            Req r = new Req(store, method, path, ex.getRequestURI().getRawQuery(), ex.getRequestBody());
            String body;
            int code = 200;
            synchronized (store) {
                store.tick();
                if (h == null) {
                    code = 404;
                    body = Reply.fail("no such path: " + path);
                } else {
                    body = h.handle(r);
                }
            }
            send(ex, code, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", Reply.fail("server error: " + e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The setting pages (utils/ApiUrls.baseUrl + a path from /common/getPageSetting). */
    private static String page(Store store, String name) {
        String title;
        synchronized (store) {
            title = store.settings.getOrDefault("title_" + name, name);
        }
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>" + title + "</p></body></html>";
    }

    // ---------------------------------------------------------------- pictures

    /** A 64x64 PNG of one colour, picked from the path so that pictures differ. */
    static byte[] png(String path) throws IOException {
        int rgb = path.hashCode() & 0xFFFFFF | 0x404040;
        int size = 64;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, p = 0; y < size; y++) {
            raw[p++] = 0;
            for (int x = 0; x < size; x++) {
                raw[p++] = (byte) (rgb >> 16);
                raw[p++] = (byte) (rgb >> 8);
                raw[p++] = (byte) rgb;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        while (!d.finished()) z.write(b, 0, d.deflate(b));
        d.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        writeInt(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
