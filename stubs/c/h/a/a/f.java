/*
 * Stand-in for the card stack view's swipe animation setting (that library is not served), under
 * the name the question screen calls: the direction a swiped card leaves in, and how long and with
 * which interpolator it moves.
 */
package c.h.a.a;

import android.view.animation.Interpolator;

public class f {
    public final d_2 direction;
    public final int duration;
    public final Interpolator interpolator;

    /** The last argument is unused; the screen passes null. */
    public f(d_2 direction, int duration, Interpolator interpolator, Object unused) {
        this.direction = direction;
        this.duration = duration;
        this.interpolator = interpolator;
    }
}
