/*
 * The Gson target for the segmentation response. The field names match the JSON keys exactly,
 * which is why they contain underscores. Only getters exist, because Gson fills the private fields
 * directly.
 */
package com.elvitec.baiduai;

/**
 * The answer of the person segmentation service: how many people, where each one is, and the
 * foreground (the picture with everything but the people transparent) as base64 PNG.
 */
public class PersonPartitionEntity {

    private int person_num;
    /**
     * Stays null when the response has no person_info key, so callers must check before indexing.
     */
    private PersonInfo[] person_info;
    private String foreground;

    public int getPerson_num() {
        return person_num;
    }

    public PersonInfo[] getPerson_info() {
        return person_info;
    }

    public String getForeground() {
        return foreground;
    }

    public static class PersonInfo {

        private float left;
        private float top;
        private float width;
        private float height;

        public float getLeft() {
            return left;
        }

        public float getTop() {
            return top;
        }

        public float getWidth() {
            return width;
        }

        public float getHeight() {
            return height;
        }
    }
}
