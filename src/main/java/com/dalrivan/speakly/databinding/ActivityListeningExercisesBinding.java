/*
 * Abstract data-binding base for the listening exercise screen. It keeps final references to the
 * screen's text, image, list, seek-bar and layout views, plus two nested bindings for included
 * layouts. It also declares setters for three bound variables. A subclass looks the views up and
 * passes all twenty-three references through the constructor once. The three variables live in
 * protected fields, and the abstract setters that a subclass implements are how they are set.
 */
package com.dalrivan.speakly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrivan.speakly.libraries.speaklyDomain.User;
import com.dalrivan.speakly.listeningExercises.ListeningExerciseActivity;
import com.dalrivan.speakly.viewmodel.binding.LoadingSectionObservable;

public abstract class ActivityListeningExercisesBinding extends ViewDataBinding {
  /**
   * The three variables start null until their setters run. "user" and "loadingObservable" appear
   * in the app mapper's variable-name table as IDs 5 and 3.
   */
  protected ListeningExerciseActivity mActivity;

  protected LoadingSectionObservable mLoadingObservable;

  protected User mUser;

  public final TextView titleText;

  public final View divider;

  public final ConstraintLayout exerciseLayout;

  public final ImageView previewImage;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout controlsLayout;

  public final AppCompatImageView closeButton;

  /**
   * A binding object for an included layout, not a View, so its views are reached through that
   * binding rather than directly.
   */
  public final LoadingSectionSplashLeBinding loadingSection;

  public final LinearLayout progressLayout;

  public final ImageView playImage;

  public final TextView durationText;

  public final LinearLayout answerLayout;

  public final ImageView hintImage;

  public final RecyclerView wordsList;

  public final RecyclerView optionsList;

  public final SeekBar progressBar;

  /**
   * Also a binding object, for the included listening toolbar layout rather than a plain view.
   */
  public final ToolbarListeningBinding toolbar;

  public final TextView positionText;

  public final TextView scoreText;

  public final FrameLayout overlayFrame;

  public final TextView labelText;

  public final TextView subtitleText;

  public final TextView footerText;

  /**
   * Argument order must match the assignments exactly. Many parameters share a type, such as the
   * TextViews and ConstraintLayouts, so a swapped pair would compile but wire the wrong view.
   */
  protected ActivityListeningExercisesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, View divider, ConstraintLayout exerciseLayout,
      ImageView previewImage, ConstraintLayout contentLayout, ConstraintLayout controlsLayout,
      AppCompatImageView closeButton, LoadingSectionSplashLeBinding loadingSection,
      LinearLayout progressLayout, ImageView playImage, TextView durationText, LinearLayout answerLayout,
      ImageView hintImage, RecyclerView wordsList, RecyclerView optionsList,
      SeekBar progressBar, ToolbarListeningBinding toolbar, TextView positionText,
      TextView scoreText, FrameLayout overlayFrame, TextView labelText, TextView subtitleText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
    this.exerciseLayout = exerciseLayout;
    this.previewImage = previewImage;
    this.contentLayout = contentLayout;
    this.controlsLayout = controlsLayout;
    this.closeButton = closeButton;
    this.loadingSection = loadingSection;
    this.progressLayout = progressLayout;
    this.playImage = playImage;
    this.durationText = durationText;
    this.answerLayout = answerLayout;
    this.hintImage = hintImage;
    this.wordsList = wordsList;
    this.optionsList = optionsList;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.positionText = positionText;
    this.scoreText = scoreText;
    this.overlayFrame = overlayFrame;
    this.labelText = labelText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  /**
   * The three setters are abstract, so this class itself never writes mActivity,
   * mLoadingObservable or mUser.
   */
  public abstract void setActivity(ListeningExerciseActivity activity);

  public abstract void setUser(User user);

  public abstract void setLoadingObservable(LoadingSectionObservable loadingObservable);
}
