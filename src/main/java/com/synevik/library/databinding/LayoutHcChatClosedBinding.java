/*
 * Declares a final ViewBinding implementation that declares nothing in its body.
 */
package com.synevik.library.databinding;

import androidx.viewbinding.ViewBinding;

public final class LayoutHcChatClosedBinding implements ViewBinding {

}
