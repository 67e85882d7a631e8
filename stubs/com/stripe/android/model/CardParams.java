// Stand-in for Stripe's Android SDK (com.stripe:stripe-android), which is not served here:
// the card details that CardMultilineWidget collects.
package com.stripe.android.model;

public final class CardParams {
    private final String number;
    private final int expMonth;
    private final int expYear;
    private final String cvc;
    private String name;

    public CardParams(String number, int expMonth, int expYear, String cvc) {
        this.number = number;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc;
    }

    public String getNumber() {
        return number;
    }

    public int getExpMonth() {
        return expMonth;
    }

    public int getExpYear() {
        return expYear;
    }

    public String getCvc() {
        return cvc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The last four digits, all that may be shown or logged. */
    public String getLast4() {
        return number.length() <= 4 ? number : number.substring(number.length() - 4);
    }
}
