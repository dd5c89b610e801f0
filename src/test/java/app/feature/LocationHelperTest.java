/*
 * Checks that when fine location is already granted, LocationHelper.checkLocationPermission ends
 * up calling the dialog's setWifiName twice, each time with the SSID that
 * LocationHelper.getCurrentSsid reports for the activity.
 */
package app.feature;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.lorravo.tvproject.lelink.DeviceSelectDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationHelperTest {

    @Test
    public void aGrantedLocationPermissionReachesTheGrantListener() throws InterruptedException {
        // The permission is granted on the shadow application before the check runs, so the check
        // sees it as already held.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> names = new ArrayList<>();
        // The anonymous subclass records every name passed to setWifiName and then still runs the
        // real method, so the dialog's own handling is kept.
        DeviceSelectDialog dialog = new DeviceSelectDialog(activity, null) {
            @Override
            public void setWifiName(String name) {
                names.add(name);
                super.setWifiName(name);
            }
        };
        LocationHelper.checkLocationPermission(activity, dialog);
        // AndPermission checks the grant again on a background task and answers on the main thread.
        for (int k = 0; k < 100 && names.size() < 2; k++) {
            // The loop polls at most 100 times with 20 ms sleeps, about 2 seconds in all, and
            // stops once two names have arrived. Sleeping gives the background work time to
            // finish, and idle runs the callbacks it posted to the main looper.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The SSID is read after the callbacks have run, and both recorded entries must equal it.
        String ssid = LocationHelper.getCurrentSsid(activity);
        assertEquals(List.of(ssid, ssid), names);
    }
}
