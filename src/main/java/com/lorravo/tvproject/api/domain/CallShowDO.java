/*
 * Plain data record for a call-show entry with five public string fields that can be passed as an
 * Android Parcel or through Java serialization. Parcel strings are positional, so writeToParcel
 * and the Parcel constructor must handle the fields in the same order. CREATOR hands
 * reconstruction to CallShowCreator.
 */
package com.lorravo.tvproject.api.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class CallShowDO implements Parcelable, Serializable {

    public static final Parcelable.Creator<CallShowDO> CREATOR = new CallShowCreator();

    public String title;
    public String url;
    public String cat_id;
    public String url_img;
    public String url_audio;

    public CallShowDO() {
    }

    @Override
    public String toString() {
        return "CallShowDO{" +
                "title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", cat_id='" + cat_id + '\'' +
                ", url_img='" + url_img + '\'' +
                ", url_audio='" + url_audio + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.cat_id);
        dest.writeString(this.url_img);
        dest.writeString(this.url_audio);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Swapping any two reads would
     * put one field's value in another, such as cat_id ending up in url.
     */
    protected CallShowDO(Parcel in) {
        this.title = in.readString();
        this.url = in.readString();
        this.cat_id=in.readString();
        this.url_img = in.readString();
        this.url_audio = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
