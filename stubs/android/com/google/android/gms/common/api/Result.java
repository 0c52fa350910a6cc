// Stand-in for Google Play services (not served by any registry): a call's result.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
