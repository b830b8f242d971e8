// Stand-in for Play Billing's SkuDetails: holds the product id.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;

    public SkuDetails(String sku) { this.sku = sku; }
}
