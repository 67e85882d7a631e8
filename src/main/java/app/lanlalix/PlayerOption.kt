/*
 * Pairs a display name with an optional player id; toString returns only the name.
 */
package app.lanlalix

data class PlayerOption(val name: String, val playerId: String?) {
  override fun toString() = name
}
