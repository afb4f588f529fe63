/*
 * A single test that asks the package manager for the app's launch intent, builds that activity
 * with Robolectric, and prints the labels of its four buttons, the titles of the drawer rows, and
 * the lesson pager's step count. It asserts nothing, so a missing launcher, a missing view or a
 * failed cast shows up only as an exception.
 */
package com.ixnono.draw.animals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the launcher activity as a phone would and prints what its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Started " + activity.getLocalClassName());
        for (int id : new int[]{R.id.btnHelp1, R.id.btnHelp2, R.id.btnHelp3, R.id.btnDownload}) {
            System.out.println("Button: " + ((TextView) activity.findViewById(id)).getText());
        }
        // The drawer's first child is the vertical list of rows that NavigationView builds.
        ViewGroup items = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.nav_view)).getChildAt(0);
        for (int i = 0; i < items.getChildCount(); i++) {
            System.out.println("Drawer item: " + ((TextView) items.getChildAt(i)).getText());
        }
        ViewPager pager = activity.findViewById(R.id.viewpager);
        System.out.println("Lesson " + Main.lessonName + ": " + pager.getAdapter().getCount() + " steps");
    }
}
