/*
 * Declares an empty class with no fields or behavior.
 */
package com.synevik.library.ui.models.user_data

class UserData
