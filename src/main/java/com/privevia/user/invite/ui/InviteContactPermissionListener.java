/*
 * Bridges the contacts permission request to InviteContactFragment: on grant it loads contacts
 * into the list, and on denial it only shows a toast asking for the permission.
 */
package com.privevia.user.invite.ui;

import app.resources.util.ToastUtil;

import com.privevia.assemble.permission.PermissionListener;

class InviteContactPermissionListener implements PermissionListener {
  final InviteContactFragment fragment;

  InviteContactPermissionListener(InviteContactFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onDenied() {
    ToastUtil.show("请打开通讯录权限");
  }

  @Override public void onGranted() {
    fragment.loadContacts();
  }
}
