package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName as JsonField

data class MenuRow(

    @field:JsonField("title")
    val title: String?,

    @field:JsonField("type")
    val type: String?,

    @field:JsonField("url")
    val url: String?) {

    /**
     * Values expected in type; title, type and url are all nullable, so a row may match none of
     * these.
     */
    companion object {
        const val TYPE_EXTERNAL_LINK = "ext_link"
        const val TYPE_EXTERNAL_APP_LINK = "ext_app_link"
        const val TYPE_FANNEX_LINK = "fannex"
    }
}
