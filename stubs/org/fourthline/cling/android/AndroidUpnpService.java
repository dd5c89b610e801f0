// Stand-in for Cling's AndroidUpnpService: the binder of AndroidUpnpServiceImpl; c() is the
// control point, d() the registry.
package org.fourthline.cling.android;

import dlna.core.upnp.control.UpnpControlPoint;

import org.fourthline.cling.registry.Registry;

public interface AndroidUpnpService {
    UpnpControlPoint c();

    Registry d();
}
