/*
 * Inflates one media grid item whose root is an HCRoundCornerLayout and keeps that root along with
 * the duration text and the thumbnail image. The root is stored in the container field and is also
 * what getRoot returns, so both give the same view.
 */
package com.synevik.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.synevik.library.R;
import com.synevik.library.utils.views.HCRoundCornerLayout;

public final class ItemHcMediaLayoutBinding implements ViewBinding {
  public final HCRoundCornerLayout container;

  public final TextView duration;

  public final AppCompatImageView thumbnail;

  public ItemHcMediaLayoutBinding(HCRoundCornerLayout container, TextView duration,
      AppCompatImageView thumbnail) {
    this.container = container;
    this.duration = duration;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public HCRoundCornerLayout getRoot() {
    return container;
  }

  @NonNull
  public static ItemHcMediaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hc_media_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    TextView duration = root.findViewById(R.id.duration);
    AppCompatImageView thumbnail = root.findViewById(R.id.thumbnail);
    // Both views must exist; a missing one throws NullPointerException, and by then the view may
    // already be attached.
    if (duration == null || thumbnail == null) {
      throw new NullPointerException("Missing required view in item_hc_media_layout");
    }
    // The cast fails with ClassCastException if the layout root is of another type.
    return new ItemHcMediaLayoutBinding((HCRoundCornerLayout) root, duration, thumbnail);
  }
}
