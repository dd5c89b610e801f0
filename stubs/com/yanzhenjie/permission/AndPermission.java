package com.yanzhenjie.permission;

import android.app.Activity;

import com.yanzhenjie.permission.e.i;

/**
 * Stand-in for the AndPermission runtime-permission library, obfuscated names as called:
 * with(activity).a() picks runtime permissions, .a(permissions) makes the request.
 */
public final class AndPermission {
    private final Activity activity;

    private AndPermission(Activity activity) {
        this.activity = activity;
    }

    public static AndPermission with(Activity activity) {
        return new AndPermission(activity);
    }

    public Runtime a() {
        return new Runtime();
    }

    public final class Runtime {
        public i a(String... permissions) {
            return new i(activity, permissions);
        }
    }
}
