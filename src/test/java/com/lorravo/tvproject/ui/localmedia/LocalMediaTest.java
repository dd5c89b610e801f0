/*
 * Tests the local image, video and audio pages from pick to cast. A picker result is answered with
 * a MediaStore item kept by MediaProvider. The page resolves that item to a file path, and a tap
 * plays the path, under HomeActivity.mediaServerUrl, on a MediaRenderer found on loopback through
 * DlnaManager. Also covered are the reward-video gate before the audio pick and the document Uris
 * that the documents UI returns. tearDown stops the renderer and turns ads and reward_video_local
 * back off, so no test leaks config into the next.
 */
package com.lorravo.tvproject.ui.localmedia;

import static com.privevia.network.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorravo.tvproject.R;
import com.lorravo.tvproject.ui.DlnaTestSupport;
import com.lorravo.tvproject.ui.HomeActivity;
import com.lorravo.tvproject.ui.dialog.UnlockDialog;
import com.privevia.biz_base.appconfig.AppConfigLoader;
import com.privevia.biz_base.appconfig.AppConfigStore;
import com.privevia.network.BackendRule;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.Device;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.ad.config.AdSwitch;
import app.dlna.control.DlnaManager;
import app.feature.UnlockPrefs;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import standin.tv.MediaRenderer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalMediaTest {
    @Rule
    public BackendRule server = new BackendRule();
    /**
     * Hosts the current fragment. Picker requests are read from it and results are delivered to
     * it.
     */
    private AppCompatActivity activity;
    /**
     * The renderer of the current test, which tearDown stops.
     */
    private MediaRenderer tv;

    /** Android's media provider, which Robolectric lacks: keeps each inserted file's _data. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Maps each inserted item Uri to its _data path. It holds no other columns.
         */
        private final Map<Uri, String> files = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri table, ContentValues values) {
            // Ids come from the map size across all tables. Inserting an image, a song and a clip
            // into one provider gives ids 1, 2 and 3.
            Uri item = ContentUris.withAppendedId(table, files.size() + 1);
            files.put(item, values.getAsString(MediaStore.MediaColumns.DATA));
            return item;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            // Without selection args the Uri names the item itself. With them, the first arg is an
            // id appended to the table Uri. A Uri that was never inserted yields an empty cursor,
            // not null.
            Uri item = args == null ? uri : ContentUris.withAppendedId(uri, Long.parseLong(args[0])); // "_id=?"
            if (files.containsKey(item)) {
                cursor.addRow(new Object[]{files.get(item)});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private <F extends Fragment> F host(F fragment) throws InterruptedException {
        // The app drops a tap within 500 ms of the last one (ClickUtil), maybe an earlier test's.
        Thread.sleep(500);
        // Storage permissions are granted before the fragment starts, so its permission checks
        // pass without a prompt.
        shadowOf(server.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Sets one config key on the backend, reloads the config and waits until AppConfigStore shows
     * the value.
     */
    private void loadConfig(String key, String value) throws InterruptedException {
        server.backend.setAppConfig(key, value);
        new AppConfigLoader().loadAppConfig();
        await(() -> value.equals(AppConfigStore.getValue(key)));
    }

    /**
     * Starts a stand-in TV on loopback, finds it through the app's DLNA search and selects it.
     * DlnaManager is process-wide: once bound by an earlier test, it searches again only when
     * asked (searchDevices, as the connect screen's refresh does), and it may still list that test's
     * TV, hence a name of its own per test.
     */
    private void connectTv(String name) throws Exception {
        tv = new MediaRenderer(name);
        tv.start();
        // Aims the control point's search at the renderer's SSDP port, so discovery reaches it on
        // loopback.
        ControlPoint.searchPort = tv.getSsdpPort();
        DlnaTestSupport.serveUpnp(server.app);
        DlnaManager dlna = DlnaManager.getInstance();
        dlna.bind(server.app);
        // A fresh search is asked for explicitly, and await waits until a device with this test's
        // name is listed.
        dlna.searchDevices(1);
        Predicate<Device> thisTv = device -> name.equals(device.getDetails().getFriendlyName());
        await(() -> dlna.getDevices().stream().anyMatch(thisTv));
        dlna.setSelectedDevice(dlna.getDevices().stream().filter(thisTv).findFirst().get());
    }

    /** Answers the page's pick on a MediaStore table as Android does: with the file's item Uri. */
    private void pick(Uri table, String path) {
        // Takes the page's picker request, checks that it targets the expected table, stores the
        // path as a new item and answers RESULT_OK with that item's Uri.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        assertEquals(table, picker.intent.getData());
        ContentValues file = new ContentValues();
        file.put(MediaStore.MediaColumns.DATA, path);
        // Registered before the insert, so the resolver reaches MediaProvider under MediaStore's
        // authority.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        Uri item = server.app.getContentResolver().insert(table, file);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(item));
        // Idling lets the page finish any work it posts while handling the result, before the grid
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tapFirstInGrid(Fragment page) {
        RecyclerView grid = page.getView().findViewById(R.id.recyclerView);
        grid.measure(0, 0);
        // The grid is laid out by hand in the bare activity, so a holder exists at position 0 to
        // click.
        grid.layout(0, 0, 600, 600);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    private void awaitCast(String path) throws InterruptedException {
        // The renderer must end up with the file's path appended to the media server URL, for
        // example mediaServerUrl followed by /sdcard/DCIM/cat.jpg.
        String url = HomeActivity.mediaServerUrl + path;
        await(() -> url.equals(tv.getUri()));
    }

    @After
    public void tearDown() throws InterruptedException {
        if (tv != null) {
            tv.stop();
        }
        AdSwitch.updateConfig("0");
        // loadConfig waits for the backend value, so the next test starts with the reward gate
        // off.
        loadConfig("reward_video_local", "0");
    }

    @Test
    public void audioGateAsksForAdBeforeUnlocking() throws Exception {
        // Ads and reward_video_local are both on and nothing is unlocked yet, so select must show
        // UnlockDialog and start no picker.
        AdSwitch.updateConfig("1");
        loadConfig("reward_video_local", "1");
        LocalAudioFragment audio = host(new LocalAudioFragment());

        audio.getView().findViewById(R.id.btn_select).performClick();
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertTrue(unlock instanceof UnlockDialog && unlock.isShowing());
        assertFalse(UnlockPrefs.isUnlockedLocal());
        assertNull(shadowOf(activity).peekNextStartedActivity());

        // Watching the reward marks local media unlocked, and only then does the audio pick start.
        unlock.findViewById(R.id.tv_see).performClick();
        assertTrue(UnlockPrefs.isUnlockedLocal());
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, pick.getData());
    }

    @Test
    public void pickedImageIsCastToTheTv() throws Exception {
        connectTv("客厅电视");
        LocalImageFragment images = host(new LocalImageFragment());

        // Images and video are picked through requestStoragePermission, and audio through its
        // select button.
        images.requestStoragePermission();
        pick(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "/sdcard/DCIM/cat.jpg");
        tapFirstInGrid(images);
        awaitCast("/sdcard/DCIM/cat.jpg");
        assertEquals("/sdcard/DCIM/cat.jpg", images.selectedPath);
    }

    @Test
    public void pickedVideoIsCastToTheTv() throws Exception {
        connectTv("卧室电视");
        LocalVideoFragment videos = host(new LocalVideoFragment());

        videos.requestStoragePermission();
        pick(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "/sdcard/Movies/a.mp4");
        tapFirstInGrid(videos);
        awaitCast("/sdcard/Movies/a.mp4");
        assertEquals("/sdcard/Movies/a.mp4", videos.selectedPath);
    }

    @Test
    public void pickedAudioIsCastToTheTv() throws Exception {
        connectTv("厨房电视");
        LocalAudioFragment audio = host(new LocalAudioFragment());

        audio.getView().findViewById(R.id.btn_select).performClick();
        pick(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "/sdcard/Music/song.mp3");
        TextView shown = audio.getView().findViewById(R.id.tv_selected_audio);
        assertEquals("/sdcard/Music/song.mp3", shown.getText().toString());
        // Play casts the selected path, and awaitCast waits for it on the renderer.
        audio.getView().findViewById(R.id.tv_play).performClick();
        awaitCast("/sdcard/Music/song.mp3");
    }

    /** The documents UI answers with document Uris: a media store item's, or a download's on newer systems. */
    @Test
    public void pickedDocumentsGiveTheFilePaths() throws Exception {
        LocalAudioFragment audio = host(new LocalAudioFragment());
        String media = "com.android.providers.media.documents", downloads = "com.android.providers.downloads.documents";
        // DocumentsContract treats a Uri as a document Uri only when its authority answers
        // PROVIDER_INTERFACE, so both authorities are registered that way.
        for (String authority : new String[]{media, downloads}) {
            ResolveInfo provider = new ResolveInfo();
            provider.providerInfo = new ProviderInfo();
            provider.providerInfo.authority = authority;
            shadowOf(server.app.getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), provider);
        }
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // The three inserts into the one provider get ids 1, 2 and 3, so songId is 2 and clipId is
        // 3. The image only takes id 1.
        ContentValues image = new ContentValues(), song = new ContentValues(), clip = new ContentValues();
        image.put(MediaStore.MediaColumns.DATA, "/sdcard/DCIM/cat.jpg");
        song.put(MediaStore.MediaColumns.DATA, "/sdcard/Music/song.mp3");
        clip.put(MediaStore.MediaColumns.DATA, "/sdcard/Download/clip.mp3");
        server.app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
        long songId = ContentUris.parseId(server.app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song));
        long clipId = ContentUris.parseId(server.app.getContentResolver().insert(MediaStore.Files.getContentUri("external"), clip));
        TextView shown = audio.getView().findViewById(R.id.tv_selected_audio);
        // Each row holds an authority, a document id and the expected path. audio:id is looked up
        // in the audio table, raw: carries the path itself, and msf:id is looked up in the files
        // table.
        String[][] answers = {{media, "audio:" + songId, "/sdcard/Music/song.mp3"},
                {downloads, "raw:/sdcard/Download/clip.mp3", "/sdcard/Download/clip.mp3"},
                {downloads, "msf:" + clipId, "/sdcard/Download/clip.mp3"}};
        for (String[] answer : answers) {
            Thread.sleep(500); // ClickUtil
            audio.getView().findViewById(R.id.btn_select).performClick();
            Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
            // Cleared so that each round's path is shown fresh and not left over from the previous
            // answer.
            shown.setText("");
            Uri document = DocumentsContract.buildDocumentUri(answer[0], answer[1]);
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(document));
            // The path is read without idling, so the page must resolve the document while it
            // handles the result.
            assertEquals(answer[2], shown.getText().toString());
        }
    }
}
