/*
 * Picks team logo and sponsor logo drawables for the background mode read from the config's extra
 * params.
 */
package app.main

import app.config.TpsConfig
import app.data.TeamResourceRegistry
import com.cytetec.tps.R

object ThemeResolver {

    /**
     * A null key or missing entry falls back to bg_mode_black, so only the exact value
     * bg_mode_white selects the white-background variant; an unknown team yields null.
     */
    fun getTintColor(teamName: String?, backgroundKey: String?): Int? {
        val mode = backgroundKey?.let { TpsConfig.getExtraParams()[it] } ?: "bg_mode_black"
        val resources = TeamResourceRegistry.getTeamResources(teamName)

        return if (mode == "bg_mode_white") {
            resources?.getLogoSmallForWhiteBgResId()
        } else {
            resources?.getLogoSmallResId()
        }
    }

    fun getBackgroundColor(teamName: String?, backgroundKey: String?): Int? {
        val mode = backgroundKey?.let { TpsConfig.getExtraParams()[it] } ?: "bg_mode_black"
        val resources = TeamResourceRegistry.getTeamResources(teamName)

        return if (mode == "bg_mode_white") {
            resources?.getLogoForWhiteBgResId()
        } else {
            resources?.getLogoResId()
        }
    }

    /**
     * Example: bg_veikkaus_logo set to bg_mode_white gives the blue logo, while any other value or
     * no entry gives the white one.
     */
    fun getVeikkausLogoRes(): Int {
        return if (TpsConfig.getExtraParams()["bg_veikkaus_logo"] == "bg_mode_white") {
            R.drawable.ic_veikkaus_blue
        } else {
            R.drawable.ic_veikkaus_white
        }
    }
}
