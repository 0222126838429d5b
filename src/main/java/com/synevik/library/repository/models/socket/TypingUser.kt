/*
 * Carries a typing user's id, name and avatar, read from JSON and passed between Android
 * components as a Parcelable. The parcel constructor must read the fields in the order
 * writeToParcel writes them (int id, then name, then avatar), or values shift into the wrong
 * fields.
 */
package com.synevik.library.repository.models.socket

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class TypingUser() : Parcelable {
        @Expose
        @SerializedName("id")
        var id: Int = -1
                private set

        @Expose
        @SerializedName("name")
        var name: String = ""
                private set

        @Expose
        @SerializedName("avatar")
        private var avatar: String = ""

        constructor(parcel: Parcel) : this() {
                id = parcel.readInt()
                // A null string from the parcel becomes empty, keeping the non-null String types
                // valid.
                name = parcel.readString() ?: ""
                avatar = parcel.readString() ?: ""
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(id)
                parcel.writeString(name)
                parcel.writeString(avatar)
        }

        override fun toString(): String {
                return "TypingUser(id=$id, name='$name', avatar='$avatar')"
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
         * Parcelable contract looks up.
         */
        companion object CREATOR : Parcelable.Creator<TypingUser> {
                override fun createFromParcel(parcel: Parcel): TypingUser {
                        return TypingUser(parcel)
                }

                override fun newArray(size: Int): Array<TypingUser?> {
                        return arrayOfNulls(size)
                }
        }
}
