/*
 * Declares a final ViewBinding type; its class body is empty.
 */
package com.synevik.library.databinding;

import androidx.viewbinding.ViewBinding;

public final class ItemHcMsgTimeBinding implements ViewBinding {

}
