/*
 * Gives stable names to the team logo drawable ids so other code can pick a logo through a
 * constant. Every team has a full-size and a small logo. DEFAULT_LOGO is the one logo that stands
 * for no team.
 */
package app.resources

import com.cytetec.tps.R

/**
 * The teams' logo drawables, in a full and a small size; some teams have versions for a white
 * background.
 */
object TeamLogoIds {
    const val ASSAT_LOGO = R.drawable.assat_logo
    const val ASSAT_SMALL_LOGO = R.drawable.assat_small_logo
    /**
     * The one logo with no small partner.
     */
    const val DEFAULT_LOGO = R.drawable.default_logo
    const val HIFK_LOGO = R.drawable.hifk_logo
    const val HIFK_SMALL_LOGO = R.drawable.hifk_small_logo
    const val HPK_LOGO = R.drawable.hpk_logo
    /**
     * HPK and LUKKO are the only teams with white-background variants, each in both sizes; other
     * teams have just the two sizes.
     */
    const val HPK_LOGO_WHITE_BG = R.drawable.hpk_logo_white_bg
    const val HPK_SMALL_LOGO = R.drawable.hpk_small_logo
    const val HPK_SMALL_LOGO_WHITE_BG = R.drawable.hpk_small_logo_white_bg
    const val ILVES_LOGO = R.drawable.ilves_logo
    const val ILVES_SMALL_LOGO = R.drawable.ilves_small_logo
    const val JUKURIT_LOGO = R.drawable.jukurit_logo
    const val JUKURIT_SMALL_LOGO = R.drawable.jukurit_small_logo
    const val JYP_LOGO = R.drawable.jyp_logo
    const val JYP_SMALL_LOGO = R.drawable.jyp_small_logo
    const val KALPA_LOGO = R.drawable.kalpa_logo
    const val KALPA_SMALL_LOGO = R.drawable.kalpa_small_logo
    const val KARPAT_LOGO = R.drawable.karpat_logo
    const val KARPAT_SMALL_LOGO = R.drawable.karpat_small_logo
    const val KOOKOO_LOGO = R.drawable.kookoo_logo
    const val KOOKOO_SMALL_LOGO = R.drawable.kookoo_small_logo
    const val LUKKO_LOGO = R.drawable.lukko_logo
    /**
     * The white-background pair follows the same full and small split as the plain pair.
     */
    const val LUKKO_LOGO_WHITE_BG = R.drawable.lukko_logo_white_bg
    const val LUKKO_SMALL_LOGO = R.drawable.lukko_small_logo
    const val LUKKO_SMALL_LOGO_WHITE_BG = R.drawable.lukko_small_logo_white_bg
    const val PELICANS_LOGO = R.drawable.pelicans_logo
    const val PELICANS_SMALL_LOGO = R.drawable.pelicans_small_logo
    const val SAIPA_LOGO = R.drawable.saipa_logo
    const val SAIPA_SMALL_LOGO = R.drawable.saipa_small_logo
    const val SPORT_LOGO = R.drawable.sport_logo
    const val SPORT_SMALL_LOGO = R.drawable.sport_small_logo
    const val TAPPARA_LOGO = R.drawable.tappara_logo
    const val TAPPARA_SMALL_LOGO = R.drawable.tappara_small_logo
    const val TPS_LOGO = R.drawable.tps_logo
    const val TPS_SMALL_LOGO = R.drawable.tps_small_logo
}
