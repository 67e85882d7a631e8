/*
 * Holds an ad's image URL, link and product id; Gson reads it from JSON and Android components
 * pass it between them as a Parcelable.
 */
package com.caltetra.cytetec.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Ad(
        @SerializedName("imageUrl") val imageUrl: String?,
        @SerializedName("link") val link: String?,
        @SerializedName("productId") val productId: String?) : Parcelable {

    /**
     * Reads the three strings in the same order writeToParcel writes them; changing one order
     * without the other swaps fields.
     */
    constructor(source: Parcel) : this(source.readString(), source.readString(), source.readString())

    /**
     * Builds a key from all three fields and uses placeholders for nulls, e.g. "a.png", null, "7"
     * gives "a.png_no_link_7".
     */
    fun getContentIdentifier(): String {
        return (imageUrl ?: "no_img") + "_" + (link ?: "no_link") + "_" + (productId ?: "no_product_id")
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(link)
        dest.writeString(productId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ad> = object : Parcelable.Creator<Ad> {
            override fun createFromParcel(source: Parcel): Ad = Ad(source)

            override fun newArray(size: Int): Array<Ad?> = arrayOfNulls(size)
        }
    }
}
