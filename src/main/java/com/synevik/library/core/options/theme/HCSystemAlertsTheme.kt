package com.synevik.library.core.options.theme

import androidx.annotation.ColorInt
import androidx.annotation.Keep
import java.io.Serializable

/**
 * Class contains getters for the updated theme settings.
 */
class HCSystemAlertsTheme private constructor(
    builder: Builder
) : Serializable, HcThemeItem {

    /**
     * Every value is copied from the builder once. The builder is not stored, so later setter
     * calls do not change this theme, and it is not part of the serialized form.
     */
    val headerColor: Int = builder.dialogsHeaderColor
    val warningDialogsHeaderColor: Int = builder.warningDialogsHeaderColor
    val messageTextColor: Int = builder.messageTextColor
    /**
     * Filled from dialogAcceptButtonTextColor, and the next line from dialogCancelButtonTextColor;
     * the builder names differ.
     */
    val acceptButtonTextColor: Int = builder.dialogAcceptButtonTextColor
    val cancelButtonTextColor: Int = builder.dialogCancelButtonTextColor
    /**
     * Filled by setDialogBackgroundColor.
     */
    val backgroundColor: Int = builder.backgroundColor
    /**
     * Both welcome screen values come from the setWelcomeMessage setters, not setters named after
     * these fields.
     */
    val welcomeScreenBackgroundColor: Int = builder.welcomeScreenBackgroundColor
    val welcomeScreenTextColor: Int = builder.welcomeScreenTextColor
    val toastsBackgroundColor: Int = builder.toastsBackgroundColor
    /**
     * Null unless setToastsTextColor was called; there is no default color here.
     */
    val toastsTextColor: Int? = builder.toastsTextColor

    /**
     * The builder never sets these. They start as false and null and are changed on the instance
     * afterwards. As plain fields they are serialized with the theme.
     */
    override var usesCustomMainColor = false

    override var customMainColor: Int? = null

    companion object {

        /**
         * Function gives variant to developer to change color theme reactive.
         */
        inline fun build(block: (Builder.() -> Unit)): HCSystemAlertsTheme {
            return Builder().apply(block).build()
        }
    }

    /**
     * Kept so code shrinking does not strip or rename the builder and its setters.
     */
    @Keep
    class Builder {

        /**
         * Method updates the color of the headers of all dialogs.
         */
        @ColorInt
        var dialogsHeaderColor: Int = -1
            private set

        /**
         * Method updates the color of the headers of all warning dialogs
         */
        @ColorInt
        var warningDialogsHeaderColor: Int = -1
            private set

        /**
         * Method updates the text color of the dialogs window.
         */
        @ColorInt
        var messageTextColor: Int = -1
            private set

        /**
         * Method updates the color of the "accept" button at the dialog window.
         */
        @ColorInt
        var dialogAcceptButtonTextColor: Int = -15262940
            private set

        /**
         * Method updates the color of the "decline" button at the dialog window
         */
        @ColorInt
        var dialogCancelButtonTextColor: Int = -15262940
            private set

        /**
         * Method updates the background color of the dialog window
         */
        @ColorInt
        var backgroundColor: Int = -1
            private set

        @ColorInt
        var welcomeScreenBackgroundColor: Int = -1
            private set

        @ColorInt
        var welcomeScreenTextColor: Int = -14869210
            private set

        @ColorInt
        var toastsBackgroundColor: Int = -1
            private set

        @ColorInt
        var toastsTextColor: Int? = null
            private set

        fun setDialogsHeaderColor(@ColorInt color: Int): Builder {
            this.dialogsHeaderColor = color
            return this
        }

        fun setWarningDialogsHeaderColor(@ColorInt color: Int): Builder {
            this.warningDialogsHeaderColor = color
            return this
        }

        /**
         * Writes messageTextColor, even though the setter name carries the Dialog prefix.
         */
        fun setDialogMessageTextColor(@ColorInt color: Int): Builder {
            this.messageTextColor = color
            return this
        }

        fun setDialogAcceptButtonTextColor(@ColorInt color: Int): Builder {
            this.dialogAcceptButtonTextColor = color
            return this
        }

        fun setDialogCancelButtonTextColor(@ColorInt color: Int): Builder {
            this.dialogCancelButtonTextColor = color
            return this
        }

        fun setDialogBackgroundColor(@ColorInt color: Int): Builder {
            this.backgroundColor = color
            return this
        }

        fun setWelcomeMessageBackgroundColor(@ColorInt color: Int): Builder {
            this.welcomeScreenBackgroundColor = color
            return this
        }

        fun setWelcomeMessageTextColor(@ColorInt color: Int): Builder {
            this.welcomeScreenTextColor = color
            return this
        }

        fun setToastsBackgroundColor(@ColorInt color: Int): Builder {
            this.toastsBackgroundColor = color
            return this
        }

        fun setToastsTextColor(@ColorInt color: Int): Builder {
            this.toastsTextColor = color
            return this
        }

        /**
         * Each call gives a new theme, so the same builder can be changed and built again.
         */
        fun build(): HCSystemAlertsTheme = HCSystemAlertsTheme(this)

    }

}
