/*
 * Holds the profile fields as returned, with sex and vipStatus as ints and birthday and
 * vipExpireTime as unparsed strings. Nothing here checks vipStatus against vipExpireTime, so a
 * membership test reads vipStatus alone. Any value other than 1, including the default 0, is not a
 * member.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

/**
 * The signed-in user's profile; vipStatus 1 means a member.
 */
public class UserInfoEntity implements Serializable {

    private String nickname;
    private String profilePhoto;
    /**
     * A raw int with no mapping here; it is 0 when unset.
     */
    private int sex;
    private String birthday;
    private int vipStatus;
    private String vipExpireTime;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }

    public String getVipExpireTime() {
        return vipExpireTime;
    }

    public void setVipExpireTime(String vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }
}
