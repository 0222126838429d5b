package com.synevik.library.databinding;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.synevik.library.utils.views.HCBrandingView;
import com.synevik.library.utils.views.placeholder.HcPlaceholderView;
import com.synevik.library.utils.views.toolbar.simple.HcToolbarSimple;

/**
 * Binding for the article data fragment: a child fragment container, branding view, placeholder
 * and simple toolbar.
 */
public final class FragmentHcBaseArticleDataBinding implements ViewBinding {
  public final FragmentContainerView container;

  public final HCBrandingView branding;

  public final HcPlaceholderView placeholder;

  public final HcToolbarSimple toolbar;

  /**
   * The FrameLayout root is accepted but not stored; the four child views are kept as given,
   * without null checks.
   */
  public FragmentHcBaseArticleDataBinding(FrameLayout layout, FragmentContainerView container,
      HCBrandingView branding, HcPlaceholderView placeholder, HcToolbarSimple toolbar) {
    this.container = container;
    this.branding = branding;
    this.placeholder = placeholder;
    this.toolbar = toolbar;
  }
}
