/*
 * Rebuilds CallShowDO objects from a Parcel through its protected Parcel constructor and allocates
 * typed arrays for the Parcelable framework.
 */
package com.lorravo.tvproject.api.domain;

import android.os.Parcel;
import android.os.Parcelable;

final class CallShowCreator implements Parcelable.Creator<CallShowDO> {
    @Override
    public CallShowDO createFromParcel(Parcel source) {
        return new CallShowDO(source);
    }

    @Override
    public CallShowDO[] newArray(int size) {
        return new CallShowDO[size];
    }
}
