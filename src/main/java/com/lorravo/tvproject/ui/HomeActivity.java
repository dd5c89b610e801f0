/*
 * Main screen that builds a tab bar of fragments, binds DlnaManager to the activity and shows the
 * connected device's name in the title. A feature switch decides which tabs are included. Tab
 * order, icons and titles live in three parallel lists: initTabs fills them, and initTabHost,
 * createTabView and onTabChanged read them. A tab's title also serves as its tab id. onCreate also
 * shows a same-wifi notice and registers static callbacks on the news screens. Back presses open
 * an exit dialog instead of closing the screen, and an event of one type finishes it.
 */
package com.lorravo.tvproject.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTabHost;

import com.privevia.assemble.base.BaseActivity;
import com.privevia.assemble.views.dialog.alert.AlertDialogBuilder;
import com.privevia.biz_feednews.news.NewsWebViewActivity;
import com.privevia.biz_feednews.news.SmallVideoWebFragment;
import com.privevia.user.login.ui.dialog.ExitDialog;
import com.lorravo.tvproject.R;
import com.lorravo.tvproject.ui.fragment.HelpFragment;
import com.lorravo.tvproject.ui.fragment.LocalScreenFragment;
import com.lorravo.tvproject.ui.fragment.ProjectorFragment;
import com.lorravo.tvproject.ui.fragment.SmallVideoFragment;
import app.dlna.control.DlnaManager;
import app.feature.ConfigSwitches;
import app.resources.event.BaseEvent;
import app.base.resources.event.EventBusUtil;
import app.base.resources.util.Logger;
import app.base.resources.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseActivity implements TabHost.OnTabChangeListener {
    public static String extraText = "";
    public static String mediaServerUrl;
    private FragmentTabHost tabHost;
    private FrameLayout tabContent;
    private int currentTab;

    private TextView titleView;
    private ImageView searchButton;
    private ImageView mineButton;

    /**
     * Index i in each of these three lists describes the same tab, so the lists must stay the same
     * length.
     */
    private List<Class> tabClasses = new ArrayList<>();
    private List<Integer> tabIcons = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();

    Handler handler = new Handler();
    int newsBackCount=0;

    long lastBackTime=0;


    private void registerDeviceListener() {
        DlnaManager.getInstance().bind(this);
    }

    private void initNewsFeeds() {
        NewsWebViewActivity.setCloseCallback(new NewsBackListener(this));

        SmallVideoWebFragment.setCallback(new NewsItemListener(this));

    }

    private void initTabs() {
        // Clearing first keeps a second call from adding every tab twice.
        tabClasses.clear();
        tabTitles.clear();
        tabIcons.clear();
        tabClasses.add(LocalScreenFragment.class);
        tabIcons.add(R.drawable.iv_index_selector);
        tabTitles.add("本地投屏");

        tabClasses.add(ProjectorFragment.class);
        tabIcons.add(R.drawable.iv_contacts_selector);
        tabTitles.add("在线投屏");

        // With the switch off there are three tabs and the help tab moves from index 3 to index 2,
        // so no code should rely on fixed tab positions.
        if (ConfigSwitches.isSmallVideo()) {
            tabClasses.add(SmallVideoFragment.class);
            tabIcons.add(R.drawable.iv_smallvideo_selector);
            tabTitles.add("小视频");
        }

        tabClasses.add(HelpFragment.class);
        tabIcons.add(R.drawable.iv_mine_selector);
        tabTitles.add("帮助中心");
    }

    private void initTabHost() {
        mineButton=findViewById(R.id.iv_mine);
        mineButton.setOnClickListener(new MineClickListener(this));

        searchButton = findViewById(R.id.iv_search);
        searchButton.setOnClickListener(new ConnectClickListener(this));

        tabHost =  findViewById(R.id.tabhost);
        tabContent =  findViewById(R.id.realtabcontent);

        // setup must come before addTab; the fragments are placed in the realtabcontent container.
        tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        tabHost.getTabWidget().setDividerDrawable(null);

        for (int i = 0; i < tabClasses.size(); i++) {
            // The title is used as the tab id, which is how onTabChanged maps an id back to an
            // index.
            TabHost.TabSpec spec = tabHost.newTabSpec(tabTitles.get(i)).setIndicator(createTabView(i));
            tabHost.addTab(spec, tabClasses.get(i), null);
        }

        titleView = findViewById(R.id.tv_title_message);
        tabHost.setOnTabChangedListener(this);
        // currentTab is 0 on a fresh create, which selects the first tab.
        tabHost.setCurrentTab(currentTab);
        updateTabColors(tabHost);
    }

    private void unregisterDeviceListener() {
        DlnaManager.getInstance().unbind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 33 together with RESULT_OK unbinds the manager; any other result
        // leaves it bound.
        if (requestCode == 33) {
            if (resultCode == RESULT_OK) {
                unregisterDeviceListener();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The event is posted before the dialog appears. super is not called, so the screen does
        // not close here.
        EventBusUtil.post(new BaseEvent("event_type_onbackpress"));
        ExitDialog exitDialog=new ExitDialog(this);
        exitDialog.setListener(new ExitDialogListener(this));
        exitDialog.setAdSlot("YOUR_EXIT_DIALOG_AD_SLOT_ID");

        exitDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_projector);
        StatusBarUtil.setTranslucent(this);
        initToolbarWithColor("投屏助手", "#000000", "#FFFFFF", true);

        // The lists must be filled before initTabHost reads them. titleView is assigned only
        // inside initTabHost, so setTitleText works only after it runs, as it does when onResume
        // follows.
        initTabs();
        registerDeviceListener();
        initTabHost();

        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this);
        dialogBuilder.enableCancel(true);
        dialogBuilder.setMessage("请将手机连接到与电视/电视盒子在相同的wifi中，\n在同一wifi中才能使用投屏功能");
        dialogBuilder.setPositiveButton("确定", new HomeConnectClickListener(this));
        dialogBuilder.create().show();

        initNewsFeeds();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onEvent(BaseEvent event) {
        super.onEvent(event);
        // Calling equals on the constant avoids a NullPointerException when the event type is
        // null.
        if ("eventtype_exit_homeactivity".equals(event.getType())) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (DlnaManager.getInstance().hasSelectedDevice()) {
            // The friendly name is appended directly after the connected prefix, with no
            // separator.
            setTitleText("已连接" + DlnaManager.getInstance().getSelectedDevice().getDetails().getFriendlyName());
        } else {
            setTitleText("未连接任何设备");
        }
    }

    @Override
    public void onTabChanged(String tabId) {
        Logger.log("tabId:" + tabId);
        // Colors are updated before the empty-id check, so they change even when currentTab does
        // not.
        updateTabColors(tabHost);
        if (TextUtils.isEmpty(tabId))
            return;
        // A linear match on titles: with duplicate titles the first index wins, and an unknown id
        // leaves currentTab unchanged.
        for (int i = 0; i < tabTitles.size(); i++) {
            if (tabId.equals(tabTitles.get(i))) {
                currentTab = i;
                return;
            }
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        context.startActivity(intent);
    }

    void setTitleText(String text) {
        // Null or empty text hides the title view and clears it.
        if (TextUtils.isEmpty(text)) {
            titleView.setVisibility(View.GONE);
            titleView.setText("");
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(text);
        }
    }

    private View createTabView(int index) {
        // Inflated without a parent, so the tab host sets the layout params when it adds the
        // indicator.
        View view = LayoutInflater.from(this).inflate(R.layout.tab_view, null);
        ImageView iv = view.findViewById(R.id.iv_icon);
        iv.setImageResource(tabIcons.get(index));
        TextView tv = view.findViewById(R.id.tv_title);
        tv.setText(tabTitles.get(index));
        return view;
    }


    private void updateTabColors(TabHost tabHost) {
        // Assumes each tab indicator holds a tv_title view, as those built by createTabView do.
        for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
            View view = tabHost.getTabWidget().getChildAt(i);
            TextView tv = view.findViewById(R.id.tv_title);
            // The single-argument setTextSize reads 11 as scaled pixels.
            tv.setTextSize(11);
            if (tabHost.getCurrentTab() == i) {
                tv.setTextColor(this.getResources().getColor(R.color.tab_text_color_selected));
            } else {
                tv.setTextColor(this.getResources().getColor(R.color.tab_text_color));
            }
        }
    }
}
