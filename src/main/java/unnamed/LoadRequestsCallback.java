/*
 * Takes a load-requests reply of a status code plus a Bundle and wraps them in a
 * LoadRequestsResult for the same client and holder. That result is then passed to the client's a
 * method.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a;
import com.google.android.gms.games.request.Requests;
import com.google.android.gms.internal.er;
import com.google.android.gms.internal.fw;
import com.google.android.gms.internal.fx;

public final class LoadRequestsCallback extends fw
{
    private final a.c<Requests.LoadRequestsResult> holder;

    public LoadRequestsCallback(fx client, a.c<Requests.LoadRequestsResult> holder) {
    	super();
    	this.client = client;

        this.holder = er.b(holder, "Holder must not be null");
    }

    public void b(int statusCode, Bundle bundle) {
        // Sets this class's loader on the Bundle before anything reads it, so the parcelable
        // DataHolder values inside can be unparcelled when LoadRequestsResult fetches them; bundle
        // must be non-null.
        bundle.setClassLoader(this.getClass().getClassLoader());
        Status status = new Status(statusCode);
        this.client.a(new LoadRequestsResult(this.client, this.holder, status, bundle));
    }
    
    final fx client;
}
