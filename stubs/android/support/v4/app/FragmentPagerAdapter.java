// Stand-in for support-v4's FragmentPagerAdapter (the support library is not served here): puts a page's fragment into the pager.
package android.support.v4.app;

import android.view.ViewGroup;

public abstract class FragmentPagerAdapter {
    private final FragmentManager manager;

    public FragmentPagerAdapter(FragmentManager manager) {
        this.manager = manager;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }

    public void showPage(ViewGroup pager, int position) {
        // A new fragment each time; the library reuses added ones.
        manager.manager.beginTransaction().replace(pager.getId(), getItem(position)).commitNow();
    }
}
