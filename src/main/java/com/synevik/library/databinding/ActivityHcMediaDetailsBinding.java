/*
 * Declares a final ViewBinding implementation whose body holds no fields or methods.
 */
package com.synevik.library.databinding;

import androidx.viewbinding.ViewBinding;

public final class ActivityHcMediaDetailsBinding implements ViewBinding {

}
