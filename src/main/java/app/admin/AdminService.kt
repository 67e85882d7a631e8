/*
 * Declares the backend operations the purchase screens call: product lookup by id or type,
 * coupons, payments, receipts, ads, geo-fence messages and cache clearing. Most results come back
 * as RxJava Flowable, Single or Completable streams, so callers choose the threads they run on.
 */
package app.admin

import com.caltetra.cytetec.models.Ad
import com.caltetra.cytetec.models.GeoFenceMessage
import com.caltetra.cytetec.models.ObtainCouponResponse
import com.caltetra.cytetec.models.PaymentReceipt
import com.caltetra.cytetec.models.Product
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
interface AdminService {
    fun getProducts(): Flowable<List<Product>>
    /**
     * ProductDetailsViewModel calls this when the fragment was opened by product type rather than
     * by id.
     */
    fun getProduct(productType: String): Flowable<Product>
    /**
     * ProductDetailsViewModel uses this for lookups by id, for every product type and not just
     * coupons.
     */
    fun getCouponProduct(productId: String): Flowable<Product>
    fun isPaymentEnabled(): Flowable<Boolean>
    fun removeProduct(productSecret: String): Completable
    /**
     * Purchases with the given Stripe token, while payProduct charges with a payment intent id.
     */
    fun purchaseProduct(productId: String, stripeToken: String): Single<PaymentReceipt>
    fun obtainCoupon(productId: String): Flowable<ObtainCouponResponse>
    fun createPayment(requestId: String, smsCode: String): Completable

    fun payProduct(productId: String, paymentIntentId: String): Single<PaymentReceipt>

    fun getAdUrl(): Single<String>
    fun getAd(): Single<Ad>

    /**
     * Unlike most members, the geo-fence getters return a nullable value directly instead of a
     * stream.
     */
    fun getGeoFenceMessage(): GeoFenceMessage?
    fun getActiveGeoFence(): GeoFenceMessage?

    fun getPaymentUrl(phoneNumber: String): Single<String>

    fun getReceipts(adminToken: String): Flowable<List<PaymentReceipt>>
    /**
     * ReceiptViewModel runs a handler on each emission and switches to its error state when the
     * stream fails.
     */
    fun getReceipt(purchaseId: String): Flowable<PaymentReceipt>

    fun observeAdList(): io.reactivex.subjects.SingleSubject<Ad>
    fun observeAdStatus(): Flowable<Pair<Boolean, Ad?>>
    fun observeAds(): io.reactivex.subjects.SingleSubject<Ad>

    fun clearCache()
}
