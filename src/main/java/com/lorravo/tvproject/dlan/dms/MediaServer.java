package com.lorravo.tvproject.dlan.dms;

import android.content.Context;
import android.os.Build;

import app.util.DeviceUuidUtil;

import java.io.IOException;

import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.b_2;
import org.fourthline.cling.model.types.DeviceType;

/**
 * The phone's DLNA media server: its UPnP device, and the file server on port 8192 that the cast
 * urls (http://ip:8192 + absolute path) point at.
 */
public class MediaServer {
    private final b_2 device;

    public MediaServer(Context context) throws IOException {
        device = new b_2(DeviceUuidUtil.getDeviceUuid(context.getPackageName()), new DeviceType("MediaServer"),
                new DeviceDetails(Build.MODEL));
        new WebServer(8192);
    }

    public b_2 getDevice() {
        return device;
    }
}
