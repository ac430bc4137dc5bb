/*
 * Pairs a style number with a comma-separated keyword string and can pass between Android
 * components as a Parcelable. writeToParcel, the Parcel constructor used by CREATOR, and
 * readFromParcel all handle the int before the string, and that order must match in all three.
 */
package com.zentetix.bidding.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class CleanDoneKeywordBean implements Parcelable {

    private int StyleType;
    private String Keyword;


    public static final Creator<CleanDoneKeywordBean> CREATOR = new Creator<CleanDoneKeywordBean>() {
        @Override
        public CleanDoneKeywordBean createFromParcel(Parcel in) {
            return new CleanDoneKeywordBean(in);
        }

        @Override
        public CleanDoneKeywordBean[] newArray(int size) {
            return new CleanDoneKeywordBean[size];
        }
    };

    /**
     * Splits without trimming: null or "" gives an empty array, and "a, b" gives [a, " b"].
     * String.split drops trailing empties, so "a,b," gives [a, b], while "a,,b" keeps an empty
     * middle entry.
     */
    public String[] convertKeywords(){
        if (TextUtils.isEmpty(Keyword)){
            return new String[0];
        }
        if (Keyword.contains(",")){
            return Keyword.split(",");
        }
        return new String[]{Keyword};
    }

    public String getKeyword() {
        return Keyword;
    }

    public int getStyleType() {
        return StyleType;
    }

    public void setKeyword(String keyword) {
        Keyword = keyword;
    }

    public void setStyleType(int styleType) {
        StyleType = styleType;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Refills an existing object in the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        StyleType = in.readInt();
        Keyword = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(StyleType);
        dest.writeString(Keyword);
    }

    public CleanDoneKeywordBean(int styleType, String keyword) {
        StyleType = styleType;
        Keyword = keyword;
    }

    public CleanDoneKeywordBean(Parcel in) {
        StyleType = in.readInt();
        Keyword = in.readString();
    }

    /**
     * Leaves Keyword null, so convertKeywords returns an empty array until setKeyword is called.
     */
    public CleanDoneKeywordBean() {
    }


    @Override
    public String toString() {
        return "CleanDoneKeywordBean{" +
                "StyleType=" + StyleType +
                ", Keyword='" + Keyword + '\'' +
                '}';
    }
}
