/*
 * Turns a remote announcement component, whose DTOs carry some raw Gson JsonElement fields, into
 * the app's in-app announcement model, or into an Unsupported result with a reason. map reads the
 * layout, builds the frame and tracking, and passes each element list to mapElements. mapElements
 * recurses into containers and rows, and calls the image, button, inset, text-style, action and
 * tracking parsers. The named text styles are parsed once per component into a Context that every
 * nested mapElements call reads. Most missing, blank, negative or unrecognised values fall back to
 * fixed defaults or drop the single element, so the whole component fails only at the layout and
 * format checks in map.
 */
package com.dalrivan.speakly.core.speaklyrepository.notifications

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementAction
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementAlign
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementBorder
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementButton
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementButtonColors
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementButtonStyle
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementElement
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementInsets
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementJustify
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementMediaLayer
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementMediaPosition
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementSpan
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementTextAlign
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementTextDecoration
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementTextStyle
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementTracking
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementWidth
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementBackground
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementButtonsLayout
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementCloseStyle
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementFrame
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementGradientDirection
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementKeep
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementTrackingSet
import com.dalrivan.speakly.core.speaklymodel.notifications.InAppAnnouncement
import com.dalrivan.speakly.core.speaklyremote.dto.AnnouncementBackgroundDto
import com.dalrivan.speakly.core.speaklyremote.dto.AnnouncementComponentDto
import com.dalrivan.speakly.core.speaklyremote.dto.AnnouncementActionDto
import com.dalrivan.speakly.core.speaklyremote.dto.AnnouncementElementDto
import com.dalrivan.speakly.core.speaklyremote.dto.AnnouncementTextStyleDto
import com.dalrivan.speakly.core.speaklyremote.dto.AnnouncementTrackingDto

/**
 * Stateless apart from the shared default style, so the same object serves every mapping call.
 */
internal object AnnouncementComponentMapper {

    /**
     * Used when a text or badge has no resolvable style. Its line height, 22.5, equals the 15 ×
     * 1.5 that parseTextStyle derives for a size-15 style with no line height.
     */
    private val defaultTextStyle = AnnouncementTextStyle(
        fontFamily = "",
        size = 15f,
        lineHeight = 22.5f,
        weight = 400,
        align = AnnouncementTextAlign.Center
    )

    /**
     * Holds the component's named text styles, keyed by the name spans and buttons refer to. It is
     * built once in map and passed unchanged down every mapElements recursion, so a style name
     * resolves the same way at any nesting depth.
     */
    internal class Context(
        val styles: LinkedHashMap<String, AnnouncementTextStyle>
    )

    /**
     * Builds the announcement a component describes. A missing layout, an unknown format or a
     * layout with nothing to show is Unsupported, with the reason.
     */
    fun map(dto: AnnouncementComponentDto, event: String): AnnouncementComponentResult {
        // Checked before anything else is parsed, so a component without a layout costs no further
        // work.
        val layout = dto.layout ?: return AnnouncementComponentResult.Unsupported("no layout")
        // All named styles are parsed up front, even ones no span uses. A style name that is not a
        // key here falls back to a base style at the point of use.
        val context = Context(LinkedHashMap(dto.textStyles.orEmpty().mapValues { parseTextStyle(it.value) }))
        // view and close are parsed independently. Either one may be null while the other is kept.
        val tracking = AnnouncementTrackingSet(
            view = parseTracking(dto.tracking?.view),
            close = parseTracking(dto.tracking?.close)
        )
        // The background is null unless a non-blank color or at least one non-blank gradient stop
        // is given. onDark defaults to false.
        val frame = AnnouncementFrame(background = parseBackground(layout.background), onDark = layout.onDark ?: false)
        // An announcement with no dismissible flag can be dismissed.
        val dismissible = layout.dismissible ?: true
        // Only "modal" and "full_page" are built. Any other value, including a missing one, gives
        // Unsupported with the value in the reason, e.g. "unknown format null".
        return when (layout.format) {
            "modal" -> {
                // Blocks are a top-level list, so they are sorted by their order field before
                // mapping.
                val blocks = mapElements(dto.blocks.orEmpty(), context, true)
                // The index is the button's position in dto.buttons and feeds the fallback id
                // "button_<index>". Buttons with no usable label are dropped, but they still take
                // up an index.
                val buttons = dto.buttons.orEmpty().mapIndexedNotNull { index, button -> buildButton(button, index, context) }
                // A modal with only blocks, or only buttons, is still supported. It is rejected
                // only when both lists come out empty after mapping.
                if (blocks.isEmpty() && buttons.isEmpty()) return AnnouncementComponentResult.Unsupported("modal without blocks or buttons")
                // A missing, zero or negative width becomes 328.
                val width = layout.width?.takeIf { it > 0f } ?: 328f
                // Without a height, the "W:H" aspect ratio gives it from the width.
                val ratio = layout.aspectRatio?.split(":")?.takeIf { it.size == 2 }
                    ?.let { (w, h) -> w.trim().toFloatOrNull()?.div(h.trim().toFloatOrNull() ?: return@let null) }
                    ?.takeIf { it > 0f && it.isFinite() }
                // Height comes from an explicit positive height, then from the ratio, then from
                // the width itself. For example, width 328 with aspect ratio "4:3" gives ratio
                // 1.333… and height 328 / 1.333… = 246. With neither height nor ratio, a 328-wide
                // modal is 328 high. A ratio such as "3:0" divides to Infinity and "0:3" gives 0,
                // and both are discarded by the checks above.
                val height = layout.height?.takeIf { it > 0f } ?: ratio?.let { width / it } ?: width
                // Unrecognised keep values map to Width, close styles to Primary, and button
                // layouts to Stack. A negative corner radius becomes 24, and a blank scrim becomes
                // null.
                AnnouncementComponentResult.Supported(
                    InAppAnnouncement.Modal(
                        event = event,
                        tracking = tracking,
                        dismissible = dismissible,
                        frame = frame,
                        width = width,
                        height = height,
                        keep = when (layout.keep) {
                            "height" -> AnnouncementKeep.Height
                            "aspect_ratio" -> AnnouncementKeep.AspectRatio
                            "all" -> AnnouncementKeep.All
                            else -> AnnouncementKeep.Width
                        },
                        closeStyle = when (layout.closeStyle) {
                            "secondary" -> AnnouncementCloseStyle.Secondary
                            "text" -> AnnouncementCloseStyle.Text
                            "none" -> AnnouncementCloseStyle.None
                            else -> AnnouncementCloseStyle.Primary
                        },
                        theme = layout.theme.orEmpty(),
                        cornerRadius = layout.cornerRadius?.takeIf { it >= 0f } ?: 24f,
                        scrim = layout.scrim?.takeIf { it.isNotBlank() },
                        blocks = blocks,
                        buttons = buttons,
                        buttonsLayout = if (dto.buttonsLayout == "row") AnnouncementButtonsLayout.Row else AnnouncementButtonsLayout.Stack
                    )
                )
            }

            "full_page" -> {
                // items and bottom are sorted by order separately, so each list keeps its own
                // order.
                val items = mapElements(dto.items.orEmpty(), context, true)
                val bottom = mapElements(dto.bottom.orEmpty(), context, true)
                // A full page needs at least one element in either list.
                if (items.isEmpty() && bottom.isEmpty()) return AnnouncementComponentResult.Unsupported("full page without items")
                // Padding must be a positive JSON number, so 0 or a string gives 24. Gap accepts 0
                // and only falls back to 16 when missing or negative.
                AnnouncementComponentResult.Supported(
                    InAppAnnouncement.FullPage(
                        event = event,
                        tracking = tracking,
                        dismissible = dismissible,
                        frame = frame,
                        padding = parsePositiveFloat(layout.padding) ?: 24f,
                        gap = layout.gap?.takeIf { it >= 0f } ?: 16f,
                        align = parseAlign(layout.align),
                        items = items,
                        bottom = bottom
                    )
                )
            }

            else -> AnnouncementComponentResult.Unsupported("unknown format ${layout.format}")
        }
    }

    /** No color and no gradient give no background. */
    private fun parseBackground(dto: AnnouncementBackgroundDto?): AnnouncementBackground? {
        // Blank strings count as no color.
        val color = dto?.color?.takeIf { it.isNotBlank() }
        // Blank gradient stops are removed here, and the gradient counts as absent only when no
        // stop is left.
        val gradient = dto?.gradient?.colors.orEmpty().filter { it.isNotBlank() }
        if (color == null && gradient.isEmpty()) return null
        // The direction defaults to Vertical, even when there is only a plain color and no
        // gradient.
        return AnnouncementBackground(
            color = color,
            gradientColors = gradient,
            gradientDirection = when (dto?.gradient?.direction) {
                "horizontal" -> AnnouncementGradientDirection.Horizontal
                "diagonal" -> AnnouncementGradientDirection.Diagonal
                else -> AnnouncementGradientDirection.Vertical
            }
        )
    }

    /**
     * Maps a list of element DTOs to model elements, dropping any with an unknown type or missing
     * required content. Container and row children are mapped by recursive calls with topLevel
     * false and the same context.
     */
    fun mapElements(
        dtos: List<AnnouncementElementDto>,
        context: Context,
        topLevel: Boolean
    ): List<AnnouncementElement> {
        // Only top-level lists are reordered. sortedBy is stable, so elements with equal order
        // keep their incoming order. Nested children keep the order they arrive in.
        val source = if (topLevel) {
            dtos.sortedBy { it.order }
        } else {
            dtos
        }

        // index counts every element of the sorted list, including ones that end up dropped. So an
        // image without an id at sorted position 2 gets "image_2", and a typeless one there gets
        // "element_2".
        return source.mapIndexedNotNull { index, dto ->
            val id = dto.id?.takeIf { it.isNotBlank() } ?: "${dto.type ?: "element"}_$index"

            // Each branch either builds an element or yields null, which mapIndexedNotNull drops.
            // Dividers take their color only from a non-blank JSON string and default their
            // thickness to 1. Spacers need a non-negative JSON number for size, or fall back to
            // 16.
            when (dto.type) {
                "text", "title" -> {
                    // Spans with null text are discarded before sorting. Spans with empty text are
                    // kept.
                    val spans = (dto.spans ?: emptyList())
                        .filter { it.text != null }
                        .sortedBy { it.order }

                    // Reassigned inside the branches below, so it ends up as the style the
                    // element's spans fall back to.
                    var baseStyle = defaultTextStyle
                    // The span list wins over dto.text. Only the fallback branch can yield null,
                    // when there is neither a span with text nor a plain text, and then the whole
                    // text element is dropped.
                    val parsedSpans = when {
                        spans.isNotEmpty() -> {
                            // The first span whose style is known sets the base style
                            val styleSetting: AnnouncementTextStyle? = spans.firstNotNullOfOrNull {
                                // A null or unknown style name gives null, so that span is skipped
                                // when choosing the base style.
                                val spanStyle = context.styles[it.style]
                                spanStyle
                            }
                            // The element's own text style is used only when no span names a known
                            // style.
                            val dtoStyle: AnnouncementTextStyle? = dto.textStyle?.let(AnnouncementComponentMapper::parseTextStyle)

                            // Precedence: the first known span style, then the element's text
                            // style, then defaultTextStyle.
                            baseStyle = styleSetting ?: dtoStyle ?: baseStyle

                            // A span with a known style keeps it. Every other span takes the base
                            // style chosen above.
                            spans.map {
                                val span = context.styles[it.style]
                                AnnouncementSpan(
                                    text = it.text.orEmpty(),
                                    style = span ?: baseStyle
                                )
                            }
                        }

                        else -> dto.text?.let { text ->
                            baseStyle = dto.textStyle?.let(AnnouncementComponentMapper::parseTextStyle) ?: baseStyle
                            // Plain text becomes a single span with the base style. Blank text is
                            // not rejected here, unlike badges.
                            listOf(
                                AnnouncementSpan(
                                    text = text,
                                    style = baseStyle
                                )
                            )
                        }
                    } ?: return@mapIndexedNotNull null

                    // Titles and texts build the same element and differ only in the isTitle flag.
                    AnnouncementElement.Text(
                        id = id,
                        spans = parsedSpans,
                        isTitle = dto.type == "title"
                    )
                }

                "badge" -> dto.text
                    ?.takeIf { it.isNotBlank() }
                    ?.let { label ->
                        AnnouncementElement.Badge(
                            id = id,
                            text = label,
                            background = dto.background?.takeIf { it.isNotBlank() },
                            textStyle = dto.textStyle?.let(AnnouncementComponentMapper::parseTextStyle) ?: defaultTextStyle,
                            padding = AnnouncementComponentMapper.parseInsets(dto.padding) ?: AnnouncementInsets.symmetric(5f, 16f),
                            cornerRadius = dto.cornerRadius?.takeIf { it >= 0f } ?: 24f,
                        )
                    }

                "image" -> AnnouncementComponentMapper.buildImage(dto, id)

                "animation" -> dto.url
                    ?.takeIf { it.isNotBlank() }
                    ?.let { url ->
                        AnnouncementElement.Animation(
                            id = id,
                            url = url,
                            fallbackImage = dto.fallbackImage?.takeIf { it.isNotBlank() },
                            loop = dto.loop ?: false,
                            width = AnnouncementComponentMapper.parsePositiveFloat(dto.width),
                            height = dto.height?.takeIf { it > 0f },
                            aspectRatio = AnnouncementComponentMapper.computeAspectRatio(
                                dto,
                                AnnouncementComponentMapper.parsePositiveFloat(dto.width),
                                dto.height
                            ),
                            position = AnnouncementComponentMapper.parseMediaPosition(dto.position),
                            layer = if (dto.layer == "above_buttons") AnnouncementMediaLayer.AboveButtons else AnnouncementMediaLayer.BehindButtons,
                            alt = dto.alt.orEmpty(),
                        )
                    }

                "button" -> buildButton(dto, index, context)?.let(AnnouncementElement::Button)
                "container" -> {
                    // A border is kept only when it has both a positive width and a non-blank
                    // color. A border object missing either one gives no border at all.
                    val border = dto.border?.let {
                        val width = it.width?.takeIf { width -> width > 0f }
                        val color = it.color?.takeIf(String::isNotBlank)
                        if (width != null && color != null) {
                            AnnouncementBorder(
                                width = width,
                                color = color
                            )
                        } else {
                            null
                        }
                    }
                    // Containers default to square corners (0), while badges default to 24.
                    val cornerRadius = dto.cornerRadius?.takeIf { radius -> radius >= 0f } ?: 0f

                    // Defaults: padding 16 on all sides, gap 12, Center align, and Fill width
                    // unless width is the string "wrap". The decoration is built as an image with
                    // id "<id>_decoration" and is null if it has no url. Children are mapped in
                    // given order through the same context.
                    AnnouncementElement.Container(
                        id = id,
                        background = dto.background?.takeIf(String::isNotBlank),
                        border = border,
                        cornerRadius = cornerRadius,
                        padding = parseInsets(dto.padding) ?: AnnouncementInsets.all(16f),
                        gap = dto.gap?.takeIf { gap -> gap >= 0f } ?: 12f,
                        align = parseAlign(dto.align),
                        width = if (AnnouncementComponentMapper.readString(dto.width) == "wrap") AnnouncementWidth.Wrap else AnnouncementWidth.Fill,
                        decoration = dto.decoration?.let { buildImage(it, "${id}_decoration") },
                        items = mapElements(dto.items ?: emptyList(), context, false)
                    )
                }

                "row" -> AnnouncementElement.Row(
                    id = id,
                    gap = dto.gap?.takeIf { gap -> gap >= 0f } ?: 8f,
                    align = parseAlign(dto.align),
                    justify = when (dto.justify) {
                        "center" -> AnnouncementJustify.Center
                        "end" -> AnnouncementJustify.End
                        "space_between" -> AnnouncementJustify.SpaceBetween
                        else -> AnnouncementJustify.Start
                    },
                    items = mapElements(dto.items ?: emptyList(), context, false)
                )

                "divider" -> AnnouncementElement.Divider(
                    color = AnnouncementComponentMapper.readString(dto.color),
                    thickness = dto.thickness?.takeIf { thickness -> thickness > 0f } ?: 1f
                )

                "spacer" -> AnnouncementElement.Spacer(
                    size = AnnouncementComponentMapper.parseFloat(dto.size)?.takeIf { size -> size >= 0f } ?: 16f
                )

                else -> null
            }
        }
    }

    /**
     * An image needs a non-blank url, otherwise it is null and dropped. Width must be a positive
     * JSON number, so a string width gives null. The aspect ratio comes from computeAspectRatio
     * with that width and the raw height.
     */
    private fun buildImage(
        dto: AnnouncementElementDto,
        id: String
    ): AnnouncementElement.Image? = dto.url
        ?.takeIf { it.isNotBlank() }
        ?.let { url ->
            AnnouncementElement.Image(
                id = id,
                url = url,
                width = AnnouncementComponentMapper.parsePositiveFloat(dto.width),
                height = dto.height?.takeIf { it > 0f },
                aspectRatio = computeAspectRatio(dto, parsePositiveFloat(dto.width), dto.height),
                position = parseMediaPosition(dto.position),
                layer = if (dto.layer == "above_buttons") AnnouncementMediaLayer.AboveButtons else AnnouncementMediaLayer.BehindButtons,
                alt = dto.alt.orEmpty(),
                tint = dto.tint?.takeIf { it.isNotBlank() },
                cornerRadius = dto.cornerRadius?.takeIf { it >= 0f } ?: 0f,
            )
        }

    // ── Helpers ─────────────────────────────────────────────────────────────

    private fun buildButton(
        dto: AnnouncementElementDto,
        index: Int,
        context: Context
    ): AnnouncementButton? {
        // The label is the non-blank label, else the non-blank text. A button with neither returns
        // null, which drops it from both the modal list and element lists.
        val label = dto.label?.takeIf(String::isNotBlank) ?: dto.text?.takeIf { it.isNotBlank() } ?: return null
        // Only a JSON object gives colors, read from its background, text and border keys. A plain
        // color string leaves colors null.
        val colors = dto.color?.takeIf { it.isJsonObject }?.asJsonObject?.let { colors ->
            AnnouncementButtonColors(
                background = readNonBlankString(colors, "background"),
                text = readNonBlankString(colors, "text"),
                border = readNonBlankString(colors, "border")
            )
        }
        // A missing or blank id becomes "button_<index>". The style defaults to Primary. The text
        // style is the button's own style, else the style named by its first span, and may stay
        // null when neither resolves.
        return AnnouncementButton(
            id = dto.id?.takeIf(String::isNotBlank) ?: "button_$index",
            label = label,
            style = when (dto.style) {
                "secondary" -> AnnouncementButtonStyle.Secondary
                "text" -> AnnouncementButtonStyle.Text
                else -> AnnouncementButtonStyle.Primary
            },
            action = parseAction(dto.action),
            tracking = parseTracking(dto.tracking),
            textStyle = dto.textStyle?.let(AnnouncementComponentMapper::parseTextStyle)
                ?: dto.spans?.firstOrNull()?.style?.let(context.styles::get),
            colors = colors,
            width = if (readString(dto.width) == "wrap") AnnouncementWidth.Wrap else AnnouncementWidth.Fill
        )
    }

    /**
     * Accepts both horizontal and vertical words, so "top" and "start" both map to Start. Missing
     * or unknown values center.
     */
    private fun parseAlign(value: String?): AnnouncementAlign = when (value) {
        "start", "top" -> AnnouncementAlign.Start
        "end", "bottom" -> AnnouncementAlign.End
        else -> AnnouncementAlign.Center
    }

    /**
     * A JSON number applies to all four sides, with negatives clamped to 0: padding 12 gives 12
     * everywhere. An object sets sides one by one: {"top": 8} gives top 8 and the other sides 0.
     * Any other JSON kind returns null so the caller's default applies.
     */
    private fun parseInsets(element: JsonElement?): AnnouncementInsets? {
        if (element == null) return null
        if (element.isJsonPrimitive && element.asJsonPrimitive.isNumber) {
            val value = element.asFloat.coerceAtLeast(0f)
            return AnnouncementInsets.all(value)
        }
        if (!element.isJsonObject) return null
        val obj = element.asJsonObject
        return AnnouncementInsets(
            top = readFloat(obj, "top"),
            bottom = readFloat(obj, "bottom"),
            start = readFloat(obj, "start"),
            end = readFloat(obj, "end")
        )
    }

    /**
     * Missing keys, non-numeric values and negatives all read as 0.
     */
    private fun readFloat(obj: JsonObject, key: String): Float {
        val element = obj.get(key)?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber } ?: return 0f
        val value = element.asFloat
        return if (value < 0f) 0f else value
    }

    /**
     * Any JSON primitive is accepted, so a number or boolean is returned as its string form.
     * Objects and arrays give null.
     */
    private fun readNonBlankString(obj: JsonObject, key: String): String? = obj.get(key)
        ?.takeIf { it.isJsonPrimitive }
        ?.asString
        ?.takeIf { it.isNotBlank() }

    /**
     * "background" and "fill" are two names for the same position. Anything unrecognised,
     * including null, is Inline.
     */
    private fun parseMediaPosition(value: String?): AnnouncementMediaPosition = when (value) {
        "background", "fill" -> AnnouncementMediaPosition.Background
        "top" -> AnnouncementMediaPosition.Top
        "bottom" -> AnnouncementMediaPosition.Bottom
        else -> AnnouncementMediaPosition.Inline
    }

    /**
     * Size defaults to 15 when missing or non-positive. Line height defaults to 1.5 × size, so
     * size 20 gives 30. Weight is clamped into 100–900, so 950 becomes 900 and a missing weight is
     * 400. Align defaults to Center and decoration to None.
     */
    private fun parseTextStyle(dto: AnnouncementTextStyleDto): AnnouncementTextStyle {
        val fontSize = dto.size?.takeIf { it > 0f } ?: 15f
        val fontFamily = dto.fontFamily.orEmpty().trim()
        return AnnouncementTextStyle(
            fontFamily = fontFamily,
            size = fontSize,
            lineHeight = dto.lineHeight?.takeIf { it > 0f } ?: fontSize * 1.5f,
            weight = dto.weight?.coerceIn(100, 900) ?: 400,
            align = when (dto.align) {
                "start" -> AnnouncementTextAlign.Start
                "end" -> AnnouncementTextAlign.End
                else -> AnnouncementTextAlign.Center
            },
            color = dto.color?.takeIf { it.isNotBlank() },
            decoration = when (dto.decoration) {
                "underline" -> AnnouncementTextDecoration.Underline
                "line_through" -> AnnouncementTextDecoration.LineThrough
                else -> AnnouncementTextDecoration.None
            },
            maxWidth = dto.maxWidth?.takeIf { it > 0f }
        )
    }

    /**
     * screen, actionType and action are all required. If any one is missing or blank, the return
     * inside the constructor arguments discards the whole tracking, not just that field. A missing
     * values list becomes empty.
     */
    fun parseTracking(dto: AnnouncementTrackingDto?): AnnouncementTracking? {
        if (dto == null) return null
        return AnnouncementTracking(
            screen = dto.screen?.takeIf(String::isNotBlank) ?: return null,
            actionType = dto.actionType?.takeIf(String::isNotBlank) ?: return null,
            action = dto.action?.takeIf(String::isNotBlank) ?: return null,
            values = dto.values ?: emptyList()
        )
    }

    /**
     * A null dto or unrecognised type gives Unknown. "open_url" without a non-blank url also
     * degrades to Unknown rather than producing an empty link.
     */
    private fun parseAction(dto: AnnouncementActionDto?): AnnouncementAction = when (dto?.type) {
        "dismiss" -> AnnouncementAction.Dismiss
        "open_url" -> dto?.url?.takeIf(String::isNotBlank)?.let(AnnouncementAction::OpenUrl) ?: AnnouncementAction.Unknown
        "remind_later" -> AnnouncementAction.RemindLater
        "open_screen" -> {
            // Opening a screen needs a non-blank screen name; without one the action is Unknown.
            val screen = dto?.screen?.takeIf(String::isNotBlank) ?: return AnnouncementAction.Unknown
            // params must be a JSON object, otherwise the map is empty. Each entry keeps its key,
            // and its value is turned into a string below.
            AnnouncementAction.OpenScreen(
                screen = screen,
                params = dto.params
                    ?.takeIf {it.isJsonObject}
                    ?.asJsonObject
                    ?.entrySet()
                    ?.associate {
                        // JSON null values become an empty string, so the key is still present in
                        // the map.
                        it.key to it.value
                            ?.takeIf {value -> !value.isJsonNull }
                            ?.let { value ->
                                if (value.isJsonPrimitive) {
                                    // Primitives give their plain text, so 3 becomes "3" and
                                    // "home" stays home without quotes.
                                    value.asJsonPrimitive.asString
                                } else {
                                    // Nested objects and arrays are passed on as their JSON text.
                                    value.toString()
                                }
                            }.orEmpty()
                    }
                    .orEmpty()
            )
        }
        else -> AnnouncementAction.Unknown
    }

    /**
     * An explicit width and positive height take priority: 300 × 150 gives 2. Otherwise a "W:H"
     * string with both parts positive is used, so "16:9" gives about 1.78. Any other shape or a
     * non-positive part gives null.
     */
    private fun computeAspectRatio(dto: AnnouncementElementDto, width: Float?, height: Float?): Float? {
        if (width != null && height != null && height > 0f) {
            return width / height
        }

        return dto.aspectRatio
            ?.split(":")
            ?.takeIf { it.size == 2 }
            ?.let { parts ->
                val left = parts[0].trim().toFloatOrNull()?.takeIf { it > 0f } ?: return null
                val right = parts[1].trim().toFloatOrNull()?.takeIf { it > 0f } ?: return null
                left / right
            }
    }

    /**
     * Zero and negative numbers count as absent, the same as non-numbers.
     */
    private fun parsePositiveFloat(element: JsonElement?): Float? {
        return parseFloat(element)?.takeIf { it > 0f }
    }

    /** A JSON number as a float; anything else (missing, a string such as "wrap") gives null. */
    private fun parseFloat(element: JsonElement?): Float? =
        element?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asFloat

    /**
     * Only a non-blank JSON string is returned, so a numeric width reads as null here. Callers
     * then treat it as Fill, not Wrap.
     */
    private fun readString(element: JsonElement?): String? = element
        ?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isString }
        ?.asString
        ?.takeIf { it.isNotBlank() }
}
