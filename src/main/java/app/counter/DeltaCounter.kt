/*
 * Holds a mutable count, starting at 0, that add raises by the given amount.
 */
package app.counter

data class DeltaCounter(var count: Int = 0) {

  fun add(i: Int) {
    count += i
  }
}
