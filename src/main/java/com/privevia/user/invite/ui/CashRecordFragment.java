/*
 * Builds its view in code: a list that uses CashRecordActivity's record adapter. It then asks
 * CashConfigApi for the signed-in user's records and fills the adapter when they arrive. Without a
 * user the list stays empty and no request is made.
 */
package com.privevia.user.invite.ui;

import app.feedback.api.CashConfigApi;
import app.resources.util.ToastUtil;
import app.user.UserManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.user.api.domain.CashRecordDO;
import com.privevia.user.api.domain.UserDO;
import com.privevia.user.cash.ui.CashRecordActivity;

import java.util.List;

/**
 * The user's top-up records, listed as on CashRecordActivity.
 */
public class CashRecordFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        // LinearLayoutManager lays the rows out as a vertical list by default.
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        CashRecordActivity.CashRecordAdapter adapter = new CashRecordActivity.CashRecordAdapter(inflater.getContext());
        list.setAdapter(adapter);
        UserDO user = UserManager.getUser();
        // The request runs on every onCreateView, so returning to this fragment fetches the
        // records again.
        if (user != null) {
            new CashConfigApi().getCashRecords(user.id, new CashConfigApi.Callback<List<CashRecordDO>>() {
                @Override
                public void onSuccess(List<CashRecordDO> data) {
                    // The adapter was captured when the view was created, so a reply that arrives
                    // after the view is gone still fills that old adapter.
                    adapter.setData(data);
                }

                @Override
                public void onError(String msg) {
                    // An error shows its message as a toast, and the list keeps what it had.
                    ToastUtil.show(msg);
                }
            });
        }
        return list;
    }
}
