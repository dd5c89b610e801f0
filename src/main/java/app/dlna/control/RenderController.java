/*
 * Sends UPnP actions to one renderer device through a shared Cling control point. Each command
 * wraps the device's AVTransport or RenderingControl service in a callback object and hands it to
 * controlPoint.execute, and the callbacks write results back into the package-private volume,
 * transportState and lastMessage fields. Playing a url is a chain: SetUriCallback loads it with
 * DIDL-Lite metadata built here, then its success starts play. Volume steps are also chains, a
 * GetVolume read followed by a SetVolume write.
 */
package app.dlna.control;

import app.resources.Logger;
import app.util.UriPathUtil;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.ServiceType;
import org.fourthline.cling.model.types.UDAServiceId;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.support.model.DIDLObject;
import org.fourthline.cling.support.model.ProtocolInfo;
import org.fourthline.cling.support.model.Res;
import org.fourthline.cling.support.model.item.AudioItem;
import org.fourthline.cling.support.model.item.ImageItem;
import org.fourthline.cling.support.model.item.VideoItem;
import org.seamless.util.MimeType;

public class RenderController implements DlnaComponent {

    /**
     * Last volume read from the renderer by the GetVolume callbacks; starts at 0 and serves as the
     * base when a read fails.
     */
    int volume;
    /**
     * Used once in the constructor: AVTransport is matched by service type, RenderingControl by
     * service id.
     */
    public static final ServiceType avTransportType = new UDAServiceType("AVTransport");
    public static final UDAServiceId renderingControlType = new UDAServiceId("RenderingControl");

    private final Service avTransportService;
    private final Service renderingService;
    private final ControlPoint controlPoint;
    /**
     * Holds the text of the most recent failure from any callback, prefixed with the action name.
     */
    String lastMessage = "";

    /**
     * Starts at 32; callbacks set 1 after play, 34 after pause, 35 after stop and 36 after any
     * failed transport action.
     */
    int transportState = 32;
    int pendingState = 84;
    private Device device;


    public RenderController(ControlPoint controlPoint, Device device) {
        super();
        this.device = device;
        // Resolved from the device once, so a controller stays tied to the device it was built
        // for.
        this.avTransportService = this.device.findService(avTransportType);
        this.renderingService = this.device.findService(renderingControlType);
        this.controlPoint = controlPoint;
    }


    void setVolume(int volume) {
        // Each command returns without sending anything while controlPoint is null.
        if (controlPoint == null) {
            return;
        }
        // Sends exactly the given value; the callers compute it from the cached volume.
        controlPoint.execute(new SetVolumeCallback(this, renderingService, volume));
    }

    public void decreaseVolume() {
        if (controlPoint == null) {
            return;
        }
        controlPoint.execute(new DecreaseVolumeCallback(this, renderingService));
    }

    public void playUrl(String url, int mediaType) {
        // Nothing is sent for a url that UriPathUtil treats as null; otherwise the metadata is
        // built from fixed id and title values and the media type.
        if (UriPathUtil.isNull(url)) {
            return;
        }
        String metadata = buildMetadata(url, "id", "name", "0", mediaType);
        if (controlPoint == null) {
            return;
        }
        // Play is not sent here; SetUriCallback starts it after the renderer accepts the url.
        controlPoint.execute(new SetUriCallback(this, avTransportService, url, metadata));
    }

    public void play() {
        if (controlPoint == null) {
            return;
        }
        controlPoint.execute(new PlayCallback(this, avTransportService));
    }


    public void pause() {
        if (controlPoint == null) {
            return;
        }
        controlPoint.execute(new PauseCallback(this, avTransportService));
    }

    public void stop() {
        if (controlPoint == null) {
            return;
        }
        controlPoint.execute(new StopCallback(this, avTransportService));
    }

    /**
     * Returns the value last written by a callback, which does not yet reflect an action that is
     * still pending.
     */
    public int getTransportState() {
        return transportState;
    }

    public void increaseVolume() {
        if (controlPoint == null) {
            return;
        }
        // Only the read is sent here; GetVolumeCallback follows it with the SetVolume write.
        controlPoint.execute(new GetVolumeCallback(this, renderingService));
    }

    /**
     * 构建 dlna metadata
     */
    private String buildMetadata(String url, String id, String name, String size,
            int mediaType) {
        String metadata = null;
        Res res = new Res(new MimeType("*",
                "*"),
                0L, url);
        // Any mediaType other than 81, 82 or 83 leaves metadata null, and null is passed on to
        // SetAVTransportURI.
        switch (mediaType) {
            case 81:
                // Every type gets the same id, parent "0", title and creator; only the item class
                // differs.
                metadata = buildDidl(new ImageItem(id, "0", name, "unknow",
                        res));
                break;
            case 82:
                metadata = buildDidl(new VideoItem(id, "0", name, "unknow",
                        res));
                break;
            case 83:
                metadata = buildDidl(new AudioItem(id, "0", name, "unknow",
                        res));
                break;
        }
        Logger.log("metadata: " + metadata);
        return metadata;
    }

    /**
     * 构建 dlna 中item
     */
    private String buildDidl(DIDLObject item) {
        StringBuilder builder = new StringBuilder();

        // Hand-built DIDL-Lite document declaring the DIDL-Lite, Dublin Core, UPnP and DLNA
        // namespaces used by the elements below.
        builder.append("<?xml version=\"1.0\"?>")
                .append("<DIDL-Lite ")
                .append("xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" ")
                .append("xmlns:dc=\"http://purl.org/dc/elements/1.1/\" ")
                .append("xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\" ")
                .append("xmlns:dlna=\"urn:schemas-dlna-org:metadata-1-0/\">");
        // restricted is written as 1 or 0 from the item's flag.
        builder.append(String.format("<item id=\"%s\" parentID=\"%s\" restricted=\"%s\">",
                item.getId(), item.getParentID(), item.isRestricted() ? "1" : "0"));

        builder.append(String.format("<dc:title>%s</dc:title>", item.getTitle()));
        String creator = item.getCreator();
        // Angle brackets in the creator become underscores so it cannot open or close tags; a null
        // creator is written as the text null by String.format.
        if (creator != null) {
            creator = creator.replaceAll("<", "_");
            creator = creator.replaceAll(">", "_");
        }
        builder.append(String.format("<upnp:artist>%s</upnp:artist>", creator));
        builder.append(String.format("<upnp:class>%s</upnp:class>", item.getClazz().getValue()));

        // The date element holds the current local time as year-month-day, a T, then hours,
        // minutes and seconds, with no time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        String dateStr = sdf.format(new Date());
        builder.append(String.format("<dc:date>%s</dc:date>", dateStr));

        Res res = item.getFirstResource();
        if (res != null) {
            ProtocolInfo info = res.getProtocolInfo();
            String protocolinfo = "";
            // Without protocol info the attribute is left out and only its spaces remain.
            if (info != null) {
                protocolinfo = String.format("protocolInfo=\"%s:%s:%s:%s\"", info.getProtocol(),
                        info.getNetwork(),
                        info.getContentFormat(), info.getAdditionalInfo());
            }
            Logger.log("protocolinfo: " + protocolinfo);
            // resolution and duration are written only when present and non-empty; otherwise their
            // slot is an empty string.
            builder.append(String.format("<res %s %s %s>", protocolinfo,
                    (res.getResolution() != null && res.getResolution().length() > 0 ? String.format(
                            "resolution=\"%s\"", res.getResolution()) : ""),
                    (res.getDuration() != null && res.getDuration().length() > 0 ? String.format(
                            "duration=\"%s\"", res.getDuration()) : "")));
            // The url is HTML-encoded so characters such as & in a query string become &amp; and
            // the XML stays well formed.
            builder.append(TextUtils.htmlEncode(res.getValue()));
            builder.append("</res>");
        }
        builder.append("</item>");
        builder.append("</DIDL-Lite>");

        return builder.toString();
    }
}
