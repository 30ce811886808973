package c.a.a.a;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.IResultReceiver;

/**
 * Carries only a binder: writeToParcel sends b as a strong binder, and the Parcel constructor
 * passes the received one to IResultReceiver.Stub.asInterface.
 */
@SuppressLint({"BanParcelableUsage"})
public class b_2 implements Parcelable {
    public static final Creator<b_2> CREATOR = new Creator<b_2>() {
        public b_2 createFromParcel(Parcel parcel) {
            return new b_2(parcel);
        }

        public b_2[] newArray(int i) {
            return new b_2[i];
        }
    };
    IResultReceiver b;
    // Always null, so b_3.send calls a() directly on the calling thread instead of posting it.
    final Handler a_4 = null;

    public int describeContents() {
        return 0;
    }

    class c_2 implements Runnable {
        final int a;
        final Bundle b;

        c_2(int i, Bundle bundle) {
            this.a = i;
            this.b = bundle;
        }

        public void run() {
            b_2.this.a(this.a, this.b);
        }
    }

    class b_3 extends IResultReceiver.Stub {
        public void send(int i, Bundle bundle) {
            b_2 receiver = b_2.this;
            Handler handler = receiver.a_4;
            if (handler != null) {
                handler.post(receiver.new c_2(i, bundle));
            } else {
                receiver.a(i, bundle);
            }
        }
    }

    // Empty here, so calls arriving through b_3 have no effect unless a subclass overrides this.
    protected void a(int i, Bundle bundle) {
    }

    b_2(Parcel parcel) {
        this.b = IResultReceiver.Stub.asInterface(parcel.readStrongBinder());
    }

    public void writeToParcel(Parcel parcel, int i) {
        // The lock makes b created once even if two threads write this object; later writes reuse
        // the same b_3.
        synchronized (this) {
            if (this.b == null) {
                this.b = new b_3();
            }
            parcel.writeStrongBinder(this.b.asBinder());
        }
    }
}
