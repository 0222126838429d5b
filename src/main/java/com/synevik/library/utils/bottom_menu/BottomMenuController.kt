/*
 * Builds and shows a bottom sheet menu of actions, mostly for a chat message. The outer Builder
 * collects the context, listener, colors, typefaces and a Menu, and the controller copies them
 * once in its constructor. When Menu.Builder is given no items, it derives action items from the
 * message type and from its sending, failure, offline and debug flags. show creates a
 * BottomSheetDialogFixed, fills it through createView and opens it expanded; clicking a row
 * reports to the Listener and then dismisses the dialog, and dismissal clears the shared isShown
 * flag.
 */
package com.synevik.library.utils.bottom_menu

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.os.Parcelable
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.Group
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synevik.library.R
import com.synevik.library.ui.models.messages.MessagePart
import com.synevik.library.utils.bottom_dialog.BottomSheetDialogFixed
import com.synevik.library.utils.bottom_menu.BottomMenuDataItem.Action
import com.synevik.library.utils.extensions.dpToPx
import com.synevik.library.utils.extensions.getContrastColor
import com.synevik.library.utils.theme_controller.HcColorDelegate
import com.synevik.library.utils.views.optroundcardview.HcOptRoundCardView
import kotlinx.parcelize.Parcelize
import unnamed.BottomSheetShowListener

internal class BottomMenuController(builder: Builder) {
    private val context: Context? = builder.context
    private val listener: Listener? = builder.listener
    private val itemTextColor: Int = builder.itemTextColor
    private val subtitleColor: Int = builder.subtitleColor
    private val titleColor: Int = builder.titleColor
    private val iconColor: Int = builder.iconColor
    private val backgroundColor: Int = builder.backgroundColor
    @JvmField
    internal val navigationBarColor: Int = builder.backgroundColor
    private val typeface: Typeface? = builder.typeface
    /**
     * Typefaces fall back in a chain. With only typeface set, both the subtitle and the title use
     * it; a title typeface, when set, affects only the title.
     */
    private val subtitleTypeface: Typeface? = builder.subtitleTypeface ?: builder.typeface
    private val titleTypeface: Typeface? = builder.titleTypeface ?: subtitleTypeface
    /**
     * If this is null, show logs a message and returns without creating a dialog.
     */
    private val menu: Menu? = builder.menu

    @Parcelize
    class Menu(
        val subtitle: String?,
        val title: String?,
        val items: ArrayList<BottomMenuDataItem>
    ) : Parcelable {

        class Builder {
            var message: MessagePart? = null
            var subtitle: String? = null
            var title: String? = null
            val items: ArrayList<BottomMenuDataItem> = ArrayList()
            var sending: Boolean = false
            var failed: Boolean = false
            var offline: Boolean = false
            var debug: Boolean = false

            /**
             * distinctBy keeps the first item for each action and preserves the original order.
             * For example, of two items that both have SHARE, only the earlier one stays.
             */
            fun setItems(items: List<BottomMenuDataItem>) {
                this.items.clear()
                this.items.addAll(items)
                // Remove possible duplicates basing on item action
                val distinctItems = this.items.distinctBy {
                    it.action
                }
                this.items.clear()
                this.items.addAll(distinctItems)
            }

            /**
             * Default items are generated only when no items were set. The returned Menu holds
             * this same list, so a second build call finds it non-empty and adds nothing, and
             * later edits to items also change the built menu.
             */
            fun build(): Menu {
                if (items.isEmpty()) {
                    // Copying the property into a local val lets the is checks below smart cast
                    // it.
                    val message = message
                    val initialSending = sending
                    val initialOffline = offline
                    val debug = debug
                    val isFailedSending = failed

                    val actionItems = arrayListOf<BottomMenuDataItem>()
                    actionItems += BottomMenuDataItem.createForAction(Action.COPY_MESSAGE_TEXT)

                    // Articles, files and images add their two actions only when the URL is
                    // non-blank, while videos and stories always add theirs.
                    if (message is MessagePart.Article) {
                        message.article.url?.let {
                            if (it.isNotBlank()) {
                                actionItems += BottomMenuDataItem.createForAction(Action.COPY_ARTICLE_LINK)
                                actionItems += BottomMenuDataItem.createForAction(Action.SHARE)
                            }
                        }
                    } else if (message is MessagePart.File) {
                        message.file.url?.let {
                            if (it.isNotBlank()) {
                                actionItems += BottomMenuDataItem.createForAction(Action.COPY_FILE_LINK)
                                actionItems += BottomMenuDataItem.createForAction(Action.DOWNLOAD_FILE)
                            }
                        }
                    } else if (message is MessagePart.Image) {
                        message.url?.let {
                            if (it.isNotBlank()) {
                                actionItems += BottomMenuDataItem.createForAction(Action.COPY_IMAGE_LINK)
                                actionItems += BottomMenuDataItem.createForAction(Action.DOWNLOAD_IMAGE)
                            }
                        }
                    } else if (message is MessagePart.Video || message is MessagePart.Story) {
                        actionItems += BottomMenuDataItem.createForAction(Action.COPY_VIDEO_LINK)
                        actionItems += BottomMenuDataItem.createForAction(Action.OPEN_LINK)
                    }

                    // With sending true and both failed and offline false, RETRY is added and then
                    // CANCEL_SENDING. If failed or offline is true, only CANCEL_SENDING is added;
                    // if sending is false, neither is added.
                    if (initialSending) {
                        if (!isFailedSending && !initialOffline) { // Если отправка сообщения еще не была зафейлена
                            actionItems += BottomMenuDataItem.createForAction(Action.RETRY)
                        }
                        actionItems += BottomMenuDataItem.createForAction(Action.CANCEL_SENDING)
                    }

                    if (debug) {
                        actionItems += BottomMenuDataItem.createForAction(Action.DEBUG)
                    }

                    // Example: an image with a non-blank URL that is sending, not failed, online
                    // and not in debug gives COPY_MESSAGE_TEXT, COPY_IMAGE_LINK, DOWNLOAD_IMAGE,
                    // RETRY and CANCEL_SENDING.
                    this.items += actionItems.distinctBy(BottomMenuDataItem::action)
                }

                return Menu(subtitle, title, items)
            }
        }
    }

    /**
     * Both callbacks have empty defaults, so a caller overrides only the one it needs.
     */
    abstract class Listener {
        open fun onItemSelected(item: BottomMenuDataItem) {}
        open fun onAction(position: Int, action: Action) {}
    }

    class Builder(internal val context: Context) {

        /**
         * Referencing the object here makes sure it is initialized no later than the first
         * Builder.
         */
        init {
            HcColorDelegate
        }

        internal var listener: Listener? = null
        internal var typeface: Typeface? = null
        internal var subtitleTypeface: Typeface? = null
        internal var titleTypeface: Typeface? = null
        internal var menu: Menu? = null
        /**
         * These ARGB color ints are the defaults used until a caller assigns other values.
         */
        @ColorInt
        internal var itemTextColor: Int = -14869210
        @ColorInt
        internal var subtitleColor: Int = -14869210
        @ColorInt
        internal var titleColor: Int = -14869210
        @ColorInt
        internal var iconColor: Int = -14869210
        @ColorInt
        internal var backgroundColor: Int = -1
    }

    /**
     * Inflates the menu layout and styles it with the controller's colors and typefaces. dismiss
     * is passed in because the caller creates the dialog that owns this view.
     */
    private fun createView(
        context: Context,
        menu: Menu,
        dismiss: () -> Unit
    ): View {
        val view = View.inflate(context, R.layout.view_hc_bottom_popup_menu, null)
        val container = view.findViewById<HcOptRoundCardView>(R.id.menu_container)
        val list = view.findViewById<RecyclerView>(R.id.list)
        val subtitle = view.findViewById<TextView>(R.id.subtitle)
        val header = view.findViewById<Group>(R.id.header)
        val backBtn = view.findViewById<ImageButton>(R.id.back_btn)
        val title = view.findViewById<TextView>(R.id.title)
        val divider = view.findViewById<View>(R.id.bottom_divider)
        // The separator and the back arrow both use the background's contrast color; the separator
        // also gets a low alpha.
        val separatorColor = ColorUtils.setAlphaComponent(backgroundColor.getContrastColor(), 0x33)
        val menuTitle = menu.title
        val menuSubtitle = menu.subtitle

        // The header group is shown only for a non-blank title, while the back button is made
        // visible explicitly and always dismisses the dialog.
        header.isVisible = !menuTitle.isNullOrBlank()
        backBtn.isVisible = true
        backBtn.setColorFilter(PorterDuffColorFilter(backgroundColor.getContrastColor(), PorterDuff.Mode.SRC_IN))
        backBtn.setOnClickListener { dismiss() }

        divider.setBackgroundColor(separatorColor)
        title.text = menuTitle
        // A null title typeface leaves the layout's typeface in place. The subtitle is different:
        // its typeface is assigned even when null.
        titleTypeface?.let(title::setTypeface)
        title.setTextColor(titleColor)
        // A null or blank subtitle hides the subtitle view; otherwise the subtitle gets 14sp text
        // in the subtitle color and typeface.
        if (menuSubtitle?.isNotBlank() == true) {
            subtitle.typeface = subtitleTypeface
            subtitle.setTextColor(subtitleColor)
            subtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            subtitle.text = menuSubtitle
        } else {
            subtitle.isVisible = false
        }

        container.setCardBackgroundColor(backgroundColor)
        // Only the top corners are rounded, with a 7dp radius.
        container.radius = context.dpToPx(7).toFloat()
        container.showCorners(topLeft = true, topRight = true, bottomLeft = false, bottomRight = false)
        list.setHasFixedSize(true)
        list.layoutManager = LinearLayoutManager(context)
        val adapter = BottomMenuAdapter(
            colorFilter = iconColor,
            textColor = itemTextColor,
            typeface = typeface,
            listener = object : BottomMenuAdapter.Listener {
                // Callbacks run in a fixed order. onAction first gets the item's itemId as its
                // position argument along with the action, then onItemSelected gets the item, and
                // only then is the dialog dismissed.
                override fun onItemClick(item: BottomMenuDataItem) {
                    listener?.onAction(item.itemId, item.action)
                    listener?.onItemSelected(item)
                    dismiss()
                }
            }
        )
        adapter.update(items = menu.items)
        list.adapter = adapter
        return view
    }

    /**
     * Returns without showing anything when the menu or the context is null; only a missing menu
     * is logged.
     */
    fun show() {
        val sheetMenu = menu
        if (sheetMenu == null) {
            Log.d("BottomMenu", "Can't show bottom menu, 'cause menu data is null")
            return
        }
        val context = context ?: return
        val view = BottomSheetDialogFixed(context, R.style.HC_BottomPopupMenuStyle)
        // showExpanded opens the sheet fully expanded instead of collapsed.
        view.apply {
            // The dismiss lambda captures the dialog itself, so a row click or the back button
            // closes this same sheet.
            setContentView(createView(context, sheetMenu) { view.dismiss() })
            // When the dialog appears, BottomSheetShowListener receives both the dialog and this
            // controller.
            setOnShowListener(BottomSheetShowListener(view, this@BottomMenuController))
            setOnDismissListener { isShown = false }
        }.showExpanded()
    }

    /**
     * Companion properties belong to the class, not to any instance, so every controller shares
     * them.
     */
    companion object {
        var debugLogging = false

        /** Whether a bottom menu is on screen (set when one shows, cleared when it closes). */
        @JvmStatic
        var isShown = false
    }
}
