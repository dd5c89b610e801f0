// Stand-in for Cling's ControlPoint: search() sends an SSDP M-SEARCH to the loopback broadcast
// address 127.255.255.255:searchPort, which reaches every stand-in TV on that port, fetches the
// description at each answer's LOCATION and registers the device; execute() runs action callbacks
// one after another in the background.
package org.fourthline.cling.controlpoint;

import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.DeviceType;
import org.fourthline.cling.model.types.UDN;
import org.fourthline.cling.registry.Registry;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Cling's ControlPoint is an interface supplied by its UpnpService; this class is built over a
 * Registry, adds its own shutdown, and learns of devices only from search answers, not from NOTIFY
 * messages as Cling does.
 */
public class ControlPoint {
    /** Loopback's broadcast address: as a search on a network, one M-SEARCH reaches every TV. */
    private static final String SEARCH_HOST = "127.255.255.255";
    /** The SSDP port that search() sends to on loopback; runs and tests set their stand-in TVs' port. */
    public static int searchPort = 1900;

    private static final ThreadFactory DAEMON = r -> {
        Thread t = new Thread(r, "upnp-control-point");
        t.setDaemon(true);
        return t;
    };

    private final Registry registry;
    private final ExecutorService searches = Executors.newCachedThreadPool(DAEMON);
    private final ExecutorService actions = Executors.newSingleThreadExecutor(DAEMON);

    public ControlPoint(Registry registry) {
        this.registry = registry;
    }

    public void search() {
        search(3);
    }

    /** Searches for mxSeconds; at its end, devices whose max-age has passed are removed. */
    public void search(int mxSeconds) {
        searches.execute(() -> runSearch(mxSeconds));
    }

    /**
     * Cling's execute returns a Future and uses a thread pool; here nothing is returned and
     * callbacks run one at a time, in order.
     */
    public void execute(ActionCallback callback) {
        actions.execute(callback);
    }

    public void shutdown() {
        searches.shutdownNow();
        actions.shutdownNow();
    }

    private void runSearch(int mx) {
        try (DatagramSocket socket = new DatagramSocket()) {
            byte[] request = ("M-SEARCH * HTTP/1.1\r\nHOST: " + SEARCH_HOST + ":" + searchPort
                    + "\r\nMAN: \"ssdp:discover\"\r\nMX: " + mx + "\r\nST: ssdp:all\r\n\r\n")
                    .getBytes(StandardCharsets.UTF_8);
            socket.send(new DatagramPacket(request, request.length, InetAddress.getByName(SEARCH_HOST), searchPort));
            long end = System.currentTimeMillis() + mx * 1000L;
            Set<String> locations = new HashSet<>();
            byte[] buffer = new byte[4096];
            while (System.currentTimeMillis() < end) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                socket.setSoTimeout((int) Math.max(1, end - System.currentTimeMillis()));
                try {
                    socket.receive(packet);
                } catch (SocketTimeoutException e) {
                    break;
                }
                String answer = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                Map<String, String> headers = headers(answer);
                String location = headers.get("location");
                if (answer.startsWith("HTTP/1.1 200") && location != null && locations.add(location)) {
                    try {
                        registry.addRemoteDevice(describe(new URL(location)), maxAge(headers.get("cache-control")));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Without a search nothing expires, whereas Cling's registry maintenance thread expires
        // remote devices periodically on its own.
        registry.removeExpiredRemoteDevices();
    }

    private static Map<String, String> headers(String message) {
        Map<String, String> headers = new HashMap<>();
        for (String line : message.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
            }
        }
        return headers;
    }

    private static int maxAge(String cacheControl) {
        Matcher m = Pattern.compile("max-age\\s*=\\s*(\\d+)").matcher(cacheControl == null ? "" : cacheControl);
        return m.find() ? Integer.parseInt(m.group(1)) : 1800;
    }

    /** Fetches and reads a root device description. */
    private static Device describe(URL location) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) location.openConnection();
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(10000);
        Document doc;
        try (InputStream in = conn.getInputStream()) {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            doc = factory.newDocumentBuilder().parse(in);
        }
        URL base = location;
        String urlBase = childText(doc.getDocumentElement(), "URLBase");
        if (urlBase != null && !urlBase.isEmpty()) {
            base = new URL(urlBase);
        }
        Element device = (Element) doc.getElementsByTagNameNS("*", "device").item(0);
        List<Service> services = new ArrayList<>();
        // Services of embedded devices match here too and are flattened onto the root device, and
        // no service description is fetched; Cling keeps embedded devices apart and reads each
        // service's SCPD.
        NodeList list = device.getElementsByTagNameNS("*", "service");
        for (int i = 0; i < list.getLength(); i++) {
            Element service = (Element) list.item(i);
            services.add(new Service(childText(service, "serviceType"), childText(service, "serviceId"),
                    new URL(base, childText(service, "controlURL"))));
        }
        String[] type = childText(device, "deviceType").split(":");
        return new Device(new UDN(childText(device, "UDN")), new DeviceType(type.length > 3 ? type[3] : type[0]),
                new DeviceDetails(childText(device, "friendlyName")), services.toArray(new Service[0]));
    }

    private static String childText(Element parent, String localName) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE && localName.equals(n.getLocalName())) {
                return n.getTextContent().trim();
            }
        }
        return null;
    }
}
