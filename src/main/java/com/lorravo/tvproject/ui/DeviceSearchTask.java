/*
 * Runnable that, when run, unbinds the connect activity from the DlnaManager singleton.
 */
package com.lorravo.tvproject.ui;

import app.dlna.control.DlnaManager;

class DeviceSearchTask implements Runnable{
    final ConnectActivity activity;

    DeviceSearchTask(ConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DlnaManager.getInstance().unbind(activity);
    }
}
