// Stand-in for Cling's DefaultRegistryListener: the registry calls a() when a device is added and
// b() when it is removed; both do nothing here.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.b_2;

public class DefaultRegistryListener {
    public void a(Registry registry, b_2 device) {
    }

    public void b(Registry registry, b_2 device) {
    }
}
