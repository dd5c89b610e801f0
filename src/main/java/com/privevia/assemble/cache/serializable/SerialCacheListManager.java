/*
 * Keeps one list per element class and stores it through SerialCache by serializing the whole
 * manager under a key built from the class's simple name, for example "serial_list_key_User" for
 * User.class. Instances come from getInst, which keeps them in a static map. getList, remove and
 * replace reload the stored list before using it, and every change is written back with persist.
 * The elements must be Serializable for the stored copy to be written.
 */
package com.privevia.assemble.cache.serializable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SerialCacheListManager<T> implements Serializable {

    /**
     * Static fields are not serialized, so only cacheKey and list are written with the manager.
     */
    static Map<Class, SerialCacheListManager> managers = new HashMap<>();
    private String cacheKey = "serial_list_key_";
    private List<T> list;

    private SerialCacheListManager(Class cls) {
        cacheKey += cls.getSimpleName();
        list = new ArrayList<T>();
    }

    public static SerialCacheListManager getInst(Class cls) {
        SerialCacheListManager manager = managers.get(cls);
        if (manager == null) {
            manager = new SerialCacheListManager(cls);
            managers.put(cls, manager);
        }
        return manager;
    }

    /**
     * If nothing is stored yet, the list in memory stays as it is.
     */
    void load() {
        SerialCacheListManager manager = SerialCache.getInstance().get(cacheKey);
        if (manager == null) {
            return;
        }
        list = manager.list;
    }

    /**
     * Duplicates are judged by equals. The first check skips a disk read for elements already
     * known in memory. The second check, after reloading, catches elements that exist only in the
     * stored copy.
     */
    public void add(T t) {
        if (list.contains(t)) {
            return;
        }
        load();
        if (list.contains(t)) {
            return;
        }
        list.add(t);
        persist();
    }

    void persist() {
        SerialCache.getInstance().put(cacheKey, this);
    }

    /**
     * Does not reload first, so the stored list is overwritten with an empty one.
     */
    public void clear() {
        list.clear();
        persist();
    }

    public List<T> getList() {
        load();
        return list;
    }

    public void remove(T t) {
        load();
        list.remove(t);
        persist();
    }

    /**
     * An equal element already in the list is removed and the new one appended, so the replaced
     * item moves to the end.
     */
    public void replace(T t) {
        load();
        if (list.contains(t)) {
            list.remove(t);
        }
        list.add(t);
        persist();
    }

    public void save(T t) {
        add(t);
    }
}
