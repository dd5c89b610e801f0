/*
 * Holds a content object's id and metadata together with an optional resolved file path. The path
 * is reported only while the entry is marked resolved.
 */
package com.lorravo.tvproject.dlan.dms;

public class ObjectEntry {
    private String objectId;
    private org.fourthline.cling.support.model.a.a_2 metadata;
    private String resolvedPath;
    private boolean resolved;

    public ObjectEntry(String objectId,
                       org.fourthline.cling.support.model.a.a_2 metadata) {
        this.objectId = objectId;
        this.metadata = metadata;
        this.resolvedPath = null;
        this.resolved = false;
    }

    /**
     * Returns null unless resolved is true and a path is set. The constructor leaves both unset.
     */
    public String getResolvedPath() {
        if(this.resolved) {
            if(this.resolvedPath!=null) {
                return this.resolvedPath;
            }
        }
        return null;
    }

    public boolean isResolved() {
        return this.resolved;
    }
}
