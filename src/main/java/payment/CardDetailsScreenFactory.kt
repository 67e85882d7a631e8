package payment

import androidx.fragment.app.Fragment
import payment2.CardDetailsFragment

/**
 * Creates the card entry screen and logs each creation.
 */
object CardDetailsScreenFactory : () -> Fragment {

    override fun invoke(): Fragment {
        jm.a_2.a.n("Init new %s", CardDetailsFragment::class.java.simpleName)
        return CardDetailsFragment.newInstance()
    }
}
