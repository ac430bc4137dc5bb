/*
 * A mutable holder for one displayed comment, built by chaining setters that each return the same
 * object. Strings that are never set stay null, and the picture id stays 0.
 */
package com.cyranor.entity;

/**
 * A user's comment shown on the membership page: who, what, their picture, stars, and up to
 * three tags with pictures (-1 when there is none).
 */
public class CommentEntity {
    private String name;
    private String content;
    private int res;
    /**
     * Defaults to 5 when setStartCount is never called.
     */
    private int startCount = 5;
    /**
     * The tag names pair by position with the picture ids below (nameOne with imgResIdOne, and so
     * on), and any of them may stay null.
     */
    private String nameOne;
    private String nameTwo;
    private String nameThree;
    /**
     * The -1 default is the no-picture marker, so a caller must test for it before using the id as
     * a resource.
     */
    private int imgResIdOne = -1;
    private int imgResIdTwo = -1;
    private int imgResIdThree = -1;

    public String getName() {
        return name;
    }

    public CommentEntity setName(String name) {
        this.name = name;
        return this;
    }

    public String getContent() {
        return content;
    }

    public CommentEntity setContent(String content) {
        this.content = content;
        return this;
    }

    public int getRes() {
        return res;
    }

    public CommentEntity setRes(int res) {
        this.res = res;
        return this;
    }

    public int getStartCount() {
        return startCount;
    }

    /**
     * Stores any int as given; nothing clamps it, so 0 or 7 are kept unchanged.
     */
    public CommentEntity setStartCount(int startCount) {
        this.startCount = startCount;
        return this;
    }

    public String getNameOne() {
        return nameOne;
    }

    public CommentEntity setNameOne(String nameOne) {
        this.nameOne = nameOne;
        return this;
    }

    public String getNameTwo() {
        return nameTwo;
    }

    public CommentEntity setNameTwo(String nameTwo) {
        this.nameTwo = nameTwo;
        return this;
    }

    public String getNameThree() {
        return nameThree;
    }

    public CommentEntity setNameThree(String nameThree) {
        this.nameThree = nameThree;
        return this;
    }

    public int getImgResIdOne() {
        return imgResIdOne;
    }

    public CommentEntity setImgResIdOne(int imgResIdOne) {
        this.imgResIdOne = imgResIdOne;
        return this;
    }

    public int getImgResIdTwo() {
        return imgResIdTwo;
    }

    public CommentEntity setImgResIdTwo(int imgResIdTwo) {
        this.imgResIdTwo = imgResIdTwo;
        return this;
    }

    public int getImgResIdThree() {
        return imgResIdThree;
    }

    public CommentEntity setImgResIdThree(int imgResIdThree) {
        this.imgResIdThree = imgResIdThree;
        return this;
    }
}
