/*
 * Binds the views of the layout from R.layout.q, rooted at a ConstraintLayout, to typed fields for
 * a group, a progress bar, a web view, a toolbar and two text views. inflate creates the tree and
 * delegates to bind, which resolves six children in order and either builds the binding or throws
 * naming the first missing ID. Two extra fields, termsWebView and textSecond, reuse views already
 * held by other fields.
 */
package com.dalrivan.speakly.libraries.speaklyView.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.libraries.speaklyView.R;

public final class FragmentTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final Toolbar toolbar;

  /** The page's web view and the failure state's retry text, as the terms screen names them. */
  @NonNull
  public final WebView termsWebView;

  @NonNull
  public final TextView textSecond;

  private FragmentTermsBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull TextView firstTextView, @NonNull ProgressBar progressBar,
      @NonNull TextView secondTextView, @NonNull WebView webView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.group = group;
    this.firstTextView = firstTextView;
    this.progressBar = progressBar;
    this.secondTextView = secondTextView;
    this.webView = webView;
    this.toolbar = toolbar;
    // These two assignments add no new views: termsWebView is the same WebView as webView, and
    // textSecond the same TextView as secondTextView.
    this.termsWebView = webView;
    this.textSecond = secondTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; parent, when given, shapes the layout params, and the check below
    // decides on attaching.
    View root = inflater.inflate(R.layout.q, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsBinding bind(@NonNull View rootView) {
    int id;
    // IDs are tried in the order s0, t0, i2, D2, p3, H3; any miss breaks out with id left at that
    // ID.
    missingId: {
      id = R.id.s0;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.t0;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.i2;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.D2;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.p3;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.H3;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another type throws ClassCastException here after
      // every lookup has passed.
      return new FragmentTermsBinding((ConstraintLayout) rootView, group, firstTextView,
          progressBar, secondTextView, webView, toolbar);
    }
    // For example, with s0, t0 and i2 found but D2 missing, the message names R.id.D2's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
