/*
 * Runs the app under Robolectric from launch to its first real screen. It starts a MediaRenderer
 * and a LelinkReceiver, points ControlPoint.searchPort at the renderer's SSDP port, builds the
 * launcher Activity and accepts the first dialog. It then takes started intents one by one from
 * nextStarted: for PermissionRequestActivity it grants every requested permission, and the first
 * other Activity becomes the screen. settle and nextStarted both run the main looper between short
 * sleeps or clock steps, so results posted from other threads get handled. Last,
 * placeTabIndicators repairs the tab bar, printTexts lists the visible texts, and the window plus
 * any showing dialog are drawn into a PNG.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.hpplay.sdk.source.api.LelinkReceiver;
import com.lorravo.tvproject.ui.DlnaTestSupport;
import com.privevia.assemble.permission.PermissionRequestActivity;
import com.privevia.network.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Arrays;

import app.feedback.IdRes;
import org.fourthline.cling.controlpoint.ControlPoint;
import standin.tv.MediaRenderer;

/**
 * Starts the program: the replacement backend and the stand-in TVs on loopback, then the
 * manifest's launcher Activity, walked to the home screen as a user does. Prints the texts on
 * screen and saves a PNG (-Dstart.png). Run: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void start() throws Exception {
        MediaRenderer tv = new MediaRenderer("客厅电视");
        // Started first so that its SSDP port is known when it is assigned to the static
        // ControlPoint.searchPort, before the launcher Activity is built below.
        tv.start();
        ControlPoint.searchPort = tv.getSsdpPort();
        new LelinkReceiver("卧室电视", "127.0.0.1").start();
        DlnaTestSupport.serveUpnp(server.app);

        // getLaunchIntentForPackage returns null when the package has no launcher entry, and
        // activityClass would then throw NullPointerException.
        Intent launch = server.app.getPackageManager().getLaunchIntentForPackage(server.app.getPackageName());
        // setup() runs create, start, post-create, resume and visible, so the splash is on screen
        // before the looper is settled.
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(activityClass(launch), launch).setup();
        // One second lets the privacy dialog appear; if no dialog has been shown yet,
        // getLatestDialog is null and the next line throws.
        settle(1000);
        // First run: the privacy dialog; the user agrees.
        ShadowDialog.getLatestDialog().findViewById(IdRes.tv_confirm).performClick();

        // Stays the splash when nextStarted gives up, so the texts and the PNG then come from it.
        Activity screen = splash.get();
        System.out.println("Privacy dialog: agreed");
        // Each pass handles one started intent; the loop ends at the first Activity that is not
        // the permission one, or when 100 polls find nothing.
        for (Intent next; (next = nextStarted()) != null; ) {
            System.out.println("Started: " + next.getComponent().getClassName());
            if (next.getComponent().getClassName().equals(PermissionRequestActivity.class.getName())) {
                // The system asks for the permissions; the user allows them.
                splash.pause();
                ActivityController<? extends Activity> ask = Robolectric.buildActivity(activityClass(next), next).setup();
                ShadowActivity.PermissionsRequest request = shadowOf(ask.get()).getLastRequestedPermission();
                String[] permissions = request.requestedPermissions;
                // Granted on the application first, so permission checks made inside the result
                // callback already see them as granted.
                shadowOf(server.app).grantPermissions(permissions);
                // One PERMISSION_GRANTED (0) per requested name: three permissions give {0, 0, 0}.
                int[] granted = new int[permissions.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                // Called directly because the shadow only records the request and never answers
                // it.
                ask.get().onRequestPermissionsResult(request.requestCode, permissions, granted);
                System.out.println("Permissions allowed: " + String.join(", ", permissions));
                // Pause, resume the splash, then stop and destroy: the order in which a finishing
                // Activity hands back to the one below it.
                ask.pause();
                splash.resume();
                ask.stop().destroy();
            } else {
                splash.pause();
                // The new screen is set up before the splash is stopped and destroyed, so one
                // Activity is always resumed.
                screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
                splash.stop().destroy();
                settle(1000);
                break;
            }
        }

        placeTabIndicators(screen.getWindow().getDecorView());
        settle(100);
        System.out.println("Screen: " + screen.getClass().getName());
        printTexts(screen.getWindow().getDecorView());
        // This may still be the privacy dialog, already dismissed, which is why isShowing is
        // checked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog on top:");
            printTexts(dialog.getWindow().getDecorView());
        }
        File png = new File(System.getProperty("start.png", "target/home.png")).getAbsoluteFile();
        png.getParentFile().mkdirs();
        View decor = screen.getWindow().getDecorView();
        // The qualifiers give 360 by 640 dp at density 2, about 720 by 1280 px; a decor view of
        // size 0 would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            // The dialog's own window, dimmed behind and centred as the window manager places it.
            WindowManager.LayoutParams attrs = dialog.getWindow().getAttributes();
            if ((attrs.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                // dimAmount runs from 0 to 1 and is used as the alpha of black: 0.6 lays a 60%
                // black veil over the screen.
                canvas.drawColor(Color.argb(attrs.dimAmount, 0, 0, 0));
            }
            View top = dialog.getWindow().getDecorView();
            // A 600 px wide dialog on a 720 px window moves right by (720 - 600) / 2 = 60 px.
            canvas.translate((decor.getWidth() - top.getWidth()) / 2f, (decor.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        try (OutputStream out = new FileOutputStream(png)) {
            // Quality 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: " + png);
        tv.stop();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // An intent without an explicit component makes getComponent null, and this line throws
        // NullPointerException.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** The next Activity the app starts, waiting up to 10 s of app time (splash ad included). */
    private static Intent nextStarted() throws InterruptedException {
        // Each of the 100 polls spends 10 ms of wall time and 100 ms of looper time: 10 s of app
        // clock, at least 1 s of real time.
        for (int i = 0; i < 100; i++) {
            // getNextStartedActivity removes the intent from the shadow's queue, so each start is
            // seen once.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            settle(10);
            // idleFor moves the paused looper's clock forward, so delayed posts run without
            // waiting for them in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return null;
    }

    /** Lets real time pass with the main looper running (answers from loopback arrive there). */
    private static void settle(long millis) throws InterruptedException {
        // Steps of 10 ms: 1000 gives 100 rounds of idle and sleep plus a final idle; 0 idles once.
        for (long t = 0; t < millis; t += 10) {
            shadowOf(Looper.getMainLooper()).idle();
            // A real sleep, not a clock step, so threads outside the looper get wall time to post
            // their answers.
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Robolectric's TabHost shadow adds each tab indicator to the TabHost itself; a device's
     * TabHost puts it into the TabWidget. Moves them there so the screen shows the tab bar.
     */
    private static void placeTabIndicators(View view) {
        if (view instanceof TabHost) {
            TabHost host = (TabHost) view;
            // Child 0 is kept as the host's own layout; every later child is an indicator, so
            // content plus four indicators leaves one child.
            while (host.getChildCount() > 1) {
                View indicator = host.getChildAt(1);
                host.removeView(indicator);
                // Width 0 with weight 1 splits the bar evenly: four tabs across 720 px get 180 px
                // each.
                indicator.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
                host.getTabWidget().addView(indicator);
            }
            // Selecting again after the move marks the current tab's indicator as selected inside
            // the TabWidget.
            host.getTabWidget().setCurrentTab(host.getCurrentTab());
            // Does not descend into the TabHost, so a TabHost nested in its content is left as it
            // is.
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                placeTabIndicators(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree is skipped
        // whole.
        if (!view.isShown()) {
            return;
        }
        // Pages of a pager beside the shown one are "shown" too, but lie outside the window.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            // Trimmed and with inner line breaks indented, so a label of several lines stays under
            // the two-space indent.
            System.out.println("  " + ((TextView) view).getText().toString().trim().replace("\n", "\n  "));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
