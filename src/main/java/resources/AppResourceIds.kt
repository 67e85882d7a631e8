package resources

import com.cytetec.tps.R

/**
 * The string resources that the code names by what they say.
 */
object AppResourceIds {
    const val errorAuth = R.string.error_auth
    const val errorCouponUsed = R.string.error_coupon_used
    const val errorExpiredSmsCode = R.string.error_expired_sms_code
    const val errorInternalServer = R.string.error_internal_server
    const val errorInvalidCreditCard = R.string.error_invalid_credit_card
    const val errorInvalidPhoneNumber = R.string.error_invalid_phone_number
    const val errorInvalidPhoneNumberResponse = R.string.error_invalid_phone_number_response
    const val errorInvalidSmsCode = R.string.error_invalid_sms_code
    const val errorMissingStripeAccount = R.string.error_missing_stripe_account
    const val errorNoNetwork = R.string.error_no_network
    const val errorProductNotFound = R.string.error_product_not_found
    const val errorResourceNotFound = R.string.error_resource_not_found
    const val errorTimeout = R.string.error_timeout
    const val errorTooManyAttempts = R.string.error_too_many_attempts
}
