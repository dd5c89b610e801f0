// Stand-in for Cling's obfuscated DIDL-Lite image item "b.b_2" (upnp:class object.item.imageItem).
package org.fourthline.cling.support.model.b;

import org.fourthline.cling.support.model.DIDLObject;
import org.fourthline.cling.support.model.Res;

public class b_2 extends DIDLObject {
    public b_2(String id, String parentId, String title, String creator, Res res) {
        super(id, parentId, title, creator, new ObjectClass("object.item.imageItem"), res);
    }
}
