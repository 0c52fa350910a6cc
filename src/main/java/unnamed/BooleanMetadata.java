package unnamed;

import com.google.android.gms.common.data.DataHolder;

/**
 * Metadata field that reads a stored integer column as a boolean.
 */
public final class BooleanMetadata extends com.google.android.gms.drive.metadata.internal.a {
    public BooleanMetadata(String str, int i) {
        super(str, i);
    }

    protected Object b(DataHolder dataHolder, int i, int i2) {
        return d(dataHolder, i, i2);
    }

    protected Boolean d(DataHolder dataHolder, int i, int i2) {
        // Any nonzero value reads as true; for example, 2 gives true and 0 gives false.
        return Boolean.valueOf(dataHolder.getInteger(getName(), i, i2) != 0);
    }
}
