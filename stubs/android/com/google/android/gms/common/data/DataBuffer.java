// Stand-in for Google Play services (not served by any registry): entries read from a DataHolder.
package com.google.android.gms.common.data;

public abstract class DataBuffer<T> {
    protected final DataHolder holder;

    protected DataBuffer(DataHolder holder) {
        this.holder = holder;
    }

    public int getCount() {
        return holder == null ? 0 : holder.getCount();
    }

    public abstract T get(int position);

    public void close() {
        if (holder != null) {
            holder.close();
        }
    }
}
