package com.privevia.user.invite.ui;

import app.common.base.adapter.BaseRecyclerAdapter;
import app.common.base.adapter.RecyclerViewHolder;
import app.feedback.IdRes;
import app.feedback.LayoutRes2;
import app.feedback.api.CashConfigApi;
import app.resources.util.ToastUtil;
import app.user.UserManager;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.user.api.domain.CashRecordDO;
import com.privevia.user.api.domain.UserDO;

import java.util.List;

/**
 * The user's top-up records, listed as on CashRecordActivity.
 */
public class CashRecordFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        RecordAdapter adapter = new RecordAdapter(inflater.getContext());
        list.setAdapter(adapter);
        UserDO user = UserManager.getUser();
        if (user != null) {
            new CashConfigApi().getCashRecords(user.id, new CashConfigApi.Callback<List<CashRecordDO>>() {
                @Override
                public void onSuccess(List<CashRecordDO> data) {
                    adapter.setData(data);
                }

                @Override
                public void onError(String msg) {
                    ToastUtil.show(msg);
                }
            });
        }
        return list;
    }

    static class RecordAdapter extends BaseRecyclerAdapter<CashRecordDO> {
        RecordAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return LayoutRes2.layout_cash_apply;
        }

        @Override
        public void onBindItem(RecyclerViewHolder holder, int position) {
            CashRecordDO record = getData().get(position);
            ((TextView) holder.getView(IdRes.tv_type)).setText("话费充值");
            ((TextView) holder.getView(IdRes.tv_cash)).setText("¥ " + record.apply_cash);
            ((TextView) holder.getView(IdRes.tv_status)).setText(record.status == 1 ? "充值成功" : "充值中");
            ((TextView) holder.getView(IdRes.tv_date)).setText(record.create_time);
        }
    }
}
