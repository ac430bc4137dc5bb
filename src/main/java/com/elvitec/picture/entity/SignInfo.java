/*
 * Holds one user's sign-in state, including day counts, times, a pickup code, rule and name
 * strings, stock and signed flags and a VIP flag. It carries that state between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must handle the same ten fields in the
 * same order, which the CREATOR relies on to rebuild an instance. signCompleted compares the
 * continuous-day count with a given value.
 */
package com.elvitec.picture.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SignInfo implements Parcelable {

    public static final int SIGNED_CODE = 5109;

    private static final int SIGN_COMPLETED = 5;


    /**
     * Required by the Parcelable contract; createFromParcel delegates to the Parcel constructor,
     * and newArray returns an array of the given size whose slots are all null.
     */
    public static final Creator<SignInfo> CREATOR = new Creator<SignInfo>() {
        @Override
        public SignInfo createFromParcel(Parcel in) {
            return new SignInfo(in);
        }

        @Override
        public SignInfo[] newArray(int size) {
            return new SignInfo[size];
        }
    };
    private long advancedSignTime;
    private int continueDays;
    private long lastTime;
    private String pickupCode;
    private String signName;
    private int signDay;
    private String signRule;

    private String currentDay;

    /**
     * 是否是会员
     */
    private boolean isVip = false;


    private boolean stillHaveStock;

    private boolean signed;

    /**
     * Reads fields in exactly the order writeToParcel writes them; isVip is not in that sequence,
     * so a rebuilt instance has it false, the initializer value. Booleans come back from single
     * bytes, any nonzero byte meaning true.
     */
    public SignInfo(Parcel in) {
        signName = in.readString();
        signDay = in.readInt();
        signRule = in.readString();
        continueDays = in.readInt();
        pickupCode = in.readString();
        lastTime = in.readLong();
        advancedSignTime = in.readLong();
        stillHaveStock = in.readByte() != 0;
        signed = in.readByte() != 0;
        currentDay = in.readString();
    }

    public SignInfo() {
    }

    public long getAdvancedSignTime() {
        return advancedSignTime;
    }

    public int getContinueDays() {
        return continueDays;
    }

    public String getCurrentDay() {
        return currentDay;
    }

    public long getLastTime() {
        return lastTime;
    }

    public String getPickupCode() {
        return pickupCode;
    }

    public int getSignDay() {
        return signDay;
    }

    public String getSignName() {
        return signName;
    }

    public String getSignRule() {
        return signRule;
    }

    public boolean isSigned() {
        return signed;
    }

    public boolean isStillHaveStock() {
        return stillHaveStock;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setAdvancedSignTime(long advancedSignTime) {
        this.advancedSignTime = advancedSignTime;
    }

    public void setContinueDays(int continueDays) {
        this.continueDays = continueDays;
    }

    public void setCurrentDay(String currentDay) {
        this.currentDay = currentDay;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void setPickupCode(String pickupCode) {
        this.pickupCode = pickupCode;
    }

    public void setSignDay(int signDay) {
        this.signDay = signDay;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public void setSignRule(String signRule) {
        this.signRule = signRule;
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
    }

    public void setStillHaveStock(boolean stillHaveStock) {
        this.stillHaveStock = stillHaveStock;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    /**
     * True only when continueDays equals the argument; for example with continueDays 5,
     * signCompleted(5) is true and signCompleted(4) is false.
     */
    public boolean signCompleted(int signCode) {
        return continueDays == signCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes ten fields in a fixed order that the Parcel constructor mirrors; adding, removing or
     * reordering one here without the same change there shifts every later read. Booleans go out
     * as a byte of 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(signName);
        dest.writeInt(signDay);
        dest.writeString(signRule);
        dest.writeInt(continueDays);
        dest.writeString(pickupCode);
        dest.writeLong(lastTime);
        dest.writeLong(advancedSignTime);
        dest.writeByte((byte) (stillHaveStock ? 1 : 0));
        dest.writeByte((byte) (signed ? 1 : 0));
        dest.writeString(currentDay);
    }
}
