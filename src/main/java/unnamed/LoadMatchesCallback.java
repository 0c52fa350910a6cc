package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a.c;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer.LoadMatchesResult;
import com.google.android.gms.internal.er;
import com.google.android.gms.internal.fw;
import com.google.android.gms.internal.fx;

/**
 * Binder callback for match loads; converts the raw status code and bundle into a result and posts
 * it through the client.
 */
public final class LoadMatchesCallback extends fw {
    final fx client;
    private final c<LoadMatchesResult> callbackHolder;

    public LoadMatchesCallback(fx client, c callback) {
        this.client = client;
        // Fails at construction if the callback holder is null, so a later reply never has nowhere
        // to go.
        this.callbackHolder = er.b(callback, "Holder must not be null");
    }

    /**
     * The bundle must not be null, since setClassLoader is called on it without a check.
     */
    @Override
    public void a(int statusCode, Bundle bundle) {
        // The bundle must resolve this package's classes before LoadMatchesResponse reads it.
        bundle.setClassLoader(this.getClass().getClassLoader());
        // Only the numeric code goes into the Status; the bundle travels separately to the result.
        Status status = new Status(statusCode);
        this.client.a(new LoadMatchesResultImpl(this.client, this.callbackHolder, status, bundle));
    }
}
