/*
 * Shows the logged-in user's feedback and replies. onCreateView first finds the views and attaches
 * a ReplyAdapter, then calls loadReplies. Its ReplyListCallback fills the adapter and toggles
 * emptyView.
 */
package com.privevia.user.feedback.ui;

import app.lib.feedback.Layouts;
import app.lib.feedback.ViewIds;
import app.lib.feedback.adapter.BaseListAdapter;
import app.feedback.api.UserApi;
import app.user.UserManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.user.api.domain.FeedbackDo;

/**
 * 回复列表Fragment
 */
public class ReplyListFragment extends Fragment {

    private RecyclerView recyclerView;
    ImageView emptyView;
    BaseListAdapter<FeedbackDo> adapter;

    /**
     * Public, so it can be called again to reload. Each call starts a new request, and the
     * callback passes the result to the adapter's setData.
     */
    public void loadReplies() {
        int id = UserManager.getUser().id.intValue();
        new UserApi().getAllFeedback(id, new ReplyListCallback(this));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = inflater.inflate(Layouts.fragment_reply_list, viewGroup, false);
        // initViews must run before loadReplies, because the callback uses adapter and emptyView,
        // which are null until then.
        initViews(view);
        loadReplies();
        return view;
    }

    private void initViews(View view) {
        recyclerView = view.findViewById(ViewIds.recycler);
        emptyView = view.findViewById(ViewIds.im_empty);

        adapter = new ReplyAdapter(this);
        recyclerView.setAdapter(adapter);
    }
}
