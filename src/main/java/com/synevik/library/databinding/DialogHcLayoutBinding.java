/*
 * Declares a final ViewBinding type; its class body declares no members.
 */
package com.synevik.library.databinding;

import androidx.viewbinding.ViewBinding;

public final class DialogHcLayoutBinding implements ViewBinding {

}
