/*
 * Runs a portrait screen with a drawer menu, a toolbar and a ViewPager that pages through the file
 * names in one asset folder, plus banner and full-screen ads. onCreate binds the views with
 * ButterKnife, loads an AdMob banner, loads a MoPub and an AdMob interstitial, starts Flurry,
 * wires the drawer toggle and then fills the pager. Each drawer item, help dialog and launch
 * button first calls showInterstitial and then does its own work. A new AdMob interstitial is
 * built and loaded each time one closes or none is ready. The MoPub one is loaded only in
 * onCreate.
 */
package com.ixnono.draw.animals;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Main extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, MoPubInterstitial.InterstitialAdListener, MoPubView.BannerAdListener {

    /**
     * Public and static, so it outlives this instance and other classes can read it.
     * setupViewPager sets it to the asset folder whose file names feed the pager.
     */
    public static String lessonName;
    /**
     * The four bound fields are package-private because the binder assigns them directly. They are
     * null until ButterKnife.bind runs in onCreate, and again after unbind.
     */
    @Bind(R.id.drawer_layout)
    DrawerLayout drawer;
    @Bind(R.id.nav_view)
    NavigationView navigationView;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.viewpager)
    ViewPager viewPager;


    /**
     * Replaced by a fresh instance on every reload. mpInterstitial, by contrast, is created once.
     */
    private InterstitialAd mInterstitialAd;
    private MoPubInterstitial mpInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        // Must come before any use of drawer, toolbar or viewPager below, since those fields are
        // still null until this call.
        ButterKnife.bind(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        //fullscreen
        mpInterstitial = new MoPubInterstitial(this, getString(R.string.mopubfull));
        // The listener is set before load so events from this load reach the activity's MoPub
        // callbacks.
        mpInterstitial.setInterstitialAdListener(this);
        mpInterstitial.load();
        // The field must be assigned before loadInterstitial, which reads mInterstitialAd rather
        // than taking a parameter.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();


        // flurry

        String apiKey = getString(R.string.flurry);
        // Flurry starts with logging off, using the key held in a string resource.
        new FlurryAgent.Builder().withLogEnabled(false).build(this, apiKey);

        setSupportActionBar(toolbar);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState puts the toggle icon in step with the drawer's current open or closed state.
        toggle.syncState();

        navigationView.setNavigationItemSelectedListener(this);


        // Runs last, after binding, because it needs the bound viewPager.
        setupViewPager(viewPager);
    }

    /**
     * Builds an unloaded AdMob interstitial for the full-screen unit id. Only onAdClosed acts,
     * swapping in a fresh ad so the next showInterstitial can find one. A failed load is not
     * retried here; a retry happens on the next showInterstitial that finds nothing ready.
     */
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.fullscreen));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {
                reloadInterstitial();
            }
        });
        return interstitialAd;
    }

    /**
     * Discards the current AdMob instance and loads a new one. It is called when an ad closes and
     * when showInterstitial has nothing to show.
     */
    private void reloadInterstitial() {

        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
    }


    private void showInterstitial() {
        // Checked in order, AdMob first if loaded, else MoPub if ready. For example, if AdMob is
        // still loading and MoPub is ready, the MoPub ad shows. mpInterstitial is not
        // null-checked, so this relies on onCreate having created it.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else if (mpInterstitial.isReady()) {
            mpInterstitial.show();
        } else if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else if (mpInterstitial.isReady()) {
            mpInterstitial.show();
        } else {
            // With no ad ready, a toast shows and a new AdMob load starts so a later call may find
            // one. MoPub is not reloaded here.
            Toast.makeText(this, "Thanks for your choose!", Toast.LENGTH_SHORT).show();
            reloadInterstitial();
        }
    }


    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and leaves the activity only when the drawer is already
        // shut.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    private void loadInterstitial() {
        // The request agent string only tags the request; nothing else is set on it.
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        mInterstitialAd.loadAd(adRequest);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // Every matched item shows an interstitial and then opens a link with ACTION_VIEW, right
        // after it. nav1–nav3 and nav12–nav22 use the R.string.gp link; nav4–nav11 each open their
        // own fixed Drive link.
        if (id == R.id.nav1) {
            showInterstitial();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(getString(R.string.gp)));
            startActivity(i);

        } else if (id == R.id.nav2) {
            showInterstitial();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(getString(R.string.gp)));
            startActivity(i);

        } else if (id == R.id.nav3) {
            showInterstitial();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(getString(R.string.gp)));
            startActivity(i);

        } else if (id == R.id.nav4) {
            showInterstitial();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://drive.google.com/open?id=EXAMPLE_GUIDE_ID_1"));
            startActivity(i);

        } else if (id == R.id.nav5) {
            showInterstitial();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://drive.google.com/open?id=EXAMPLE_GUIDE_ID_2"));
            startActivity(i);

        } else if (id == R.id.nav6) {
            showInterstitial();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://drive.google.com/open?id=EXAMPLE_GUIDE_ID_3"));
            startActivity(i);

        } else if (id == R.id.nav7) {
            showInterstitial();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://drive.google.com/open?id=EXAMPLE_GUIDE_ID_4"));
            startActivity(i);

        } else if (id == R.id.nav8) {
            showInterstitial();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://drive.google.com/open?id=EXAMPLE_GUIDE_ID_5"));
            startActivity(i);

        } else if (id == R.id.nav9) {
            showInterstitial();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://drive.google.com/open?id=EXAMPLE_GUIDE_ID_6"));
            startActivity(i);

        } else if (id == R.id.nav10) {
            showInterstitial();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://drive.google.com/open?id=EXAMPLE_GUIDE_ID_7"));
            startActivity(i);

        } else if (id == R.id.nav11) {
            showInterstitial();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://drive.google.com/open?id=EXAMPLE_GUIDE_ID_8"));
            startActivity(i);

        } else if (id == R.id.nav12) {
            showInterstitial();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(getString(R.string.gp)));
            startActivity(i);

        } else if (id == R.id.nav13) {
            showInterstitial();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(getString(R.string.gp)));
            startActivity(i);

        } else if (id == R.id.nav14) {
            showInterstitial();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(getString(R.string.gp)));
            startActivity(i);

        } else if (id == R.id.nav15) {
            showInterstitial();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(getString(R.string.gp)));
            startActivity(i);

        } else if (id == R.id.nav16) {
            showInterstitial();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(getString(R.string.gp)));
            startActivity(i);

        } else if (id == R.id.nav17) {
            showInterstitial();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(getString(R.string.gp)));
            startActivity(i);

        } else if (id == R.id.nav18) {
            showInterstitial();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(getString(R.string.gp)));
            startActivity(i);

        } else if (id == R.id.nav19) {
            showInterstitial();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(getString(R.string.gp)));
            startActivity(i);

        } else if (id == R.id.nav20) {
            showInterstitial();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(getString(R.string.gp)));
            startActivity(i);

        } else if (id == R.id.nav21) {
            showInterstitial();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(getString(R.string.gp)));
            startActivity(i);

        } else if (id == R.id.nav22) {
            showInterstitial();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(getString(R.string.gp)));
            startActivity(i);

        }


        // Runs for every id, including ones matched by no branch, so any tap closes the drawer.
        drawer.closeDrawer(GravityCompat.START);
        // Returning true tells NavigationView to show the tapped item as selected.
        return true;
    }

    /**
     * goWeb23 down to goWeb13 each repeat one drawer branch: an interstitial, then the R.string.gp
     * link.
     */
    private void goWeb23() {
        showInterstitial();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(getString(R.string.gp)));
        startActivity(i);
    }

    private void goWeb22() {
        showInterstitial();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(getString(R.string.gp)));
        startActivity(i);
    }

    private void goWeb21() {
        showInterstitial();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(getString(R.string.gp)));
        startActivity(i);
    }

    private void goWeb20() {
        showInterstitial();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(getString(R.string.gp)));
        startActivity(i);
    }

    private void goWeb19() {
        showInterstitial();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(getString(R.string.gp)));
        startActivity(i);
    }

    private void goWeb18() {
        showInterstitial();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(getString(R.string.gp)));
        startActivity(i);
    }

    private void goWeb17() {
        showInterstitial();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(getString(R.string.gp)));
        startActivity(i);
    }

    private void goWeb16() {
        showInterstitial();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(getString(R.string.gp)));
        startActivity(i);
    }

    private void goWeb15() {
        showInterstitial();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(getString(R.string.gp)));
        startActivity(i);
    }

    private void goWeb14() {
        showInterstitial();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(getString(R.string.gp)));
        startActivity(i);
    }

    private void goWeb13() {
        showInterstitial();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(getString(R.string.gp)));
        startActivity(i);
    }

    /**
     * goWeb12 down to goWeb5 open the same Drive links as nav11 down to nav4, in that order. For
     * example, goWeb12 matches nav11 and goWeb5 matches nav4.
     */
    private void goWeb12() {
        showInterstitial();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://drive.google.com/open?id=EXAMPLE_GUIDE_ID_8"));
        startActivity(i);
    }

    private void goWeb11() {
        showInterstitial();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://drive.google.com/open?id=EXAMPLE_GUIDE_ID_7"));
        startActivity(i);
    }

    private void goWeb10() {
        showInterstitial();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://drive.google.com/open?id=EXAMPLE_GUIDE_ID_6"));
        startActivity(i);
    }

    private void goWeb9() {
        showInterstitial();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://drive.google.com/open?id=EXAMPLE_GUIDE_ID_5"));
        startActivity(i);
    }

    private void goWeb8() {
        showInterstitial();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://drive.google.com/open?id=EXAMPLE_GUIDE_ID_4"));
        startActivity(i);
    }

    private void goWeb7() {
        showInterstitial();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://drive.google.com/open?id=EXAMPLE_GUIDE_ID_3"));
        startActivity(i);
    }

    private void goWeb6() {
        showInterstitial();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://drive.google.com/open?id=EXAMPLE_GUIDE_ID_2"));
        startActivity(i);
    }

    private void goWeb5() {
        showInterstitial();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://drive.google.com/open?id=EXAMPLE_GUIDE_ID_1"));
        startActivity(i);
    }


    /**
     * goWeb4, goWeb3 and goWeb2 open the R.string.gp link after an interstitial.
     */
    private void goWeb4() {
        showInterstitial();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(getString(R.string.gp)));
        startActivity(i);
    }

    private void goWeb3() {
        showInterstitial();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(getString(R.string.gp)));
        startActivity(i);
    }

    private void goWeb2() {
        showInterstitial();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(getString(R.string.gp)));
        startActivity(i);
    }



    /**
     * Lists the files in the fixed asset folder and gives one page per file name. For example, a
     * folder of three images yields three pages, each receiving one name.
     */
    private void setupViewPager(ViewPager viewPager) {
        lessonName = "Simba";

        // An empty title keeps the toolbar free of text.
        setTitle("");

        // The empty default means a failed listing gives an adapter with zero pages instead of a
        // null list.
        List<String> imageList = new ArrayList<>();

        try {
            imageList = getImage(this, lessonName);
        } catch (IOException e) {
            e.printStackTrace();
        }

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), imageList);
        viewPager.setAdapter(adapter);
    }

    /**
     * FragmentPagerAdapter keeps created fragments in the FragmentManager, so getItem runs only
     * for a position that has no fragment yet.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {

        /**
         * The empty initial list is replaced by the constructor argument. That list is held by
         * reference, not copied.
         */
        private List<String> lessonSteps = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager, List<String> lessonSteps) {
            super(manager);

            this.lessonSteps = lessonSteps;
        }

        @Override
        public Fragment getItem(int i) {
            // Passes only the bare file name from the folder listing. i runs from 0 to getCount()
            // - 1.
            return StepFragment.newInstance(lessonSteps.get(i));
        }

        @Override
        public int getCount() {
            return lessonSteps.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Null titles mean pages carry no labels.
            return null;
        }
    }

    /**
     * Returns names relative to the folder. Arrays.asList gives a fixed-size list backed by the
     * array, so add or remove on it throws UnsupportedOperationException.
     */
    private List<String> getImage(Context context, String folder) throws IOException {
        AssetManager assetManager = context.getAssets();
        String[] files = assetManager.list(folder);
        return Arrays.asList(files);
    }

    /**
     * No MoPub interstitial event triggers any action, so its loading happens only in onCreate.
     */
    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {

    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {

    }

    /**
     * The page's banner is the AdMob AdView loaded in onCreate; these MoPub banner callbacks do
     * nothing.
     */
    @Override
    public void onBannerLoaded(MoPubView banner) {

    }

    @Override
    public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {

    }

    @Override
    public void onBannerClicked(MoPubView banner) {

    }

    @Override
    public void onBannerExpanded(MoPubView banner) {

    }

    @Override
    public void onBannerCollapsed(MoPubView banner) {

    }


    /**
     * Same pattern as the drawer branches, opening one fixed web address after an interstitial.
     */
    private void goWeb(){
        showInterstitial();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("http://google.com"));
        startActivity(i);
    }


    /**
     * Shows an interstitial, then a modal dialog. setCancelable(false) stops back or an outside
     * tap from closing it, so only the button dismisses it.
     */
    @OnClick(R.id.btnHelp1)
    public void showGuide(){
        showInterstitial();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Guide")
                .setMessage("Hello! Thanks for your attention! \n        Install Guide is available in several languages. \n        You can choose your language in the sidebar.\n        You need BlockLauncher to install MOD\n        If you have any questions please mail us support@app.example")
                .setIcon(R.mipmap.ic_launcher)
                .setCancelable(false)
                .setNegativeButton("ОК",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // cancel closes the dialog; nothing else happens on the button.
                                dialog.cancel();
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();
    }
    /**
     * Same structure as showGuide, with different title and text.
     */
    @OnClick(R.id.btnHelp2)
    public void showHowTo(){
        showInterstitial();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("How to?")
                .setMessage("Press Download to download MOD files from cloud \nChoose your language in the sidebar \nYou will go to the Google Drive to download PDF Install Guide \nYou can also read guide by clicking button GUIDE! \nIf you have any questions please mail us support@app.example")
                .setIcon(R.mipmap.ic_launcher)
                .setCancelable(false)
                .setNegativeButton("ОК",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Takes the clicked view because the binder calls openDraw(v). It shows an interstitial and
     * then starts DrawActivity.
     */
    @OnClick(R.id.btnHelp3)
    public void openDraw(View view) {
        showInterstitial();
        Intent intent = new Intent(this, DrawActivity.class);
        startActivity(intent);
    }

    /**
     * Shows an interstitial, then starts Main3Activity; the view argument comes from the binder.
     */
    @OnClick(R.id.btnDownload)
    public void openDownload(View view) {
        showInterstitial();
        Intent intent = new Intent(this, Main3Activity.class);
        startActivity(intent);
    }

    /**
     * Copies until read returns -1, writing only the bytes read each pass. For example, 2500 bytes
     * go out as 1024, 1024 and 452. Neither stream is flushed or closed here, so the caller owns
     * both.
     */
    static void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
