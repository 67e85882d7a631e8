/*
 * Contract for storing, reading and clearing two separate tokens, with an admin presence check and
 * a presence Flowable.
 */
package app.auth.storage

import io.reactivex.Flowable

interface AuthTokenStore {
    fun setAdminToken(token: String)
    fun setTicketMasterToken(ticketMasterToken: String)
    fun getAdminToken(): String?
    fun getTicketMasterToken(): String?
    fun clearTicketMasterToken()
    fun clearAdminToken()

    val hasTokenFlowable: Flowable<Boolean>

    fun hasAdminToken(): Boolean
}
