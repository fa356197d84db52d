// Stand-in for Firebase Realtime Database's DataSnapshot (see FirebaseDatabase): one node of the
// JSON tree, as maps, lists, strings, numbers, booleans or null.
package com.google.firebase.database;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public Object getValue() {
        return value;
    }

    /**
     * A name with slashes stays one key, unlike Firebase, which walks it as a path.
     */
    public DataSnapshot child(String name) {
        Object child = null;
        if (value instanceof Map) child = ((Map<?, ?>) value).get(name);
        else if (value instanceof List && name.matches("\\d+") && Integer.parseInt(name) < ((List<?>) value).size())
            child = ((List<?>) value).get(Integer.parseInt(name));
        return new DataSnapshot(name, child);
    }

    /** Children in the file's order; an array's children are keyed by their index. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) for (Object name : ((Map<?, ?>) value).keySet()) children.add(child((String) name));
        else if (value instanceof List) for (int i = 0; i < ((List<?>) value).size(); i++) children.add(child(String.valueOf(i)));
        return children;
    }

    /** Fills a bean through its setters, skipping keys that it has no setter for. */
    public <T> T getValue(Class<T> type) {
        // Unlike Firebase, reads no public fields and converts no numbers (a Long asked for as
        // Integer.class fails), and failures throw IllegalArgumentException, not
        // DatabaseException.
        if (value == null || type.isInstance(value)) return type.cast(value);
        if (!(value instanceof Map)) throw new IllegalArgumentException("Can't convert " + key + " to " + type.getName());
        try {
            T bean = type.getConstructor().newInstance();
            for (Map.Entry<?, ?> field : ((Map<?, ?>) value).entrySet()) {
                String name = (String) field.getKey();
                String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
                for (Method method : type.getMethods()) {
                    if (method.getName().equals(setter) && method.getParameterCount() == 1) {
                        Object v = field.getValue();
                        // Firebase rejects a non-string value for a String property instead of
                        // calling toString().
                        method.invoke(bean, method.getParameterTypes()[0] == String.class && v != null ? v.toString() : v);
                    }
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't fill " + type.getName() + " from " + key, e);
        }
    }
}
