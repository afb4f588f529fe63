/*
 * Robolectric tests that drive the main activity as a user would and check what it shows: the
 * lesson pager and swiping, the navigation drawer and its items, back handling, both help dialogs,
 * the drawing page, and saving lesson files, including the failure case. Each test starts a fresh
 * Main through setup(), so the activity is already created, started and resumed. Helpers click
 * views, send touch events, follow the activity the last action started, and decode assets for
 * comparison. Native graphics mode makes drawing and bitmap comparison work on real pixels.
 */
package com.ixnono.draw.animals;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainTest {
    private Main main;
    private DrawerLayout drawer;

    @Before
    public void startMain() {
        main = Robolectric.buildActivity(Main.class).setup().get();
        drawer = main.findViewById(R.id.drawer_layout);
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        // Idling the main looper runs any work the click posted, such as showing a dialog, before
        // the test checks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Events have zero duration and no meta state; callers send DOWN before MOVE or UP,
        // because the views under test remember the press position.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private View follow(Class<? extends Activity> activityClass) {
        // Robolectric records the start request but does not run the activity, so this checks the
        // intent's target class and then builds that activity from the intent. It returns the
        // first child of the content frame, which is the view passed to setContentView.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(activityClass.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private Bitmap shownStep(ViewPager pager) {
        // Assumes the pager's first child is the step's ImageView and that its drawable is a
        // BitmapDrawable, as StepFragment sets a decoded bitmap.
        return ((BitmapDrawable) ((ImageView) pager.getChildAt(0)).getDrawable()).getBitmap();
    }

    private Bitmap asset(String path) throws Exception {
        try (InputStream in = main.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    @Test
    public void lessonShowsEachStepAndSwipeShowsTheNext() throws Exception {
        ViewPager pager = main.findViewById(R.id.viewpager);
        String[] steps = main.getAssets().list("Simba");
        // The pager must have exactly one page per file in the Simba asset folder, so this test
        // expects Simba to be the current lesson.
        assertEquals(steps.length, pager.getAdapter().getCount());
        assertTrue(shownStep(pager).sameAs(asset("Simba/" + steps[0])));

        // A press at x=300 lifted at x=20 is a leftward drag of 280 pixels, which is beyond the
        // paging touch slop, so the pager moves from page 0 to page 1.
        touch(pager, MotionEvent.ACTION_DOWN, 300, 100);
        touch(pager, MotionEvent.ACTION_MOVE, 150, 100);
        touch(pager, MotionEvent.ACTION_UP, 20, 100);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(shownStep(pager).sameAs(asset("Simba/" + steps[1])));
    }

    private void pickDrawerItem(String title) {
        // Finds the toolbar's navigation button by its open-drawer content description and clicks
        // it to open the drawer. It then clicks the drawer row whose text matches the title and
        // checks that the drawer has closed again.
        ArrayList<View> found = new ArrayList<>();
        main.findViewById(R.id.toolbar).findViewsWithText(found, main.getString(R.string.navigation_drawer_open),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        found.clear();
        main.findViewById(R.id.nav_view).findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void drawerItemsOpenTheStoreOrTheGuideAndClose() {
        pickDrawerItem("Rate the app");
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(main.getString(R.string.gp), store.getDataString());
        // The rating item must start exactly one activity.
        assertNull(shadowOf(main).getNextStartedActivity());
        // The count covers every toast since the test began, so exactly one toast has appeared up
        // to this point.
        assertEquals(1, ShadowToast.shownToastCount());

        pickDrawerItem("Guide: English");
        assertEquals("https://drive.google.com/open?id=EXAMPLE_GUIDE_ID_1", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void backClosesTheDrawerThenLeaves() {
        // The first back press only closes the open drawer; the second, with the drawer shut,
        // finishes the activity.
        drawer.openDrawer(GravityCompat.START);
        main.onBackPressed();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    private void assertDialog(String title, String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, shadowOf(dialog).getTitle());
        // Only the start of the message is compared, so the rest of the text may change.
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith(message));
        assertEquals("ОК", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
    }

    @Test
    public void guideButtonShowsTheGuideDialog() {
        click(R.id.btnHelp1);
        assertDialog("Guide", "Hello! Thanks for your attention!");
    }

    @Test
    public void howToButtonShowsTheHowToDialog() {
        click(R.id.btnHelp2);
        assertDialog("How to?", "Press Download to download MOD files");
    }

    @Test
    public void drawButtonOpensAPageThatDrawsWhatTheFingerTraces() {
        click(R.id.btnHelp3);
        View page = follow(DrawActivity.class);
        // Strokes run along y=50 from x=20 to x=200, so pixel (150,50) lies on the 12-pixel black
        // line, while (150,120) is 70 pixels below it on the white background.
        touch(page, MotionEvent.ACTION_DOWN, 20, 50);
        touch(page, MotionEvent.ACTION_MOVE, 100, 50);
        touch(page, MotionEvent.ACTION_MOVE, 200, 50);
        // The view already has a size from layout during setup, so drawing it into a bitmap of
        // that size reads back what the screen would show.
        Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        page.draw(new Canvas(bitmap));
        assertEquals(Color.BLACK, bitmap.getPixel(150, 50));
        assertEquals(Color.WHITE, bitmap.getPixel(150, 120));
    }

    @Test
    public void downloadButtonSavesTheLessonsStepsAndSaysWhere() throws Exception {
        File folder = new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Simba");
        String[] steps = main.getAssets().list("Simba");
        // Running the download twice checks that a second run overwrites the existing files and
        // reports the same count.
        for (int i = 0; i < 2; i++) {
            click(R.id.btnDownload);
            TextView text = (TextView) follow(Main3Activity.class);
            assertEquals("Saved " + steps.length + " files to " + folder, text.getText());
        }
        // Each saved file must match its asset byte for byte.
        for (String step : steps) {
            try (InputStream in = main.getAssets().open("Simba/" + step)) {
                assertArrayEquals(in.readAllBytes(), Files.readAllBytes(new File(folder, step).toPath()));
            }
        }
    }

    @Test
    public void downloadSaysWhyWhenTheFolderCannotBeWritten() throws Exception {
        // A plain file that takes the lesson folder's name makes mkdirs fail, so opening a file
        // inside it fails with a not-a-directory error, which the page must show.
        new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Simba").createNewFile();
        click(R.id.btnDownload);
        TextView text = (TextView) follow(Main3Activity.class);
        assertTrue(text.getText().toString(), text.getText().toString().matches("Download failed: .*Not a directory.*"));
    }

    @Test
    public void withNoAdLoadedEachActionThanksTheUser() {
        // The analytics session must be active after startup; because the ad stubs never have an
        // ad ready, the draw button falls through to the thank-you toast.
        assertTrue(FlurryAgent.isSessionActive());
        click(R.id.btnHelp3);
        assertEquals("Thanks for your choose!", ShadowToast.getTextOfLatestToast());
    }
}
