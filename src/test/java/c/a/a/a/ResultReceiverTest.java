/*
 * Writes a Receiver into a Parcel, recreates it through b_2.CREATOR, and calls send on the copy's
 * receiver field. The test expects the original Receiver's onReceiveResult to record the same code
 * and Bundle.
 */
package c.a.a.a;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultReceiverTest {

    /**
     * Keeps the last code and Bundle delivered, so the assertions can read them.
     */
    static class Receiver extends b_2 {
        int code;
        Bundle data;

        Receiver(Parcel parcel) {
            super(parcel);
        }

        @Override
        protected void onReceiveResult(int code, Bundle data) {
            this.code = code;
            this.data = data;
        }
    }

    @Test
    public void resultSentThroughTheParcelledBinderReachesTheWrittenReceiver() throws RemoteException {
        // A parcel holding only a null binder, rewound so the constructor reads from its start.
        Parcel empty = Parcel.obtain();
        empty.writeStrongBinder(null);
        empty.setDataPosition(0);
        Receiver receiver = new Receiver(empty);

        Parcel parcel = Parcel.obtain();
        receiver.writeToParcel(parcel, 0);
        // Writing moved the data position to the end, so it is reset before createFromParcel
        // reads.
        parcel.setDataPosition(0);
        b_2 copy = b_2.CREATOR.createFromParcel(parcel);

        Bundle data = new Bundle();
        data.putString("page", "3");
        copy.receiver.send(7, data);
        // Code 7 and the "page" value "3" sent through the copy arrive unchanged at the original.
        assertEquals(7, receiver.code);
        assertEquals("3", receiver.data.getString("page"));
    }
}
