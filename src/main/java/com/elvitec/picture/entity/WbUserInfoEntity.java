/*
 * Keeps snake_case field names with matching accessors such as getScreen_name, so a name-based
 * JSON mapping fills it without annotations, and renaming a field to camelCase would break that
 * mapping. All four values, id and gender included, are strings.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

/**
 * A Weibo user's profile, named as Weibo's answer names it.
 */
public class WbUserInfoEntity implements Serializable {

    private String id;
    private String screen_name;
    private String profile_image_url;
    private String gender;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getScreen_name() {
        return screen_name;
    }

    public void setScreen_name(String screen_name) {
        this.screen_name = screen_name;
    }

    public String getProfile_image_url() {
        return profile_image_url;
    }

    public void setProfile_image_url(String profile_image_url) {
        this.profile_image_url = profile_image_url;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
