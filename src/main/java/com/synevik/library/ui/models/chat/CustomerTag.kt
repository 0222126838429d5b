/*
 * Mutable customer tag holding an id, a name and a position, parcelled by hand through its CREATOR
 * companion.
 */
package com.synevik.library.ui.models.chat

import android.os.Parcel
import android.os.Parcelable

class CustomerTag : Parcelable {

    var tagId = 0
    var name = ""
    var position = 0

    companion object CREATOR : Parcelable.Creator<CustomerTag> {
        /**
         * Reads the fields in the exact order writeToParcel writes them, and turns a null name
         * into an empty string.
         */
        override fun createFromParcel(parcel: Parcel): CustomerTag {
            val customerTag = CustomerTag()
            customerTag.tagId = parcel.readInt()
            customerTag.name = parcel.readString() ?: ""
            customerTag.position = parcel.readInt()
            return customerTag
        }

        override fun newArray(size: Int): Array<CustomerTag?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order tagId, name, position must stay in step with createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tagId)
        parcel.writeString(name)
        parcel.writeInt(position)
    }
}
