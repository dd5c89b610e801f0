/*
 * Parcelable record of one video with the fields url, views, likes, title, nickname and
 * headimgurl. writeToParcel and the Parcel constructor must handle the six fields in the same
 * order, with strings and ints interleaved, or values land in the wrong fields.
 */
package com.privevia.biz_feednews.svideo.api;

import android.os.Parcel;
import android.os.Parcelable;

public class HotVideoDO implements Parcelable {

    public String url;
    public int views;
    public int likes;
    public String title;
    public String nickname;
    public String headimgurl;

    public HotVideoDO() {
    }

    protected HotVideoDO(Parcel in) {
        url = in.readString();
        views = in.readInt();
        likes = in.readInt();
        title = in.readString();
        nickname = in.readString();
        headimgurl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeInt(views);
        dest.writeInt(likes);
        dest.writeString(title);
        dest.writeString(nickname);
        dest.writeString(headimgurl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild the object from a Parcel, for example when it travels in an
     * Intent extra.
     */
    public static final Creator<HotVideoDO> CREATOR = new Creator<HotVideoDO>() {
        @Override
        public HotVideoDO createFromParcel(Parcel in) {
            return new HotVideoDO(in);
        }

        @Override
        public HotVideoDO[] newArray(int size) {
            return new HotVideoDO[size];
        }
    };
}
