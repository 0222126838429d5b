/*
 * Binds the layout R.layout.a, whose root is a FrameLayout, to typed fields, and nests a
 * ToolbarStudyAreaBinding for the view with id u. bind runs fourteen lookups in id order and
 * reuses the root itself as the frame container. It then binds the toolbar subtree and throws
 * naming the first id not found. The constructor stores its sixteen arguments and points eleven
 * more fields at the same objects, so each of those fields is a second name for a view, not a
 * separate view.
 */
package com.dalrivan.speakly.features.studyArea.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.studyArea.view.R;
import com.dalrivan.speakly.libraries.speaklyView.view.ElevationImageView;

public final class FragmentStudyAreaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ElevationImageView firstElevatedImage;

  @NonNull
  public final ElevationImageView secondElevatedImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final ElevationImageView thirdElevatedImage;

  @NonNull
  public final ElevationImageView fourthElevatedImage;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This is a nested binding, not a view. Its fields reach into the subtree found by id u, and its
   * getRoot returns that view as a FrameLayout.
   */
  @NonNull
  public final ToolbarStudyAreaBinding toolbarBinding;

  /**
   * This and the next ten fields each hold a view already held by a field above. For example,
   * aiBtnBg is secondImage (id b) and myAiTutorBg2 is fourthElevatedImage (id p).
   */
  @NonNull
  public final ImageView aiBtnBg;

  @NonNull
  public final ElevationImageView aiTriangle;

  @NonNull
  public final ElevationImageView aiTriangle2;

  @NonNull
  public final ImageView aiTriangleFg;

  @NonNull
  public final ImageView aiTriangleFg2;

  @NonNull
  public final LinearLayout cardContainer;

  /**
   * This ends up as the root itself, because bind passes the cast root as frameContainer, so
   * content, frameContainer and getRoot() are one object.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView myAiTutor;

  @NonNull
  public final TextView myAiTutor2;

  @NonNull
  public final ElevationImageView myAiTutorBg;

  @NonNull
  public final ElevationImageView myAiTutorBg2;

  private FragmentStudyAreaBinding(@NonNull FrameLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ElevationImageView firstElevatedImage,
      @NonNull ElevationImageView secondElevatedImage, @NonNull ImageView thirdImage,
      @NonNull ImageView fourthImage, @NonNull LinearLayout linearContainer,
      @NonNull FrameLayout frameContainer, @NonNull TextView firstLabel,
      @NonNull TextView secondLabel, @NonNull ElevationImageView thirdElevatedImage,
      @NonNull ElevationImageView fourthElevatedImage, @NonNull FrameLayout bottomFrame,
      @NonNull NestedScrollView scrollView, @NonNull ToolbarStudyAreaBinding toolbarBinding) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstElevatedImage = firstElevatedImage;
    this.secondElevatedImage = secondElevatedImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.linearContainer = linearContainer;
    this.frameContainer = frameContainer;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdElevatedImage = thirdElevatedImage;
    this.fourthElevatedImage = fourthElevatedImage;
    this.bottomFrame = bottomFrame;
    this.scrollView = scrollView;
    this.toolbarBinding = toolbarBinding;
    // The aliases reuse constructor parameters rather than lookups. Only firstImage, bottomFrame,
    // scrollView and toolbarBinding have no second name.
    this.aiBtnBg = secondImage;
    this.aiTriangle = firstElevatedImage;
    this.aiTriangle2 = secondElevatedImage;
    this.aiTriangleFg = thirdImage;
    this.aiTriangleFg2 = fourthImage;
    this.cardContainer = linearContainer;
    this.content = frameContainer;
    this.myAiTutor = firstLabel;
    this.myAiTutor2 = secondLabel;
    this.myAiTutorBg = thirdElevatedImage;
    this.myAiTutorBg2 = fourthElevatedImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the FrameLayout root itself, which bind needs for
    // its casts. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyAreaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.a;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.b;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.c;
      ElevationImageView firstElevatedImage = ViewBindings.findChildViewById(rootView, id);
      if (firstElevatedImage == null) {
        break missingId;
      }

      id = R.id.d;
      ElevationImageView secondElevatedImage = ViewBindings.findChildViewById(rootView, id);
      if (secondElevatedImage == null) {
        break missingId;
      }

      id = R.id.e;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.f;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.g;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      // This is not looked up: the root doubles as the frame container. If the root is another
      // type, this cast throws ClassCastException rather than a missing-view error.
      FrameLayout frameContainer = (FrameLayout) rootView;

      id = R.id.m;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.n;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.o;
      ElevationImageView thirdElevatedImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdElevatedImage == null) {
        break missingId;
      }

      id = R.id.p;
      ElevationImageView fourthElevatedImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthElevatedImage == null) {
        break missingId;
      }

      id = R.id.q;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = R.id.s;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.u;
      // This is typed as plain View because only the nested bind below inspects it, and that call
      // casts it to FrameLayout.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind searches only within this subtree. A failure there propagates with the id
      // of the missing toolbar child, not u.
      ToolbarStudyAreaBinding toolbarBinding = ToolbarStudyAreaBinding.bind(toolbar);

      // The arguments must follow the constructor's parameter order. Swapping two views of the
      // same type, such as two of the four ImageViews, would compile yet wire the wrong views and
      // their aliases.
      return new FragmentStudyAreaBinding((FrameLayout) rootView, firstImage, secondImage,
          firstElevatedImage, secondElevatedImage, thirdImage, fourthImage, linearContainer,
          frameContainer, firstLabel, secondLabel, thirdElevatedImage, fourthElevatedImage,
          bottomFrame, scrollView, toolbarBinding);
    }
    // id holds the last value written before the break, e.g. s when every view from a to q was
    // found but the NestedScrollView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
