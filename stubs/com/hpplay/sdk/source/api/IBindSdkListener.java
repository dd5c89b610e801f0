package com.hpplay.sdk.source.api;

/** Stand-in for the Lelink SDK's bind callback. */
public interface IBindSdkListener {
    void onBindCallback(boolean success);
}
