/*
 * Loads one product and decides what its action button should do. The load combines the product
 * stream with the token-presence stream, so the screen updates whenever either one emits. Results
 * arrive on the main thread and fill the bound product state, the loaded flag and the fields that
 * getNavigationAction reads.
 */
package app.purchase

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.auth.storage.AuthTokenStore
import app.products.ProductState
import app.ui.views.BaseViewModel
import com.caltetra.cytetec.models.Product
import app.admin.AdminService
import app.admin.ProductTextFormatter
import io.reactivex.Flowable
class ProductDetailsViewModel(
    private val adminService: AdminService,
    private val productTextFormatter: ProductTextFormatter,
    private val tokenManager: AuthTokenStore) : BaseViewModel() {
    companion object {
        const val NAV_NONE = "none"
        const val NAV_USE_COUPON = "use_coupon"
        const val NAV_OPEN_LOGIN = "open_login"
        const val NAV_OPEN_PAYMENT = "open_payment"
    }

    private var product: Product? = null
    /**
     * Despite its name, this holds whether an auth token is present, taken from the token store's
     * stream.
     */
    private var purchased = false

    var productId: String? = null
        private set

    val details = ProductState()
    val loaded = ObservableBoolean()

    init {
        ObservableField<Product>()
    }

    /**
     * Without a token the answer is always login, even before the product has loaded. With a
     * token, the product type chooses payment or coupon. A null or unknown type gives NAV_NONE.
     */
    fun getNavigationAction(): String = when {
        !purchased -> NAV_OPEN_LOGIN
        product?.type == "PRODUCT" -> NAV_OPEN_PAYMENT
        product?.type == "PARKING" -> NAV_OPEN_PAYMENT
        product?.type == "COUPON" -> NAV_USE_COUPON
        product?.type == "PERMANENT_COUPON" -> NAV_USE_COUPON
        else -> NAV_NONE
    }

    fun init(productId: String, isType: Boolean) {
        timber.log.Timber.v("Init: %s. IsType: %s", productId, isType)
        loadProduct(productId, isType)
    }

    private fun loadProduct(productId: String, findByType: Boolean) {
        val productObservable: Flowable<Product> = if (findByType) {
            adminService.getProduct(productId)
        } else {
            // Only id mode knows the real id up front. In type mode, productId is filled in by
            // onProductLoaded.
            this.productId = productId
            adminService.getCouponProduct(productId)
        }
        val purchasedObservable: Flowable<Boolean> = tokenManager.hasTokenFlowable

        // combineLatest emits only after both streams have emitted, then again on each new value.
        // For example, a logout after loading emits the same product with false, which switches
        // the action back to login.
        val main = Flowable.combineLatest(productObservable, purchasedObservable,
            io.reactivex.functions.BiFunction<Product, Boolean, Pair<Product, Boolean>> { loadedProduct, hasToken -> Pair(loadedProduct, hasToken) })
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        // Errors are only logged, so loaded stays false and the screen keeps its not-loaded state.
        disposables.add(main.subscribe({ onProductLoaded(it) }, { timber.log.Timber.e(it, "Error loading product") }))
    }

    private fun onProductLoaded(p: Pair<Product, Boolean>) {
        product = p.first
        // Overwrites productId with the loaded product's real id, which is what navigation needs
        // in type mode.
        productId = p.first.id
        details.bind(p.first, productTextFormatter)
        purchased = p.second
        loaded.set(true)
    }
}
