/*
 * Holds the user id, reward name, reward amount, enabled flag and ad count for one rewarded-video
 * request. The shorter constructors chain into the four-argument one and fill in defaults. When no
 * user id is given, it falls back to the device phone number, or to a hash of the current time if
 * reading the number throws.
 */
package app.ad.api;

import app.resources.context.AppContextHolder;
import app.resources.util.PhoneNumberUtil;

import android.text.TextUtils;

import com.privevia.assemble.security.HashUtil;

public class RewardRequest {
    private String userId;
    private String rewardName;
    private int rewardAmount;
    /**
     * Starts true and is never reassigned in this class, so isEnabled() returns true.
     */
    private boolean enabled = true;
    private int adCount;

    public int getRewardAmount() {
        return this.rewardAmount;
    }

    public String getRewardName() {
        return this.rewardName;
    }

    public String getUserId() {
        return this.userId;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public RewardRequest(String rewardName) {
        // Passes an empty user id so the four-argument constructor derives one; the amount
        // defaults to 1.
        this("", rewardName, 1);
    }

    public RewardRequest(String userId, String rewardName, int rewardAmount) {
        // adCount defaults to 1.
        this(userId, rewardName, rewardAmount, 1);
    }

    public RewardRequest(String userId, String rewardName, int rewardAmount, int adCount) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one triggers the
        // phone-number lookup.
        if (TextUtils.isEmpty(userId)) {
            try {
                this.userId = PhoneNumberUtil.getPhoneNumber(AppContextHolder.getContext());
            } catch (Exception e) {
                // Any exception from the lookup lands here, and the id then depends on the
                // millisecond the request was built.
                this.userId = HashUtil.hash(String.valueOf(System.currentTimeMillis()));
            }
        } else {
            this.userId = userId;
        }

        this.rewardName = rewardName;
        this.rewardAmount = rewardAmount;
        this.adCount = adCount;
    }
}
