/*
 * Stand-in for Google Play Billing (com.android.billingclient.api), which the package registry
 * this build uses does not serve. Listener implemented by the app.
 */
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
