package com.yanzhenjie.permission;

/** Stand-in for AndPermission's result callback. */
public interface Action<T> {
    void onAction(T data);
}
