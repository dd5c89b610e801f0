/*
 * Receives the bound Cling service and wires it into DlnaManager: on the first connection it
 * publishes a local MediaServer device, registers the manager's registry listener, stores the
 * control point and starts a device search.
 */
package app.dlna.control;

import app.resources.Logger;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.lorravo.tvproject.dlan.dms.MediaServer;

import org.fourthline.cling.android.AndroidUpnpService;

class DlnaServiceConnection implements ServiceConnection {
    /**
     * The context is used only to reach the application context for the MediaServer.
     */
    final DlnaManager manager; final Context context;
    DlnaServiceConnection(DlnaManager manager, Context context) {
        this.manager = manager; this.context = context;
    }
    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        Logger.log("onServiceConnected");
        manager.upnpService = (AndroidUpnpService) service;
        // Setup runs once per manager: after dlnaServer is set, a later connection only replaces
        // upnpService. An exception stops the remaining steps and is printed.
        if (manager.dlnaServer == null) {
            try {
                manager.dlnaServer = new MediaServer(context.getApplicationContext());
                // 将DLNA server public到网络上
                manager.upnpService.getRegistry().addDevice(manager.dlnaServer.getDevice());
                // 添加发现DLNA设备的监听
                manager.registryListener = manager.new DeviceRegistryListener();
                manager.upnpService.getRegistry().addListener(manager.registryListener);
                // 获取ControlPoint 准备获取DLNA设备
                manager.controlPoint = manager.upnpService.getControlPoint();
                // 发现DLNA设备
                manager.controlPoint.search();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Only logs; the manager keeps its service, control point and controller references.
        Logger.log("onServiceDisconnected");
    }
}
