/*
 * Binds the dialog_speakly_alert layout. bind looks up six child views by id under a
 * ConstraintLayout root and stops at the first check if any is absent. Both inflate overloads end
 * in bind, so every binding has all six views set. The fields are public and final, so callers
 * read the views directly and never replace them. Field names match the layout ids.
 */
package com.dalrivan.speakly.libraries.speaklyView.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.libraries.speaklyView.R;

/**
 * SpeaklyAlertDialog's views: title, message, the custom-content container and
 * the button row with the negative and positive buttons.
 */
public final class DialogSpeaklyAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appCompatTextView;

  @NonNull
  public final FrameLayout dsaContainer;

  @NonNull
  public final LinearLayout flexboxLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private DialogSpeaklyAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appCompatTextView, @NonNull FrameLayout dsaContainer,
      @NonNull LinearLayout flexboxLayout, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.dsaContainer = dsaContainer;
    this.flexboxLayout = flexboxLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeaklyAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the inflated root is never attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeaklyAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and the view is added to parent only when attachToParent is
    // set. In that case parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_speakly_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeaklyAlertBinding bind(@NonNull View rootView) {
    // findChildViewById searches rootView's children and their descendants, so these views need
    // not sit directly under the root.
    TextView appCompatTextView = ViewBindings.findChildViewById(rootView, R.id.appCompatTextView);
    FrameLayout dsaContainer = ViewBindings.findChildViewById(rootView, R.id.dsaContainer);
    LinearLayout flexboxLayout = ViewBindings.findChildViewById(rootView, R.id.flexboxLayout);
    TextView textView1 = ViewBindings.findChildViewById(rootView, R.id.textView1);
    TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.textView2);
    TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.textView3);
    // All six are required. A single missing id throws a NullPointerException that names the
    // layout, not the id, and no binding is built.
    if (appCompatTextView == null || dsaContainer == null || flexboxLayout == null
        || textView1 == null || textView2 == null || textView3 == null) {
      throw new NullPointerException("Missing required view in dialog_speakly_alert");
    }
    // The root must be a ConstraintLayout, or the cast throws.
    return new DialogSpeaklyAlertBinding((ConstraintLayout) rootView, appCompatTextView,
        dsaContainer, flexboxLayout, textView1, textView2, textView3);
  }
}
