/*
 * Client-side binder proxy for a remote sign-in button creator. a(...) writes the interface token,
 * the wrapper's binder (or null), then the size and color ints. It makes one transaction and
 * converts the returned binder with b$a.G.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.b$a;

public class SignInButtonCreatorProxy implements com.google.android.gms.internal.eo {
    private IBinder remote;

    public SignInButtonCreatorProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    public com.google.android.gms.dynamic.b a(com.google.android.gms.dynamic.b wrapper, int size, int color) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.common.internal.ISignInButtonCreator");
            IBinder iBinder = null;
            if (wrapper != null) {
                iBinder = wrapper.asBinder();
            }
            // A null wrapper is sent as a null binder; the fields are written in the order the
            // receiving side reads them: binder, size, color.
            data.writeStrongBinder(iBinder);
            data.writeInt(size);
            data.writeInt(color);
            // The first call transaction with flag 0 is a synchronous call that waits for the reply.
            this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            // Any exception the remote side wrote into the reply is rethrown here, before the
            // result binder is read.
            reply.readException();
            return b$a.G(reply.readStrongBinder());
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    public IBinder asBinder() {
        return this.remote;
    }
}
