/*
 * Static helpers that build strings by appending their arguments in parameter order, plus a few
 * that wrap Google Play services ad binder calls. Overloads taking a capacity only presize the
 * builder, so the text they return is the same for any capacity. Helpers that take a builder
 * append to it, so the caller's builder keeps the added text after the call. No method keeps state
 * between calls.
 */
package app.util.support;

import a.r.N;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import c.f.b.a.f.a.AR;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzazh;
import com.google.android.gms.internal.ads.zzbuv;
import com.google.android.gms.internal.ads.zzgd;

import java.util.concurrent.Executor;

import org.xmlpull.v1.XmlPullParser;

public class Utils {

    /**
     * A null value counts as the four characters of "null", so textLengthOffset(null, 2) returns
     * 6.
     */
    public static int textLengthOffset(Object value, int offset) {
        return String.valueOf(value).length() + offset;
    }

    /**
     * Passes message and cause to zzazh.zzc, then returns, not throws, a new RemoteException
     * carrying neither, so the caller must throw it.
     */
    public static RemoteException remoteError(String message, Throwable cause) {
        zzazh.zzc(message, cause);
        return new RemoteException();
    }

    /**
     * The parcel is recycled after the binder is read, so the caller must not use it afterward.
     */
    public static IObjectWrapper readServiceInterface(Parcel parcel) {
        IObjectWrapper serviceInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return serviceInterface;
    }

    public static zzbuv createExecutorResult(Object value, Executor executor, String tag) {
        zzbuv result = new zzbuv<>(value, executor);
        N.a(result, tag);
        return result;
    }

    /**
     * The capacity only sizes the initial buffer; longer results still grow it. For example
     * concat(16, "id=", 7) returns "id=7".
     */
    public static String concat(int capacity, String text, int value) {
        return new StringBuilder(capacity).append(text).append(value).toString();
    }

    /**
     * For example concat(0, "x=", 1, ",y=", 2) returns "x=1,y=2".
     */
    public static String concat(int capacity, String text, int value, String text2, int value2) {
        return new StringBuilder(capacity).append(text).append(value).append(text2).append(value2).toString();
    }

    public static String concat(int capacity, String text, long value) {
        return new StringBuilder(capacity).append(text).append(value).toString();
    }

    public static String concat(int capacity, String text, String text2) {
        return new StringBuilder(capacity).append(text).append(text2).toString();
    }

    public static String concat(int capacity, String text, String text2, String text3) {
        return new StringBuilder(capacity).append(text).append(text2).append(text3).toString();
    }

    /**
     * The caller's builder is changed: the position description goes first, then text and text2.
     */
    public static String appendPositionDescription(AttributeSet set, StringBuilder builder, String text, String text2) {
        builder.append(set.getPositionDescription());
        builder.append(text);
        builder.append(text2);
        return builder.toString();
    }

    /**
     * The leading space separates the added info from what the builder already holds; a missing
     * adapter or layout manager prints as "null".
     */
    public static String appendLayoutInfo(RecyclerView view, StringBuilder builder) {
        builder.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        return builder.toString();
    }

    public static String concat(String text, int value) {
        return text + value;
    }

    /**
     * A null value, or a null text, becomes "null" through string concatenation.
     */
    public static String concat(String text, Object value) {
        return text + value;
    }

    public static String concat(String text, Object value, String text2) {
        return text + value + text2;
    }

    public static String concat(String text, String text2) {
        return text + text2;
    }

    public static String concat(String text, String text2, String text3) {
        return text + text2 + text3;
    }

    public static String appendAll(StringBuilder builder, String text, String text2) {
        builder.append(text);
        builder.append(text2);
        return builder.toString();
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String text) {
        builder.append(parser.getPositionDescription());
        builder.append(text);
        return builder.toString();
    }

    /**
     * Returns the builder rather than a string so callers can keep appending.
     */
    public static StringBuilder buildStringBuilder(int capacity, String text, String text2, String text3, String text4) {
        return new StringBuilder(capacity).append(text).append(text2).append(text3).append(text4);
    }

    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * Writes value with zzgd.zza into the Parcel from transactor.a, then passes the parcel and
     * code to transactor.b; a RemoteException propagates to the caller.
     */
    public static void writeInterfaceTransact(AR transactor, IInterface value, int code) throws RemoteException {
        Parcel parcel = transactor.a();
        zzgd.zza(parcel, value);
        transactor.b(code, parcel);
    }

    /**
     * Same sequence as writeInterfaceTransact, but for a Parcelable.
     */
    public static void writeParcelableTransact(AR transactor, Parcelable value, int code) throws RemoteException {
        Parcel parcel = transactor.a();
        zzgd.zza(parcel, value);
        transactor.b(code, parcel);
    }

    public static String concat(int capacity, String text, String text2, String text3, String text4) {
        return new StringBuilder(capacity).append(text).append(text2).append(text3).append(text4).toString();
    }

    /**
     * The third argument is the log tag and the first two form the message, so logVerbose("id=",
     * 5, "Cache") logs "id=5" under the tag "Cache".
     */
    public static void logVerbose(String tag, Object value, String text) {
        Log.v(text, tag + value);
    }
}
