// Stand-in for Google Play services (not served by any registry): the rows a service call
// returns, with the call's status code.
package com.google.android.gms.common.data;

import android.content.ContentValues;

public class DataHolder {
    private final int statusCode;
    private final ContentValues[] rows;
    private boolean closed;

    public DataHolder(int statusCode, ContentValues... rows) {
        this.statusCode = statusCode;
        this.rows = rows;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getCount() {
        // Zero once closed here; Play services keeps the row count.
        return closed ? 0 : rows.length;
    }

    /** The stand-in keeps one window, so windowIndex is not used. */
    public int getInteger(String column, int row, int windowIndex) {
        return rows[row].getAsInteger(column);
    }

    public String getString(String column, int row) {
        return rows[row].getAsString(column);
    }

    /** A copy of one row, for the entries that outlive the holder. */
    public ContentValues copyRow(int row) {
        return new ContentValues(rows[row]);
    }

    public void close() {
        closed = true;
    }
}
