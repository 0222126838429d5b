/*
 * Binds an already inflated view_verb layout, a LinearLayout holding a title and a subtitle
 * TextView. There are no inflate methods here, so callers inflate the view themselves and pass it
 * to bind.
 */
package com.dalrivan.speakly.libraries.speaklyView.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.libraries.speaklyView.R;

/**
 * Binding of the grammar layout's verb section (R.layout.view_verb), for
 * GrammarLayoutView: a title and the joined subtitles.
 */
public final class ViewVerbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private ViewVerbBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ViewVerbBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break to the shared error path with id still set
    // to the missing view's id. Leaving the block without returning always means a view was
    // missing.
    missingId: {
      id = R.id.verb_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.verb_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new ViewVerbBinding((LinearLayout) rootView, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
