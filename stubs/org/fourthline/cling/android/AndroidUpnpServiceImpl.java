// Stand-in for Cling's AndroidUpnpServiceImpl: the bound Android Service holding one registry and
// control point, handed out through its AndroidUpnpService binder.
package org.fourthline.cling.android;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import dlna.core.upnp.control.UpnpControlPoint;

import org.fourthline.cling.registry.Registry;

public class AndroidUpnpServiceImpl extends Service {
    private Registry registry;
    private UpnpControlPoint controlPoint;

    @Override
    public void onCreate() {
        super.onCreate();
        registry = new Registry();
        controlPoint = new UpnpControlPoint(registry);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new UpnpBinder();
    }

    @Override
    public void onDestroy() {
        controlPoint.shutdown();
        super.onDestroy();
    }

    class UpnpBinder extends Binder implements AndroidUpnpService {
        @Override
        public UpnpControlPoint c() {
            return controlPoint;
        }

        @Override
        public Registry d() {
            return registry;
        }
    }
}
