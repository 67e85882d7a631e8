package timeline

/**
 * Where one shot of the winning-shot competition stands: the shooting team, the shot's place
 * among all shots, and the score after it.
 */
data class ShotScore(
    val teamId: String,
    val shotIndex: Int,
    val shotCount: Int,
    val homeScore: Int,
    val awayScore: Int
)
