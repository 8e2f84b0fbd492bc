// Replacement for Firebase Realtime Database (not served): maps objects to and from the JSON tree on Gson, honouring @PropertyName.
package com.google.firebase.database;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A field is stored under its {@link PropertyName}, found on the field or on its getter or setter
 * (Kotlin's {@code @get:PropertyName}); otherwise under Gson's own name (its @SerializedName, or
 * the field name).
 */
final class Mapper {
    private Mapper() {
    }

    /**
     * Gson reads every non-transient field, private ones too, and ignores getters, unlike
     * Firebase, which maps public fields and getters.
     */
    static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(new PropertyNames()).create();

    /** The tree form of a value given to setValue; null stays null. */
    static JsonElement toTree(Object value) {
        if (value == null) return null;
        JsonElement tree = GSON.toJsonTree(value);
        return tree.isJsonNull() ? null : tree;
    }

    static <T> T toObject(JsonElement tree, Class<T> type) {
        if (tree == null) return null;
        return GSON.fromJson(tree, type);
    }

    /** The plain Java form: Map, List, String, Long, Double or Boolean. */
    static Object toPlain(JsonElement tree) {
        if (tree == null || tree.isJsonNull()) return null;
        if (tree.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : ((JsonObject) tree).entrySet()) {
                map.put(e.getKey(), toPlain(e.getValue()));
            }
            return map;
        }
        if (tree.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : (JsonArray) tree) list.add(toPlain(e));
            return list;
        }
        JsonPrimitive p = tree.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isString()) return p.getAsString();
        double d = p.getAsDouble();
        if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.0e15) return p.getAsLong();
        return d;
    }

    private static final class PropertyNames implements FieldNamingStrategy {
        @Override
        public String translateName(Field f) {
            PropertyName onField = f.getAnnotation(PropertyName.class);
            if (onField != null) return onField.value();
            String name = f.getName();
            String cap = name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
            for (Method m : f.getDeclaringClass().getDeclaredMethods()) {
                String n = m.getName();
                boolean accessor = n.equals("get" + cap) || n.equals("set" + cap) || n.equals("is" + cap)
                        || n.equals(name) || (name.startsWith("is") && n.equals("set" + name.substring(2)));
                if (!accessor) continue;
                PropertyName onMethod = m.getAnnotation(PropertyName.class);
                if (onMethod != null) return onMethod.value();
            }
            return name;
        }
    }
}
