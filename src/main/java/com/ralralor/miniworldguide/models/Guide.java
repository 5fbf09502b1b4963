package com.ralralor.miniworldguide.models;

/**
 * Holds one guide book's cover, title, writer and synopsis; fields are set once here and never
 * changed, and null values pass through unchecked.
 */
public class Guide {
    private String bookCoverImg;
    private String bookTitle;
    private String bookWriter;
    private String bookSynopsis;

    public Guide(String bookCoverImg, String bookTitle, String bookWriter, String bookSynopsis) {
        this.bookCoverImg = bookCoverImg;
        this.bookTitle = bookTitle;
        this.bookWriter = bookWriter;
        this.bookSynopsis = bookSynopsis;
    }

    public String getBookCoverImg() {
        return bookCoverImg;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public String getBookWriter() {
        return bookWriter;
    }

    public String getBookSynopsis() {
        return bookSynopsis;
    }
}
