/*
 * Builds an Android Bundle of string extras, exposed through bundle.
 */
package app.extras

import android.os.Bundle

class ExtraBundle {

  val bundle: Bundle = Bundle()

  fun putString(key: String, value: String): Unit {
    bundle.putString(key, value)
  }
}
