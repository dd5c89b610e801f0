/*
 * Holds one shared manager for the app that binds the Cling UPnP service, tracks MediaRenderer
 * devices found on the network and sends playback and volume commands to the selected one. bind
 * hands a DlnaServiceConnection to the platform, and when the service connects, that connection
 * fills upnpService, dlnaServer, registryListener and controlPoint on this object. The registry
 * listener keeps the devices list and posts change notices through the handler to the registered
 * listeners. Playback and volume calls first pass ensureController, which builds a
 * RenderController lazily, so both bind and setSelectedDevice must have run first.
 */
package app.dlna.control;

import app.resources.Logger;
import app.resources.ToastUtil;
import app.util.UriPathUtil;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.text.TextUtils;

import com.lorravo.tvproject.dlan.dms.DmsService;
import com.lorravo.tvproject.dlan.dms.MediaServer;
import com.lorravo.tvproject.ui.HomeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.registry.DefaultRegistryListener;
import org.fourthline.cling.registry.Registry;

public class DlnaManager implements DlnaComponent {

    private DmsService dmsService;
    private Device selectedDevice;
    /**
     * These four are written by DlnaServiceConnection when the service connects, not in this
     * class, and they stay null until then.
     */
    AndroidUpnpService upnpService;
    ControlPoint controlPoint;
    MediaServer dlnaServer;
    DeviceRegistryListener registryListener;
    private ExecutorService executor;
    private ServiceConnection serviceConnection;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that first
     * calls getInstance; that thread needs a looper or construction throws.
     */
    private Handler handler = new Handler();


    /**
     * Cached per selected device: setSelectedDevice clears it when the device changes, and
     * ensureController rebuilds it.
     */
    private RenderController controller;
    List<DeviceListListener> deviceListeners = new ArrayList<>();
    /**
     * Only devices of type MediaRenderer are kept, each at most once, and this same list object
     * goes to listeners and to getDevices callers.
     */
    List<Device> devices = new ArrayList<>();

    /**
     * Creates the controller on first use for the selected device.
     */
    private boolean ensureController() {
        // Both checks must pass before a controller can exist; controlPoint stays null until the
        // bound service has connected, so early calls stop here with only a log line.
        if (selectedDevice == null) {
            Logger.log("mSelectedDevice is null");
            ToastUtil.show("还未连接设备");
            return false;
        }
        if (controlPoint == null) {
            Logger.log("mControlPoint is null");
            return false;
        }
        // Reused across commands until setSelectedDevice swaps the device.
        if (controller == null) {
            controller = new RenderController(controlPoint, selectedDevice);
        }
        return true;
    }

    private DlnaManager() {
    }

    public static DlnaManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The holder class is loaded on the first getInstance call, so the single instance and its
     * Handler are created then and not when DlnaManager loads.
     */
    static class InstanceHolder {
        public static final DlnaManager INSTANCE = new DlnaManager();
    }


    /**
     * Drops the stored connection so bind() creates and binds a new one, then releases the old
     * binding; the new one keeps the service up.
     */
    public void unbind(Context context) {
        ServiceConnection old = serviceConnection;
        serviceConnection = null;
        bind(context);
        if (old != null) {
            context.getApplicationContext().unbindService(old);
        }
    }



    public Device getSelectedDevice() {
        return selectedDevice;
    }

    public ServiceConnection getServiceConnection() {
        return serviceConnection;
    }

    /**
     * Each command method has the same shape: the ensureController check, then the controller
     * call, with any exception printed rather than passed to the caller.
     */
    public void increaseVolume() {
        if (ensureController()) {
            try {
                controller.increaseVolume();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Logger.log("increaseVolume failed, controller is null ");
        }
    }

    public List<Device> getDevices() {
        return devices;
    }



    public void playNew(String url, int mediaType) {
        // An empty or null url is refused with a toast before any controller is created.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show("片源不能为空");
            return;
        }
        if (ensureController()) {
            controller.playUrl(url, mediaType);
        } else {
            Logger.log("playNew failed, controller is null ");
        }
    }


    /**
     * Binds only while no connection is stored. Binding goes through the application context, so
     * it outlives the passed context. mediaServerUrl is set to this host on port 8192.
     */
    public void bind(Context context) {
        if (serviceConnection == null) {
            serviceConnection = new DlnaServiceConnection(this, context);
            // 绑定Service，绑定后就会发现设备、同时让其他设备发现
            context.getApplicationContext().bindService(new Intent(context, AndroidUpnpServiceImpl.class),
                    DlnaManager.getInstance().getServiceConnection(), Context.BIND_AUTO_CREATE);

            HomeActivity.mediaServerUrl = "http://" + UriPathUtil.getLocalIpAddress(true) + ":8192";
        }
    }

    public void setSelectedDevice(Device selectedDevice) {
        // Compared by reference: the same object keeps the current controller, while any other
        // device, or null, discards it so the next command builds one for the new device.
        if (selectedDevice != this.selectedDevice) {
            controller = null;
        }
        this.selectedDevice = selectedDevice;
    }

    public void searchDevices(int mxSeconds) {
        // Does nothing before the service has connected; mxSeconds goes straight to
        // ControlPoint.search.
        if (controlPoint != null) {
            controlPoint.search(mxSeconds);
        }
    }

    public void playOrSwitch(String url, int mediaType) {
        if(ensureController()){
        // a paused transport is resumed instead of loading the url again
        if (controller.getTransportState() == 34) {
            play();
        } else {
            playNew(url, mediaType);
        }
        }else{
            Logger.log("playNew failed, controller is null ");
        }
    }

    public void decreaseVolume() {
        if (ensureController()) {
            try {
                controller.decreaseVolume();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Logger.log("decreaseVolume failed, controller is null ");
        }
    }

    public void addDeviceListener(DeviceListListener listener) {
        this.deviceListeners.add(listener);
    }

    public void removeDeviceListener(DeviceListListener listener) {
        this.deviceListeners.remove(listener);
    }


    /**
     * Non-static, so it reads and writes this manager's devices list; DlnaServiceConnection
     * creates it through manager.new.
     */
    public class DeviceRegistryListener extends DefaultRegistryListener {

        @Override
        public void deviceAdded(Registry registry, Device device) {
            super.deviceAdded(registry, device);
            // 新设备上线, 在这里可以更新设备列表
            Logger.log("BrowseRegistryListener deviceAdded:"
                    + device.getType().getType());
            // The contains check keeps duplicates out when the registry reports the same device
            // again, and the type check drops servers and every other device kind.
            if (!devices.contains(device)) {
                if ("MediaRenderer".equals(device.getType().getType())) {
                    devices.add(device);
                }
            }
            // Listeners are notified even when the device was skipped, so they may receive an
            // unchanged list.
            notifyDevicesChanged();
        }



        @Override
        public void deviceRemoved(Registry registry, Device device) {
            super.deviceRemoved(registry, device);
            // 设备下线, 更新设备列表
            devices.remove(device);
            notifyDevicesChanged();
        }
    }

    private void notifyDevicesChanged() {
        // Posting moves the listener calls onto the handler's thread and off the registry callback
        // thread.
        handler.post(new NotifyDevicesRunnable(this));
    }

    public boolean hasSelectedDevice() {
        return selectedDevice != null;
    }

    public void pause() {
        if (ensureController()) {
            try {
                controller.pause();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Logger.log("pause failed, controller is null ");
        }
    }

    public void play() {
        if (ensureController()) {
            try {
                controller.play();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Logger.log("play failed, controller is null ");
        }
    }

    /**
     * Leaves the service binding and registry listener in place; unbinding is a separate call.
     */
    public void release() {
        if (dmsService != null) {
            dmsService.stop();
        }
        if (executor != null) {
            executor.shutdown();
        }
    }

    public void stop() {
        if (ensureController()) {
            try {
                controller.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Logger.log("stop failed, controller is null ");
        }
    }


    /**
     * 通知数据变动
     *
     */
    public interface DeviceListListener {
        /**
         * 数据发生变动
         *
         */
        void onDevicesChanged(List<Device> devices);

    }

}
