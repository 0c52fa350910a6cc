/*
 * Holds a load-requests Status and a Bundle whose values are expected to be DataHolders.
 * getRequests turns a request type into a Bundle key through gs.aW and wraps the matching entry in
 * a GameRequestBuffer. release closes every DataHolder found in the Bundle, and cP calls release.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.request.GameRequestBuffer;
import com.google.android.gms.games.request.Requests;
import com.google.android.gms.internal.eh;
import com.google.android.gms.internal.fx;
import com.google.android.gms.internal.gb;
import com.google.android.gms.internal.gs;

import java.util.Iterator;

public final class LoadRequestsResult extends eh<gb>.b<a.c<Requests.LoadRequestsResult>> implements Requests.LoadRequestsResult
{
    private final Status status;
    private final Bundle data;

    LoadRequestsResult(fx client, a.c<Requests.LoadRequestsResult> holder, Status status, Bundle data) {
    	client.super(holder);
    	this.client = client;
        this.status = status;
        this.data = data;
    }

    /**
     * Delivers the whole result, so the receiver can call getRequests for each type it needs.
     */
    protected void a(a.c<Requests.LoadRequestsResult> holder) {
        holder.b(this);
    }

    /**
     * Unlike CancelMatchResult and StatusResult, cP here frees resources by closing all the
     * Bundle's DataHolders through release.
     */
    protected void cP() {
        this.release();
    }

    /**
     * Each call builds a fresh GameRequestBuffer over the stored DataHolder rather than caching
     * one.
     */
    public GameRequestBuffer getRequests(int type) {
        String key = gs.aW(type);
        GameRequestBuffer buffer;
        // A type whose key is absent yields null, not an empty buffer, so callers must check for
        // null.
        if(!this.data.containsKey(key)) {
            buffer = null;
        } else {
            // The cast assumes the value under this key is a DataHolder; any other type throws
            // ClassCastException.
            DataHolder holder = (DataHolder)this.data.get(key);
            buffer = new GameRequestBuffer(holder);
        }

        return buffer;
    }

    public Status getStatus() {
        return this.status;
    }

    /**
     * Walks every key in the Bundle, not only request-type keys, so buffers already returned by
     * getRequests share holders that this closes.
     */
    public void release() {
        Iterator iterator = this.data.keySet().iterator();

        while(iterator.hasNext()) {
            String key = (String)iterator.next();
            DataHolder holder = (DataHolder)this.data.getParcelable(key);
            // Keys whose parcelable is null are skipped, so a Bundle with gaps still releases the
            // rest.
            if(holder != null) {
                holder.close();
            }
        }

    }
    
    final fx client;
}
