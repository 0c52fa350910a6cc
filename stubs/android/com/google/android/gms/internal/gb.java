// Stand-in for Google Play services (not served by any registry): the games service's binder interface (a type only).
package com.google.android.gms.internal;

import android.os.IInterface;

public interface gb extends IInterface {
}
