/*
 * Declares a final ViewBinding type with no declared members.
 */
package com.synevik.library.databinding;

import androidx.viewbinding.ViewBinding;

public final class LayoutHcAgentsItemBinding implements ViewBinding {

}
