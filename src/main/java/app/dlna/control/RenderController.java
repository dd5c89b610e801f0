package app.dlna.control;

import app.resources.Logger;
import app.util.UriPathUtil;

import android.text.TextUtils;

import dlna.core.upnp.control.UpnpControlPoint;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.meta.b_2;
import org.fourthline.cling.model.types.s;
import org.fourthline.cling.model.types.x;
import org.fourthline.cling.model.types.y;
import org.fourthline.cling.support.model.DIDLObject;
import org.fourthline.cling.support.model.ProtocolInfo;
import org.fourthline.cling.support.model.Res;
import org.seamless.util.MimeType;

/**
 * Controls one renderer through a control point. Each command is sent as a callback object, and
 * those callbacks, not these methods, write volume, transportState and lastMessage.
 */
public class RenderController implements DlnaComponent {

    /**
     * Last volume read from the renderer, starting at 0. A failed read adjusts from this value.
     */
    int volume;
    public static final s avTransportType = new y("AVTransport");
    public static final x renderingControlType = new x("RenderingControl");

    private final Service avTransportService;
    private final Service renderingService;
    private final UpnpControlPoint controlPoint;
    String lastMessage = "";

    /**
     * Starts at 32 and changes only when a transport callback completes.
     */
    int transportState = 32;
    int pendingState = 84;
    private b_2 device;


    public RenderController(UpnpControlPoint controlPoint, b_2 device) {
        super();
        this.device = device;
        // Both services are looked up once, for the device given here.
        this.avTransportService = this.device.b(avTransportType);
        this.renderingService = this.device.a(renderingControlType);
        this.controlPoint = controlPoint;
    }


    void setVolume(int volume) {
        // With no control point, every command is dropped without any message.
        if (controlPoint == null) {
            return;
        }
        controlPoint.execute(new SetVolumeCallback(this, renderingService, volume));
    }

    public void decreaseVolume() {
        if (controlPoint == null) {
            return;
        }
        controlPoint.execute(new DecreaseVolumeCallback(this, renderingService));
    }

    /**
     * Playback takes two steps: SetAVTransportURI, then Play from its success callback. A null url
     * does nothing.
     */
    public void playUrl(String url, int mediaType) {
        if (UriPathUtil.isNull(url)) {
            return;
        }
        String metadata = buildMetadata(url, "id", "name", "0", mediaType);
        if (controlPoint == null) {
            return;
        }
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

    public int getTransportState() {
        return transportState;
    }

    /**
     * The increase first reads the volume with GetVolume. Its callback adds 2 and sends SetVolume.
     */
    public void increaseVolume() {
        if (controlPoint == null) {
            return;
        }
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
                metadata = buildDidl(new org.fourthline.cling.support.model.b.b_2(id, "0", name, "unknow",
                        res));
                break;
            case 82:
                metadata = buildDidl(new org.fourthline.cling.support.model.b.d_2(id, "0", name, "unknow",
                        res));
                break;
            case 83:
                metadata = buildDidl(new org.fourthline.cling.support.model.b.a_2(id, "0", name, "unknow",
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

        builder.append("<?xml version=\"1.0\"?>")
                .append("<DIDL-Lite ")
                .append("xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" ")
                .append("xmlns:dc=\"http://purl.org/dc/elements/1.1/\" ")
                .append("xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\" ")
                .append("xmlns:dlna=\"urn:schemas-dlna-org:metadata-1-0/\">");
        builder.append(String.format("<item id=\"%s\" parentID=\"%s\" restricted=\"%s\">",
                item.d(), item.e(), item.g() ? "1" : "0"));

        builder.append(String.format("<dc:title>%s</dc:title>", item.f()));
        String str = item.b();
        // Angle brackets become underscores so this value cannot open or close a tag. A null value
        // is written as the text "null".
        if (str != null) {
            str = str.replaceAll("<", "_");
            str = str.replaceAll(">", "_");
        }
        builder.append(String.format("<upnp:artist>%s</upnp:artist>", str));
        builder.append(String.format("<upnp:class>%s</upnp:class>", item.a().a()));

        // Stamps the local send time with no zone, not a date taken from the item.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        String dateStr = sdf.format(new Date());
        builder.append(String.format("<dc:date>%s</dc:date>", dateStr));

        Res res = item.c();
        if (res != null) {
            ProtocolInfo info = res.b();
            // Without protocol info, and with empty resolution and duration, the res tag keeps
            // only its separating spaces.
            String protocolinfo = "";
            if (info != null) {
                protocolinfo = String.format("protocolInfo=\"%s:%s:%s:%s\"", info.d(),
                        info.c(),
                        info.b(), info.a());
            }
            Logger.log("protocolinfo: " + protocolinfo);
            builder.append(String.format("<res %s %s %s>", protocolinfo,
                    (res.c() != null && res.c().length() > 0 ? String.format(
                            "resolution=\"%s\"", res.c()) : ""),
                    (res.a() != null && res.a().length() > 0 ? String.format(
                            "duration=\"%s\"", res.a()) : "")));
            builder.append(TextUtils.htmlEncode(res.d()));
            builder.append("</res>");
        }
        builder.append("</item>");
        builder.append("</DIDL-Lite>");

        return builder.toString();
    }
}
