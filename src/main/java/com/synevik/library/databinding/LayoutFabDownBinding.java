/*
 * Inflates the fab-down layout into a FabDownView, always attaching it, and keeps the FrameLayout
 * root, label and button. A labeled block tracks which id is being looked up, so a missing view
 * ends in one throw that names the exact resource.
 */
package com.synevik.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synevik.library.R;
import com.synevik.library.utils.views.fab_down.FabDownView;


public final class LayoutFabDownBinding implements ViewBinding {

  public final AppCompatImageButton button;

  public final AppCompatTextView label;

  private final FrameLayout rootView;

  /**
   * The label parameter comes before the button here, the reverse of the field order.
   */
  public LayoutFabDownBinding(FrameLayout rootView, AppCompatTextView label,
      AppCompatImageButton button) {
    this.rootView = rootView;
    this.label = label;
    this.button = button;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutFabDownBinding inflate(LayoutInflater inflater,
      FabDownView parent) {
    View root = inflater.inflate(R.layout.layout_fab_down, parent, false);
      // There is no attach flag; the new view is added to parent on every call, before the
      // lookups.
      parent.addView(root);
      int id;
      // id is set before each lookup, so breaking out leaves it holding the id that failed. For
      // example, it holds fabDownButton when the label was found but the button was not.
      missingId: {
        id = R.id.fabDownLabel;
        AppCompatTextView label = ViewBindings.findChildViewById(root, R.id.fabDownLabel);
        if (label == null) {
          break missingId;
        }

        id = R.id.fabDownButton;
        AppCompatImageButton button = ViewBindings.findChildViewById(root, R.id.fabDownButton);
        if (button == null) {
          break missingId;
        }

        // The cast fails with ClassCastException if the layout root is not a FrameLayout.
        FrameLayout rootLayout = (FrameLayout) root;
        return new LayoutFabDownBinding(rootLayout, label, button);
      }
      // getResourceName turns the failing id into its resource name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
