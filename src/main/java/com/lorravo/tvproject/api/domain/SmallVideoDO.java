/*
 * Data record for a small-video item that can be passed as a Parcel or serialized. An item counts
 * as a dynamic wallpaper when it has a non-empty view_video value. The ad flag travels in the
 * Parcel as a single byte ahead of the three strings.
 */
package com.lorravo.tvproject.api.domain;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

public class SmallVideoDO implements Parcelable, Serializable {

    public static final Parcelable.Creator<SmallVideoDO> CREATOR = new SmallVideoCreator();

    public boolean is_ad = false;
    public String tag;
    public String img;
    public String view_video;

    public boolean isAd() {
        return is_ad;
    }

    /**
     * Returns false when view_video is null or an empty string, and true for any other value.
     */
    public boolean isDynamicWallPaper() {
        return !TextUtils.isEmpty(view_video);
    }

    public SmallVideoDO() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is written as byte 1 or 0. The Parcel constructor treats any nonzero byte as
        // true, so the boolean survives the round trip.
        dest.writeByte(this.is_ad ? (byte) 1 : (byte) 0);
        dest.writeString(this.tag);
        dest.writeString(this.img);
        dest.writeString(this.view_video);
    }

    protected SmallVideoDO(Parcel in) {
        this.is_ad = in.readByte() != 0;
        this.tag = in.readString();
        this.img = in.readString();
        this.view_video = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
