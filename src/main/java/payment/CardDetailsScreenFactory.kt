/*
 * Function object that logs and then builds a new card details fragment each time it is invoked.
 */
package payment

import androidx.fragment.app.Fragment
import payment2.CardDetailsFragment

object CardDetailsScreenFactory : () -> Fragment {

    override fun invoke(): Fragment {
        timber.log.Timber.v("Init new %s", CardDetailsFragment::class.java.simpleName)
        return CardDetailsFragment.create()
    }
}
