/*
 * Represents an image by its URL, using ObjectHolder as its base with key 0 and the URL image
 * type. Every inherited database, value-building and character-matching hook it overrides throws
 * UnsupportedOperationException.
 */
package model;

import android.database.sqlite.SQLiteDatabase;

import app.data.ObjectHolder;
import app.matching.Match;

public final class UrlImage extends ObjectHolder {
    public final String url;

    public UrlImage(String url) {
        super(0, ImageType.URL);
        this.url = url;
    }

    /**
     * A caller that treats this holder as a database helper fails at once rather than getting a
     * silent no-op.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        throw new UnsupportedOperationException("An image has no database");
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        throw new UnsupportedOperationException("An image has no database");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion) {
        throw new UnsupportedOperationException("An image has no database");
    }

    @Override
    public Object createValue(Object key) {
        throw new UnsupportedOperationException("An image builds no values");
    }

    @Override
    public Match matchChar(char ch) {
        throw new UnsupportedOperationException("An image matches no characters");
    }
}
