/*
 * Lists the current user's past phone top-ups. onCreate sets up the list and then asks the server
 * for the user's records. CashRecordCallback puts the returned list into CashRecordAdapter, which
 * binds each record's amount, status and creation time. When no user is logged in, no request is
 * made and the list stays empty.
 */
package com.privevia.user.cash.ui;

import app.common.base.adapter.BaseRecyclerAdapter;
import app.common.base.adapter.RecyclerViewHolder;
import app.feedback.IdRes;
import app.feedback.LayoutRes;
import app.feedback.api.CashConfigApi;
import app.user.UserManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.base.BaseActivity;
import com.privevia.user.api.domain.CashRecordDO;
import com.privevia.user.api.domain.UserDO;

public class CashRecordActivity extends BaseActivity {

    private RecyclerView recordList;
    CashRecordAdapter recordAdapter;
    private UserDO user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_cash_record);
        initRecordList();
        loadRecords();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, CashRecordActivity.class);
        context.startActivity(intent);
    }

    private void initRecordList() {
        findViewById(IdRes.iv_back).setOnClickListener(new RecordBackListener(this));
        recordList = findViewById(IdRes.recyclerView_cashapply);
        recordAdapter = new CashRecordAdapter(this);
        recordList.setAdapter(recordAdapter);
        // The adapter is set before the layout manager; both are in place before loadRecords, so
        // data that arrives later can be shown at once.
        recordList.setLayoutManager(new LinearLayoutManager(this));
    }

    private void loadRecords() {
        user = UserManager.getUser();
        // With no logged-in user the request is skipped, and no message is shown.
        if (user == null) return;
        int userid = user.id;
        new CashConfigApi().getCashRecords(userid, new CashRecordCallback(this));
    }

    /**
     * Static, so it holds no reference to the activity; every row shows the same top-up type text.
     */
    public static class CashRecordAdapter extends BaseRecyclerAdapter<CashRecordDO> {
        public CashRecordAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return LayoutRes.layout_cash_apply;
        }

        @Override
        public void onBindItem(RecyclerViewHolder holder, int position) {
            CashRecordDO apply = getData().get(position);
            TextView typeView = holder.getView(IdRes.tv_type);
            TextView cashView = holder.getView(IdRes.tv_cash);
            cashView.setText("¥ " + apply.apply_cash);
            TextView statusView = holder.getView(IdRes.tv_status);
            typeView.setText("话费充值");
            // Only status 1 counts as done; every other value, including unknown ones, shows the
            // in-progress text.
            statusView.setText(apply.status==1?"充值成功":"充值中");
            TextView dateView = holder.getView(IdRes.tv_date);
            dateView.setText(apply.create_time);
        }
    }
}
