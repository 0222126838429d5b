/*
 * Declares a final ViewBinding implementation whose class body is empty.
 */
package com.synevik.library.databinding;

import androidx.viewbinding.ViewBinding;

public final class LayoutHcAnswerItemBinding implements ViewBinding {

}
