/*
 * Receives the top-up record list and hands it to the record activity's adapter. Errors are shown
 * as a toast, and the list keeps whatever it showed before.
 */
package com.privevia.user.cash.ui;

import app.common.base.util.ToastUtil;
import app.feedback.api.CashConfigApi;

import com.privevia.user.api.domain.CashRecordDO;

import java.util.List;

class CashRecordCallback implements CashConfigApi.Callback<List<CashRecordDO>> {
    final CashRecordActivity activity;

    @Override
    public void onSuccess(List<CashRecordDO> data) {
        // The list is passed to the adapter as received, with no check here for empty or null.
        activity.recordAdapter.setData(data);
    }

    CashRecordCallback(CashRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showMessage(msg);
    }
}
