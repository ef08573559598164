package app.compat;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface {
    public final int kind;
    public final IBinder remote;
    public final String descriptor;

    /**
     * kind is only stored; every branch assigns the same fields.
     */
    public RemoteServiceProxy(IBinder iBinder, String str, int i) {
        this.kind = i;
        if (i != 1) {
            this.remote = iBinder;
            this.descriptor = str;
            return;
        }
        this.remote = iBinder;
        this.descriptor = str;
    }

    /**
     * Takes ownership of parcel: both parcels are recycled even if transact or readException
     * throws.
     */
    public void transactAndReadException(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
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
     * The token lets the stub's enforceInterface check accept the call.
     */
    public Parcel obtainAndWriteInterfaceToken() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(descriptor);
        return obtain;
    }

    /**
     * Flag 1 is one-way: there is no reply and no waiting. The parcel is recycled either way.
     */
    public void transactOneway(int i, Parcel parcel) throws RemoteException {
        try {
            this.remote.transact(i, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }
}
