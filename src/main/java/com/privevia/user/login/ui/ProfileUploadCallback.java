/*
 * Upload callback for PersonalInfoActivity. On success it saves the returned user, loads that
 * user's head image into the activity's headImage view as a circle, and shows a toast. On error it
 * shows the server's message.
 */
package com.privevia.user.login.ui;

import app.feedback.api.UserApi;
import app.resources.util.ToastUtil;
import app.user.UserManager;

import com.privevia.assemble.image.ImageUtil;
import com.privevia.user.api.domain.UserDO;

/**
 * Stores the user with the new head image address and shows the image.
 */
class ProfileUploadCallback implements UserApi.ApiCallback<UserDO> {
    final PersonalInfoActivity activity;

    ProfileUploadCallback(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserDO user) {
        UserManager.saveUser(user);
        ImageUtil.getInstance().loadCircle(activity, user.getHeadimg(), activity.headImage);
        ToastUtil.show("头像上传成功");
    }

    @Override
    public void onError(int code, String msg) {
        // The error code is dropped; only msg reaches the toast.
        ToastUtil.show(msg);
    }
}
