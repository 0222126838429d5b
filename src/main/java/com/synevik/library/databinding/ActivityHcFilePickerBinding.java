/*
 * Declares a final ViewBinding type with no fields or methods of its own.
 */
package com.synevik.library.databinding;

import androidx.viewbinding.ViewBinding;

public final class ActivityHcFilePickerBinding implements ViewBinding {

}
