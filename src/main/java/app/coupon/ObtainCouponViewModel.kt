/*
 * Loads a coupon's product, then obtains the coupon itself, and exposes each result through
 * observable fields for data binding. start calls loadProduct. Once the product is bound to
 * productView, requestCoupon either shows a static QR image for permanent coupons or requests the
 * coupon. That request yields a QR URL, or a secret code for swipe validation. validateCoupon
 * sends the secret code and toggles the swipe and validating flags around the call. Each
 * subscription goes into disposables.
 */
package app.coupon

import app.admin.AdminService
import app.admin.ProductTextFormatter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.ui.views.BaseViewModel
import com.cytetec.tps.R
import com.caltetra.cytetec.models.ObtainCouponResponse
import com.caltetra.cytetec.models.Product
import listitems.ErrorMapper
import app.products.ProductState

class ObtainCouponViewModel(
    private val adminService: AdminService,
    private val productTextFormatter: ProductTextFormatter
): BaseViewModel() {

    val productView = ProductState()
    val qrCodeUrl = ObservableField<String>()
    val errorMessageRes = ObservableField<Int>()
    /**
     * Stays off until a swipe-validated coupon arrives; validateCoupon turns it off while its
     * request runs.
     */
    val swipeEnabled = ObservableBoolean(false)
    val validating = ObservableBoolean()
    val swipeText = ObservableField<String>()

    /**
     * Filled only on the swipe branch of onCouponLoaded; validateCoupon sends it as text.
     */
    private var secretCode: String? = null

    private fun hideValidating() {
        validating.set(false)
    }

    /**
     * After a successful validation, swipe is offered again, labelled with the current date.
     */
    private fun showSwipeEnabled(){
        swipeEnabled.set(true)
        swipeText.set(productTextFormatter.formatCurrentDate())
    }

    /**
     * Every validation failure shows the same generic message; the swipe label is cleared and
     * swipe stays disabled.
     */
    private fun showValidationError(it:Throwable){
        errorMessageRes.set(R.string.error_has_occured)
        swipeText.set(null)
    }

    /**
     * doAfterNext runs onProductLoaded after the subscriber's onProductReady, so the product is
     * bound to the view before the coupon request begins.
     */
    private fun loadProduct(productId: String) {
        /* Load coupon product info. */
        val query = adminService.getCouponProduct(productId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doAfterNext(this::onProductLoaded)
        disposables.add(
            query.subscribe(
                this::onProductReady,
                this::onProductLoadFailed
            )
        )
    }

    private fun onProductLoaded(product: Product) {
        /* Get ourselves a coupon. */
        requestCoupon(product)
    }

    private fun onProductReady(product: Product) {
        /* Bind to view. */
        timber.log.Timber.v("Product loaded.")
        productView.bind(product, productTextFormatter)
    }

    private fun onProductLoadFailed(e: Throwable) {
        timber.log.Timber.e(e, "Failed to load ")
    }

    private fun requestCoupon(product: Product) {
        /* Get ourselves a coupon. */
        val productId = product.id!!
        val query = adminService.obtainCoupon(productId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        // Permanent coupons show the product's static QR URL and send no request, because only the
        // else branch subscribes to the query.
        if (product.type=="PERMANENT_COUPON"){
            qrCodeUrl.set(product.staticQrCodeUrl)
        }else{
            disposables.add(
                query.subscribe(
                    { onCouponLoaded(product, it) },
                    this::onCouponLoadFailed
                )
            )
        }
    }

    private fun onCouponLoaded(product: Product, response: ObtainCouponResponse) {
        /* Show the QR code, or enable swipe validation with the coupon's secret code. */
        timber.log.Timber.v("Coupon loaded.")
        // Only the exact value "QR" shows the returned QR image; any other validation type, null
        // included, takes the swipe branch.
        if(product.validationType == "QR") {
            qrCodeUrl.set(response.qrCodeUrl)
        }else{
            swipeEnabled.set(true)
            swipeText.set(product.swipeValidationText)
            secretCode = response.secretCode
        }
    }

    private fun onCouponLoadFailed(e: Throwable) {
        timber.log.Timber.e(e, "Failed to load coupon")
        // Load failures are mapped to a message that matches the error, unlike validation
        // failures.
        errorMessageRes.set(ErrorMapper.getErrorStringRes(e))
    }

    fun validateCoupon(){
        swipeEnabled.set(false)
        // doOnTerminate clears this on success and on error alike, before the matching subscriber
        // callback runs.
        validating.set(true)
        disposables.add(adminService.removeProduct(secretCode.toString())
          .doOnTerminate{ hideValidating() }.subscribe({showSwipeEnabled()},{showValidationError(it)})
        )
    }

    /**
     * Called from the fragment's onViewCreated; the id given is used as the product id for
     * getCouponProduct.
     */
    fun start(couponId: String) {
        timber.log.Timber.v("Init: %s", couponId)
        loadProduct(couponId)
    }

}
