/*
 * Mirrors the registration spinner's choice into RegQuestionActivity.selectedQuestion by looking
 * up the adapter item at the chosen position.
 */
package com.privevia.user.login.ui;

import android.view.View;
import android.widget.AdapterView;

import app.resources.util.ToastUtil;

//注册选择问题，下拉项的监听器
class RegQuestionItemSelectListener implements AdapterView.OnItemSelectedListener {
    final RegQuestionActivity activity;

    RegQuestionItemSelectListener(RegQuestionActivity regQuestionActivity) {
        this.activity = regQuestionActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        //选择了第position个item
        activity.selectedQuestion = activity.questionAdapter.getItem(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // The previous selectedQuestion is left unchanged here; only a toast is shown.
        ToastUtil.show("未选择");
    }
}
