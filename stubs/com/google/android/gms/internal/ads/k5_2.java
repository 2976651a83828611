// Stand-in for an obfuscated Google Mobile Ads SDK internal (a Binder stub that hands transactions to H1).
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class k5_2 extends Binder implements IInterface {
    public k5_2(String descriptor) {
        attachInterface(this, descriptor);
    }

    public boolean H1(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return H1(code, data, reply) || super.onTransact(code, data, reply, flags);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
