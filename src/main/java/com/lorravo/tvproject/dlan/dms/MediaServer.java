/*
 * Building a MediaServer describes the phone as a UPnP device and starts the HTTP file server in
 * one step. getDevice returns that device description.
 */
package com.lorravo.tvproject.dlan.dms;

import android.content.Context;
import android.os.Build;

import app.util.DeviceUuidUtil;

import java.io.IOException;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.types.DeviceType;

/**
 * The phone's DLNA media server: its UPnP device, and the file server on port 8192 that the cast
 * urls (http://ip:8192 + absolute path) point at.
 */
public class MediaServer {
    private final Device device;

    public MediaServer(Context context) throws IOException {
        // The device uuid comes from DeviceUuidUtil for the package name, and the device details
        // carry Build.MODEL as the friendly name.
        device = new Device(DeviceUuidUtil.getDeviceUuid(context.getPackageName()), new DeviceType("MediaServer"),
                new DeviceDetails(Build.MODEL));
        // The port must be free: if it is taken, binding throws IOException and no MediaServer is
        // created.
        new WebServer(8192);
    }

    public Device getDevice() {
        return device;
    }
}
