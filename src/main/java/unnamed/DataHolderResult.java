/*
 * Abstract base for results built from a DataHolder. It takes its Status from the holder's status
 * code when constructed, and it closes that holder when release is called.
 */
package unnamed;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.eh;
import com.google.android.gms.internal.fx;
import com.google.android.gms.internal.gb;

public abstract class DataHolderResult<R extends a.c<?>> extends eh<gb>.d<R>
            implements com.google.android.gms.common.api.Result, Releasable {
    final Status status;
    final DataHolder dataHolder;

    public DataHolderResult(fx client, R holder, DataHolder dataHolder) {
    	// The qualified super call hands both the holder and the DataHolder to the inner eh base
    	// class, tied to this client.
    	client.super(holder, dataHolder);
    	this.client = client;

        // The status code is read here straight away, so dataHolder must be non-null when this
        // constructor runs; the null check in release does not cover construction.
        this.status = new Status(dataHolder.getStatusCode());
        this.dataHolder = dataHolder;
    }

    public Status getStatus() {
        return this.status;
    }

    /**
     * Closes the DataHolder shared with subclasses, after which they can no longer read its rows;
     * a null holder is skipped.
     */
    public void release() {
        if(this.dataHolder != null) {
            this.dataHolder.close();
        }

    }
    
    final fx client;
}
