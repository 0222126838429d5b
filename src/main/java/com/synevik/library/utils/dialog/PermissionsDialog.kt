/*
 * Internal Dialog subclass holding an empty nested ThemeModel class.
 */
package com.synevik.library.utils.dialog

import android.app.Dialog

internal class PermissionsDialog protected constructor() :
    Dialog(null) {
    class ThemeModel
}
