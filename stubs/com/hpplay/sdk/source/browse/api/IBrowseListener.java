package com.hpplay.sdk.source.browse.api;

import java.util.List;

/** Stand-in for the Lelink SDK's browse callback: resultCode -1 means authorisation failed. */
public interface IBrowseListener {
    void onBrowse(int resultCode, List<LelinkServiceInfo> list);
}
