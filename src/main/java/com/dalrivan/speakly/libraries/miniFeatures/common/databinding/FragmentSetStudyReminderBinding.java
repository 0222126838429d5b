/*
 * Binds the fragment_set_study_reminder layout's child views to typed final fields so callers skip
 * repeated id lookups. A caller either uses inflate, which builds the layout and passes its root
 * to bind, or calls bind on a root it already has. bind resolves twelve child ids in a fixed order
 * and throws with the resource name of the first absent one. Only when all twelve are found does
 * it call the private constructor, so every field of a returned binding is non-null.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.libraries.miniFeatures.common.R;

public final class FragmentSetStudyReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionIcon;

  /**
   * Holds the TextView found under R.id.p, which reaches the constructor as the parameter
   * actionSubtitle.
   */
  @NonNull
  public final TextView notNowBtn;

  /**
   * Holds the TextView found under R.id.m, passed in as actionTitle.
   */
  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final TextView body;

  /**
   * Holds the ImageView found under R.id.q, passed in as closeButton.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final NestedScrollView displayLayout;

  @NonNull
  public final TextView header;

  /**
   * Holds the ImageView found under R.id.X, passed in as infoIcon.
   */
  @NonNull
  public final ImageView peopleIcon;

  /**
   * Holds the TextView found under R.id.T, passed in as infoText.
   */
  @NonNull
  public final TextView disclaimer;

  /**
   * Holds the RecyclerView found under R.id.n, passed in as itemList.
   */
  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final View spacing;

  /**
   * Holds the ConstraintLayout found under R.id.W0, passed in as timerText.
   */
  @NonNull
  public final ConstraintLayout disclaimerBg;

  /**
   * Private, so a binding only comes from bind. Several parameter names differ from the field
   * names, so the assignments below, not the names, decide which view ends up in which field.
   */
  private FragmentSetStudyReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionIcon, @NonNull TextView actionSubtitle,
      @NonNull TextView actionTitle, @NonNull TextView body, @NonNull ImageView closeButton,
      @NonNull NestedScrollView displayLayout, @NonNull TextView header,
      @NonNull ImageView infoIcon, @NonNull TextView infoText,
      @NonNull RecyclerView itemList, @NonNull View spacing, @NonNull ConstraintLayout timerText) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.notNowBtn = actionSubtitle;
    this.continueBtn = actionTitle;
    this.body = body;
    this.iconImage = closeButton;
    this.displayLayout = displayLayout;
    this.header = header;
    this.peopleIcon = infoIcon;
    this.disclaimer = infoText;
    this.recyclerList = itemList;
    this.spacing = spacing;
    this.disclaimerBg = timerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetStudyReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than the parent,
    // and bind needs that root. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_set_study_reminder, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetStudyReminderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.h;
      // findChildViewById is generic, so a view of another type under this id fails here with
      // ClassCastException instead of yielding null.
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.m;
      TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.n;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.p;
      TextView actionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (actionSubtitle == null) {
        break missingId;
      }

      id = R.id.q;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.s;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.t;
      View spacing = ViewBindings.findChildViewById(rootView, id);
      if (spacing == null) {
        break missingId;
      }

      id = R.id.T;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.X;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.u0;
      NestedScrollView displayLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayLayout == null) {
        break missingId;
      }

      id = R.id.V0;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.W0;
      ConstraintLayout timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentSetStudyReminderBinding((ConstraintLayout) rootView, actionIcon,
          actionSubtitle, actionTitle, body, closeButton, displayLayout, header, infoIcon,
          infoText, itemList, spacing, timerText);
    }
    // id still holds the lookup that broke out. For example, if R.id.h, R.id.m and R.id.n resolve
    // but R.id.p does not, the message names R.id.p's resource and no later id is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
