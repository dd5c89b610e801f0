/*
 * Keeps one eagerly created instance that mirrors the stored user's gold. Creating it reads the
 * saved user through UserManager, and setUser refreshes that copy whenever a user is saved.
 * getAvailableGold re-reads the stored user on every call and multiplies gold by goldRate. reset
 * zeroes the counters and writes the zero daily total to shared preferences.
 */
package app.user;

import app.util.DeviceIdentity;
import core.app.resources.util.MathUtil;
import core.app.resources.util.SharedPrefsUtil;

import com.privevia.user.api.domain.UserDO;

public class GoldCoinManager {
    private static GoldCoinManager instance = new GoldCoinManager();
    private int gold;
    private int todayGold;
    private double rewardAmount;
    private UserDO user;


    private GoldCoinManager() {
        user = UserManager.getUser();
    }

    public static GoldCoinManager getInstance() {
        return instance;
    }

    private void saveTodayGold() {

        // The key ends with the device id, so each device id gets its own daily-total entry.
        SharedPrefsUtil.save("sp_name_today_gold_coin", "sp_key_today_gold_coin_" + DeviceIdentity.getDeviceId(), todayGold);
    }


    public void setUser(UserDO user) {
        // A null user is ignored, which keeps the previous user and gold.
        if (user == null) {
            return;
        }
        this.user = user;
        this.gold = user.getGold();
    }

    public double getAvailableGold() {
        user = UserManager.getUser();
        if (user == null) {
            return 0;
        }
        return calcGold(user.getGold(), user.getGoldRate());
    }


    public void reset() {
        this.gold = 0;
        this.todayGold = 0;
        saveTodayGold();
        rewardAmount = 0;
    }

    private double calcGold(int gold, int gainRate) {
        // A zero gold or a zero rate returns 0 at once, without calling MathUtil.
        if (gainRate == 0 || gold == 0) {
            return 0;
        } else {
            return MathUtil.multiply(gold, gainRate);
        }
    }
}
