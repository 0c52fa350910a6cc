// Stand-in for Google Play services (not served by any registry): the binder interface that creates sign-in buttons.
package com.google.android.gms.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface eo extends IInterface {
    com.google.android.gms.dynamic.b a(com.google.android.gms.dynamic.b context, int size, int color) throws RemoteException;
}
