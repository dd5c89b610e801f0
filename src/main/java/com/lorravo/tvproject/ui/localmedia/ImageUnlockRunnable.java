/*
 * Unlock-dialog action for ImagePlayPermissionCallback. It builds an AdConfig from the activity of
 * the object held by VideoSelectClickListener and shows a reward ad.
 */
package com.lorravo.tvproject.ui.localmedia;

import app.ad.api.AdConfig;
import app.ad.api.RewardRequest;

class ImageUnlockRunnable implements Runnable {
                    final ImagePlayPermissionCallback host;

                    ImageUnlockRunnable(ImagePlayPermissionCallback host) {
                        this.host = host;
                    }

                    @Override
                    public void run() {
                        AdConfig adConfig = new AdConfig(host.host.host.getActivity());
                        adConfig.setAppId("YOUR_APP_ID");
                        adConfig.setSlotId("YOUR_SLOT_ID");
                        // ImageAdCloseCallback gets this runnable so that its host chain can reach
                        // that object again when the ad closes.
                        adConfig.showRewardAd(new RewardRequest("解锁本地投屏"), new ImageAdCloseCallback(this));
                    }
                }
