/*
 * Receives the result of the top-up config request, stores the config on the activity, loads its
 * card list and opens or closes the apply button.
 */
package com.privevia.user.cash.ui;

import app.common.base.util.ToastUtil;
import app.feedback.api.CashConfigApi;

import com.privevia.user.api.domain.CashConfigDO;

class CashConfigCallback implements CashConfigApi.Callback<CashConfigDO> {
    final CashActivity activity;

    @Override
    public void onSuccess(CashConfigDO data) {
        if (data != null) {
            activity.cashConfig = data;
            activity.cashCardAdapter.setData(activity.cashConfig.list);
            activity.setApplyEnabled(data.open);
        } else {
            activity.finish();
        }
    }

    CashConfigCallback(CashActivity cashActivity) {
        activity = cashActivity;
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showMessage(msg);
        activity.finish();
    }
}
