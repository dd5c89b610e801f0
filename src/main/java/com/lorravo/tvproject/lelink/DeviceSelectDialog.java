/*
 * A centred, full-width dialog lists discovered cast devices, shows the current Wi-Fi name and
 * lets the user refresh or pick a device. setDevices and setWifiName may be called before
 * onCreate: they only store their values, and onCreate applies them once the views exist. Lists
 * reach the views through DeviceListUpdater on the UI thread. A row tap goes to
 * DeviceSelectListener, which reports to the callback and dismisses the dialog, and the refresh
 * icon spins until the next list is applied.
 */
package com.lorravo.tvproject.lelink;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.user.payment.ThreadUtil;
import com.lorravo.tvproject.R;
import com.lorravo.tvproject.ui.bindable.BindableAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Select Link Service Dialog
 */

public class DeviceSelectDialog extends Dialog {


    private TextView titleText;
    LinearLayout emptyLayout;
    RecyclerView recyclerView;
    ImageView refreshIcon;
    /**
     * Last list given to setDevices, kept so onCreate can show it; it may be null.
     */
    private List<DeviceItem> devices;
    BindableAdapter<DeviceItem> adapter;
    DeviceSelectCallback callback;
    /**
     * Stored even before the title view exists; isWifiEmpty reads it to decide whether the
     * location check must run again.
     */
    private String wifiName;

    public DeviceSelectDialog(@NonNull Context context, DeviceSelectCallback callback) {
        super(context, R.style.loadingDialog);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_link_service);
        WindowManager.LayoutParams attributes = Objects.requireNonNull(getWindow()).getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Clearing the decor padding keeps the window's default padding from shrinking the
        // MATCH_PARENT width set above.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(attributes);

        findViewById(R.id.im_close).setOnClickListener(new DialogDismissListener(this));

        refreshIcon = findViewById(R.id.im_refresh);
        refreshIcon.setOnClickListener(new RefreshClickListener(this));

        titleText = findViewById(R.id.tv_wifi);
        // Replays a name set before onCreate now that titleText exists.
        setWifiName(wifiName);

        emptyLayout = findViewById(R.id.layout_empty);
        emptyLayout.setVisibility(View.GONE);

        recyclerView = findViewById(R.id.recycler);
        recyclerView.setAdapter(adapter = new DeviceAdapter(this));
        adapter.setListener(new DeviceSelectListener(this));
        // Replays a list stored before onCreate; it now reaches the updater because the adapter
        // exists.
        setDevices(this.devices);

    }

    public void setDevices(List<DeviceItem> list) {
        this.devices = list;
        // Before onCreate there is no adapter, so the list is only stored and is shown later by
        // onCreate.
        if (adapter == null) {
            return;
        }
        // Null is turned into an empty list so the updater shows the empty layout instead of
        // failing on size().
        if (list == null) {
            list = new ArrayList<>();
        }
        ThreadUtil.getInstance().runOnUiThread(new DeviceListUpdater(this, list));
    }

    @SuppressLint("SetTextI18n")
    public void setWifiName(String wifiName) {
        if (titleText != null) {
            // A null name is concatenated as the text "null".
            titleText.setText("当前连接WIFI：" + wifiName);
        }
        this.wifiName = wifiName;
    }

    /**
     * True for null or empty; MirrorActivity uses it to repeat the location permission check.
     */
    public boolean isWifiEmpty() {
        return TextUtils.isEmpty(this.wifiName);
    }

    public interface DeviceSelectCallback {
        void onDeviceSelected(DeviceItem deviceItem);

        void onRefresh();
    }
}
