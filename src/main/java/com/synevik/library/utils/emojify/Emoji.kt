/*
 * Models one emoji record that Gson fills from JSON and that can travel in a Parcel. Assigning the
 * emoji text rebuilds decimalSurrogateHtml, an HTML entity form of that text. The lazy getter of
 * decimalSurrogateHtml covers the case where the setter never ran. Parceling carries the metadata
 * strings and the five HTML forms but not the emoji text or tags, so an unparceled copy has an
 * empty emoji and keeps the decimalSurrogateHtml read from the parcel.
 */
package com.synevik.library.utils.emojify

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Locale

class Emoji() : AbstractEmoji(), Parcelable {
    @SerializedName("aliases")
    var aliases: List<String> = emptyList()
    @SerializedName("category")
    var category: String = ""
    @SerializedName("description")
    var description: String = ""
    /**
     * tags starts as the same list object that aliases holds at construction, so later assignments
     * to aliases do not change it.
     */
    @SerializedName("tags")
    var tags: List<Any> = aliases
    @SerializedName("unicode_version")
    private var unicodeVersion: String = ""
    @SerializedName("emoji")
    var emoji: String = ""
        set(v) {
            field = v
            val sb = StringBuilder()
            var i = 0
            while (i < v.length) {
                val c = Character.codePointAt(v, i)
                // Code points up to 0x80 are copied unchanged, so plain ASCII passes straight into
                // the output.
                if (c <= 0x80) {
                    sb.appendCodePoint(c)
                } else if (c >= 0x9f && c !in 0xd800..0xdfff) {
                    // code points 0x81..0x9e and lone surrogates are dropped
                    val p = c - 0x10000
                    // For example, U+1F600 gives p = 0xF600, so high = 61 + 0xD800 = 55357 and low
                    // = 0x200 + 0xDC00 = 56832, which produces "&#55357;&#56832;".
                    val high = Math.floor((p / 0x400).toDouble()) + 0xd800
                    val low = (p % 0x400 + 0xdc00).toDouble()
                    sb.append(
                        String.format(
                            Locale.ENGLISH,
                            "%s%.0f%s%.0f%s",
                            "&#",
                            high,
                            ";&#",
                            low,
                            ";"
                        )
                    )
                }
                // charCount is 2 for a supplementary code point, so both halves of a surrogate
                // pair are consumed as one step.
                i += Character.charCount(c)
            }
            // Once this is set, the lazy getter below finds it non-null and returns it without
            // rebuilding.
            decimalSurrogateHtml = sb.toString()
        }
    // Gson fills the emoji field without its setter, so a loaded emoji builds this on first read.
    var decimalSurrogateHtml: String? = null
        get() {
            // Assigning emoji to itself runs its setter, which fills this field. For an empty
            // emoji the builder yields "", so the field still becomes non-null and this branch
            // runs at most once.
            if (field == null) emoji = emoji
            return field
        }
    /**
     * Unlike decimalSurrogateHtml, these are plain properties that nothing here derives from
     * emoji. The Parcel constructor restores them.
     */
    var decimalHtml: String? = null
    var decimalHtmlShort: String? = null
    var hexHtml: String? = null
    var hexHtmlShort: String? = null

    @SerializedName("ios_version")
    var iosVersion: String = ""

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Because emoji and tags are
     * not in the parcel, emoji stays "" and decimalSurrogateHtml comes from the parcel rather than
     * being recomputed.
     */
    constructor(parcel: Parcel) : this() {
        aliases = parcel.createStringArrayList() ?: emptyList()
        category = parcel.readString() ?: ""
        description = parcel.readString() ?: ""
        iosVersion = parcel.readString() ?: ""
        unicodeVersion = parcel.readString() ?: ""
        decimalSurrogateHtml = parcel.readString()
        decimalHtml = parcel.readString()
        decimalHtmlShort = parcel.readString()
        hexHtml = parcel.readString()
        hexHtmlShort = parcel.readString()
    }

    /**
     * A Parcel has no field names, so any field added here must be read at the same position in
     * the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(aliases)
        parcel.writeString(category)
        parcel.writeString(description)
        parcel.writeString(iosVersion)
        parcel.writeString(unicodeVersion)
        parcel.writeString(decimalSurrogateHtml)
        parcel.writeString(decimalHtml)
        parcel.writeString(decimalHtmlShort)
        parcel.writeString(hexHtml)
        parcel.writeString(hexHtmlShort)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the class exposes the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<Emoji> {
        override fun createFromParcel(parcel: Parcel): Emoji {
            return Emoji(parcel)
        }

        override fun newArray(size: Int): Array<Emoji?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reading decimalSurrogateHtml here goes through its getter, so calling toString can trigger
     * the lazy build.
     */
    override fun toString(): String {
        return "Emoji(aliases=$aliases, category='$category', description='$description', " +
                "tags=$tags, unicodeVersion='$unicodeVersion', decimalSurrogateHtml=$decimalSurrogateHtml, " +
                "decimalHtml=$decimalHtml, decimalHtmlShort=$decimalHtmlShort, hexHtml=$hexHtml, " +
                "hexHtmlShort=$hexHtmlShort, emoji='$emoji')"
    }
}
