/*
 * String constants naming the two series values: regular season and playoffs.
 */
package com.caltetra.cytetec.models

class Serie {
    companion object {
        const val REGULAR_SEASON = "runkosarja"
        const val PLAYOFFS = "playoffs"
    }
}
