// Stand-in for Play Billing's SkuDetails: one per queried product; nothing reads its fields.
package com.android.billingclient.api;

public class SkuDetails {
}
