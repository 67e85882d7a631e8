/*
 * Supplies the products screen's two lists as Flowables of ListItem: products from AdminService,
 * and receipts that reload whenever the token store's login state emits. An error in either stream
 * becomes a single ErrorItem instead of an error signal. The products stream also updates the
 * hasProducts flag. An init subscription mirrors the login state into hasToken on the main thread
 * and is held in the base class disposables.
 */
package app.products

import androidx.databinding.ObservableBoolean
import app.admin.AdminService
import app.admin.ProductTextFormatter
import app.auth.storage.AuthTokenStore
import app.ui.views.BaseViewModel
import app.ui.views.ListItem
import com.caltetra.cytetec.models.PaymentReceipt
import com.caltetra.cytetec.models.Product
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import listitems.ErrorItem
import logging.Logger
import stats.RemoteConfigService

class ProductsViewModel(
        private val adminService: AdminService,
        private val tokenManager: AuthTokenStore,
        private val productTextFormatter: ProductTextFormatter,
        private val remoteConfigService: RemoteConfigService) : BaseViewModel() {

    var hasToken: Boolean = false
        private set

    private val hasProducts = ObservableBoolean(true)

    init {
        disposables.add(tokenManager.hasTokenFlowable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    this.hasToken = it
                }, { throwable -> Logger.error(throwable, "Error while observing login status") }))
    }

    /**
     * Built on first access and reused, so every getProducts caller receives the same Flowable
     * instance rather than a new chain.
     */
    private val productsStream by lazy {
        return@lazy productsFromAdmin()
    }

    fun getHasProducts() = hasProducts

    fun getProducts(): Flowable<List<ListItem>> {
        return productsStream
    }

    fun getReceipts(): Flowable<List<ListItem>> {
        return receiptsFromToken()
    }

    fun isRemoteConfigEnabled(): Boolean = remoteConfigService.isEnabled

    private fun productsFromAdmin(): Flowable<List<ListItem>> {
        return adminService.getProducts()
                .map {
                    // An empty result clears the flag, and the error path below clears it too, so
                    // false covers both empty and failed loads.
                    hasProducts.set(it.isNotEmpty())
                    toProductItems(it)
                }
                .onErrorReturn { throwable ->
                    hasProducts.set(false)
                    Logger.error(throwable, "Error in products up-stream.")
                    listOf(ErrorItem.create(throwable))
                }
                .subscribeOn(Schedulers.io())
    }

    /**
     * flatMap keeps each inner receipts load running, so every token emission adds a load whose
     * lists are merged into one output. After an error the stream emits the error item and
     * completes.
     */
    private fun receiptsFromToken(): Flowable<List<ListItem>> {
        return tokenManager.hasTokenFlowable
                .flatMap(this::loadReceipts)
                .onErrorReturn { throwable ->
                    Logger.error(throwable, "Error loading receipts")
                    listOf(ErrorItem.create(throwable))
                }
    }

    /**
     * Chooses by the admin token read at call time. A null token yields a single LoginPromptItem;
     * otherwise the receipts are fetched on the io scheduler and mapped to items.
     */
    private fun loadReceipts(hasToken: Boolean): Flowable<List<ListItem>> {
        val adminToken = tokenManager.getAdminToken()

        return if (adminToken == null) {
            Flowable.just(listOf(LoginPromptItem()))
        } else {
            adminService.getReceipts(adminToken)
                    .subscribeOn(Schedulers.io())
                    .map { receipts -> toReceiptItems(receipts) }
                    .doOnNext { receipts -> Logger.info("Loaded: %s receipts", receipts.size) }
        }
    }

    private fun toProductItems(products: List<Product>): List<ListItem> {
        return products.map {
            ProductItem(it,
                    it.name ?: "N/A",
                    productTextFormatter.formatProductPrice(it),
                    productTextFormatter.getActionText(it),
                    it.imageUrl)
        }
    }

    /**
     * An empty list yields one NoReceiptsItem placeholder instead of an empty list, and a missing
     * product name becomes an empty string.
     */
    private fun toReceiptItems(receipts: List<PaymentReceipt>): List<ListItem> {
        if (receipts.isEmpty()) {
            Logger.info("No items")
            return listOf(NoReceiptsItem())
        }

        return receipts.map {
            ReceiptItem(it.productName ?: "",
                    productTextFormatter.formatPurchaseDate(it.purchaseAt),
                    productTextFormatter.formatPrice(it.price),
                    it)
        }
    }
}
