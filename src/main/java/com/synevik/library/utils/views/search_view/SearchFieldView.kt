/*
 * A search input built from an inflated layout that holds a card, an edit text, a clear icon and
 * two side icons. The two-argument constructor first runs initViews to wire listeners, then
 * applies XML attributes; public setters adjust hint, text, icons, tints and colors afterwards.
 * Each edit toggles the clear button through setClearButtonVisible, which swaps the clear icon and
 * the right icon using two shared animators, while a debounced watcher forwards the text to
 * afterTextChangedListener. Focus changes also toggle the clear button and notify
 * onFocusChangedListener. When attached, the outer margins are reduced by the card's own margins,
 * once for each layout params object.
 */
package com.synevik.library.utils.views.search_view

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible

import com.synevik.library.R
import com.synevik.library.databinding.LayoutHcSearchFieldBinding
import com.synevik.library.utils.extensions.loadFont
import com.synevik.library.utils.text.DebounceTypingWatcher

internal class SearchFieldView : FrameLayout {

    private var isPendingFocus = false
    private var isExpanded: Boolean = false
    private var isClearButtonVisible = false
    /**
     * Holds the layout params already adjusted in onAttachedToWindow, so reattaching with the same
     * object does not subtract the card margins a second time.
     */
    private var adjustedLayoutParams: MarginLayoutParams? = null
    /**
     * Inflating with this view as root attaches the layout's children directly to this frame
     * layout.
     */
    private val binding =
        LayoutHcSearchFieldBinding
            .inflate(LayoutInflater.from(context), this)
    /**
     * Both animators are shared by every clear-button toggle; setClearButtonVisible sets their
     * targets again before each start.
     */
    private val showAnimator = AnimatorInflater.loadAnimator(context, R.animator.top_view_up)
    private val hideAnimator = AnimatorInflater.loadAnimator(context, R.animator.top_view_down)

    // 0 - left icon only, 1 - right icon only, 2 - both icons
    var iconsVisibilityType = 2

    /**
     * A non-null value is passed to the edit text; a null value is only stored in the field.
     */
    var editorActionListener: TextView.OnEditorActionListener? = null
        set(value) {
            value?.let { binding.editText.setOnEditorActionListener(value) }
            field = value
        }

    /**
     * Binds to secondImageView through a wrapping click listener; a null value is only stored in
     * the field.
     */
    var onLeftIconClick: (() -> Unit)? = null
        set(value) {
            value?.let { binding.secondImageView.setOnClickListener { value.invoke() } }
            field = value
        }

    /**
     * Binds to thirdImageView, which is also the view that the clear button swaps places with.
     */
    var onRightIconClick: (() -> Unit)? = null
        set(value) {
            value?.let { binding.thirdImageView.setOnClickListener { value.invoke() } }
            field = value
        }

    /**
     * The clear icon listener is set once in initViews and reads this field on each click, so it
     * can be reassigned without rebinding.
     */
    var onClearIconClick: (() -> Unit)? = null
    /**
     * Receives the debounced text, with a null editable turned into an empty string.
     */
    var afterTextChangedListener: ((String) -> Unit)? = null
    var onFocusChangedListener: ((Boolean) -> Unit)? = null
    /**
     * Fired by clicks on the card view.
     */
    var onInputClickListener: (() -> Unit)? = null

    /**
     * Picks the icon that setIcon changes: secondImageView for ICON_LEFT (0), otherwise
     * thirdImageView, so types 1 and 2 both target the right icon.
     */
    private fun getIcon(): ImageView =
        if (iconsVisibilityType == ICON_LEFT) binding.secondImageView
        else binding.thirdImageView

    companion object {
        const val ICON_LEFT = 0
    }


    /**
     * initViews runs first, so its defaults (search IME action, plain text input) can be replaced
     * by the attributes read next. Attributes are applied in the order the typed array reports
     * them, and the array is recycled after the loop.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
        val customAttributes =
            this.context?.obtainStyledAttributes(attrs, R.styleable.indicatorAttrs)
        customAttributes?.let {
            var index = 0
            val count = it.indexCount
            while (index < count) {
                val attr = it.getIndex(index)
                when (attr) {
                    R.styleable.indicatorAttrs_hcCardViewHint -> setHintStr(it.getString(attr))
                    // A default of -1 makes setIcon hide the icon when no resource is given.
                    R.styleable.indicatorAttrs_hcCardViewIcon -> setIcon(it.getResourceId(attr, -1))
                    R.styleable.indicatorAttrs_hcCardViewIconLeft -> setIconLeft(
                        it.getResourceId(attr, -1)
                    )
                    R.styleable.indicatorAttrs_hcCardViewIconRight -> setIconRight(
                        it.getResourceId(attr, -1)
                    )
                    R.styleable.indicatorAttrs_hcCardViewText -> setTextStr(it.getString(attr))
                    R.styleable.indicatorAttrs_hcCardViewImeOptions -> binding.editText.imeOptions = (it.getInt(
                        attr, EditorInfo.IME_ACTION_SEARCH
                    ))
                    // The attribute is read as a color resource id, falling back to the platform
                    // dark gray, and setIconTint applies it to all three icons.
                    R.styleable.indicatorAttrs_hcCardViewIconTint -> setIconTint(
                        ResourcesCompat.getColor(
                            this.context.resources,
                            it.getResourceId(
                                attr, android.R.color.darker_gray
                            ),
                            null
                        )
                    )
                    R.styleable.indicatorAttrs_hcCardViewTextColor -> setTextColor(
                        it.getColor(attr, Color.GRAY)
                    )
                    R.styleable.indicatorAttrs_hcCardViewHintColor -> binding.editText.setHintTextColor(
                        it.getColor(
                            attr, Color.GRAY
                        )
                    )
                    // Example: type 1 shows only thirdImageView, 0 shows only secondImageView, and
                    // 2 shows both; any other value hides both.
                    R.styleable.indicatorAttrs_hcCardViewType -> {
                        iconsVisibilityType = it.getInt(attr, 2)
                        binding.thirdImageView.isVisible =
                            iconsVisibilityType == 1 || iconsVisibilityType == 2
                        binding.secondImageView.isVisible =
                            iconsVisibilityType == ICON_LEFT || iconsVisibilityType == 2
                    }
                    R.styleable.indicatorAttrs_hcCardMaxLines -> binding.editText.maxLines =
                        it.getInt(attr, 1)
                    R.styleable.indicatorAttrs_hcCardInputType -> binding.editText.inputType =
                        it.getInt(attr, InputType.TYPE_NULL)
                    R.styleable.indicatorAttrs_hcCardMaxLength -> {
                        // A negative value leaves the existing filters untouched; 0 or more
                        // replaces all filters with a single LengthFilter.
                        val maxLength = it.getInt(attr, -1)
                        if (maxLength >= 0) binding.editText.filters =
                            arrayOf(InputFilter.LengthFilter(maxLength))
                    }
                    R.styleable.indicatorAttrs_hcCardViewSearchStyle -> {
                        // Only the value 1 switches to the bundled font; any other value keeps the
                        // current typeface.
                        val isSearchStyle = it.getInt(attr, 0) == 1
                        if (isSearchStyle) {
                            binding.editText.typeface =
                                context.loadFont(R.font.hc_fedra)
                        }
                    }
                }
                index++
            }
            it.recycle()
        }
    }

    constructor(context: Context) : super(context) {
        initViews()
    }

    override fun clearFocus() {
        super.clearFocus()
        // Also clears focus on the inner edit text, whose focus listener then asks to hide the
        // clear button.
        binding.editText.clearFocus()
    }

    /**
     * Callbacks are read from their fields when events fire, so later assignments take effect
     * without calling this again.
     */
    fun initViews() {
        binding.imageView.setOnClickListener { onClearIconClick?.invoke() }
        binding.editText.run {
            imeOptions = (EditorInfo.IME_ACTION_SEARCH)
            inputType = (InputType.TYPE_CLASS_TEXT)
            addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(text: Editable?) {
                    // Shows the clear button only while the field has focus and holds non-blank
                    // text; typing only spaces keeps it hidden.
                    setClearButtonVisible(hasFocus() && text != null && text.isNotBlank())
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, firstCharIndex: Int, previousSymbol: Int, symbolsCount: Int) {}
            })
            // A separate watcher, so the clear button reacts on every change while the listener
            // gets the debounced text.
            addTextChangedListener(DebounceTypingWatcher {
                afterTextChangedListener?.invoke(it?.toString().orEmpty())
            })
            setOnFocusChangeListener { _, hasFocus ->
                val isValidTextVisible =
                    hasFocus && text?.isNotBlank() == true
                setClearButtonVisible(isValidTextVisible)
                onFocusChangedListener?.invoke(hasFocus)
            }
        }
        binding.cardView.setOnClickListener { onInputClickListener?.invoke() }
    }

    private fun setClearButtonVisible(isVisible: Boolean) {
        // Returns early when the state is unchanged, which keeps the animators from restarting on
        // each keystroke. It also returns early when the input type is exactly text plus password
        // variation, so such a field never shows the clear button.
        if (isClearButtonVisible == isVisible ||
            binding.editText.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        ) return

        isClearButtonVisible = isVisible

        val imageView = binding.imageView
        val icon = binding.thirdImageView
        // When showing, the clear icon animates in and the right icon animates out; when hiding,
        // the roles swap. The right icon is used whatever iconsVisibilityType is.
        if (isVisible) {
            showAnimator.setTarget(imageView)
            hideAnimator.setTarget(icon)
            showAnimator.start()
            hideAnimator.start()
        } else {
            showAnimator.setTarget(icon)
            hideAnimator.setTarget(imageView)
            showAnimator.start()
            hideAnimator.start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The cast requires the parent to supply margin layout params.
        val outerLayout = layoutParams as MarginLayoutParams
        if (outerLayout === adjustedLayoutParams) return
        adjustedLayoutParams = outerLayout
        val cardLayout = binding.cardView.layoutParams as LayoutParams

        // Each outer margin is reduced by the matching card margin and clamped at 0; for example,
        // an outer start of 16 with a card start of 8 gives 8, while an outer start of 4 with a
        // card start of 8 gives 0.
        outerLayout.setMargins(
            (outerLayout.marginStart - cardLayout.marginStart).let { if (it < 0) 0 else it },
            (outerLayout.topMargin - cardLayout.topMargin).let { if (it < 0) 0 else it },
            (outerLayout.marginEnd - cardLayout.marginEnd).let { if (it < 0) 0 else it },
            (outerLayout.bottomMargin - cardLayout.bottomMargin).let { if (it < 0) 0 else it }
        )
    }

    fun setHint(@StringRes resId: Int) {
        setHintStr(context.getString(resId))
    }

    fun setHint(hint: String?) {
        setHintStr(hint)
    }

    private fun setHintStr(str: String?) {
        binding.editText.hint = str
    }

    fun setHintColor(@ColorInt color: Int) {
        binding.editText.setHintTextColor(color)
    }

    private fun setTextStr(text: String?) {
        binding.editText.setText(text)
    }

    fun getText(): String? {
        return binding.editText.text?.toString()
    }

    fun setText(string: String?) {
        setTextStr(string)
    }

    fun setTextColor(@ColorInt color: Int) {
        binding.editText.setTextColor(color)
    }

    fun setIcon(@DrawableRes resId: Int) {
        getIcon().run {
            setImageResource(resId)
            // A resId of -1 hides the icon, but it is still passed to setImageResource first.
            isVisible = resId != -1
        }
    }

    fun setIconLeft(
        @DrawableRes resId: Int?
    ) {
        // A null or -1 id hides the left icon; the image is set for any non-null id, including -1.
        binding.secondImageView.isVisible = resId != null && resId != -1
        resId?.let { binding.secondImageView.setImageResource(it) }
    }

    fun setIconRight(
        @DrawableRes resId: Int?
    ) {
        // Same rule as setIconLeft, applied to the right icon.
        binding.thirdImageView.isVisible = resId != null && resId != -1
        resId?.let { binding.thirdImageView.setImageResource(it) }
    }

    fun setIconClearTint(@ColorInt color: Int) {
        // SRC_IN paints the whole icon in the given color and keeps the icon's alpha shape.
        binding.imageView.setColorFilter(
            PorterDuffColorFilter(
                color, PorterDuff.Mode.SRC_IN
            )
        )
    }

    fun setIconLeftTint(@ColorInt color: Int) {
        binding.secondImageView.setColorFilter(
            PorterDuffColorFilter(
                color, PorterDuff.Mode.SRC_IN
            )
        )
    }

    fun setIconRightTint(@ColorInt color: Int) {
        binding.thirdImageView.setColorFilter(
            PorterDuffColorFilter(
                color,
                PorterDuff.Mode.SRC_IN
            )
        )
    }

    /**
     * Applies the same SRC_IN tint to the left, right and clear icons, each with its own filter
     * instance.
     */
    fun setIconTint(@ColorInt color: Int) {
        binding.secondImageView.setColorFilter(
            PorterDuffColorFilter(
                color,
                PorterDuff.Mode.SRC_IN
            )
        )
        binding.thirdImageView.setColorFilter(
            PorterDuffColorFilter(
                color,
                PorterDuff.Mode.SRC_IN
            )
        )
        binding.imageView.setColorFilter(
            PorterDuffColorFilter(
                color,
                PorterDuff.Mode.SRC_IN
            )
        )
    }

    fun setInputBackgroundColor(@ColorInt color: Int) {
        // Colors only the card behind the edit text, not this frame layout.
        binding.cardView.setCardBackgroundColor(color)
    }
}
