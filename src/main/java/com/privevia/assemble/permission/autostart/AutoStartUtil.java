/*
 * Opens the device maker's auto-start settings screen by trying a fixed list of known settings
 * components for the detected manufacturer, one after another, until one launches.
 * openAutoStartSettings reads Build.MANUFACTURER, resets the shared startIndex and calls the
 * matching per-manufacturer start method; a manufacturer that matches none gets no action. Each
 * start method launches the component at startIndex, advancing the index first, and on any
 * exception calls itself again to try the next entry. When the list runs out it opens
 * DefaultGuideActivity with true, and after a successful launch most of these methods open a guide
 * activity on top.
 */
package com.privevia.assemble.permission.autostart;

import app.resources.util.ToastUtil;
import app.resources.util.Logger;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.privevia.assemble.permission.guide.DefaultGuideActivity;
import com.privevia.assemble.permission.guide.HuaweiGuideActivity;
import com.privevia.assemble.permission.guide.VivoGuideActivity;

public class AutoStartUtil {

    /**
     * The array order is the order of attempts; the first entry that starts without an exception
     * is used.
     */
    private static ComponentName[] huaweiComponents = new ComponentName[]{
            new ComponentName("com.huawei.systemmanager",
                    "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
            new ComponentName("com.huawei.systemmanager",
                    "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity")};

    private static ComponentName[] miuiComponents = new ComponentName[]{
            new ComponentName("com.miui.securitycenter",
                    "com.miui.permcenter.autostart.AutoStartManagementActivity")};

    private static ComponentName[] coloros = new ComponentName[]{
            new ComponentName("com.coloros.safecenter",
                    "com.coloros.safecenter.startupapp.StartupAppListActivity"),
            new ComponentName("com.coloros.safecenter",
                    "com.coloros.privacypermissionsentry.PermissionTopActivity"),
            new ComponentName("com.oppo.safe",
                    "com.oppo.safe.permission.startup.StartupAppListActivity"),
            new ComponentName("com.coloros.oppoguardelf",
                    "com.coloros.powermanager.fuelgaue.PowerUsageModelActivity"),
    };

    private static ComponentName[] vivoComponents = new ComponentName[]{
            new ComponentName("com.vivo.permissionmanager",
                    "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
            new ComponentName("com.vivo.permissionmanager",
                    "com.vivo.permissionmanager.activity.PurviewTabActivity"),
            new ComponentName("com.iqoo.secure",
                    "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager"),
            new ComponentName("com.iqoo.secure",
                    "com.iqoo.secure.safeguard.PurviewTabActivity"),
            new ComponentName("com.iqoo.secure",
                    "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity")
    };

    private static ComponentName[] samsungComponents = new ComponentName[]{
            new ComponentName("com.samsung.android.sm",
                    "com.samsung.android.sm.app.dashboard.SmartManagerDashBoardActivity"),
            new ComponentName("com.samsung.android.sm_cn",
                    "com.samsung.android.sm_cn.autorun.ui.AutoRunActivity"),
            new ComponentName("com.samsung.android.sm_cn",
                    "com.samsung.android.sm.ui.cstyleboard.SmartManagerDashBoardActivity"),
    };

    /**
     * One cursor shared by all the recursive attempts of a single call. openAutoStartSettings
     * resets it, so only one call should be in progress at a time.
     */
    private static int startIndex = 0;

    public static void openAutoStartSettings(final Context context) {
        String brand = Build.MANUFACTURER;
        Logger.log("brand:" + brand);
        // Reset so each request starts again from the first component of the chosen list.
        startIndex = 0;
        brand = brand.toLowerCase();
        // The comparison ignores case, so the manufacturer string matches however it is
        // capitalised.
        if ("huawei".equalsIgnoreCase(brand)) {
            startHuawei(context);
        } else if ("xiaomi".equalsIgnoreCase(brand)) {
            startMiui(context);
        } else if ("vivo".equalsIgnoreCase(brand)) {
            startVivo(context);
        } else if ("oppo".equalsIgnoreCase(brand)) {
            startOppo(context);
        } else if ("samsung".equalsIgnoreCase(brand)) {
            startSamsung(context);
        }
    }

    /**
     * Example with this two-entry list where the first component is missing: index 0 is taken and
     * advanced to 1, startActivity throws, and the recursive call launches entry 1 and opens its
     * guide activity. The toast then shows as the first call unwinds. If both fail, index 2
     * reaches the length, DefaultGuideActivity starts with true, and two toasts follow.
     */
    private static void startHuawei(Context context) {
        Logger.log("start index ："+startIndex);
        if(startIndex >= huaweiComponents.length){
            Logger.log("start over index out of array："+startIndex);
            DefaultGuideActivity.start(context, true);
            return;
        }
        try {
            Intent i = new Intent();
            // NEW_TASK lets startActivity work when the context is not an Activity, such as an
            // application context.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setComponent(huaweiComponents[startIndex]);
            // The index moves forward before startActivity, so after a failed launch the retry in
            // the catch block tries the next component instead of the same one.
            startIndex++;
            context.startActivity(i);
            HuaweiGuideActivity.start(context);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log("Exception:"+e.getMessage());
            // Catches cases such as ActivityNotFoundException when this device lacks the
            // component. The toast runs after the recursive attempt returns, once for each failed
            // entry.
            startHuawei(context);
            ToastUtil.show("找到【自启动】权限并打开");
        }
    }

    /**
     * Follows the same sequence over its own list; a successful launch opens DefaultGuideActivity
     * with false.
     */
    private static void startOppo(Context context) {
        Logger.log("start index ："+startIndex);
        if(startIndex >= coloros.length){
            Logger.log("start over index out of array："+startIndex);
            DefaultGuideActivity.start(context, true);
            return;
        }
        try {
            Intent i = new Intent();
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setComponent(coloros[startIndex]);
            startIndex++;
            context.startActivity(i);
            DefaultGuideActivity.start(context, false);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log("Exception:"+e.getMessage());
            startOppo(context);
            ToastUtil.show("找到【自启动】权限并打开");
        }
    }

    /**
     * Same steps as startOppo, over the components in samsungComponents.
     */
    private static void startSamsung(Context context) {
        Logger.log("start index ："+startIndex);
        if(startIndex >= samsungComponents.length){
            Logger.log("start over index out of array："+startIndex);
            DefaultGuideActivity.start(context, true);
            return;
        }
        try {
            Intent i = new Intent();
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setComponent(samsungComponents[startIndex]);
            startIndex++;
            context.startActivity(i);
            DefaultGuideActivity.start(context, false);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log("Exception:"+e.getMessage());
            startSamsung(context);
            ToastUtil.show("找到【自启动】权限并打开");
        }
    }

    private static void startVivo(Context context) {
        Logger.log("start index ："+startIndex);
        if(startIndex >= vivoComponents.length){
            Logger.log("start over index out of array："+startIndex);
            DefaultGuideActivity.start(context, true);
            return;
        }
        try {
            Intent i = new Intent();
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName componentName = vivoComponents[startIndex];
            i.setComponent(componentName);
            startIndex++;
            context.startActivity(i);
            // Only the PurviewTabActivity entry gets the dedicated guide activity; every other
            // entry in this list gets the default guide with false.
            if (componentName.getClassName().equals("com.vivo.permissionmanager.activity.PurviewTabActivity")) {
                VivoGuideActivity.start(context);
            } else {
                DefaultGuideActivity.start(context, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log("Exception:"+e.getMessage());
            startVivo(context);
            ToastUtil.show("找到【自启动】权限并打开");
        }
    }

    /**
     * Unlike the other start methods, a successful launch here opens no guide activity. Only
     * running out of this single-entry list shows DefaultGuideActivity.
     */
    private static void startMiui(Context context) {
        Logger.log("start index ："+startIndex);
        if(startIndex >= miuiComponents.length){
            Logger.log("start over index out of array："+startIndex);
            DefaultGuideActivity.start(context, true);
            return;
        }
        try {
            Intent i = new Intent();
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setComponent(miuiComponents[startIndex]);
            startIndex++;
            context.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log("Exception:"+e.getMessage());
            startMiui(context);
            ToastUtil.show("找到【自启动】权限并打开");
        }
    }

}
