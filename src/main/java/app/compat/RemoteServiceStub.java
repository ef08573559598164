/*
 * Server side of a Binder interface. It registers itself under a descriptor, and onTransact routes
 * incoming calls to handleTransaction. The base handleTransaction throws a NullPointerException,
 * so a working stub overrides it to read the arguments and write the reply.
 */
package app.compat;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceStub extends Binder implements IInterface {
    public RemoteServiceStub(String descriptor) {
        // attachInterface makes queryLocalInterface with the same descriptor return this object,
        // so in-process callers can skip the Binder.
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        boolean handled;
        // Codes above the user range go to the system handling
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            handled = super.onTransact(code, parcel, reply, flags);
        } else {
            // Throws SecurityException when the parcel's interface token differs from this stub's
            // descriptor.
            parcel.enforceInterface(getInterfaceDescriptor());
            handled = false;
        }
        if (!handled) {
            return handleTransaction(code, parcel, reply, flags);
        }
        return true;
    }

    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }
}
