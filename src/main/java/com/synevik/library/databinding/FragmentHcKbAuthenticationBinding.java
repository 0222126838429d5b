/*
 * Gives typed access to the views of the knowledge base password page. inflate inflates the
 * layout, optionally adds it to parent, and passes the root to the private constructor. The
 * constructor looks up each of the six views itself; there is no separate bind method.
 */
package com.synevik.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.synevik.library.R;
import com.synevik.library.utils.views.placeholder.HcPlaceholderView;

/**
 * The knowledge base's password page: the form with its icon,
 * title, password field and sign-in button, and the placeholder over it.
 */
public final class FragmentHcKbAuthenticationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  public final LinearLayout contentLayout;
  public final ImageView icon;
  public final TextView title;
  public final EditText passwordInput;
  public final AppCompatButton signInButton;
  public final HcPlaceholderView placeholder;

  /**
   * Lookups happen here and no result is checked, so a field holds null if the layout has no view
   * with that id; only inflate reaches this constructor.
   */
  private FragmentHcKbAuthenticationBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.contentLayout = rootView.findViewById(R.id.contentLayout);
    this.icon = rootView.findViewById(R.id.icon);
    this.title = rootView.findViewById(R.id.title);
    this.passwordInput = rootView.findViewById(R.id.passwordInput);
    this.signInButton = rootView.findViewById(R.id.signInButton);
    this.placeholder = rootView.findViewById(R.id.placeholder);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHcKbAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Added to parent after an unattached inflate, so parent must be non-null when attachToParent
    // is true.
    View view = inflater.inflate(R.layout.fragment_hc_kb_authentication, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // The inflated root must be a FrameLayout or this cast throws.
    return new FragmentHcKbAuthenticationBinding((FrameLayout) view);
  }
}
