/*
 * Holds the result as two plain strings behind unchecked getters and setters; both stay null until
 * set, and Serializable lets the whole object be written with Java serialization.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

/**
 * The answer of the cartoon and meme calls: the result picture as base64, and the original picture's address.
 */
public class CartoonEntity implements Serializable {

    private String image;
    private String originalUrl;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }
}
