/*
 * Starts an AndroidUpnpServiceImpl under Robolectric and registers its binder for that component,
 * so any later bindService to AndroidUpnpServiceImpl in the app connects to this one instance.
 */
package com.lorravo.tvproject.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.robolectric.Robolectric;

/**
 * Lets DlnaManager's bindService reach the UPnP service stand-in (Robolectric binds nothing by
 * itself).
 */
public class DlnaTestSupport {
    public static void serveUpnp(Application app) {
        AndroidUpnpServiceImpl service = Robolectric.setupService(AndroidUpnpServiceImpl.class);
        // onBind(null) supplies the binder that Robolectric hands to the app's ServiceConnection
        // when it binds.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, AndroidUpnpServiceImpl.class), service.onBind(null));
    }
}
