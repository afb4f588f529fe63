// Stand-in for support-v4's ViewPager (the support library is not served here): shows one page at a time, a horizontal swipe shows the next or previous one.
package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    private FragmentPagerAdapter adapter;
    private int currentItem;
    private float downX;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        // An index outside 0 to count-1 is ignored here, whereas the support ViewPager clamps it
        // to the nearest page.
        if (item >= 0 && item < adapter.getCount()) {
            currentItem = item;
            adapter.showPage(this, item);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float distance = event.getX() - downX;
            if (Math.abs(distance) > ViewConfiguration.get(getContext()).getScaledPagingTouchSlop()) {
                setCurrentItem(distance < 0 ? currentItem + 1 : currentItem - 1);
            }
        }
        return true;
    }
}
