/*
 * Declares a final ViewBinding type that has no fields or methods.
 */
package com.synevik.library.databinding;

import androidx.viewbinding.ViewBinding;

public final class DialogHcTestDataBinding implements ViewBinding {

}
