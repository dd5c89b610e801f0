/*
 * Run on DlnaManager's handler; gives the same shared device list to every registered listener in
 * registration order.
 */
package app.dlna.control;

class NotifyDevicesRunnable implements Runnable {
    final DlnaManager manager;
    NotifyDevicesRunnable(DlnaManager manager) {
        this.manager = manager;
    }
    @Override
    public void run() {
        for (DlnaManager.DeviceListListener listener : manager.deviceListeners) {
            listener.onDevicesChanged(manager.devices);
        }
    }
}
