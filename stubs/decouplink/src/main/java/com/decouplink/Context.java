package com.decouplink;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for com.decouplink (not served by any registry): the instances added to one object,
 * found again by type.
 */
public class Context {
    private final List<Object> instances = new CopyOnWriteArrayList<>();

    /**
     * Disposing the result removes the instance again.
     */
    public <T> Disposable add(Class<T> type, T instance) {
        instances.add(type.cast(instance));
        return () -> instances.remove(instance);
    }

    /**
     * The first instance of the type that was added, or null.
     */
    public <T> T one(Class<T> type) {
        List<T> all = all(type);
        return all.isEmpty() ? null : all.get(0);
    }

    public <T> List<T> all(Class<T> type) {
        List<T> result = new ArrayList<>();
        for (Object instance : instances) {
            if (type.isInstance(instance)) {
                result.add(type.cast(instance));
            }
        }
        return result;
    }
}
