// Stand-in for Cling's ActionCallback: an action that the control point runs by POSTing a SOAP
// request to the service's control URL; the answer fires success or failure.
package org.fourthline.cling.controlpoint;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class ActionCallback implements Runnable {
    protected final ActionInvocation invocation;

    protected ActionCallback(ActionInvocation invocation) {
        this.invocation = invocation;
    }

    /**
     * Empty here, where Cling declares success abstract, so a subclass of this stub need not
     * override it.
     */
    public void success(ActionInvocation invocation) {
    }

    public abstract void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg);

    @Override
    public void run() {
        Service service = invocation.getService();
        UpnpResponse response = null;
        try {
            HttpURLConnection conn = (HttpURLConnection) service.getControlURL().openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(10000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
            conn.setRequestProperty("SOAPACTION",
                    "\"" + service.getServiceType() + "#" + invocation.getActionName() + "\"");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(envelope(service.getServiceType()).getBytes(StandardCharsets.UTF_8));
            }
            int code = conn.getResponseCode();
            response = new UpnpResponse(code, conn.getResponseMessage());
            Document doc;
            try (InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream()) {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setNamespaceAware(true);
                doc = factory.newDocumentBuilder().parse(in);
            }
            if (code == 200) {
                Node answer = firstElement(doc.getElementsByTagNameNS("*", "Body").item(0).getChildNodes());
                NodeList args = answer.getChildNodes();
                for (int i = 0; i < args.getLength(); i++) {
                    if (args.item(i).getNodeType() == Node.ELEMENT_NODE) {
                        invocation.getOutput().put(args.item(i).getLocalName(), args.item(i).getTextContent());
                    }
                }
            } else {
                invocation.setFailure(new Exception(text(doc, "errorDescription") + " ("
                        + text(doc, "errorCode") + ")"));
            }
        } catch (Exception e) {
            invocation.setFailure(e);
        }
        if (invocation.getFailure() == null) {
            success(invocation);
        } else {
            failure(invocation, response, "Error: " + invocation.getFailure().getMessage());
        }
    }

    private String envelope(String serviceType) {
        StringBuilder body = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"")
                .append(" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>")
                .append("<u:").append(invocation.getActionName()).append(" xmlns:u=\"")
                .append(serviceType).append("\">");
        for (Map.Entry<String, String> arg : invocation.getInput().entrySet()) {
            body.append('<').append(arg.getKey()).append('>').append(escape(arg.getValue()))
                    .append("</").append(arg.getKey()).append('>');
        }
        return body.append("</u:").append(invocation.getActionName()).append("></s:Body></s:Envelope>")
                .toString();
    }

    private static String escape(String value) {
        if (value == null) {
            return "";
        }
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    private static Node firstElement(NodeList nodes) {
        for (int i = 0; i < nodes.getLength(); i++) {
            if (nodes.item(i).getNodeType() == Node.ELEMENT_NODE) {
                return nodes.item(i);
            }
        }
        return null;
    }

    private static String text(Document doc, String localName) {
        Node node = doc.getElementsByTagNameNS("*", localName).item(0);
        return node == null ? null : node.getTextContent().trim();
    }
}
