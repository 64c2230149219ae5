/*
 * Stand-in for Google Play Billing (com.android.billingclient.api), which the package registry
 * this build uses does not serve. The client never connects: startConnection ends, asynchronously on the
 * main thread, in onBillingSetupFinished with BILLING_UNAVAILABLE; every query answers
 * SERVICE_DISCONNECTED with empty lists, and no billing flow starts. Nothing is ever paid.
 * Tests may hand it a product catalogue (setTestProductDetails): the client then connects and its
 * product queries answer with that catalogue, while purchases stay empty and still no flow starts.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    private static volatile List<ProductDetails> testProductDetails;

    /**
     * For tests only: the products that product queries answer with, as Play would list them; with
     * a catalogue set the client counts as connected. null (the default) makes it unavailable again.
     * No purchase can be set this way: purchase queries answer empty and no billing flow starts.
     */
    public static void setTestProductDetails(List<ProductDetails> details) {
        testProductDetails = details;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params,
            ProductDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params,
            PurchasesResponseListener listener);

    public abstract void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params,
            PurchaseHistoryResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params,
            AcknowledgePurchaseResponseListener listener);

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new UnavailableClient();
        }
    }

    private static final class UnavailableClient extends BillingClient {
        private final Handler main = new Handler(Looper.getMainLooper());

        private static BillingResult result(int code, String message) {
            return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
        }

        private static BillingResult disconnected() {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing is not available in this build");
        }

        @Override
        public boolean isReady() {
            // Ready only while a test catalogue is set, not after startConnection succeeds as in
            // Play Billing.
            return testProductDetails != null;
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            if (isReady()) {
                main.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
                return;
            }
            BillingResult unavailable = result(BillingResponseCode.BILLING_UNAVAILABLE,
                    "Billing is not available in this build");
            main.post(() -> listener.onBillingSetupFinished(unavailable));
        }

        /**
         * Empty: unlike Play Billing, ending the connection does not make isReady false.
         */
        @Override
        public void endConnection() {
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params,
                ProductDetailsResponseListener listener) {
            List<ProductDetails> catalogue = testProductDetails;
            if (catalogue != null) {
                List<ProductDetails> found = new ArrayList<>();
                for (ProductDetails details : catalogue) {
                    // Product types are ignored and only ids compared, so an id asked for twice is
                    // found twice.
                    for (QueryProductDetailsParams.Product product : params.getProductList()) {
                        if (product.getProductId().equals(details.getProductId())) {
                            found.add(details);
                        }
                    }
                }
                main.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
                return;
            }
            main.post(() -> listener.onProductDetailsResponse(disconnected(), Collections.emptyList()));
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            if (isReady()) {
                main.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""),
                        Collections.emptyList()));
                return;
            }
            main.post(() -> listener.onQueryPurchasesResponse(disconnected(), Collections.emptyList()));
        }

        @Override
        public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params,
                PurchaseHistoryResponseListener listener) {
            // Answers disconnected even while a test catalogue makes the client ready.
            main.post(() -> listener.onPurchaseHistoryResponse(disconnected(), null));
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            return disconnected();
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params,
                AcknowledgePurchaseResponseListener listener) {
            main.post(() -> listener.onAcknowledgePurchaseResponse(disconnected()));
        }
    }
}
