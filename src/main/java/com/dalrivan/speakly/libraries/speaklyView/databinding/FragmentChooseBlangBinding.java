/*
 * Binds the fragment_choose_blang layout: a NestedScrollView root with a RecyclerView under id s1
 * and a ConstraintLayout under id C2. bind checks the views in that order, and the error names the
 * first one missing.
 */
package com.dalrivan.speakly.libraries.speaklyView.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrivan.speakly.libraries.speaklyView.R;

/**
 * The base-language picker's (ChooseBlangFragment) views: the list and the area under it, on the
 * layout fragment_choose_blang.
 */
public final class FragmentChooseBlangBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  private FragmentChooseBlangBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.constraintLayout = constraintLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseBlangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_blang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseBlangBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up. After a failed lookup it therefore names the missing
    // view: s1 when the list is absent, C2 when the area below it is.
    int id = R.id.s1;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView != null) {
      id = R.id.C2;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout != null) {
        // The root must be a NestedScrollView, or the cast throws.
        return new FragmentChooseBlangBinding((NestedScrollView) rootView, recyclerView,
            constraintLayout);
      }
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
