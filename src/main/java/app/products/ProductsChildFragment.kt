package app.products

import app.ui.views.BaseDrawerFragment

abstract class ProductsChildFragment : BaseDrawerFragment() {
    /**
     * Child fragments of the products list can get the hosting ProductsViewModel here.
     */
    fun getProductsViewModel(): ProductsViewModel? {
        // Null when this fragment is not attached under a ProductsFragment, or when the parent has
        // not yet created its view model.
        val parent = parentFragment

        return if (parent is ProductsFragment) parent.getViewModel() else null
    }
}
