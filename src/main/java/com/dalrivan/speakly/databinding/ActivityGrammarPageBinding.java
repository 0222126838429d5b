/*
 * Keeps the grammar page's three sections in step with one loading-state observable. The binding
 * tracks a dirty flag, guarded by its own lock. Invalidation sets the flag, and so does any change
 * the registered observable reports. executeBindings clears it and recomputes which section is
 * visible. Setting a new state registers it in the single observable slot and then requests a
 * rebind.
 */
package com.dalrivan.speakly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrivan.speakly.R;
import com.dalrivan.speakly.libraries.speaklyDomain.User;
import com.dalrivan.speakly.viewmodel.binding.LoadingSectionObservable;
import com.dalrivan.speakly.viewmodel.listeners.OnReloadListener;

/**
 * Binding of activity_grammar_page (the old grammar page), bound directly rather than through the
 * app's data-binding mapper. Its loading state picks what shows: the loader while loading, the
 * topic spinner and page once open, the failure with its reload button when loading failed. The
 * reload button asks the page (an OnReloadListener) to load again.
 */
public class ActivityGrammarPageBinding extends ViewDataBinding {
  /**
   * The web view, spinner and loader are public for the page to drive; the two sections below are
   * only toggled by executeBindings.
   */
  public final WebView webView;

  public final Spinner grammarSpinner;

  public final GrammarPageLoaderBinding loader;

  private final View grammarContent;

  private final View grammarFailure;

  /**
   * The observable registered in slot 0; its property changes arrive through onFieldChange.
   */
  protected LoadingSectionObservable mLoadingState;

  /**
   * Stored for callers only; executeBindings never reads it, so setting it changes no view.
   */
  protected User mUser;

  /**
   * True while the views may not match mLoadingState. It starts true, so the binding reports
   * pending work until the first executeBindings. It is read and written under this object's lock.
   */
  private boolean dirty = true;

  protected ActivityGrammarPageBinding(DataBindingComponent bindingComponent, View root) {
    // The last argument reserves one observable slot, which setLoadingState uses as id 0.
    super(bindingComponent, root, 1);
    this.webView = root.findViewById(R.id.webView);
    this.grammarSpinner = root.findViewById(R.id.grammarSpinner);
    this.loader = GrammarPageLoaderBinding.bind(root.findViewById(R.id.loader));
    this.grammarContent = root.findViewById(R.id.grammarContent);
    this.grammarFailure = root.findViewById(R.id.grammarFailure);
    // The click does nothing unless the view's context itself implements OnReloadListener. A
    // context that merely wraps such an activity fails the instanceof check.
    root.findViewById(R.id.grammarReloadButton).setOnClickListener(v -> {
      if (v.getContext() instanceof OnReloadListener) {
        ((OnReloadListener) v.getContext()).onReload();
      }
    });
    // Tags the root with this binding so the view can be mapped back to it.
    setRootTag(root);
  }

  public static ActivityGrammarPageBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must place getRoot() in its window
    // or container.
    return new ActivityGrammarPageBinding(null, inflater.inflate(R.layout.activity_grammar_page, null, false));
  }

  public void setLoadingState(LoadingSectionObservable loadingState) {
    // Moves slot 0's listener from the old observable to the new one; null just unregisters.
    updateRegistration(0, loadingState);
    this.mLoadingState = loadingState;
    // Requests a rebind even when the same object is set again.
    invalidateAll();
  }

  public LoadingSectionObservable getLoadingState() {
    return mLoadingState;
  }

  public void setUser(User user) {
    this.mUser = user;
  }

  public User getUser() {
    return mUser;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirty = true;
    }
    // Schedules executeBindings rather than running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirty;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      dirty = true;
    }
    // Returning true tells the framework the change needs a rebind; every change of the loading
    // state counts.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared before the state is read, so a change that arrives mid-binding sets it again and
      // is not lost.
      dirty = false;
    }
    // A null state counts as IDLER, so open and failed are both false and only the loader shows.
    int section = mLoadingState == null ? LoadingSectionObservable.IDLER : mLoadingState.getShowingSection();
    boolean open = section == LoadingSectionObservable.OPEN;
    boolean failed = section == LoadingSectionObservable.FAILED;
    grammarContent.setVisibility(open ? View.VISIBLE : View.GONE);
    grammarFailure.setVisibility(failed ? View.VISIBLE : View.GONE);
    // The loader shows for every section value other than OPEN and FAILED.
    loader.getRoot().setVisibility(!open && !failed ? View.VISIBLE : View.GONE);
  }
}
