// Stand-in for the app's shop server, which can't be had: the reply envelope
// {"status": true|false|"busy", "data": ..., "info": ...} and small JSON / format helpers.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Reply {
    private Reply() {
    }

    /** Success carrying data (an object, a list, a string or a number). */
    public static String ok(Object data) {
        return envelope(true, data, "");
    }

    /** Success with data and a message. */
    public static String ok(Object data, String info) {
        return envelope(true, data, info);
    }

    /** Refusal: status false; the app shows info. data, when given, carries a code. */
    public static String fail(String info) {
        return envelope(false, "", info);
    }

    public static String fail(String info, Object data) {
        return envelope(false, data, info);
    }

    /** status "busy": with data "0x0002" the app logs the member out. */
    public static String busy(String code, String info) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "busy");
        m.put("data", code);
        m.put("info", info);
        return JSON.toJSONString(m);
    }

    private static String envelope(Object status, Object data, String info) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("data", data);
        m.put("info", info);
        return JSON.toJSONString(m, SerializerFeature.DisableCircularReferenceDetect);
    }

    /** An ordered JSON object from key, value pairs. */
    public static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Page page (from 1) of size items of the list. */
    public static <T> List<T> page(List<T> list, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        if (from >= list.size()) return list.subList(0, 0);
        return list.subList(from, Math.min(list.size(), from + size));
    }

    public static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String time(long millis) {
        return millis == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** With milliseconds, as the draw uses them. */
    public static String timeMs(long millis) {
        return millis == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date(millis));
    }

    public static String str(int v) {
        return String.valueOf(v);
    }
}
