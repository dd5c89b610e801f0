/*
 * Robolectric tests that run DlnaManager against in-process MediaRenderer TVs found over SSDP.
 * ControlPoint.searchPort points the search at the renderers' port. bind wires cling's
 * AndroidUpnpServiceImpl into Robolectric's bindService, rebinds the shared manager and starts a
 * search. Discovery and control run on other threads, so the helpers poll for up to about 5 s (100
 * × 50 ms). The tests cover switching between TVs, well-formed metadata for query URLs, binding
 * count after unbind, listener delivery, play state and the local file server.
 */
package app.dlna.control;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.lorravo.tvproject.ui.HomeActivity;

import java.io.File;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.Device;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

import standin.tv.MediaRenderer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DlnaManagerTest {

    /**
     * DlnaManager is process-wide: an earlier test may have set it up already. unbind() binds anew
     * (and retries a failed setup); the search finds this TV on an existing control point too.
     */
    private DlnaManager bind() {
        // A real cling service is built so the manager gets a working binder instead of a device
        // connection.
        Application app = RuntimeEnvironment.getApplication();
        AndroidUpnpServiceImpl upnp = Robolectric.buildService(AndroidUpnpServiceImpl.class).create().get();
        // Makes bindService for this component hand back upnp's binder to the manager's
        // connection.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, AndroidUpnpServiceImpl.class), upnp.onBind(null));
        DlnaManager manager = DlnaManager.getInstance();
        manager.unbind(app);
        // Runs the main looper so the posted service connection completes before the search
        // starts.
        shadowOf(Looper.getMainLooper()).idle();
        manager.searchDevices(1);
        return manager;
    }

    /**
     * Polls a copy of the device list, since discovery threads may change it, and returns the
     * first device whose friendly name matches; after 100 tries it fails with the name.
     */
    private static Device awaitDevice(DlnaManager manager, String name) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            // The copy protects the loop from concurrent changes to the manager's list.
            for (Device device : new ArrayList<>(manager.getDevices())) {
                if (name.equals(device.getDetails().getFriendlyName())) {
                    return device;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + name);
    }

    private static void awaitUri(MediaRenderer tv, String url) throws InterruptedException {
        // Stops early once the TV reports the URL; after a timeout the check below shows the value
        // actually set.
        for (int i = 0; i < 100 && !url.equals(tv.getUri()); i++) {
            Thread.sleep(50);
        }
        // Fails with the last URI seen when the TV never received the URL.
        assertEquals(url, tv.getUri());
    }

    @Test
    public void castsToTheTvSelectedLast() throws Exception {
        MediaRenderer study = new MediaRenderer("Study TV");
        MediaRenderer bedroom = new MediaRenderer("Bedroom TV");
        study.start();
        // The second TV is given the first TV's SSDP port, so the single searchPort set below
        // reaches both.
        bedroom.start(study.getSsdpPort());
        try {
            // Set before bind because the search started inside bind uses it.
            ControlPoint.searchPort = study.getSsdpPort();
            DlnaManager manager = bind();
            manager.setSelectedDevice(awaitDevice(manager, "Study TV"));
            manager.playOrSwitch("http://127.0.0.1:8192/a.mp4", 82);
            awaitUri(study, "http://127.0.0.1:8192/a.mp4");
            // Selecting a second device must send the next playOrSwitch to it rather than to the
            // first.
            manager.setSelectedDevice(awaitDevice(manager, "Bedroom TV"));
            manager.playOrSwitch("http://127.0.0.1:8192/b.mp4", 82);
            awaitUri(bedroom, "http://127.0.0.1:8192/b.mp4");
        } finally {
            study.stop();
            bedroom.stop();
        }
    }

    @Test
    public void urlWithQueryGoesIntoWellFormedMetadata() throws Exception {
        MediaRenderer tv = new MediaRenderer("Hall TV");
        tv.start();
        try {
            ControlPoint.searchPort = tv.getSsdpPort();
            DlnaManager manager = bind();
            manager.setSelectedDevice(awaitDevice(manager, "Hall TV"));
            // The '&' in the query would break XML unless it is escaped in the metadata.
            String url = "http://127.0.0.1:8192/play?id=7&size=2";
            manager.playOrSwitch(url, 82);
            awaitUri(tv, url);
            // Parsing throws on malformed XML; the res element's text then decodes back to the raw
            // URL with its '&'.
            Document didl = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(tv.getMetadata())));
            assertEquals(url, didl.getElementsByTagName("res").item(0).getTextContent());
        } finally {
            tv.stop();
        }
    }

    @Test
    public void unbindReleasesTheBindingItReplaces() {
        Application app = RuntimeEnvironment.getApplication();
        DlnaManager manager = bind();
        manager.unbind(app);
        // bind() already unbound and rebound once; after a second unbind exactly one connection
        // remains, so each rebind releases the one it replaces.
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
    }

    @Test
    public void findsTvAndPlaysUrl() throws Exception {
        MediaRenderer tv = new MediaRenderer("Living room TV");
        tv.start();
        try {
            ControlPoint.searchPort = tv.getSsdpPort();
            List<String> seen = new ArrayList<>();
            // Registered before bind, so results from the first search reach it.
            DlnaManager.getInstance().addDeviceListener(devices -> {
                for (Device device : devices) {
                    seen.add(device.getDetails().getFriendlyName());
                }
            });
            DlnaManager manager = bind();
            Device found = null;
            // Keeps polling until the TV appears, taking the last match in the copied list.
            for (int i = 0; i < 100 && found == null; i++) {
                Thread.sleep(50);
                for (Device device : new ArrayList<>(manager.getDevices())) {
                    if ("Living room TV".equals(device.getDetails().getFriendlyName())) {
                        found = device;
                    }
                }
            }
            assertNotNull(found);
            // Runs any listener calls posted to the main looper before seen is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(seen.contains("Living room TV"));

            manager.setSelectedDevice(found);
            String url = "http://127.0.0.1:8192/sdcard/Movies/a.mp4";
            manager.playOrSwitch(url, 82);
            // Waits on transport state rather than URI, so both the URI and play-state assertions
            // run after playback has started.
            for (int i = 0; i < 100 && !"PLAYING".equals(tv.getTransportState()); i++) {
                Thread.sleep(50);
            }
            assertEquals(url, tv.getUri());
            assertEquals("PLAYING", tv.getTransportState());
            // The metadata must mark the item with the video item class.
            assertTrue(tv.getMetadata().contains("object.item.videoItem"));
        } finally {
            tv.stop();
        }
    }

    @Test
    public void fileServerOnPort8192ServesLocalFile() throws Exception {
        // Only bind() runs before these checks, so the test expects binding to leave
        // HomeActivity.mediaServerUrl set and the server on 8192 listening.
        bind();
        assertTrue(HomeActivity.mediaServerUrl.startsWith("http://"));
        assertTrue(HomeActivity.mediaServerUrl.endsWith(":8192"));
        // The file name contains a space, so the request path below must escape it as %20 and the
        // server must decode it.
        File file = File.createTempFile("cast video", ".mp4");
        byte[] bytes = new byte[100000];
        // The bytes repeat 0 to 255 (as signed values) every 256, so a shifted or truncated body
        // fails the comparison.
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) i;
        }
        Files.write(file.toPath(), bytes);
        // The request path is the file's absolute path, so the server is expected to map the URL
        // path straight onto the file system.
        try (InputStream in = new URL("http://127.0.0.1:8192" + file.getAbsolutePath().replace(" ", "%20")).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        } finally {
            file.delete();
        }
    }
}
