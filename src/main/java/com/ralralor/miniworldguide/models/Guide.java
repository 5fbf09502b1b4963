package com.ralralor.miniworldguide.models;

/**
 * Holds one guide's image, title, subtitle and text; fields are set once here and never
 * changed, and null values pass through unchecked.
 */
public class Guide {
    private String img;
    private String title;
    private String subtitle;
    private String text;

    public Guide(String img, String title, String subtitle, String text) {
        this.img = img;
        this.title = title;
        this.subtitle = subtitle;
        this.text = text;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getText() {
        return text;
    }
}
