/*
 * Holds GrammarTopicFragment's three views and checks them when binding. inflate creates the
 * layout and calls bind, which searches below the root for the title, close button and page. It
 * refuses to build the binding if any is absent, so every field of a built binding is non-null.
 */
package com.dalrivan.speakly.features.grammar.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.R;

/**
 * GrammarTopicFragment's views: the topic's title, the close button and the page
 * showing the topic.
 */
public final class FragmentGrammarTopicBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final WebView webView;

  private FragmentGrammarTopicBinding(@NonNull View rootView, @NonNull TextView textView,
      @NonNull ImageView imageView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.textView = textView;
    this.imageView = imageView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrammarTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since addView is called on it
    // otherwise.
    View root = inflater.inflate(R.layout.fragment_grammar_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrammarTopicBinding bind(@NonNull View rootView) {
    // ViewBindings.findChildViewById searches below the root and returns null when the id is not
    // there.
    TextView textView = ViewBindings.findChildViewById(rootView, R.id.grammarTopicTitle);
    ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.grammarTopicClose);
    WebView webView = ViewBindings.findChildViewById(rootView, R.id.grammarTopicPage);
    // All three lookups run before this check. One exception covers any missing view, and it names
    // the layout rather than the id.
    if (textView == null || imageView == null || webView == null) {
      throw new NullPointerException("Missing required view in fragment_grammar_topic");
    }
    return new FragmentGrammarTopicBinding(rootView, textView, imageView, webView);
  }
}
