package com.ls.lsros.message;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one entry per class and name, e.g. a handler per service of ServiceResponse.
 */
public class Registry<T> {
    /**
     * An inner map is created on the first register for a class and never removed.
     */
    private Map<Class, Map<String, T>> table = new HashMap<>();

    public void register(Class c, String s, T t) {
        Map<String, T> entries = table.get(c);
        if (entries == null) {
            entries = new HashMap<>();
            table.put(c, entries);
        }
        // Registering the same class and name again replaces the earlier entry.
        entries.put(s, t);
    }

    /**
     * Returns null when nothing is registered under the class and name.
     */
    public T lookup(Class c, String s) {
        Map<String, T> entries = table.get(c);
        return entries == null ? null : entries.get(s);
    }
}
