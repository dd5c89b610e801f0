// Stand-in for Cling's AndroidUpnpService: the binder of AndroidUpnpServiceImpl, giving its control
// point and registry.
package org.fourthline.cling.android;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

/**
 * Cling's AndroidUpnpService also declares get() and getConfiguration(), which this stub leaves
 * out.
 */
public interface AndroidUpnpService {
    ControlPoint getControlPoint();

    Registry getRegistry();
}
