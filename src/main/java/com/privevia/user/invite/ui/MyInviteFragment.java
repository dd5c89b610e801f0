/*
 * Shows the people the current user has invited, each with a nickname and reward amount. The view
 * and adapter are built once and cached in rootView. The list is requested from InviteService when
 * the view is created and again whenever the fragment becomes visible, and InviteUsersCallback
 * takes the result. No request is sent while there is no user or the user has no invite code.
 */
package com.privevia.user.invite.ui;

import app.feedback.IdRes;
import app.feedback.LayoutRes;
import app.feedback.api.InviteService;
import app.user.UserManager;
import app.resources.adapter.BaseRecyclerAdapter;
import app.resources.adapter.RecyclerViewHolder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.user.api.domain.InviteUserDO;
import com.privevia.user.api.domain.UserDO;

public class MyInviteFragment extends Fragment {
 
  MyInviteAdapter adapter;
  private RecyclerView userList;

  private View rootView;

  private void initList() {
    userList = rootView.findViewById(IdRes.recyclerView_myinviteuser);
    userList.setLayoutManager(new LinearLayoutManager(getContext()));
    adapter = new MyInviteAdapter(getContext());
    userList.setAdapter(adapter);
  }

  private void loadInviteUsers() {
    UserDO udo = UserManager.getUser();
    if (udo == null || TextUtils.isEmpty(udo.getInviteCode())) {
      return;
    }
    // The guard checks the invite code, but the query itself sends the user's numeric id as a
    // string.
    new InviteService().getInviteUsers(String.valueOf(udo.id), new InviteUsersCallback(this));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    if (rootView == null) {
      rootView = inflater.inflate(LayoutRes.fragment_my_invite, container, false);
      initList();
    }

    return rootView;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    loadInviteUsers();
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // The rootView check skips loading if the hint is set before the first onCreateView, when the
    // adapter does not yet exist.
    if (isVisibleToUser && rootView != null) {
      loadInviteUsers();
    }
  }

  public class MyInviteAdapter extends BaseRecyclerAdapter<InviteUserDO> {

    public MyInviteAdapter(Context context) {
      super(context);
    }

    @Override public int getLayoutId() {
      return LayoutRes.layout_myinvite_user;
    }

    @Override public void bindView(RecyclerViewHolder helper, int position) {
      TextView tvNickname = helper.getView(IdRes.tv_nickname);
      TextView tvAddAward = helper.getView(IdRes.tv_add_award);
      InviteUserDO iudo = getData().get(position);
      tvNickname.setText(iudo.nickname);
      // The amount goes through doubleValue and string concatenation, so an award of 5 shows as "+
      // ¥ 5.0 元".
      tvAddAward.setText("+ ¥ " + iudo.add_award.doubleValue() + " 元");
    }
  }
}
