/*
 * Maps a cartoon processing failure code to a user message: 400 and 413 get their own text, and
 * every other code gets an empty string.
 */
package com.elvitec.picture.volcano;

/**
 * 漫画处理失败的原因：图片本身不能处理时给出提示，其他错误给空串（改为重新选图）。
 */
public class CartoonException {

    private CartoonException() {
    }

    public static String starDispose(int code) {
        switch (code) {
            case 400:
                return "图片无法处理，请换一张图片";
            case 413:
                return "图片太大，请换一张图片";
            default:
                return "";
        }
    }
}
