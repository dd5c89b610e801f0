package com.yanzhenjie.permission.e;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.yanzhenjie.permission.Action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for AndPermission's runtime request (obfuscated name as called): a(granted action),
 * b(denied action), start(). Permissions already held are granted at once; the others are asked
 * for through a headless fragment of the activity, which must be a FragmentActivity.
 */
public class i {
    private static final String TAG = "com.yanzhenjie.permission.request";

    private final Activity activity;
    private final String[] permissions;
    Action<List<String>> granted;
    Action<List<String>> denied;

    public i(Activity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    public i a(Action<List<String>> action) {
        granted = action;
        return this;
    }

    public i b(Action<List<String>> action) {
        denied = action;
        return this;
    }

    public void start() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            deliver(missing);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.request = this;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, TAG).commitNowAllowingStateLoss();
        fragment.requestPermissions(missing.toArray(new String[0]), 1);
    }

    void deliver(List<String> deniedList) {
        if (deniedList.isEmpty()) {
            if (granted != null) {
                granted.onAction(Arrays.asList(permissions));
            }
        } else if (denied != null) {
            denied.onAction(deniedList);
        }
    }

    public static class RequestFragment extends Fragment {
        i request;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (request == null) {
                return;
            }
            List<String> deniedList = new ArrayList<>();
            for (int k = 0; k < permissions.length; k++) {
                if (k >= grantResults.length || grantResults[k] != PackageManager.PERMISSION_GRANTED) {
                    deniedList.add(permissions[k]);
                }
            }
            if (permissions.length == 0) {
                deniedList.addAll(Arrays.asList(request.permissions));
            }
            request.deliver(deniedList);
        }
    }
}
