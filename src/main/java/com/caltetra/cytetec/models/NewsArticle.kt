package com.caltetra.cytetec.models

import org.joda.time.DateTime
import com.google.gson.annotations.SerializedName

data class NewsArticle(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val ingress: String?,
    @SerializedName("thumb") val thumb: String?,
    @SerializedName("publishDate") val publishedDate: DateTime?,
    @SerializedName("body") val body: List<Content>
) : CacheableResponseBase() {
    /**
     * One block of an article body; contentType tells which subtype it is, so renderers can branch
     * on the string without type checks.
     */
    interface Content {
        val contentType: String

        companion object {
            const val CONTENT_TYPE_MAIN_IMAGE = "MAIN_IMAGE"
            const val CONTENT_TYPE_BODY_IMAGE = "IMAGE"
            const val CONTENT_TYPE_TEXT = "TEXT"
            const val CONTENT_TYPE_DATE = "DATE"
            const val CONTENT_TYPE_WEBCONTENT = "WEBVIEWCONTENT"

            /**
             * Cover image to be shown at the top of the article
             * @param image absolute URL for the image
             * @return ImageContent populated with fields
             */
            fun newMainImageContent(image: String, width: Int?, height: Int?): Content =
                ImageContent(Image(image, width, height), CONTENT_TYPE_MAIN_IMAGE)

            /**
             * Image to be shown in the main txt body of the article
             * @param image absolute URL for the image
             * @return ImageContent populated with fields
             */
            fun newBodyImageContent(image: String, width: Int?, height: Int?): Content =
                ImageContent(Image(image, width, height), CONTENT_TYPE_BODY_IMAGE)

            /**
             * Teaser text shown for the article
             * @param text Text shown in cards to give context to the article body
             * @return TextContent populated with fields
             */
            fun newIngressTextContent(text: String): Content = TextContent(
                Text(Text.TYPE_INGRESS, text)
            )

            /**
             * Title shown in the beginning of the article body
             * @param text Text that is the title of the article
             * @return TextContent populated with fields
             */
            fun newTitleTextContent(text: String): Content =
                TextContent(Text(Text.TYPE_TITLE, text))

            /**
             * Article body text that should be rendered certain way
             * @param text text of a paragraph in the article
             * @return TextContent populated with fields
             */
            fun newParagraphTextContent(text: String): Content =
                TextContent(Text(Text.TYPE_PARAGRAPH, text))

            /**
             * Creates a new DateContent with given dateTime
             * @param dateTime DateTime for the content
             * @return Newly created DateContent object
             */
            fun newDateContent(dateTime: DateTime): Content = DateContent(dateTime)

            /**
             * Creates a new WebViewContent with the given URL
             * @param url Absolute url of the additional content page
             * @return Newly created WebViewContent
             */
            fun newWebViewContent(url: String?): Content = WebViewContent(ArticleWebView(url))
        }
    }

    /**
     * Defaults to a body image; only newMainImageContent passes CONTENT_TYPE_MAIN_IMAGE, so a main
     * image built directly must pass it explicitly.
     */
    data class ImageContent(
        @SerializedName("Image") val image: Image,
        override val contentType: String = Content.CONTENT_TYPE_BODY_IMAGE
    ) : Content

    /**
     * contentType is fixed to TEXT for every text block; the kind of text (subtitle, title,
     * paragraph) is carried in Text.type instead.
     */
    data class TextContent(
        @SerializedName("TextContent") val text: Text
    ) : Content {
        override val contentType = Content.CONTENT_TYPE_TEXT
    }

    /**
     * Has no SerializedName mapping, unlike the other content types, and is only built through
     * newDateContent.
     */
    data class DateContent(
        val dateTime: DateTime
    ) : Content {
        override val contentType = Content.CONTENT_TYPE_DATE
    }

    data class WebViewContent(
        @SerializedName("WebviewContent") val articleWebView: ArticleWebView
    ) : Content {
        override val contentType = Content.CONTENT_TYPE_WEBCONTENT
    }

    /**
     * Width and height are the original pixel size and may be null, so any aspect-ratio use must
     * handle a missing value.
     */
    data class Image(
        @SerializedName("url") val url: String?,
        @SerializedName("width") val originalWidth: Int?,
        @SerializedName("height") val originalHeight: Int?
    )

    /**
     * type holds one of the TYPE_ constants below; the ingress constant is "subtitle", matching
     * the JSON key that NewsArticle maps to ingress.
     */
    data class Text(
        @SerializedName("type") val type: String,
        @SerializedName("value") val content: String
    ) {
        companion object {
            const val TYPE_INGRESS = "subtitle"
            const val TYPE_PARAGRAPH = "paragraph"
            const val TYPE_TITLE = "title"
        }
    }

    data class ArticleWebView(
        @SerializedName("url") val url: String?
    )
}
