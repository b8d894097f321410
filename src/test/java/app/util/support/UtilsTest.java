/*
 * Robolectric tests of Utils: the string helpers' outputs, a RecyclerView's layout info, and the
 * binder helpers checked against an in-process Binder that records what arrives.
 */
package app.util.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.f.b.a.f.a.AR;

import com.google.android.gms.dynamic.IObjectWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    /** A remote side that records what it receives, and answers with an exception when told to. */
    static class Remote extends Binder {
        int code;
        IBinder binder;
        Bundle bundle;
        RuntimeException answer;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            this.code = code;
            // Throws unless the parcel starts with the "remote" token, so each call proves that
            // the helper wrote AR's descriptor first.
            data.enforceInterface("remote");
            // Code 1 carries a strong binder; other codes carry an int and, when it is 1, a Bundle
            // after it.
            if (code == 1) {
                binder = data.readStrongBinder();
            } else if (data.readInt() == 1) {
                bundle = Bundle.CREATOR.createFromParcel(data);
            }
            // The caller's readException rethrows an exception written into the reply, which is
            // how a refused call reaches the test.
            if (answer != null) {
                reply.writeException(answer);
            } else {
                reply.writeNoException();
            }
            return true;
        }
    }

    @Test
    public void stringHelpers() {
        // The result is length plus offset: 3 + 2 = 5; null counts as 4, the length of "null", so
        // 4 + 2 = 6.
        assertEquals(5, Utils.textLengthOffset("abc", 2));
        assertEquals(6, Utils.textLengthOffset(null, 2));
        // The leading int does not change the text for 0, 1 or 2, yet -1 throws
        // NegativeArraySizeException, as the try below checks.
        assertEquals("a1b2", Utils.concat(0, "a", 1, "b", 2));
        assertEquals("x9", Utils.concat(1, "x", 9L));
        assertEquals("abcd", Utils.concat(2, "a", "b", "c", "d"));
        assertEquals("anullb", Utils.concat("a", (Object) null, "b"));
        StringBuilder builder = new StringBuilder("old");
        // Appends onto the given builder itself and returns its whole text, old content included.
        assertEquals("oldab", Utils.appendAll(builder, "a", "b"));
        assertEquals("oldab", builder.toString());
        try {
            Utils.concat(-1, "a", "b");
            fail();
        } catch (NegativeArraySizeException expected) {
        }

        RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
        LinearLayoutManager layout = new LinearLayoutManager(view.getContext());
        view.setLayoutManager(layout);
        // With no adapter set the info prints adapter:null; the test checks only this middle part
        // of the text.
        assertTrue(Utils.appendLayoutInfo(view, new StringBuilder()).contains(", adapter:null, layout:" + layout + ", context:"));
    }

    @Test
    public void transactHelpersSendTheValueUnderTheCode() throws Exception {
        Remote remote = new Remote();
        Binder sent = new Binder();
        // Under code 1 Remote reads back the binder the lambda supplies; within one process it
        // arrives as the same object.
        Utils.writeInterfaceTransact(new AR(remote, "remote"), () -> sent, 1);
        assertEquals(1, remote.code);
        assertSame(sent, remote.binder);

        Bundle bundle = new Bundle();
        bundle.putString("key", "value");
        Utils.writeParcelableTransact(new AR(remote, "remote"), bundle, 2);
        assertEquals(2, remote.code);
        assertEquals("value", remote.bundle.getString("key"));

        remote.answer = new SecurityException("refused");
        try {
            Utils.writeParcelableTransact(new AR(remote, "remote"), bundle, 3);
            fail();
        } catch (SecurityException expected) {
            assertEquals("refused", expected.getMessage());
        }
    }

    @Test
    public void readServiceInterfaceWrapsTheBinder() {
        Parcel parcel = Parcel.obtain();
        Binder binder = new Binder();
        parcel.writeStrongBinder(binder);
        // Rewinds so that the read starts at the binder just written.
        parcel.setDataPosition(0);
        IObjectWrapper service = Utils.readServiceInterface(parcel);
        assertSame(binder, service.asBinder());
    }
}
