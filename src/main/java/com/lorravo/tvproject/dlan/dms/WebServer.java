/*
 * Minimal HTTP/1.1 file server. The constructor binds the port and starts a daemon accept thread
 * running ConnectionAcceptor. Each accepted socket becomes a ServerConnection, which starts its
 * own thread, reads the request line, skips the headers and answers either 404 or the whole file,
 * always with Connection: close. stop closes the listening socket, and any pending accept then
 * fails with an exception.
 */
package com.lorravo.tvproject.dlan.dms;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * HTTP file server: a GET of /an/absolute/path answers that file. Each connection serves one
 * request on its own thread.
 */
public class WebServer implements DmsService {
    ServerSocket serverSocket;

    public WebServer(int port) throws IOException {
        serverSocket = new ServerSocket(port);
        Thread acceptor = new Thread(new ConnectionAcceptor(this));
        // As a daemon, this thread never keeps the process's JVM alive on its own.
        acceptor.setDaemon(true);
        acceptor.start();
    }

    @Override
    public void stop() {
        try {
            serverSocket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    class ServerConnection implements Runnable {
        final Socket socket;

        ServerConnection(Socket socket) {
            this.socket = socket;
            // Starting the thread here means constructing a ServerConnection is enough to serve
            // its socket.
            new Thread(this).start();
        }

        @Override
        public void run() {
            // try-with-resources closes the socket on every outcome, so each connection serves
            // exactly one request.
            try (Socket s = socket) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
                String request = reader.readLine();
                // The loop stops at the blank line that ends the headers, or at end of stream.
                for (String line = request; line != null && !line.isEmpty(); line = reader.readLine()) {
                    // the headers are read and not used
                }
                if (request == null) {
                    return;
                }
                // The path lies between the first and the last space: "GET /sdcard/a%20b.mp4
                // HTTP/1.1" gives "/sdcard/a%20b.mp4".
                String path = request.substring(request.indexOf(' ') + 1, request.lastIndexOf(' '));
                // A + is escaped to %2B first, because URLDecoder would turn it into a space;
                // "/a%20b+c.mp4" decodes to "/a b+c.mp4".
                File file = new File(URLDecoder.decode(path.replace("+", "%2B"), "UTF-8"));
                OutputStream out = s.getOutputStream();
                // Missing paths and directories both get an empty 404 response.
                if (!file.isFile()) {
                    out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
                            .getBytes(StandardCharsets.US_ASCII));
                    return;
                }
                // The type is guessed from the file name's extension; an unknown extension gives
                // null, which falls back to application/octet-stream.
                String type = URLConnection.guessContentTypeFromName(file.getName());
                out.write(("HTTP/1.1 200 OK\r\nContent-Type: " + (type == null ? "application/octet-stream" : type)
                        + "\r\nContent-Length: " + file.length() + "\r\nConnection: close\r\n\r\n")
                        .getBytes(StandardCharsets.UTF_8));
                // SizedFileInputStream is given the file length, the same value that was sent as
                // Content-Length.
                try (InputStream in = new SizedFileInputStream(WebServer.this, file, file.length())) {
                    byte[] buffer = new byte[8192];
                    // Reads up to 8192 bytes at a time and stops as soon as read returns 0 or -1.
                    for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                        out.write(buffer, 0, n);
                    }
                }
                out.flush();
            } catch (IOException e) {
                // I/O errors, such as a client hanging up mid-file, are printed, and the socket is
                // still closed by the surrounding try.
                e.printStackTrace();
            }
        }
    }
}
