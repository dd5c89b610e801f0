/*
 * File input stream whose available() reports a length given by the caller rather than the bytes
 * actually remaining in the file.
 */
package com.lorravo.tvproject.dlan.dms;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

class SizedFileInputStream extends FileInputStream {

    final WebServer server;
    final long length;

    SizedFileInputStream(WebServer server, File file, long length) throws FileNotFoundException {
        super(file);
        this.server = server;
        this.length = length;
    }

    /**
     * Returns the same value on every call, however much has been read. The long is narrowed to
     * int, so a length above Integer.MAX_VALUE does not come back unchanged.
     */
    @Override
    public int available() throws IOException {
        return (int) this.length;
    }
    
}
