/*
 * Reads a boolean metadata field from a DataHolder, where it is stored as an integer column under
 * the field's name.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;

public final class BooleanMetadata extends com.google.android.gms.drive.metadata.internal.a {
    public BooleanMetadata(String name, int versionAdded) {
        super(name, versionAdded);
    }

    protected Object b(DataHolder dataHolder, int row, int windowIndex) {
        return d(dataHolder, row, windowIndex);
    }

    protected Boolean d(DataHolder dataHolder, int row, int windowIndex) {
        // Any nonzero integer reads as true, so 0 gives false and both 1 and -1 give true.
        return Boolean.valueOf(dataHolder.getInteger(getName(), row, windowIndex) != 0);
    }
}
