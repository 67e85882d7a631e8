/*
 * Wraps the product list in a response type that extends CacheableResponseBase.
 */
package com.caltetra.cytetec.models

data class ProductsResponse(
        val products: List<Product>
) : CacheableResponseBase()
