// Stand-in for Cling's DIDL-Lite VideoItem (upnp:class object.item.videoItem).
package org.fourthline.cling.support.model.item;

import org.fourthline.cling.support.model.DIDLObject;
import org.fourthline.cling.support.model.Res;

public class VideoItem extends DIDLObject {
    /**
     * Takes one Res, where Cling's VideoItem constructor takes Res varargs.
     */
    public VideoItem(String id, String parentId, String title, String creator, Res res) {
        super(id, parentId, title, creator, new Class("object.item.videoItem"), res);
    }
}
