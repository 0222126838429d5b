/*
 * Declares a final ViewBinding type whose body is empty.
 */
package com.synevik.library.databinding;

import androidx.viewbinding.ViewBinding;

public final class ItemHckbSearchHeaderBinding implements ViewBinding {

}
