/*
 * Keeps PersonalInfoModActivity.selectedQuestion in step with the spinner by storing the adapter
 * item at each selected position. When the selection is cleared, it only shows a toast and leaves
 * selectedQuestion as it was.
 */
package com.privevia.user.login.ui;

import android.view.View;
import android.widget.AdapterView;

import app.resources.util.ToastUtil;

class SpinnerItemListener implements AdapterView.OnItemSelectedListener {
  final PersonalInfoModActivity activity;

  SpinnerItemListener(PersonalInfoModActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
    activity.selectedQuestion = activity.questionAdapter.getItem(position);
  }

  @Override
  public void onNothingSelected(AdapterView<?> adapterView) {
    ToastUtil.show("未选择");
  }
}
