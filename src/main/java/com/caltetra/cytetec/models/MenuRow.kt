/*
 * Gson maps a menu entry whose title, type and url are all nullable.
 */
package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

data class MenuRow(

    @field:SerializedName("title")
    val title: String?,

    @field:SerializedName("type")
    val type: String?,

    @field:SerializedName("url")
    val url: String?) {

    /**
     * These are the known values for type. Because type is a plain String, it may also hold null
     * or any other value.
     */
    companion object {
        const val TYPE_EXTERNAL_LINK = "ext_link"
        const val TYPE_EXTERNAL_APP_LINK = "ext_app_link"
        const val TYPE_FANNEX_LINK = "fannex"
    }
}
