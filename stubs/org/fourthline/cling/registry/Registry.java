// Stand-in for Cling's Registry: keeps the local devices (not advertised) and the devices found by
// searches, and tells its listeners when found devices are added or removed.
package org.fourthline.cling.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.types.UDN;

public class Registry {
    private final List<DefaultRegistryListener> listeners = new ArrayList<>();
    private final List<Device> localDevices = new ArrayList<>();
    private final Map<UDN, Device> remoteDevices = new LinkedHashMap<>();
    private final Map<UDN, Long> expiries = new HashMap<>();

    /** Keeps a device of this app; nothing advertises it. */
    public synchronized void addDevice(Device localDevice) {
        localDevices.add(localDevice);
    }

    public synchronized void addListener(DefaultRegistryListener listener) {
        listeners.add(listener);
    }

    /** Adds a device that answered a search, or renews a known one, for maxAgeSeconds. */
    public synchronized void addRemoteDevice(Device device, int maxAgeSeconds) {
        expiries.put(device.getUdn(), System.currentTimeMillis() + maxAgeSeconds * 1000L);
        if (!remoteDevices.containsKey(device.getUdn())) {
            remoteDevices.put(device.getUdn(), device);
            // Listeners are called at once on the calling thread with the registry lock held,
            // whereas Cling hands listener calls to an executor.
            for (DefaultRegistryListener listener : listeners) {
                listener.deviceAdded(this, device);
            }
        }
    }

    /** Removes the devices whose max-age passed without a new answer. */
    public synchronized void removeExpiredRemoteDevices() {
        long now = System.currentTimeMillis();
        Iterator<Device> it = remoteDevices.values().iterator();
        while (it.hasNext()) {
            Device device = it.next();
            if (expiries.get(device.getUdn()) <= now) {
                it.remove();
                expiries.remove(device.getUdn());
                for (DefaultRegistryListener listener : listeners) {
                    listener.deviceRemoved(this, device);
                }
            }
        }
    }
}
