// Stand-in for Cling's obfuscated DIDL-Lite audio item "b.a_2" (upnp:class object.item.audioItem).
package org.fourthline.cling.support.model.b;

import org.fourthline.cling.support.model.DIDLObject;
import org.fourthline.cling.support.model.Res;

public class a_2 extends DIDLObject {
    public a_2(String id, String parentId, String title, String creator, Res res) {
        super(id, parentId, title, creator, new ObjectClass("object.item.audioItem"), res);
    }
}
