/*
 * Stand-in for the card stack view's swipe direction (that library is not served), under the name
 * the question screen calls; e lists the horizontal directions.
 */
package c.h.a.a;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum d_2 {
    Left,
    Right,
    Top,
    Bottom;

    public static final List<d_2> e = Collections.unmodifiableList(Arrays.asList(Left, Right));
}
