/*
 * Rebuilds SmallVideoDO objects from a Parcel through its protected Parcel constructor and
 * allocates typed arrays for the Parcelable framework.
 */
package com.lorravo.tvproject.api.domain;

import android.os.Parcel;
import android.os.Parcelable;

final class SmallVideoCreator implements Parcelable.Creator<SmallVideoDO> {
    @Override
    public SmallVideoDO createFromParcel(Parcel source) {
        return new SmallVideoDO(source);
    }

    @Override
    public SmallVideoDO[] newArray(int size) {
        return new SmallVideoDO[size];
    }
}
