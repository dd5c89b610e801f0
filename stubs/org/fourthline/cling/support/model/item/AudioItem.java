// Stand-in for Cling's DIDL-Lite AudioItem (upnp:class object.item.audioItem).
package org.fourthline.cling.support.model.item;

import org.fourthline.cling.support.model.DIDLObject;
import org.fourthline.cling.support.model.Res;

public class AudioItem extends DIDLObject {
    /**
     * Takes one Res, where Cling's AudioItem constructor takes Res varargs.
     */
    public AudioItem(String id, String parentId, String title, String creator, Res res) {
        super(id, parentId, title, creator, new Class("object.item.audioItem"), res);
    }
}
