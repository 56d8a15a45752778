package com.decouplink;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for com.decouplink (not served by any registry): one context per object.
 */
public class Utilities {
    private static final Map<Object, Context> contexts = new WeakHashMap<>();

    public static synchronized Context context(Object o) {
        return contexts.computeIfAbsent(o, key -> new Context());
    }
}
