package app.admin

import com.caltetra.cytetec.models.Ad
import com.caltetra.cytetec.models.GeoFenceMessage
import com.caltetra.cytetec.models.ObtainCouponResponse
import com.caltetra.cytetec.models.PaymentReceipt
import com.caltetra.cytetec.models.Product
import mf.b_2
import mf.f_2
import mf.t_2

/**
 * Remote operations for products, payments, receipts, ads and geofences, returned as stream types,
 * except the geofence getters and clearCache.
 */
interface AdminService {
    fun getProducts(): f_2<List<Product>>
    fun getProduct(id: String): f_2<Product>
    fun getCouponProduct(couponCode: String): f_2<Product>
    fun isPaymentEnabled(): f_2<Boolean>
    fun removeProduct(productId: String): b_2
    /**
     * Purchases on behalf of the given user, while payProduct charges with a payment token.
     */
    fun purchaseProduct(productId: String, userId: String): t_2<PaymentReceipt>
    fun obtainCoupon(productId: String): f_2<ObtainCouponResponse>
    fun createPayment(productId: String, token: String): b_2

    fun payProduct(productId: String, token: String): t_2<PaymentReceipt>

    fun getAdUrl(): t_2<String>
    fun getAd(): t_2<Ad>

    fun getGeoFenceMessage(): GeoFenceMessage?
    fun getActiveGeoFence(): GeoFenceMessage?

    fun getPaymentUrl(productId: String): t_2<String>

    fun getReceipts(productId: String): f_2<List<PaymentReceipt>>
    fun getReceipt(productId: String): f_2<PaymentReceipt>

    /**
     * observeAdList and observeAds share a stream type but are separate calls.
     */
    fun observeAdList(): ng.b_2<Ad>
    fun observeAdStatus(): f_2<Pair<Boolean, Ad>>
    fun observeAds(): ng.b_2<Ad>

    fun clearCache()
}
