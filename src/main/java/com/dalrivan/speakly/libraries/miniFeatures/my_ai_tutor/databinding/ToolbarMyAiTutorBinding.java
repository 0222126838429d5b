/*
 * Binds a toolbar layout whose FrameLayout root holds two required children, exposed as btnClose
 * and title. FragmentAiTutorBinding.bind calls bind with the toolbar view. bind uses the same
 * labeled-block scheme: each id is recorded before its lookup, so a missing child leaves its id
 * behind for the exception message.
 */
package com.dalrivan.speakly.libraries.miniFeatures.my_ai_tutor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.libraries.miniFeatures.my_ai_tutor.R;

public final class ToolbarMyAiTutorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView title;

  /**
   * The view found under R.id.b arrives as icon and is stored as btnClose.
   */
  private ToolbarMyAiTutorBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnClose = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMyAiTutorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.h;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires rootView to be a FrameLayout; any other root type fails this cast.
      return new ToolbarMyAiTutorBinding((FrameLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
