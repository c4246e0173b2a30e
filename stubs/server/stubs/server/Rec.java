// Stand-in for the app's backend server: one record of its state (a member, product, order, review ...) or one answer.
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A JSON object with typed getters; the server's state and its answers are made of these. */
public class Rec extends LinkedHashMap<String, Object> {
    public static Rec of(Object... kv) {
        Rec r = new Rec();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    public Rec with(String k, Object v) {
        put(k, v);
        return this;
    }

    public boolean has(String k) {
        return containsKey(k);
    }

    public String str(String k) {
        Object v = get(k);
        return v == null ? "" : String.valueOf(v);
    }

    public int num(String k) {
        Object v = get(k);
        if (v instanceof Number) return ((Number) v).intValue();
        try {
            return v == null ? 0 : Integer.parseInt(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean bool(String k) {
        Object v = get(k);
        return v instanceof Boolean ? (Boolean) v : "Y".equals(v) || "true".equals(v) || "1".equals(String.valueOf(v));
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> list(String k) {
        Object v = get(k);
        if (v == null) {
            v = new ArrayList<T>();
            put(k, v);
        }
        return (List<T>) v;
    }

    public Rec rec(String k) {
        Object v = get(k);
        return v instanceof Rec ? (Rec) v : new Rec();
    }

    /** Turns parsed JSON into Recs and lists, so the state can be changed in place. */
    static Object from(JsonNode n) {
        if (n == null || n.isNull()) return null;
        if (n.isObject()) {
            Rec r = new Rec();
            for (Iterator<Map.Entry<String, JsonNode>> it = n.fields(); it.hasNext(); ) {
                Map.Entry<String, JsonNode> e = it.next();
                r.put(e.getKey(), from(e.getValue()));
            }
            return r;
        }
        if (n.isArray()) {
            List<Object> l = new ArrayList<>();
            n.forEach(x -> l.add(from(x)));
            return l;
        }
        if (n.isBoolean()) return n.booleanValue();
        if (n.isIntegralNumber()) return n.intValue();
        if (n.isNumber()) return n.doubleValue();
        return n.textValue();
    }
}
