// Stand-in for the B4A Billing library: the store answers unpaid; only purchaseForTest makes a purchase.
package anywheresoftware.b4a.objects;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class BillingClientWrapper {
    private static final ArrayList<String> purchases = new ArrayList<>();
    private String eventName;

    /** The test hook: the only way to buy a product. */
    public static void purchaseForTest(String sku) { purchases.add(sku); }

    public void Initialize(BA ba, String eventName) { this.eventName = eventName.toLowerCase(BA.cul); }

    /** Posts <event>_<name>(ok, params...) on ba with a new sender, and answers that sender. */
    private Object post(final BA ba, final String name, final Object... params) {
        final Object sender = new Object();
        BA.handler.post(() -> ba.raiseEvent(sender, eventName + "_" + name, params));
        return sender;
    }

    public Object ConnectIfNeeded(BA ba) { return post(ba, "connected", new BillingResultWrapper()); }

    public Object QuerySkuDetails(BA ba, String skuType, List skus) {
        List details = new List();
        details.Initialize();
        for (int i = 0; i < skus.getSize(); i++)
            details.Add(new SkuDetails());
        return post(ba, "skuquerycompleted", new BillingResultWrapper(), details);
    }

    /** The flow opens and the user leaves it without buying. */
    public BillingResultWrapper LaunchBillingFlow(BA ba, SkuDetailsWrapper sku) { return new BillingResultWrapper(); }

    public Object QueryPurchases(BA ba, String skuType) {
        List list = new List();
        list.Initialize();
        for (String sku : purchases)
            list.Add(new PurchaseWrapper(sku));
        return post(ba, "purchasesquerycompleted", new BillingResultWrapper(), list);
    }

    /** Every answer of the stand-in store is OK (response code 0). */
    public static class BillingResultWrapper {
        public boolean getIsSuccess() { return true; }
    }

    public static class SkuDetailsWrapper extends AbsObjectWrapper<SkuDetails> {
    }

    public static class PurchaseWrapper {
        private final String sku;

        PurchaseWrapper(String sku) { this.sku = sku; }

        public List getSkus() {
            List l = new List();
            l.Initialize();
            l.Add(sku);
            return l;
        }
    }
}
