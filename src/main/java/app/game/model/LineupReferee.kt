/*
 * Holds the display texts and image request for one lineup referee.
 */
package app.game.model

import app.game.viewmodel.ImageRequest

data class LineupReferee(
    val roleText: String,
    val jerseyText: String,
    val nameText: String,
    val imageSource: ImageRequest
    )
