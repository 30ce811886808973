package c.a.a.a;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.IResultReceiver;

/**
 * Carries only a binder: writeToParcel sends receiver as a strong binder, and the Parcel
 * constructor passes the received one to IResultReceiver.Stub.asInterface.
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
    IResultReceiver receiver;
    // Always null, so ReceiverBinder.send calls onReceiveResult directly on the calling thread
    // instead of posting it.
    final Handler handler = null;

    public int describeContents() {
        return 0;
    }

    class ResultRunnable implements Runnable {
        final int resultCode;
        final Bundle resultData;

        ResultRunnable(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        public void run() {
            onReceiveResult(this.resultCode, this.resultData);
        }
    }

    class ReceiverBinder extends IResultReceiver.Stub {
        public void send(int resultCode, Bundle resultData) {
            if (handler != null) {
                handler.post(new ResultRunnable(resultCode, resultData));
            } else {
                onReceiveResult(resultCode, resultData);
            }
        }
    }

    // Empty here, so calls arriving through ReceiverBinder have no effect unless a subclass
    // overrides this.
    protected void onReceiveResult(int resultCode, Bundle resultData) {
    }

    b_2(Parcel parcel) {
        this.receiver = IResultReceiver.Stub.asInterface(parcel.readStrongBinder());
    }

    public void writeToParcel(Parcel parcel, int i) {
        // The lock makes receiver created once even if two threads write this object; later
        // writes reuse the same ReceiverBinder.
        synchronized (this) {
            if (this.receiver == null) {
                this.receiver = new ReceiverBinder();
            }
            parcel.writeStrongBinder(this.receiver.asBinder());
        }
    }
}
