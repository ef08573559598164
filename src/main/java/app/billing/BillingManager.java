/*
 * Manages a single in-app subscription, "ad_free_version_2999", through one shared
 * BillingManager.INSTANCE and static state that the listener classes read and write. initialize
 * creates a BillingClientImpl with this object as its purchases listener and starts a service
 * bind, and a SetupListener stores the resulting code in responseCode. launchBillingFlow only
 * proceeds once that setup has produced code 0. It then queries the subscription's details
 * asynchronously, builds a buy request bundle and starts ProxyBillingActivity with the returned
 * PendingIntent. onPurchasesUpdated turns purchase results into a TRUE or FALSE call on
 * purchaseCallback, and reportAdFreeExpiry, called by the purchase-history listeners, turns
 * history records into a formatted expiry date. Status texts for response codes go to
 * statusMessages.
 */
package app.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.util.KotlinIntrinsics;

import c2.BillingClient;
import c2.BillingClientImpl;
import c2.BillingFlowParams;
import c2.BillingResult;
import c2.PurchasesUpdatedListener;
import c2.SkuDetailsParams;
import c2.SkuDetailsResponseListener;
import c2.k_2;
import c2.q_2;
import c2.r_2;
import c2.u_2;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;

import com.google.android.gms.internal.ads.g_2;

import format.MessageBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import text.StringHelper;

import x0.n_2;

/**
 * Implements PurchasesUpdatedListener so the instance itself can be handed to BillingClientImpl
 * when initialize constructs the client.
 */
public final class BillingManager implements PurchasesUpdatedListener {
    /**
     * Holds the client created by the latest initialize call and stays null before that. While it
     * is null, launchBillingFlow does nothing after its responseCode check and shows no message.
     */
    public static BillingClient billingClient;
    /**
     * Receives every status text that showResponseMessage produces, through its h method.
     */
    public static n_2<String> statusMessages = new n_2<>();
    /**
     * Starts at -1, so launchBillingFlow called before setup finishes shows the "not connected"
     * text. SetupListener overwrites it with each setup result, and only 0 lets a purchase start.
     */
    public static int responseCode = -1;
    /**
     * Assigned outside this file. onPurchasesUpdated calls it with TRUE or FALSE, and while it is
     * null the result is simply dropped.
     */
    public static Function1<? super Boolean, Unit> purchaseCallback;

    /**
     * Shared instance used by SetupListener, by the details response listener inside
     * launchBillingFlow and by the purchase-history listeners.
     */
    public static final BillingManager INSTANCE = new BillingManager();

    /**
     * Maps codes -2 through 8 to fixed texts sent to statusMessages; any other code, for example
     * 12, sends nothing. Code 0 produces the "Connected" text, which is also what a successful
     * launch in launchBillingFlow ends up showing.
     */
    public final void showResponseMessage(int responseCode) {
        switch (responseCode) {
            case -2:
                statusMessages.h("Requested feature is not supported by Play Store on the current device.");
                return;
            case -1:
                statusMessages.h("Play Store service is not connected now, try later.");
                return;
            case 0:
                statusMessages.h("Connected to Google server securely.");
                return;
            case 1:
                statusMessages.h("You pressed back or canceled");
                return;
            case 2:
                statusMessages.h("Network connection is down");
                return;
            case 3:
                statusMessages.h("Billing not supported on this device");
                return;
            case 4:
                statusMessages.h("Requested product is not available for purchase");
                return;
            case 5:
                statusMessages.h("In app billing is not setup properly");
                return;
            case 6:
                statusMessages.h("Fatal error during the API action");
                return;
            case 7:
                statusMessages.h("Failure to purchase since item is already owned");
                return;
            case 8:
                statusMessages.h("Failure to consume since item is not owned");
                return;
            default:
                return;
        }
    }

    /**
     * Reports TRUE only when billingResult.a is 0, the list is non-null and some purchase has
     * productId "ad_free_version_2999". For example, purchases [other, ad_free] give one TRUE call
     * after the second item. Every other case, including an empty list or a null list with code 0,
     * ends with one FALSE call.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        KotlinIntrinsics.checkNotNullParameter((Object) billingResult, "billingResult");
        Log.d("Billing", "ResponseCode: " + billingResult.a + "  -  Purchases: " + purchases);
        if (billingResult.a == 0 && purchases != null) {
            Iterator<Purchase> it = purchases.iterator();
            while (it.hasNext()) {
                Purchase purchase = it.next();
                // productId is read from the purchase's c object with optString and compared with
                // the fixed subscription id.
                if (KotlinIntrinsics.areEqual(purchase.c.optString("productId"), "ad_free_version_2999")) {
                    final Function1<? super Boolean, Unit> oneArgLambda = purchaseCallback;
                    if (oneArgLambda != null) {
                        final Unit invoke = oneArgLambda.invoke(Boolean.TRUE);
                    }
                    // Returning here keeps the FALSE call below from also firing, so each update
                    // produces at most one callback.
                    return;
                }
            }
        }
        final Function1<? super Boolean, Unit> oneArgLambda2 = purchaseCallback;
        if (oneArgLambda2 != null) {
            final Unit invoke2 = oneArgLambda2.invoke(Boolean.FALSE);
        }
    }

    /**
     * Creates a fresh client on every call and replaces billingClient, then reports the setup
     * outcome to a new SetupListener. The outcome is reported at once, each with its own r_2
     * value, for the ready case, client.a 1, client.a 3 and a failed bind. On a successful bind
     * the method returns without calling the listener, which has been passed into q_2.
     */
    public final void initialize(Context context) {
        // Passes this, as the PurchasesUpdatedListener, to the new client.
        BillingClientImpl client = new BillingClientImpl(null, context, this);
        billingClient = client;
        SetupListener setupListener = new SetupListener();
        if (client.isReady()) {
            i7.a_2.a("BillingClient", "Service connection is valid. No need to re-initialize.");
            setupListener.onBillingSetupFinished(r_2.j);
        } else {
            int state = client.a;
            if (state == 1) {
                i7.a_2.b("BillingClient", "Client is already in the process of connecting to billing service.");
                setupListener.onBillingSetupFinished(r_2.c);
            } else if (state == 3) {
                i7.a_2.b("BillingClient",
                        "Client was already closed and can't be reused. Please create another instance.");
                setupListener.onBillingSetupFinished(r_2.k);
            } else {
                // client.a goes to 1 before the bind attempt and is reset to 0 at the fall-through
                // below when no bind is made.
                client.a = 1;
                g_2 broadcastManager = client.d;
                u_2 receiver = (u_2) broadcastManager.h;
                Context receiverContext = (Context) broadcastManager.g;
                // The receiver is registered for the PURCHASES_UPDATED broadcast action on the
                // context held by client.d.
                IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                // The purchases-updated receiver is registered only once.
                if (!receiver.b) {
                    receiverContext.registerReceiver((u_2) receiver.c.h, filter);
                    receiver.b = true;
                }
                i7.a_2.a("BillingClient", "Starting in-app billing setup.");
                // client.h is the ServiceConnection given to bindService below; it is built from
                // the client and the setup listener.
                client.h = new q_2(client, setupListener);
                // The bind intent is limited to the Play Store package, and only the first service
                // the package manager resolves for it is tried.
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                List<ResolveInfo> services = client.f.getPackageManager().queryIntentServices(intent, 0);
                if (services != null && !services.isEmpty()) {
                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String name = serviceInfo.name;
                        // A resolved service from any other package, or one without a class name,
                        // is rejected with the "doesn't have valid Play Store" log and falls
                        // through to the failure path.
                        if ("com.android.vending".equals(packageName) && name != null) {
                            ComponentName componentName = new ComponentName(packageName, name);
                            Intent bindIntent = new Intent(intent);
                            bindIntent.setComponent(componentName);
                            bindIntent.putExtra("playBillingLibraryVersion", client.b);
                            // Flag 1 is Context.BIND_AUTO_CREATE. When bindService returns true
                            // the method ends here without notifying the listener.
                            if (client.f.bindService(bindIntent, client.h, 1)) {
                                i7.a_2.a("BillingClient", "Service was bonded successfully.");
                                return;
                            }
                            i7.a_2.b("BillingClient", "Connection to Billing service is blocked.");
                        } else {
                            i7.a_2.b("BillingClient", "The device doesn't have valid Play Store.");
                        }
                    }
                }
                // Reached when no service resolves, the first result has no serviceInfo, the
                // package check fails or bindService returns false. Every one of these reports
                // r_2.b to the listener, which sets responseCode from it.
                client.a = 0;
                i7.a_2.a("BillingClient", "Billing service unavailable on device.");
                setupListener.onBillingSetupFinished(r_2.b);
            }
        }
    }

    /**
     * Requires responseCode 0 from a finished setup; otherwise it only shows the text for the
     * stored code, e.g. -1 before setup gives "Play Store service is not connected now, try
     * later." With code 0 it asks billingClient for the subscription's details and does the rest
     * in the response callback, so this method returns before any purchase screen opens.
     */
    public final void launchBillingFlow(Activity activity) {
        KotlinIntrinsics.checkNotNullParameter((Object) activity, "activity");
        int responseCode2 = responseCode;
        if (responseCode2 != 0) {
            showResponseMessage(responseCode2);
            return;
        }
        // The query list holds just the one id, copied into a new ArrayList before being set on
        // the params.
        ArrayList arrayList = new ArrayList();
        arrayList.add("ad_free_version_2999");
        ArrayList skuList = new ArrayList(arrayList);
        final Activity activity2 = activity;
        BillingClient billingClient = BillingManager.billingClient;
        if (billingClient != null) {
            SkuDetailsParams skuDetailsParams = new SkuDetailsParams();
            // The query asks for subscription details. The type of the returned entry is what gets
            // compared with "subs" in the clientImpl.i check further down.
            skuDetailsParams.a = "subs";
            skuDetailsParams.b = skuList;
            billingClient.querySkuDetailsAsync(skuDetailsParams, new SkuDetailsResponseListener() {
                @Override
                public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                    // A nonzero billingResult.a or a null list ends the callback with no message
                    // and no purchase.
                    if (billingResult.a == 0 && list != null) {
                        Iterator<SkuDetails> it = list.iterator();
                        // The scan returns without launching when no returned entry has the
                        // subscription id, including when the list is empty; a match breaks out to
                        // the launch steps.
                        while (true) {
                            if (!it.hasNext()) {
                                return;
                            }
                            SkuDetails skuDetails = it.next();
                            KotlinIntrinsics.checkNotNullExpressionValue(skuDetails, "skuDetails");
                            String sku = skuDetails.getSku();
                            KotlinIntrinsics.checkNotNullExpressionValue(sku, "skuDetails.sku");
                            if (KotlinIntrinsics.areEqual("ad_free_version_2999", sku)) {
                                break;
                            }
                        }
                        SkuDetails skuDetails2 = list.get(0);
                        ArrayList<SkuDetails> arrayList = new ArrayList<>();
                        arrayList.add(skuDetails2);
                        // These checks require a non-empty list with no null entries before
                        // BillingFlowParams is filled.
                        if (arrayList.isEmpty()) {
                            throw new IllegalArgumentException("SkuDetails must be provided.");
                        }
                        int size = arrayList.size();
                        for (int index = 0; index < size; index++) {
                            if (arrayList.get(index) == null) {
                                throw new IllegalArgumentException("SKU cannot be null.");
                            }
                        }
                        if (arrayList.size() > 1) {
                            SkuDetails first = arrayList.get(0);
                            String type = first.getType();
                            int typeCount = arrayList.size();
                            for (int index = 0; index < typeCount; index++) {
                                if (!type.equals(arrayList.get(index).getType())) {
                                    throw new IllegalArgumentException("SKUs should have the same type.");
                                }
                            }
                            String packageName = first.c();
                            int packageCount = arrayList.size();
                            for (int index = 0; index < packageCount; index++) {
                                if (!packageName.equals(arrayList.get(index).c())) {
                                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                                }
                            }
                        }
                        // With b, c, d and e null, f 0 and h false, only flowParams.a can vary. It
                        // is true when the first SKU's c() string is non-empty.
                        BillingFlowParams flowParams = new BillingFlowParams();
                        flowParams.a = !arrayList.get(0).c().isEmpty();
                        BillingResult launchResult = null;
                        flowParams.b = null;
                        flowParams.e = null;
                        flowParams.c = null;
                        flowParams.d = null;
                        flowParams.f = 0;
                        flowParams.g = arrayList;
                        flowParams.h = false;
                        BillingClient client = BillingManager.billingClient;
                        // The labelled block lets the offer-token failure further down leave every
                        // nested branch at once and go straight to the final result check.
                        launch: {
                            if (client != null) {
                                BillingClientImpl clientImpl = (BillingClientImpl) client;
                                // Each unsupported case here and below sets launchResult to its
                                // own r_2 value and passes it, with a null purchase list, to
                                // onPurchasesUpdated on the listener held by clientImpl.d.h. The
                                // cases are checked in this order: client not ready, subscriptions
                                // unsupported (i), subscription update unsupported (j), extra
                                // params unsupported (l), multiple items unsupported (o).
                                if (!clientImpl.isReady()) {
                                    launchResult = r_2.k;
                                    ((u_2) clientImpl.d.h).a.onPurchasesUpdated(launchResult, null);
                                } else {
                                    ArrayList<SkuDetails> purchaseSkuDetails = new ArrayList<>();
                                    purchaseSkuDetails.addAll(flowParams.g);
                                    SkuDetails firstSku = purchaseSkuDetails.get(0);
                                    String skuType = firstSku.getType();
                                    if (skuType.equals("subs") && !clientImpl.i) {
                                        i7.a_2.b("BillingClient", "Current client doesn't support subscriptions.");
                                        launchResult = r_2.m;
                                        ((u_2) clientImpl.d.h).a.onPurchasesUpdated(launchResult, null);
                                    } else {
                                        String oldSku = flowParams.c;
                                        // oldSku is flowParams.c, which was set to null above, so
                                        // this branch is skipped in this flow.
                                        if (oldSku != null && !clientImpl.j) {
                                            i7.a_2.b("BillingClient",
                                                    "Current client doesn't support subscriptions update.");
                                            launchResult = r_2.n;
                                            ((u_2) clientImpl.d.h).a.onPurchasesUpdated(launchResult, null);
                                        } else if ((flowParams.h || flowParams.b != null || flowParams.e != null
                                                || flowParams.f != 0 || flowParams.a) && !clientImpl.l) {
                                            i7.a_2.b("BillingClient",
                                                    "Current client doesn't support extra params for buy intent.");
                                            launchResult = r_2.f;
                                            ((u_2) clientImpl.d.h).a.onPurchasesUpdated(launchResult, null);
                                        } else if (purchaseSkuDetails.size() > 1 && !clientImpl.o) {
                                            i7.a_2.b("BillingClient",
                                                    "Current client doesn't support multi-item purchases.");
                                            launchResult = r_2.o;
                                            ((u_2) clientImpl.d.h).a.onPurchasesUpdated(launchResult, null);
                                        } else {
                                            // skuNames joins each SkuDetails' string form with ",
                                            // " between items, so two items give "A, B" and one
                                            // item gives its string alone. It is used only in log
                                            // text.
                                            String skuNames = "";
                                            for (int index = 0; index < purchaseSkuDetails.size(); index++) {
                                                String prefix = String.valueOf(skuNames);
                                                String item = String.valueOf(purchaseSkuDetails.get(index));
                                                skuNames = StringHelper.appendAll(
                                                        new StringBuilder(prefix.length() + item.length()), prefix, item);
                                                if (index < purchaseSkuDetails.size() - 1) {
                                                    skuNames = String.valueOf(skuNames).concat(", ");
                                                }
                                            }
                                            i7.a_2.a("BillingClient",
                                                    MessageBuilder.appendAll(
                                                            new StringBuilder(String.valueOf(skuNames).length() + 41
                                                                    + skuType.length()),
                                                            "Constructing buy intent for ", skuNames, ", item type: ",
                                                            skuType));
                                            Future future;
                                            // clientImpl.l selects between the full extras bundle
                                            // built here and the simpler k_2 request further down.
                                            if (clientImpl.l) {
                                                boolean pendingPurchasesEnabled = clientImpl.m;
                                                boolean pendingPurchasesSupported = clientImpl.q;
                                                // Optional extras are added only when set. With the
                                                // parameters fixed above, the bundle carries no
                                                // proration, account, profile, vr, replacement or
                                                // old-token keys.
                                                Bundle bundle = c2.b_2.a("playBillingLibraryVersion", clientImpl.b);
                                                int prorationMode = flowParams.f;
                                                if (prorationMode != 0) {
                                                    bundle.putInt("prorationMode", prorationMode);
                                                }
                                                if (!TextUtils.isEmpty(flowParams.b)) {
                                                    bundle.putString("accountId", flowParams.b);
                                                }
                                                if (!TextUtils.isEmpty(flowParams.e)) {
                                                    bundle.putString("obfuscatedProfileId", flowParams.e);
                                                }
                                                if (flowParams.h) {
                                                    bundle.putBoolean("vr", true);
                                                }
                                                if (!TextUtils.isEmpty(flowParams.c)) {
                                                    bundle.putStringArrayList("skusToReplace",
                                                            new ArrayList<>(Arrays.asList(new String[]{flowParams.c})));
                                                }
                                                if (!TextUtils.isEmpty(flowParams.d)) {
                                                    bundle.putString("oldSkuPurchaseToken", flowParams.d);
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    bundle.putString("oldSkuPurchaseId", null);
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    bundle.putString("paymentsSessionData", null);
                                                }
                                                // Pending purchases are flagged only when both
                                                // clientImpl.m and clientImpl.q are true.
                                                if (pendingPurchasesEnabled && pendingPurchasesSupported) {
                                                    bundle.putBoolean("enablePendingPurchases", true);
                                                }
                                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                ArrayList<String> offerIdTokens = new ArrayList<>();
                                                ArrayList<String> offerIds = new ArrayList<>();
                                                ArrayList<Integer> offerTypes = new ArrayList<>();
                                                int skuCount = purchaseSkuDetails.size();
                                                boolean hasOfferIdToken = false;
                                                boolean hasOfferId = false;
                                                boolean hasOfferType = false;
                                                // One entry per SKU goes into each offer list even
                                                // when empty, keeping indexes aligned with
                                                // purchaseSkuDetails, while the three flags record
                                                // whether any value was non-empty. skuDetailsTokens,
                                                // by contrast, only receives non-empty tokens. For
                                                // one SKU with an empty offer_id_token, an empty
                                                // offer_id and offer_type 0, none of the three
                                                // SKU_OFFER lists is put in the bundle.
                                                for (int index = 0; index < skuCount; index++) {
                                                    SkuDetails details = purchaseSkuDetails.get(index);
                                                    if (!details.b.optString("skuDetailsToken").isEmpty()) {
                                                        skuDetailsTokens.add(details.b.optString("skuDetailsToken"));
                                                    }
                                                    String originalJson = details.a;
                                                    String offerIdToken = "";
                                                    try {
                                                        // offer_id_token is parsed from the raw string
                                                        // details.a, and a parse failure leaves it as an
                                                        // empty string.
                                                        offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                                                    } catch (JSONException e) {
                                                    }
                                                    String offerId = details.b.optString("offer_id");
                                                    int offerType = details.b.optInt("offer_type");
                                                    offerIdTokens.add(offerIdToken);
                                                    hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                                    offerIds.add(offerId);
                                                    hasOfferId |= !TextUtils.isEmpty(offerId);
                                                    offerTypes.add(Integer.valueOf(offerType));
                                                    hasOfferType |= offerType != 0;
                                                }
                                                if (!skuDetailsTokens.isEmpty()) {
                                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                }
                                                if (hasOfferIdToken) {
                                                    // An offer id token requires clientImpl.o. Without
                                                    // it the flow stops with r_2.g, which is reported to
                                                    // the listener and kept in launchResult for the
                                                    // final check.
                                                    if (!clientImpl.o) {
                                                        launchResult = r_2.g;
                                                        ((u_2) clientImpl.d.h).a.onPurchasesUpdated(launchResult, null);
                                                        break launch;
                                                    }
                                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                                }
                                                if (hasOfferId) {
                                                    bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                                }
                                                if (hasOfferType) {
                                                    bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                                }
                                                boolean hasPackageName;
                                                // hasPackageName is needed for the version-15 choice
                                                // below.
                                                if (!TextUtils.isEmpty(firstSku.c())) {
                                                    bundle.putString("skuPackageName", firstSku.c());
                                                    hasPackageName = true;
                                                } else {
                                                    hasPackageName = false;
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    bundle.putString("accountName", null);
                                                }
                                                // The first SKU travels as firstSku in the request;
                                                // only SKUs from index 1 on go into additionalSkus.
                                                if (purchaseSkuDetails.size() > 1) {
                                                    ArrayList<String> additionalSkus =
                                                            new ArrayList<>(purchaseSkuDetails.size() - 1);
                                                    for (int index = 1; index < purchaseSkuDetails.size(); index++) {
                                                        additionalSkus.add(purchaseSkuDetails.get(index).getSku());
                                                    }
                                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                }
                                                // When the calling activity's intent carries
                                                // PROXY_PACKAGE, that package and its versionName
                                                // are sent along. If clientImpl.e's package manager
                                                // does not know the package, the version is sent as
                                                // "package not found".
                                                if (!TextUtils.isEmpty(activity2.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                                    String proxyPackage = activity2.getIntent().getStringExtra("PROXY_PACKAGE");
                                                    bundle.putString("proxyPackage", proxyPackage);
                                                    try {
                                                        bundle.putString("proxyPackageVersion",
                                                                clientImpl.e.getPackageManager()
                                                                        .getPackageInfo(proxyPackage, 0).versionName);
                                                    } catch (PackageManager.NameNotFoundException e) {
                                                        bundle.putString("proxyPackageVersion", "package not found");
                                                    }
                                                }
                                                // Buy intent API version supported by the connected Play Store.
                                                int apiVersion = clientImpl.p && hasPackageName ? 15
                                                        : clientImpl.m ? 9 : flowParams.h ? 7 : 6;
                                                // The version above is picked in order: p with a
                                                // package name gives 15, else m gives 9, else h
                                                // gives 7, else 6. For example, p true with an empty
                                                // package name and m true gives 9. The version goes
                                                // with firstSku, type, params and bundle into a b_2
                                                // task run through clientImpl.g with 5000L.
                                                future = clientImpl.g(new com.android.billingclient.api.b_2(clientImpl,
                                                        apiVersion, firstSku, skuType, flowParams, bundle), 5000L, null);
                                            } else {
                                                // Without clientImpl.l the k_2 request is used.
                                                // oldSku is null in this flow, so the form taking
                                                // firstSku and skuType is the one chosen.
                                                future = oldSku != null
                                                        ? clientImpl.g(new k_2(clientImpl, flowParams, firstSku), 5000L, null)
                                                        : clientImpl.g(new k_2(clientImpl, firstSku, skuType), 5000L, null);
                                            }
                                            try {
                                                // The response Bundle is awaited for at most 5000
                                                // ms. A timeout or cancellation reports r_2.l and
                                                // any other exception reports r_2.k, both with a
                                                // null purchase list to the same listener as the
                                                // unsupported cases.
                                                Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                int code = i7.a_2.d(response, "BillingClient");
                                                i7.a_2.e(response, "BillingClient");
                                                // A nonzero code from i7.a_2.d becomes a new
                                                // BillingResult holding that value, which is passed
                                                // to clientImpl.f, and no purchase screen opens.
                                                if (code != 0) {
                                                    i7.a_2.b("BillingClient",
                                                            new StringBuilder(52)
                                                                    .append("Unable to buy item, Error response code: ")
                                                                    .append(code).toString());
                                                    launchResult = new BillingResult();
                                                    launchResult.a = code;
                                                    clientImpl.f(launchResult);
                                                } else {
                                                    // On code 0 the response's BUY_INTENT PendingIntent
                                                    // is handed to ProxyBillingActivity, started from
                                                    // the calling activity, and the flow counts as
                                                    // r_2.j.
                                                    Intent intent = new Intent(activity2, ProxyBillingActivity.class);
                                                    intent.putExtra("BUY_INTENT",
                                                            (PendingIntent) response.getParcelable("BUY_INTENT"));
                                                    activity2.startActivity(intent);
                                                    launchResult = r_2.j;
                                                }
                                            } catch (TimeoutException | CancellationException e) {
                                                int length = String.valueOf(skuNames).length();
                                                i7.a_2.b("BillingClient",
                                                        new StringBuilder(length + 68)
                                                                .append("Time out while launching billing flow: ; for sku: ")
                                                                .append(skuNames).append("; try to reconnect").toString());
                                                launchResult = r_2.l;
                                                ((u_2) clientImpl.d.h).a.onPurchasesUpdated(launchResult, null);
                                            } catch (Exception e) {
                                                int length = String.valueOf(skuNames).length();
                                                i7.a_2.b("BillingClient",
                                                        new StringBuilder(length + 69)
                                                                .append("Exception while launching billing flow: ; for sku: ")
                                                                .append(skuNames).append("; try to reconnect").toString());
                                                launchResult = r_2.k;
                                                ((u_2) clientImpl.d.h).a.onPurchasesUpdated(launchResult, null);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // launchResult stays null when billingClient was null at this point. Only
                        // a result whose a is 0 reaches showResponseMessage, which then posts the
                        // code-0 text; any other result shows nothing here.
                        if (launchResult != null) {
                            int launchCode = launchResult.a;
                            if (launchCode == 0) {
                                BillingManager.INSTANCE.showResponseMessage(launchCode);
                                return;
                            }
                        }
                        return;
                    }
                }
            });
        }
    }

    /**
     * Sends (formatted expiry, TRUE) for the first history record whose productId matches the
     * subscription id. It sends ("", FALSE) when the code is nonzero, the list is null or no
     * record matches, including when the list is empty.
     */
    public static final void reportAdFreeExpiry(BillingManager billingManager, int code,
            List<? extends PurchaseHistoryRecord> list,
            final Function2<? super String, ? super Boolean, Unit> twoArgLambda) {
        if (code == 0 && list != null) {
            Iterator<? extends PurchaseHistoryRecord> it = list.iterator();
            PurchaseHistoryRecord purchaseHistoryRecord;
            do {
                if (!it.hasNext()) {
                    twoArgLambda.invoke("", Boolean.FALSE);
                    return;
                }
                purchaseHistoryRecord = it.next();
            } while (!KotlinIntrinsics.areEqual(purchaseHistoryRecord.c.optString("productId"), "ad_free_version_2999"));
            // The ad-free subscription is shown as lasting 365 days from the purchase time.
            long expiry = purchaseHistoryRecord.c.optLong("purchaseTime") + 31536000000L;
            // The pattern gives an abbreviated weekday, the full month name, the day and a
            // four-digit year, in the device's default locale and time zone.
            String format = new SimpleDateFormat("E MMMM d, yyyy", Locale.getDefault()).format(Long.valueOf(expiry));
            KotlinIntrinsics.checkNotNullExpressionValue(format, "displayFormat.format(this)");
            twoArgLambda.invoke(format, Boolean.TRUE);
            return;
        }
        twoArgLambda.invoke("", Boolean.FALSE);
    }
}
