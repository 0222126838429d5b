/*
 * Binds the base article screen's FrameLayout root to its page container, branding, placeholder
 * and toolbar views. inflate creates the layout and hands it to bind, which finds the four
 * children by id and refuses to build the binding if any is absent. Callers that already hold the
 * inflated view can call bind directly.
 */
package com.synevik.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.synevik.library.R;
import com.synevik.library.utils.views.HCBrandingView;
import com.synevik.library.utils.views.placeholder.HcPlaceholderView;
import com.synevik.library.utils.views.kb_toolbar.HcToolbarSimple;

public final class FragmentHcBaseArticleDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  public final FragmentContainerView container;

  public final HCBrandingView branding;

  public final HcPlaceholderView placeholder;

  public final HcToolbarSimple toolbar;

  /**
   * The four child views are kept as given, without null checks.
   */
  public FragmentHcBaseArticleDataBinding(FrameLayout layout, FragmentContainerView container,
      HCBrandingView branding, HcPlaceholderView placeholder, HcToolbarSimple toolbar) {
    this.rootView = layout;
    this.container = container;
    this.branding = branding;
    this.placeholder = placeholder;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHcBaseArticleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hc_base_article_data, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if a view is missing, the parent already holds the
      // new view when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHcBaseArticleDataBinding bind(@NonNull View rootView) {
    // The pageContainer id is stored in the field named container.
    FragmentContainerView container = rootView.findViewById(R.id.pageContainer);
    HCBrandingView branding = rootView.findViewById(R.id.branding);
    HcPlaceholderView placeholder = rootView.findViewById(R.id.placeholder);
    HcToolbarSimple toolbar = rootView.findViewById(R.id.toolbar);
    if (container == null || branding == null || placeholder == null || toolbar == null) {
      throw new NullPointerException("Missing required view in fragment_hc_base_article_data");
    }
    // A root that is not a FrameLayout fails this cast with ClassCastException.
    return new FragmentHcBaseArticleDataBinding((FrameLayout) rootView, container, branding,
        placeholder, toolbar);
  }
}
