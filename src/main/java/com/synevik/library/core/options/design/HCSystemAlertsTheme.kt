/*
 * Holds color resource ids for dialogs, the welcome screen and toasts, and can only be created
 * through the nested Builder because both constructors are private. Builder fields start at
 * library defaults, and chained setters replace them one at a time. build() passes all ten values
 * through the private Builder constructor. Unlike the pre-chat theme, this is a plain Serializable
 * class, and its mutable custom-main-color fields are part of its serialized state.
 */
package com.synevik.library.core.options.design

import androidx.annotation.ColorRes
import androidx.annotation.Keep
import com.synevik.library.R
import java.io.Serializable

/**
 * Only toastsTextColor is nullable; every other field always holds a value taken from the Builder.
 */
@Deprecated("")
@Keep
class HCSystemAlertsTheme private constructor(
    @ColorRes val headerColor: Int,
    @ColorRes val warningDialogsHeaderColor: Int,
    @ColorRes val messageTextColor: Int,
    @ColorRes val acceptButtonTextColor: Int,
    @ColorRes val cancelButtonTextColor: Int,
    @ColorRes val backgroundColor: Int,
    @ColorRes val welcomeScreenBackgroundColor: Int,
    @ColorRes val welcomeScreenTextColor: Int,
    @ColorRes val toastsBackgroundColor: Int,
    @ColorRes val toastsTextColor: Int?
) : Serializable, HcThemeItem {

    /**
     * There is no explicit constructor, so the default public no-argument one applies. Setter
     * names follow the dialog wording while the stored fields keep their own names, for example
     * setDialogsHeaderColor fills headerColor.
     */
    @Keep
    class Builder {

        /**
         * Normal and warning dialog headers share this default, so they look alike until
         * setWarningDialogsHeaderColor is called.
         */
        @ColorRes
        private var dialogsHeaderColor: Int = R.color.hc_legacy_avatar_placeholder_text

        @ColorRes
        fun getDialogsHeaderColor() = dialogsHeaderColor

        @ColorRes
        private var warningDialogsHeaderColor: Int = R.color.hc_legacy_avatar_placeholder_text

        @ColorRes
        fun getWarningDialogsHeaderColor() = warningDialogsHeaderColor

        @ColorRes
        private var dialogAcceptButtonTextColor: Int = R.color.colorBlack

        @ColorRes
        fun getDialogAcceptButtonTextColor() = dialogAcceptButtonTextColor

        @ColorRes
        private var messageTextColor: Int = R.color.hc_legacy_white

        @ColorRes
        fun getMessageTextColor() = messageTextColor

        @ColorRes
        private var dialogCancelButtonTextColor: Int = R.color.colorBlack

        @ColorRes
        fun getDialogCancelButtonTextColor() = dialogCancelButtonTextColor

        /**
         * Welcome-screen and dialog backgrounds share a default but are set separately, through
         * setWelcomeMessageBackgroundColor and setDialogBackgroundColor.
         */
        @ColorRes
        private var welcomeScreenBackgroundColor: Int = R.color.hc_legacy_white

        @ColorRes
        private var backgroundColor: Int = R.color.hc_legacy_white

        @ColorRes
        fun getWelcomeScreenBackgroundColor() = welcomeScreenBackgroundColor

        @ColorRes
        fun getBackgroundColor() = backgroundColor

        @ColorRes
        private var welcomeScreenTextColor: Int = R.color.colorAccent

        @ColorRes
        fun getWelcomeScreenTextColor() = welcomeScreenTextColor

        /**
         * Starts at -1 rather than a resource id and is passed to the theme unchanged unless
         * setToastsBackgroundColor is called.
         */
        @ColorRes
        private var toastsBackgroundColor: Int = -1

        @ColorRes
        fun getToastsBackgroundColor() = toastsBackgroundColor

        /**
         * Stays null unless set, which is why toastsTextColor is the theme's one nullable field.
         */
        @ColorRes
        private var toastsTextColor: Int? = null

        @ColorRes
        fun getToastsTextColor() = toastsTextColor


        fun setDialogAcceptButtonTextColor(@ColorRes color: Int): Builder {
            dialogAcceptButtonTextColor = color
            return this
        }

        fun setDialogBackgroundColor(@ColorRes color: Int): Builder {
            backgroundColor = color
            return this
        }

        fun setDialogCancelButtonTextColor(@ColorRes color: Int): Builder {
            dialogCancelButtonTextColor = color
            return this
        }

        fun setDialogMessageTextColor(@ColorRes color: Int): Builder {
            messageTextColor = color
            return this
        }

        fun setDialogsHeaderColor(@ColorRes color: Int): Builder {
            dialogsHeaderColor = color
            return this
        }

        fun setToastsBackgroundColor(@ColorRes color: Int): Builder {
            toastsBackgroundColor = color
            return this
        }

        fun setToastsTextColor(@ColorRes color: Int): Builder {
            toastsTextColor = color
            return this
        }

        fun setWarningDialogsHeaderColor(@ColorRes color: Int): Builder {
            warningDialogsHeaderColor = color
            return this
        }

        fun setWelcomeMessageBackgroundColor(@ColorRes color: Int): Builder {
            welcomeScreenBackgroundColor = color
            return this
        }

        fun setWelcomeMessageTextColor(@ColorRes color: Int): Builder {
            welcomeScreenTextColor = color
            return this
        }

        /**
         * Returns a new theme on each call; later setter calls on the same Builder do not change
         * themes already built.
         */
        fun build(): HCSystemAlertsTheme {
            return HCSystemAlertsTheme(this)
        }
    }

    /**
     * These sit outside the constructor and are mutable, so callers may change them after build().
     * As non-transient fields of a Serializable class, they are written out together with the
     * colors.
     */
    override var usesCustomMainColor = false
    override var customMainColor: Int? = null

    /**
     * Overloads the private primary constructor by its single Builder parameter and maps each
     * getter to its field. The dialog getters feed headerColor, acceptButtonTextColor and
     * cancelButtonTextColor, and getBackgroundColor feeds backgroundColor.
     */
    private constructor(builder: Builder) : this(
        headerColor = builder.getDialogsHeaderColor(),
        warningDialogsHeaderColor = builder.getWarningDialogsHeaderColor(),
        messageTextColor = builder.getMessageTextColor(),
        acceptButtonTextColor = builder.getDialogAcceptButtonTextColor(),
        cancelButtonTextColor = builder.getDialogCancelButtonTextColor(),
        backgroundColor = builder.getBackgroundColor(),
        welcomeScreenBackgroundColor = builder.getWelcomeScreenBackgroundColor(),
        welcomeScreenTextColor = builder.getWelcomeScreenTextColor(),
        toastsBackgroundColor = builder.getToastsBackgroundColor(),
        toastsTextColor = builder.getToastsTextColor()
    )

    companion object
}
