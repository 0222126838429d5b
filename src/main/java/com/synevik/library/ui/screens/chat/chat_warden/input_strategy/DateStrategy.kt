/*
 * Configures the input for date and time bot questions. It hides the soft keyboard, collapses the
 * extra container and shows the keyboard container with a control chosen by field type. DATE and
 * TIME use the container's own keyboard, in its small or big form. DATE_AND_TIME builds a wheel
 * date picker in code and registers the container as its date-selected listener. onAnswer hides
 * the container before the base class validates the answer, sends it through answerBot and starts
 * typing.
 */
package com.synevik.library.ui.screens.chat.chat_warden.input_strategy

import android.view.View
import android.widget.FrameLayout
import com.synevik.library.R
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.screens.chat.chat_warden.ChatWarden
import com.synevik.library.ui.screens.chat.chat_warden.ChatWardenState
import com.synevik.library.utils.extensions.hideKeyboard
import com.synevik.library.utils.extensions.spToPx
import com.synevik.library.utils.extensions.withAlpha
import com.synevik.library.utils.uri.SUri
import com.synevik.library.utils.views.chat_bot_views.date.HcDatePicker
import com.synevik.library.utils.views.expandablelayout.HcExpandableLayout
import com.synevik.library.utils.views.input.HcInputView

internal class DateStrategy(warden: ChatWarden, state: ChatWardenState) : InputStrategy(warden, state) {

    override fun onAnswer(
        message: String?,
        clientMessageId: Int?,
        file: SUri?,
        variant: MessageModel.AnswerVariant?
    ) {
        val binding = warden.binding
        // The container is hidden before the base call, so it closes even when the base returns
        // early on missing parameters or invalid text.
        binding.hcKbContainerView.visibility = View.GONE

        super.onAnswer(message, clientMessageId, file, variant)
    }

    override fun configureInput() {
        val binding = warden.binding

        super.configureInput()
        // Without parameters the field type is unknown, so only the base hint and input type
        // apply.
        val botParameters = state.botParameters ?: return
        val fieldType = botParameters.fieldType
        binding.hcKbContainerView.setAttachedToKeyboardEvents(false)

        clearInput()
        // The soft keyboard and the extra container are put away so the picker area takes their
        // place.
        context.hideKeyboard(null)
        val additionalContainer = binding.hcAdditionalChatContainer
        HcExpandableLayout.collapse(additionalContainer)
        // The state follows the field type; setInputState skips it while the chat is locked
        // closed.
        setInputState(HcInputView.InputState.fromFieldType(fieldType))

        val keyboardContainer = binding.hcKbContainerView
        // The container is shown when it is hidden or not yet laid out; a height of 0 counts as
        // not shown even when visibility is VISIBLE.
        if (keyboardContainer.visibility != View.VISIBLE || keyboardContainer.height <= 0) {
            keyboardContainer.show()
        }
        // The message-menu colour is applied only when a theme controller exists; otherwise the
        // current background stays.
        val keyboardTheme = keyboardContainer.themeController
        if (keyboardTheme != null) {
            keyboardContainer.setBackgroundColor(
                keyboardTheme.colorDelegate.getColor(MESSAGE_MENU_BACKGROUND_COLOR_KEY)
            )
        }
        // Old controls are removed first, so switching between questions never stacks two pickers.
        keyboardContainer.removeAllViews()
        // Field types not listed leave the container shown but empty.
        when (fieldType) {
            MessageModel.BotParameters.FieldType.DATE -> {
                keyboardContainer.addKeyboard(big = false)
            }

            // The picker modes are the container's numeric keyboard (the container has no
            // setPickerMode); TIME, the date-and-time mode, shows the keyboard's header.
            MessageModel.BotParameters.FieldType.TIME -> {
                keyboardContainer.addKeyboard(big = true)
            }

            MessageModel.BotParameters.FieldType.DATE_AND_TIME -> {
                val context = keyboardContainer.context
                // The layout is inflated into the picker, and its three wheels are looked up and
                // given the picker as their listener, so a year, month or day choice reaches the
                // picker.
                val datePicker = HcDatePicker(context, null, 0)
                View.inflate(context, R.layout.date_pickers, datePicker)
                datePicker.yearPicker = datePicker.findViewById(R.id.year_pick)
                datePicker.yearPicker.onYearSelectedListener = datePicker
                datePicker.monthPicker = datePicker.findViewById(R.id.month_pick)
                datePicker.monthPicker.onMonthSelectedListener = datePicker
                datePicker.dayPicker = datePicker.findViewById(R.id.day_pick)
                datePicker.dayPicker.onDaySelectedListener = datePicker
                datePicker.yearPicker.setBackgroundDrawable(datePicker.background)
                datePicker.monthPicker.setBackgroundDrawable(datePicker.background)
                datePicker.dayPicker.setBackgroundDrawable(datePicker.background)
                // The picker fills the keyboard container.
                datePicker.layoutParams =
                    FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                datePicker.onDateSelectedListener = keyboardContainer
                val colorTheme = keyboardContainer.themeController
                // Styling applies only with a theme. Unselected items use the main colour at 0.5
                // alpha, the curtain 0.2 and its border 0.4, with 14sp text against 18sp for the
                // selected item.
                if (colorTheme != null) {
                    val dateTextColor = colorTheme.getMainColor()
                    datePicker.isTextGradual = true
                    datePicker.isCyclic = true
                    datePicker.halfVisibleItemCount = 2
                    datePicker.textColor = withAlpha(dateTextColor, 0.5f)
                    datePicker.selectedItemTextColor = dateTextColor
                    datePicker.textSize = context.spToPx(14)
                    datePicker.selectedItemTextSize = context.spToPx(18)
                    datePicker.isShowCurtain = true
                    datePicker.curtainColor = withAlpha(dateTextColor, 0.2f)
                    datePicker.isZoomInSelectedItem = true
                    datePicker.isShowCurtainBorder = true
                    datePicker.curtainBorderColor = withAlpha(dateTextColor, 0.4f)
                }
                keyboardContainer.addView(datePicker)
            }

            else -> {
            }
        }
    }
}
