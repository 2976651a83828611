// Stand-in for an obfuscated Google Mobile Ads SDK internal (an adapter status parcel).
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzblu implements Parcelable {
    public static final Creator<zzblu> CREATOR = new Creator<zzblu>() {
        @Override
        public zzblu createFromParcel(Parcel in) {
            return new zzblu(in.readString(), in.readInt() != 0, in.readInt(), in.readString());
        }

        @Override
        public zzblu[] newArray(int size) {
            return new zzblu[size];
        }
    };

    public final String zza;
    public final boolean zzb;
    public final int zzc;
    public final String zzd;

    public zzblu(String adapter, boolean ready, int latency, String description) {
        zza = adapter;
        zzb = ready;
        zzc = latency;
        zzd = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(zza);
        out.writeInt(zzb ? 1 : 0);
        out.writeInt(zzc);
        out.writeString(zzd);
    }
}
