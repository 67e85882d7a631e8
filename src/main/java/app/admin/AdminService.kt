package app.admin

import com.caltetra.cytetec.models.Ad
import com.caltetra.cytetec.models.GeoFenceMessage
import com.caltetra.cytetec.models.ObtainCouponResponse
import com.caltetra.cytetec.models.PaymentReceipt
import com.caltetra.cytetec.models.Product
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
/**
 * Remote operations for products, payments, receipts, ads and geofences, returned as stream types,
 * except the geofence getters and clearCache.
 */
interface AdminService {
    fun getProducts(): Flowable<List<Product>>
    fun getProduct(id: String): Flowable<Product>
    fun getCouponProduct(couponCode: String): Flowable<Product>
    fun isPaymentEnabled(): Flowable<Boolean>
    fun removeProduct(productId: String): Completable
    /**
     * Purchases on behalf of the given user, while payProduct charges with a payment token.
     */
    fun purchaseProduct(productId: String, userId: String): Single<PaymentReceipt>
    fun obtainCoupon(productId: String): Flowable<ObtainCouponResponse>
    fun createPayment(productId: String, token: String): Completable

    fun payProduct(productId: String, token: String): Single<PaymentReceipt>

    fun getAdUrl(): Single<String>
    fun getAd(): Single<Ad>

    fun getGeoFenceMessage(): GeoFenceMessage?
    fun getActiveGeoFence(): GeoFenceMessage?

    fun getPaymentUrl(productId: String): Single<String>

    fun getReceipts(productId: String): Flowable<List<PaymentReceipt>>
    fun getReceipt(productId: String): Flowable<PaymentReceipt>

    /**
     * observeAdList and observeAds share a stream type but are separate calls.
     */
    fun observeAdList(): io.reactivex.subjects.SingleSubject<Ad>
    fun observeAdStatus(): Flowable<Pair<Boolean, Ad?>>
    fun observeAds(): io.reactivex.subjects.SingleSubject<Ad>

    fun clearCache()
}
