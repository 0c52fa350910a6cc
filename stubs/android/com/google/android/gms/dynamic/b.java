// Stand-in for Google Play services (not served by any registry): an object wrapper passed across a binder.
package com.google.android.gms.dynamic;

import android.os.IInterface;

public interface b extends IInterface {
}
