/*
 * A running media service that can be shut down; WebServer implements it by closing its listening
 * socket.
 */
package com.lorravo.tvproject.dlan.dms;

/**
 * Serves the phone's images, videos and audio to renderers.
 */
public interface DmsService {
    void stop();
}
