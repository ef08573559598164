/*
 * Client side of a Binder interface. obtainAndWriteInterfaceToken starts a request parcel with the
 * descriptor, the caller writes the arguments, and one of the two transact methods sends the
 * parcel and recycles it. Once a parcel is passed to either transact method it belongs to that
 * method and must not be reused.
 */
package app.compat;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface {
    public final int kind;
    public final IBinder remote;
    public final String descriptor;

    public RemoteServiceProxy(IBinder remote, String descriptor, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.remote = remote;
            this.descriptor = descriptor;
            return;
        }
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /**
     * Blocks until the reply arrives; readException rethrows any exception written by the remote
     * side. Both parcels are recycled in the finally block even when the transaction throws.
     */
    public void transactAndReadException(int code, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, parcel, reply, 0);
            reply.readException();
        } finally {
            parcel.recycle();
            reply.recycle();
        }
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        switch (this.kind) {
            case 0:
                return this.remote;
            default:
                return this.remote;
        }
    }


    /**
     * The token lets the receiving stub's enforceInterface confirm that the caller targets this
     * descriptor.
     */
    public Parcel obtainAndWriteInterfaceToken() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * FLAG_ONEWAY: there is no reply and no waiting. The parcel is recycled either way.
     */
    public void transactOneway(int code, Parcel parcel) throws RemoteException {
        try {
            this.remote.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
    }
}
