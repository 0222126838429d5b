/*
 * Declares a final ViewBinding implementation with no fields or methods.
 */
package com.synevik.library.databinding;

import androidx.viewbinding.ViewBinding;

public final class ItemHcLayoutDocBinding implements ViewBinding {

}
