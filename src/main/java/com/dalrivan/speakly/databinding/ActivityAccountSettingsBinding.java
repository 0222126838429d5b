/*
 * Abstract data-binding base for the account settings screen, holding final references to its
 * drawer, frame, tab strip and pager.
 */
package com.dalrivan.speakly.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityAccountSettingsBinding extends ViewDataBinding {
  public final DrawerLayout drawerLayout;

  public final FrameLayout frameLayout;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  /**
   * A subclass passes the views once, in this parameter order; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityAccountSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, FrameLayout frameLayout, TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.frameLayout = frameLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
