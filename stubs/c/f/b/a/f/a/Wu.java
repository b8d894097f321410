/*
 * Stand-in for an ad-SDK result holder under the name the app calls (the SDK's internals are not
 * public): a value and the executor it is handed on with.
 */
package c.f.b.a.f.a;

import java.util.concurrent.Executor;

public class Wu<V> {
    public final V value;
    public final Executor executor;

    public Wu(V value, Executor executor) {
        this.value = value;
        this.executor = executor;
    }
}
