/*
 * Declares a final ViewBinding type with no fields or methods.
 */
package com.synevik.library.databinding;

import androidx.viewbinding.ViewBinding;

public final class ItemHcProgressVideoBinding implements ViewBinding {

}
