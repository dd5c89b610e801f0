/*
 * Shows the connected device's name in MirrorActivity's name text; MirrorConnectListener stores
 * selectedDevice and then posts this to the UI thread.
 */
package com.lorravo.tvproject.lelink;

class ConnectNameRunnable implements Runnable {
   final MirrorConnectListener listener;

    ConnectNameRunnable(MirrorConnectListener listener) {
       this.listener = listener;
   }

   @Override
   public void run() {
      listener.activity.deviceNameText.setText(listener.activity.selectedDevice.getName());
   }
}
