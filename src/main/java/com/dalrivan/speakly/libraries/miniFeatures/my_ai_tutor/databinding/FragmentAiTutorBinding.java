/*
 * Binds the views of the fragment_ai_tutor layout so callers reach them through typed final fields
 * instead of repeated lookups. inflate creates the view tree and hands its root to bind. bind
 * finds six required children by id, wraps the toolbar child in its own ToolbarMyAiTutorBinding,
 * and builds the instance through the private constructor. A missing child stops bind with an
 * exception naming that child's resource, so a constructed binding holds only non-null views.
 */
package com.dalrivan.speakly.libraries.miniFeatures.my_ai_tutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.dalrivan.speakly.libraries.miniFeatures.my_ai_tutor.R;

public final class FragmentAiTutorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout inputContainer;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nested binding for the child found under R.id.i; its own bind resolves that child's views.
   */
  @NonNull
  public final ToolbarMyAiTutorBinding toolbar;

  /**
   * Only bind calls this, after every lookup has succeeded; the parameter inputEditText is stored
   * in inputField and sendButton is stored in image.
   */
  private FragmentAiTutorBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout inputContainer, @NonNull TextInputEditText inputEditText,
      @NonNull ImageView sendButton, @NonNull ProgressBar progressBar,
      @NonNull ToolbarMyAiTutorBinding toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.inputContainer = inputContainer;
    this.inputField = inputEditText;
    this.image = sendButton;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout params, then adds the root
    // when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_ai_tutor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiTutorBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before looking it up, so breaking out of this labeled block
    // leaves id set to the first view that was not found; for example, if R.id.c is absent, id
    // still holds R.id.c after the break.
    missingId: {
      id = R.id.a;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.c;
      ConstraintLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.e;
      TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.f;
      ImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.g;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.i;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Runs only once the toolbar child exists; if that child lacks its own views, the exception
      // comes from ToolbarMyAiTutorBinding.bind rather than from this method.
      ToolbarMyAiTutorBinding toolbarBinding = ToolbarMyAiTutorBinding.bind(toolbarView);

      return new FragmentAiTutorBinding((FrameLayout) rootView, recyclerView, inputContainer,
          inputEditText, sendButton, progressBar, toolbarBinding);
    }
    // Reached only through a break; getResourceName turns the stored id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
