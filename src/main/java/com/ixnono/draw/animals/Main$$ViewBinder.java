/*
 * Connects a Main activity's layout to its fields and click handlers. bind looks up four required
 * views by resource id through the Finder, casts each to its field's type and stores it on the
 * target. It then attaches click listeners to four buttons that forward to showGuide, showHowTo,
 * openDraw and openDownload. The quoted description beside each id names the field or method and
 * labels the Finder's error when a view is missing. bind must run before any of the four fields is
 * read.
 */
package com.ixnono.draw.animals;

import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class Main$$ViewBinder<T extends Main> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; each cast result goes straight into the
    // target field.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawer'");
    target.drawer = finder.castView(view, R.id.drawer_layout, "field 'drawer'");
    view = finder.findRequiredView(source, R.id.nav_view, "field 'navigationView'");
    target.navigationView = finder.castView(view, R.id.nav_view, "field 'navigationView'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.btnHelp1, "method 'showGuide'");
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showGuide();
      }
    });
    view = finder.findRequiredView(source, R.id.btnHelp2, "method 'showHowTo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showHowTo();
      }
    });
    // openDraw and openDownload receive the clicked view, while showGuide and showHowTo take no
    // argument.
    view = finder.findRequiredView(source, R.id.btnHelp3, "method 'openDraw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openDraw(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btnDownload, "method 'openDownload'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openDownload(v);
      }
    });
  }

  /**
   * Only the four view fields are cleared; the click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.drawer = null;
    target.navigationView = null;
    target.viewPager = null;
  }
}
