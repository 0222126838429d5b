/*
 * Holds GrammarTopicsListFragment's views and validates them when binding. inflate creates the
 * layout and passes the root to bind, which finds the close button, content area, list, footer,
 * progress bar and error view below the root. bind throws if any of them is missing, so a built
 * binding always has all six fields set.
 */
package com.dalrivan.speakly.features.grammar.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.R;
import com.dalrivan.speakly.libraries.speaklyView.view.ErrorView;

/**
 * GrammarTopicsListFragment's views: the close button, the content with the
 * topics list and its footer, the progress bar and the error view.
 */
public final class FragmentGrammarTopicsListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as a plain View, so callers get only View methods on the content area, such as
   * visibility, and not those of its layout class.
   */
  @NonNull
  public final View constraintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ErrorView errorView;

  private FragmentGrammarTopicsListBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull View constraintLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView footerText, @NonNull ProgressBar progressBar,
      @NonNull ErrorView errorView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
    this.footerText = footerText;
    this.progressBar = progressBar;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrammarTopicsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because addView is called on it
    // otherwise. Passing it to inflate gives the root parent's layout params.
    View root = inflater.inflate(R.layout.fragment_grammar_topics_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrammarTopicsListBinding bind(@NonNull View rootView) {
    // Each lookup searches below the root and yields null when the id is absent. All six run
    // before the single check.
    ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.grammarTopicsClose);
    View constraintLayout = ViewBindings.findChildViewById(rootView, R.id.grammarTopicsContent);
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.grammarTopicsList);
    TextView footerText = ViewBindings.findChildViewById(rootView, R.id.grammarTopicsFooter);
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.grammarTopicsProgress);
    ErrorView errorView = ViewBindings.findChildViewById(rootView, R.id.grammarTopicsError);
    // One missing view is enough to throw, and the message names the layout, not the id.
    if (imageView == null || constraintLayout == null || recyclerView == null || footerText == null
        || progressBar == null || errorView == null) {
      throw new NullPointerException("Missing required view in fragment_grammar_topics_list");
    }
    return new FragmentGrammarTopicsListBinding(rootView, imageView, constraintLayout,
        recyclerView, footerText, progressBar, errorView);
  }
}
