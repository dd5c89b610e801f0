package com.lorravo.tvproject.dlan.dms;

import java.io.IOException;

class ConnectionAcceptor implements Runnable {

    final WebServer server;

    ConnectionAcceptor(WebServer server) {
        this.server = server;
    }

    public void run() {

        try {

            while (true) {
                this.server.new ServerConnection(this.server.serverSocket.accept());
            }

        } catch (IOException ioe) {
            // the accept loop ends once the server socket fails or is closed
        }
    }
    
}
