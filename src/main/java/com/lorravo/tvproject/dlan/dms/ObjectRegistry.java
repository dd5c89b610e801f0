/*
 * Static registry of content objects keyed by object id. It is filled when the class loads with a
 * single root entry under id "0". Lookups go through containsEntry and getEntry.
 */
package com.lorravo.tvproject.dlan.dms;

import java.util.HashMap;

import org.fourthline.cling.support.model.WriteStatus;

public class ObjectRegistry {

    private static HashMap<String, ObjectEntry> entries;
    private static ObjectEntry rootEntry;

    static {
        // The map must exist before createRootEntry runs, because that method stores the root in
        // it.
        entries = new HashMap<String, ObjectEntry>();
        rootEntry = createRootEntry();
    }

    protected static ObjectEntry createRootEntry() {
        org.fourthline.cling.support.model.a.a_2 metaData = new org.fourthline.cling.support.model.a.a_2();
        metaData.b("0");
        metaData.c("-1");
        metaData.d("GNaP MediaServer root directory");
        metaData.a("GNaP Media Server");
        metaData.a(true);
        metaData.b(true);
        metaData.a(WriteStatus.NOT_WRITABLE);
        metaData.a(0);

        // The root is both returned and stored under "0", so getEntry("0") finds it.
        ObjectEntry entry = new ObjectEntry("0", metaData);
        entries.put("0", entry);
        return entry;
    }

    public static boolean containsEntry(String objectId) {
        return entries.containsKey(objectId);
    }

    public static ObjectEntry getEntry(String objectId) {
        // Returns null for an unknown id.
        if(entries.containsKey(objectId)) {
            return entries.get(objectId);
        } else {
            return null;
        }
    }

}
