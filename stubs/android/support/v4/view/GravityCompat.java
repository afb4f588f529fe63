// Stand-in for support-v4's GravityCompat (the support library is not served here).
package android.support.v4.view;

import android.view.Gravity;

public class GravityCompat {
    public static final int START = Gravity.START;
}
