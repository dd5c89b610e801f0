/*
 * Copies the reset-password spinner's choice into ResetPassStep2Activity.selectedQuestion, which
 * submit() checks before sending the answer and which CheckAnswerCallback reads when moving to
 * step three.
 */
package com.privevia.user.login.ui;

import android.view.View;
import android.widget.AdapterView;

import app.resources.util.ToastUtil;

//重置密码，选择问题，下拉项的监听器
class ResetPassQuestionSelectListener implements AdapterView.OnItemSelectedListener {
    final ResetPassStep2Activity activity;

    ResetPassQuestionSelectListener(ResetPassStep2Activity resetPassStep2Activity) {
        this.activity = resetPassStep2Activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        //选择了第position个item
        activity.selectedQuestion = activity.questionAdapter.getItem(position);
    }

    /**
     * Nothing is cleared here, so the old selection stays in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        ToastUtil.show("未选择");
    }
}
