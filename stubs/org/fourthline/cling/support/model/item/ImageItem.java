// Stand-in for Cling's DIDL-Lite ImageItem (upnp:class object.item.imageItem).
package org.fourthline.cling.support.model.item;

import org.fourthline.cling.support.model.DIDLObject;
import org.fourthline.cling.support.model.Res;

public class ImageItem extends DIDLObject {
    /**
     * Takes one Res, where Cling's ImageItem constructor takes Res varargs.
     */
    public ImageItem(String id, String parentId, String title, String creator, Res res) {
        super(id, parentId, title, creator, new Class("object.item.imageItem"), res);
    }
}
