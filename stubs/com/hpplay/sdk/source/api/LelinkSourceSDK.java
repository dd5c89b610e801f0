package com.hpplay.sdk.source.api;

import android.content.Context;
import android.net.Uri;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Lelink casting SDK (source side). It sees the LelinkReceiver stand-ins that are
 * started, connects to one at a time, acts on its state and answers through the listeners at once,
 * on the calling thread.
 */
public class LelinkSourceSDK {
    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();
    private static final int VOLUME_STEP = 10;

    private final List<LelinkReceiver> receivers = new CopyOnWriteArrayList<>();
    private Context context;
    private IBrowseListener browseListener;
    private IConnectListener connectListener;
    private ILelinkPlayerListener playListener;
    private LelinkReceiver connected;

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    /**
     * Ignores appId and appSecret and always reports success; the real SDK checks these
     * credentials with its servers and can call back false.
     */
    public void bindSdk(Context context, String appId, String appSecret, IBindSdkListener listener) {
        this.context = context.getApplicationContext();
        if (listener != null) {
            listener.onBindCallback(true);
        }
    }

    public void setBrowseResultListener(IBrowseListener listener) {
        browseListener = listener;
    }

    public void setConnectListener(IConnectListener listener) {
        connectListener = listener;
    }

    public void setPlayListener(ILelinkPlayerListener listener) {
        playListener = listener;
    }

    void register(LelinkReceiver receiver) {
        if (!receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    void unregister(LelinkReceiver receiver) {
        receivers.remove(receiver);
        if (connected == receiver) {
            if (receiver.mirroring) {
                error(211005, 211031);
            }
            drop(receiver);
        }
    }

    public void startBrowse() {
        List<LelinkServiceInfo> list = new ArrayList<>();
        for (LelinkReceiver receiver : receivers) {
            list.add(receiver.info);
        }
        if (browseListener != null) {
            browseListener.onBrowse(1, list);
        }
    }

    public void connect(LelinkServiceInfo info) {
        LelinkReceiver receiver = null;
        for (LelinkReceiver r : receivers) {
            if (r.info == info) {
                receiver = r;
            }
        }
        if (receiver == null) {
            if (connectListener != null) {
                connectListener.onDisconnect(info, 212010, 212011);
            }
            return;
        }
        if (connected != null && connected != receiver) {
            drop(connected);
        }
        receiver.connected = true;
        connected = receiver;
        if (connectListener != null) {
            connectListener.onConnect(info, 1);
        }
    }

    public void disConnect(LelinkServiceInfo info) {
        if (connected != null && connected.info == info) {
            drop(connected);
        }
    }

    private void drop(LelinkReceiver receiver) {
        receiver.connected = false;
        receiver.reset();
        connected = null;
        if (connectListener != null) {
            connectListener.onDisconnect(receiver.info, 212000, 0);
        }
    }

    private LelinkReceiver target(LelinkPlayerInfo playerInfo) {
        LelinkReceiver receiver = connected;
        return receiver != null && receiver.info == playerInfo.serviceInfo ? receiver : null;
    }

    public void startPlayMedia(LelinkPlayerInfo playerInfo) {
        LelinkReceiver receiver = target(playerInfo);
        if (receiver == null) {
            error(210000, 210004);
        } else if (playerInfo.type < 101 || playerInfo.type > 103) {
            error(210000, 210003);
        } else if (!readable(playerInfo.localUri)) {
            error(210000, 210001);
        } else {
            receiver.reset();
            receiver.uri = playerInfo.localUri;
            receiver.type = playerInfo.type;
            receiver.state = LelinkReceiver.PLAYING;
            if (playListener != null) {
                playListener.onLoading();
                playListener.onStart();
            }
        }
    }

    private boolean readable(Uri uri) {
        if (uri == null) {
            return false;
        }
        if (context == null) {
            return true;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in != null;
        } catch (Exception e) {
            return false;
        }
    }

    public void startMirror(LelinkPlayerInfo playerInfo) {
        LelinkReceiver receiver = target(playerInfo);
        if (receiver == null) {
            error(211005, 211031);
            return;
        }
        receiver.reset();
        receiver.mirroring = true;
        receiver.mirrorAudio = playerInfo.mirrorAudioEnable;
        receiver.state = LelinkReceiver.PLAYING;
        if (playListener != null) {
            playListener.onStart();
        }
    }

    public void pause() {
        LelinkReceiver receiver = connected;
        if (receiver != null && LelinkReceiver.PLAYING.equals(receiver.state)) {
            receiver.state = LelinkReceiver.PAUSED;
            if (playListener != null) {
                playListener.onPause();
            }
        }
    }

    public void resume() {
        LelinkReceiver receiver = connected;
        if (receiver != null && LelinkReceiver.PAUSED.equals(receiver.state)) {
            receiver.state = LelinkReceiver.PLAYING;
            if (playListener != null) {
                playListener.onStart();
            }
        }
    }

    public void stopPlay() {
        LelinkReceiver receiver = connected;
        if (receiver != null && !LelinkReceiver.STOPPED.equals(receiver.state)) {
            receiver.reset();
            if (playListener != null) {
                playListener.onStop();
            }
        }
    }

    public void addVolume() {
        changeVolume(VOLUME_STEP);
    }

    public void subVolume() {
        changeVolume(-VOLUME_STEP);
    }

    private void changeVolume(int step) {
        LelinkReceiver receiver = connected;
        if (receiver != null) {
            receiver.volume = Math.max(0, Math.min(100, receiver.volume + step));
            if (playListener != null) {
                playListener.onVolumeChanged(receiver.volume);
            }
        }
    }

    private void error(int what, int extra) {
        if (playListener != null) {
            playListener.onError(what, extra);
        }
    }
}
