package mapper

import com.caltetra.cytetec.models.WelvoTix
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The signed-in user's season cards (WelvoTix), from the ticket provider that the club uses.
 */
interface Mapper {
    /**
     * The user's cards; fails with AuthException when the provider's token is not stored.
     */
    fun seasonCards(): Single<List<WelvoTix>>

    /**
     * Lends the card to the holder of another phone number until the given date (yyyy-MM-dd).
     */
    fun borrowWelvoTix(id: Int, phoneNumber: String, expireDate: String): Completable
}
