// Stand-in for Cling's DefaultRegistryListener: the registry calls deviceAdded and deviceRemoved;
// both do nothing here.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;

/**
 * Lacks Cling's remoteDeviceAdded and related callbacks.
 */
public class DefaultRegistryListener {
    public void deviceAdded(Registry registry, Device device) {
    }

    public void deviceRemoved(Registry registry, Device device) {
    }
}
