// Stand-in for the app's shop server, which can't be had: one request, with its form and query
// parameters (the app posts okhttp FormBody forms; device_number and token ride along and are
// not checked).
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class Req {
    public final String method, path;
    public final Map<String, String> params = new LinkedHashMap<>();
    final Store store;

    Req(Store store, String method, String path, String query, InputStream body) throws IOException {
        this.store = store;
        this.method = method;
        this.path = path;
        parse(query);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = body.read(b)) > 0; ) buf.write(b, 0, n);
        parse(buf.toString("ISO-8859-1"));
    }

    private void parse(String form) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** The parameter, trimmed, or "" when absent. */
    public String str(String name) {
        String v = params.get(name);
        return v == null ? "" : v.trim();
    }

    public boolean has(String name) {
        return !str(name).isEmpty();
    }

    public int integer(String name, int def) {
        try {
            return Integer.parseInt(str(name));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The page parameter, from 1. */
    public int page() {
        return Math.max(1, integer("page", 1));
    }

    /** The member named by member_id, or null. */
    public Store.Member member() {
        return store.member(str("member_id"));
    }
}
