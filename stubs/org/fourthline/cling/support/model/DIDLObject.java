// Stand-in for Cling's DIDLObject: a DIDL-Lite item with its id, parent id, title, creator,
// restricted flag, upnp:class and resource.
package org.fourthline.cling.support.model;

public abstract class DIDLObject {
    private final String id;
    private final String parentId;
    private final String title;
    private final String creator;
    private final Class upnpClass;
    private final Res res;

    protected DIDLObject(String id, String parentId, String title, String creator, Class upnpClass, Res res) {
        this.id = id;
        this.parentId = parentId;
        this.title = title;
        this.creator = creator;
        this.upnpClass = upnpClass;
        this.res = res;
    }

    public Class getClazz() {
        return upnpClass;
    }

    public String getCreator() {
        return creator;
    }

    public Res getFirstResource() {
        return res;
    }

    public String getId() {
        return id;
    }

    public String getParentID() {
        return parentId;
    }

    public String getTitle() {
        return title;
    }

    /** Items cast to a renderer cannot be changed by it. */
    public boolean isRestricted() {
        // Always true here; Cling's returns the restricted flag given to its constructor.
        return true;
    }

    /** A upnp:class value, e.g. "object.item.videoItem". */
    public static class Class {
        private final String value;

        public Class(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
