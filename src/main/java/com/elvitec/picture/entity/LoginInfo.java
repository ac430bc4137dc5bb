/*
 * Holds the identifier and both tokens as plain strings with no checks. Each starts null, and each
 * setter replaces one value alone, so an update after a refresh has to set both tokens.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

/**
 * Tokens and identifier of a signed-in account.
 */
public class LoginInfo implements Serializable {

    private String identifier;
    private String accessToken;
    private String refreshToken;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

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
