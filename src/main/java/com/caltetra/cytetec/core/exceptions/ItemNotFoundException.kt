package com.caltetra.cytetec.core.exceptions

/**
 * An item was not found.
 */
class ItemNotFoundException : Exception()
