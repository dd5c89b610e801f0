// Stand-in for the TV: a UPnP MediaRenderer on loopback. It hears SSDP searches sent to the loopback
// broadcast address 127.255.255.255 on its SSDP port, which every TV of a run shares (SO_REUSEADDR,
// so the kernel hands each TV a copy), answers each from its own 127.0.0.1 socket, serves its
// description and its AVTransport and RenderingControl control URLs, and keeps the URI, metadata,
// transport state and volume that the actions set. A run starts its first TV with start() (a free
// SSDP port), the others with start(first.getSsdpPort()), and points
// org.fourthline.cling.controlpoint.ControlPoint.searchPort at that port.
package standin.tv;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class MediaRenderer {
    private static final String DEVICE_TYPE = "urn:schemas-upnp-org:device:MediaRenderer:1";
    private static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";
    private static final String RENDERING_CONTROL = "urn:schemas-upnp-org:service:RenderingControl:1";

    private static final int MAX_AGE = 1800;

    private final String friendlyName;
    private final String udn = "uuid:" + UUID.randomUUID();
    private DatagramSocket ssdp;
    private DatagramSocket answers;
    private HttpServer http;

    private String uri;
    private String metadata;
    private String transportState = "NO_MEDIA_PRESENT";
    private int volume = 20;

    public MediaRenderer(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    /** Starts on loopback on a free SSDP port, for the run's other TVs to share. */
    public void start() throws IOException {
        start(0);
    }

    /**
     * Starts on loopback, hearing searches on ssdpPort together with the other TVs there. The
     * socket is bound to the broadcast address, which cannot send, so answers go out from another.
     */
    public void start(int ssdpPort) throws IOException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        ssdp = new DatagramSocket(null);
        ssdp.setReuseAddress(true);
        ssdp.bind(new InetSocketAddress(InetAddress.getByName("127.255.255.255"), ssdpPort));
        answers = new DatagramSocket(0, loopback);
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        http.createContext("/description.xml", this::describe);
        http.createContext("/AVTransport/control", exchange -> control(exchange, "AVTransport"));
        http.createContext("/RenderingControl/control", exchange -> control(exchange, "RenderingControl"));
        http.start();
        Thread searches = new Thread(this::answerSearches, "tv-ssdp");
        searches.setDaemon(true);
        searches.start();
    }

    public void stop() {
        ssdp.close();
        answers.close();
        http.stop(0);
    }

    public int getSsdpPort() {
        return ssdp.getLocalPort();
    }

    public synchronized String getUri() {
        return uri;
    }

    public synchronized String getMetadata() {
        return metadata;
    }

    /** NO_MEDIA_PRESENT, STOPPED, PLAYING or PAUSED_PLAYBACK. */
    public synchronized String getTransportState() {
        return transportState;
    }

    private void answerSearches() {
        byte[] buffer = new byte[4096];
        while (true) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                ssdp.receive(packet);
                String message = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                String st = header(message, "ST");
                if (!message.startsWith("M-SEARCH") || st == null) {
                    continue;
                }
                // A search for ssdp:all gets just one reply here, typed as the MediaRenderer
                // device, unlike a UPnP device, which sends one reply each for upnp:rootdevice,
                // its UDN, its device type and every service type it offers.
                if (st.equals("ssdp:all")) {
                    st = DEVICE_TYPE;
                }
                // The MX header is ignored and the reply goes out at once, and the MAN header is
                // never checked, unlike a UPnP device, which waits a random delay of up to MX
                // seconds before replying and drops searches without MAN "ssdp:discover".
                if (st.equals("upnp:rootdevice") || st.equals(udn) || st.equals(DEVICE_TYPE)
                        || st.equals(AV_TRANSPORT) || st.equals(RENDERING_CONTROL)) {
                    byte[] answer = ("HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=" + MAX_AGE + "\r\nEXT:\r\n"
                            + "LOCATION: http://127.0.0.1:" + http.getAddress().getPort() + "/description.xml\r\n"
                            + "SERVER: Linux UPnP/1.0 MediaRenderer/1.0\r\nST: " + st + "\r\n"
                            + "USN: " + (st.equals(udn) ? udn : udn + "::" + st) + "\r\n\r\n")
                            .getBytes(StandardCharsets.UTF_8);
                    answers.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
                }
            } catch (IOException e) {
                if (ssdp.isClosed()) {
                    return;
                }
            }
        }
    }

    private static String header(String message, String name) {
        for (String line : message.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }

    private void describe(HttpExchange exchange) throws IOException {
        respond(exchange, 200, "<?xml version=\"1.0\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\">"
                + "<specVersion><major>1</major><minor>0</minor></specVersion><device>"
                + "<deviceType>" + DEVICE_TYPE + "</deviceType><friendlyName>" + escape(friendlyName)
                + "</friendlyName><UDN>" + udn + "</UDN><serviceList>"
                + service(AV_TRANSPORT, "AVTransport") + service(RENDERING_CONTROL, "RenderingControl")
                + "</serviceList></device></root>");
    }

    /**
     * Each service lists only its type, id and control URL, with no SCPDURL or eventSubURL, unlike
     * a UPnP device description. No service description or event subscription is served.
     */
    private static String service(String type, String name) {
        return "<service><serviceType>" + type + "</serviceType><serviceId>urn:upnp-org:serviceId:" + name
                + "</serviceId><controlURL>/" + name + "/control</controlURL></service>";
    }

    private void control(HttpExchange exchange, String service) throws IOException {
        String action;
        Map<String, String> args = new HashMap<>();
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Document doc = factory.newDocumentBuilder().parse(exchange.getRequestBody());
            Node node = firstElement(doc.getElementsByTagNameNS("*", "Body").item(0).getFirstChild());
            action = node.getLocalName();
            for (Node arg = firstElement(node.getFirstChild()); arg != null; arg = firstElement(arg.getNextSibling())) {
                args.put(arg.getLocalName(), arg.getTextContent());
            }
        } catch (Exception e) {
            fault(exchange, 402, "Invalid Args");
            return;
        }
        Map<String, String> out = new LinkedHashMap<>();
        int error = 0;
        synchronized (this) {
            // InstanceID and Channel arguments are ignored, so every InstanceID acts on the same
            // state, unlike a UPnP renderer, which rejects an InstanceID it does not know.
            switch (service + "#" + action) {
                case "AVTransport#SetAVTransportURI":
                    uri = args.get("CurrentURI");
                    metadata = args.get("CurrentURIMetaData");
                    transportState = "STOPPED";
                    break;
                case "AVTransport#Play":
                    if (uri == null) {
                        error = 701;
                    } else {
                        transportState = "PLAYING";
                    }
                    break;
                case "AVTransport#Pause":
                    if (!"PLAYING".equals(transportState)) {
                        error = 701;
                    } else {
                        transportState = "PAUSED_PLAYBACK";
                    }
                    break;
                case "AVTransport#Stop":
                    if (uri == null) {
                        error = 701;
                    } else {
                        transportState = "STOPPED";
                    }
                    break;
                case "RenderingControl#GetVolume":
                    out.put("CurrentVolume", String.valueOf(volume));
                    break;
                case "RenderingControl#SetVolume":
                    try {
                        int desired = Integer.parseInt(args.get("DesiredVolume"));
                        if (desired < 0 || desired > 100) {
                            error = 601;
                        } else {
                            volume = desired;
                        }
                    } catch (NumberFormatException e) {
                        error = 402;
                    }
                    break;
                default:
                    error = 401;
            }
        }
        if (error != 0) {
            fault(exchange, error, error == 401 ? "Invalid Action" : error == 402 ? "Invalid Args"
                    : error == 601 ? "Argument Value Out of Range" : "Transition not available");
            return;
        }
        StringBuilder body = new StringBuilder("<u:").append(action).append("Response xmlns:u=\"")
                .append(service.equals("AVTransport") ? AV_TRANSPORT : RENDERING_CONTROL).append("\">");
        for (Map.Entry<String, String> arg : out.entrySet()) {
            body.append('<').append(arg.getKey()).append('>').append(arg.getValue())
                    .append("</").append(arg.getKey()).append('>');
        }
        respond(exchange, 200, envelope(body.append("</u:").append(action).append("Response>").toString()));
    }

    private static Node firstElement(Node node) {
        while (node != null && node.getNodeType() != Node.ELEMENT_NODE) {
            node = node.getNextSibling();
        }
        return node;
    }

    private void fault(HttpExchange exchange, int code, String description) throws IOException {
        respond(exchange, 500, envelope("<s:Fault><faultcode>s:Client</faultcode><faultstring>UPnPError"
                + "</faultstring><detail><UPnPError xmlns=\"urn:schemas-upnp-org:control-1-0\"><errorCode>"
                + code + "</errorCode><errorDescription>" + description
                + "</errorDescription></UPnPError></detail></s:Fault>"));
    }

    private static String envelope(String body) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>" + body
                + "</s:Body></s:Envelope>";
    }

    private static String escape(String value) {
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void respond(HttpExchange exchange, int code, String xml) throws IOException {
        byte[] bytes = xml.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=\"utf-8\"");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
