/*
 * Collects typed references to every view of the chat screen layout so screen code can reach them
 * without its own lookups. inflate inflates the layout, optionally adds it to a parent, and passes
 * the root to bind. bind looks up eleven child views by id and refuses to build a binding when any
 * of them is missing. It then hands them to the private constructor, so bind is the only way to
 * reach it. The root appears twice: as the private rootView returned by getRoot and as the public
 * rootContainer field.
 */
package com.synevik.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.synevik.library.R;
import com.synevik.library.utils.cancel_popup.HcBottomPopupView;
import com.synevik.library.utils.views.HCBrandingView;
import com.synevik.library.utils.views.additional_chat_container.AdditionalChatContainer;
import com.synevik.library.utils.views.additional_chat_container.UnderKeyboardAdditionalChatContainer;
import com.synevik.library.utils.views.chat_tools.HcChatToolsContainer;
import com.synevik.library.utils.views.fab_down.FabDownView;
import com.synevik.library.utils.views.input.HcInputView;
import com.synevik.library.utils.views.placeholder.HcPlaceholderView;
import com.synevik.library.utils.views.toolbar.chat.HCToolbarView;

/**
 * The chat screen: toolbar, message list with its placeholder,
 * branding, scroll-down button and popup, the containers over the input, the input, and the tools
 * sheet that holds the fragment container.
 */
public final class FragmentHcChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root view, not a separate child; it is set from rootView in the
   * constructor, so there is no id lookup for it.
   */
  public final FrameLayout rootContainer;
  public final HCToolbarView appbar;
  public final RecyclerView messagesList;
  public final HcPlaceholderView placeholderView;
  public final HCBrandingView hcBrandingView;
  public final FabDownView hcFabDown;
  public final HcBottomPopupView bottomPopupView;
  public final AdditionalChatContainer hcAdditionalChatContainer;
  public final FrameLayout alternativeChatInputContainer;
  public final HcInputView hcInputView;
  public final UnderKeyboardAdditionalChatContainer hcKbContainerView;
  public final HcChatToolsContainer chatToolsContainer;

  /**
   * Private, so instances come only from bind, which has already verified that none of the views
   * passed in is null.
   */
  private FragmentHcChatBinding(@NonNull FrameLayout rootView, HCToolbarView appbar,
      RecyclerView messagesList, HcPlaceholderView placeholderView, HCBrandingView hcBrandingView,
      FabDownView hcFabDown, HcBottomPopupView bottomPopupView,
      AdditionalChatContainer hcAdditionalChatContainer, FrameLayout alternativeChatInputContainer,
      HcInputView hcInputView, UnderKeyboardAdditionalChatContainer hcKbContainerView,
      HcChatToolsContainer chatToolsContainer) {
    this.rootView = rootView;
    this.rootContainer = rootView;
    this.appbar = appbar;
    this.messagesList = messagesList;
    this.placeholderView = placeholderView;
    this.hcBrandingView = hcBrandingView;
    this.hcFabDown = hcFabDown;
    this.bottomPopupView = bottomPopupView;
    this.hcAdditionalChatContainer = hcAdditionalChatContainer;
    this.alternativeChatInputContainer = alternativeChatInputContainer;
    this.hcInputView = hcInputView;
    this.hcKbContainerView = hcKbContainerView;
    this.chatToolsContainer = chatToolsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHcChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand afterwards; parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_hc_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHcChatBinding bind(@NonNull View rootView) {
    // Each lookup searches the whole subtree of rootView, and the declared type on the left is
    // enforced by a cast. An id bound to a view of another class therefore throws
    // ClassCastException here.
    HCToolbarView appbar = rootView.findViewById(R.id.appbar);
    RecyclerView messagesList = rootView.findViewById(R.id.messagesList);
    HcPlaceholderView placeholderView = rootView.findViewById(R.id.placeholderView);
    HCBrandingView hcBrandingView = rootView.findViewById(R.id.hcBrandingView);
    FabDownView hcFabDown = rootView.findViewById(R.id.hcFabDown);
    HcBottomPopupView bottomPopupView = rootView.findViewById(R.id.bottomPopupView);
    AdditionalChatContainer hcAdditionalChatContainer =
        rootView.findViewById(R.id.hcAdditionalChatContainer);
    FrameLayout alternativeChatInputContainer =
        rootView.findViewById(R.id.alternativeChatInputContainer);
    HcInputView hcInputView = rootView.findViewById(R.id.hcInputView);
    UnderKeyboardAdditionalChatContainer hcKbContainerView =
        rootView.findViewById(R.id.hcKbContainerView);
    HcChatToolsContainer chatToolsContainer = rootView.findViewById(R.id.chatToolsContainer);
    // All eleven views are required; one missing id is enough to fail, so a layout variant that
    // drops any of these views cannot be bound.
    if (appbar == null || messagesList == null || placeholderView == null || hcBrandingView == null
        || hcFabDown == null || bottomPopupView == null || hcAdditionalChatContainer == null
        || alternativeChatInputContainer == null || hcInputView == null
        || hcKbContainerView == null || chatToolsContainer == null) {
      throw new NullPointerException("Missing required view in fragment_hc_chat");
    }
    // The root is cast to FrameLayout before the constructor runs, so a root of any other class
    // throws ClassCastException; the same cast object also becomes rootContainer.
    return new FragmentHcChatBinding((FrameLayout) rootView, appbar, messagesList, placeholderView,
        hcBrandingView, hcFabDown, bottomPopupView, hcAdditionalChatContainer,
        alternativeChatInputContainer, hcInputView, hcKbContainerView, chatToolsContainer);
  }
}
