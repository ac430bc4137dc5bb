/*
 * Carries the two strings a refresh returns; both start null and are returned unchanged, so an
 * absent refresh token reads as null.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

/**
 * The answer of a token refresh.
 */
public class RefreshTokenEntity implements Serializable {

    private String accessToken;
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
