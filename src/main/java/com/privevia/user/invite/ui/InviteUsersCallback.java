/*
 * Receives the list of invited users: success replaces the data in the fragment's adapter, and an
 * error shows the message as a toast and leaves the list unchanged. fragment.adapter must already
 * be set when the reply arrives.
 */
package com.privevia.user.invite.ui;

import app.feedback.api.InviteService;
import app.resources.util.ToastUtil;

import com.privevia.user.api.domain.InviteUserDO;

import java.util.List;

class InviteUsersCallback implements InviteService.UserInfoCallback<List<InviteUserDO>> {
    final MyInviteFragment fragment;

    InviteUsersCallback(MyInviteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<InviteUserDO> users) {
        fragment.adapter.setData(users);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.show(msg);
    }
}
