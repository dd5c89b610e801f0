// Stand-in for Cling's AndroidUpnpServiceImpl: the bound Android Service holding one registry and
// control point, handed out through its AndroidUpnpService binder.
package org.fourthline.cling.android;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

public class AndroidUpnpServiceImpl extends Service {
    private Registry registry;
    private ControlPoint controlPoint;

    @Override
    public void onCreate() {
        super.onCreate();
        // Only a registry and control point here; Cling's onCreate builds a whole UpnpService with
        // its network router.
        registry = new Registry();
        controlPoint = new ControlPoint(registry);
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
        public ControlPoint getControlPoint() {
            return controlPoint;
        }

        @Override
        public Registry getRegistry() {
            return registry;
        }
    }
}
