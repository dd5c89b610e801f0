// Stand-in for Cling's obfuscated DIDL-Lite video item "b.d_2" (upnp:class object.item.videoItem).
package org.fourthline.cling.support.model.b;

import org.fourthline.cling.support.model.DIDLObject;
import org.fourthline.cling.support.model.Res;

public class d_2 extends DIDLObject {
    public d_2(String id, String parentId, String title, String creator, Res res) {
        super(id, parentId, title, creator, new ObjectClass("object.item.videoItem"), res);
    }
}
