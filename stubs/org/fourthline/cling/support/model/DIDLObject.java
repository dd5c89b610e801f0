// Stand-in for Cling's DIDLObject: a DIDL-Lite item; d() id, e() parent id, f() title, b() creator,
// g() restricted, a().a() the upnp:class, c() its resource.
package org.fourthline.cling.support.model;

public abstract class DIDLObject {
    private final String id;
    private final String parentId;
    private final String title;
    private final String creator;
    private final ObjectClass upnpClass;
    private final Res res;

    protected DIDLObject(String id, String parentId, String title, String creator, ObjectClass upnpClass, Res res) {
        this.id = id;
        this.parentId = parentId;
        this.title = title;
        this.creator = creator;
        this.upnpClass = upnpClass;
        this.res = res;
    }

    public ObjectClass a() {
        return upnpClass;
    }

    public String b() {
        return creator;
    }

    public Res c() {
        return res;
    }

    public String d() {
        return id;
    }

    public String e() {
        return parentId;
    }

    public String f() {
        return title;
    }

    /** Items cast to a renderer cannot be changed by it. */
    public boolean g() {
        return true;
    }

    /** A upnp:class value, e.g. "object.item.videoItem". */
    public static class ObjectClass {
        private final String value;

        public ObjectClass(String value) {
            this.value = value;
        }

        public String a() {
            return value;
        }
    }
}
