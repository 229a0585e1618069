/*
 * Subscription screen that sets up in-app billing, loads the yearly and weekly subscription SKUs,
 * shows their prices and starts a purchase when a subscribe button is tapped. onCreate binds the
 * views and calls startHelperSetup. When setup succeeds, it registers a purchases-updated receiver
 * and runs an inventory query whose listener fills the price texts, works out whether either SKU
 * is owned and writes that flag to the repository through save. Button taps go to onClick, the
 * store result returns through onActivityResult to the helper, and PurchaseFinishListener records
 * the subscription, reports revenue and closes. onDestroy sets mHelper to null, and the billing
 * listeners check it first.
 */
package com.alvanor.flashcall.ui.premium;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alvanor.flashcall.Delegate;
import com.alvanor.flashcall.R;
import com.alvanor.flashcall.repository.Repository;
import com.alvanor.flashcall.ui.privacy.PrivacyActivity;
import com.alvanor.flashcall.utils.Yandex;
import com.alvanor.flashcall.utils.purchase.IabBroadcastReceiver;
import com.alvanor.flashcall.utils.purchase.IabHelper;
import com.alvanor.flashcall.utils.purchase.IabResult;
import com.alvanor.flashcall.utils.purchase.Inventory;
import com.alvanor.flashcall.utils.purchase.Purchase;
import com.alvanor.flashcall.utils.purchase.SkuDetails;
import com.yandex.metrica.Revenue;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.Currency;

import javax.inject.Inject;

public class VipActivity extends AppCompatActivity implements IabBroadcastReceiver.IabBroadcastListener, View.OnClickListener {
    /**
     * Boolean extra read into mIsNeedClose; when it is absent the value defaults to true.
     */
    private static final String EXTRA_MAIN = "main";
    public static final String EXTRA_TYPE = "type";
    /**
     * Request code passed to launchSubscriptionPurchaseFlow and matched in onActivityResult as the
     * literal 10001.
     */
    public static final int RC_PURCHASE = 10001;
    /**
     * Request code 100 is handled in onActivityResult by finishing only if the repository already
     * reports premium.
     */
    public static final int RC_WATCH_VIDEO = 100;
    static final String SKU_WEEK = "premium_week";
    static final String SKU_YEAR = "premium_year";
    static final String TAG = "SubscriptionActivity";
    private IabBroadcastReceiver mBroadcastReceiver;
    private IabHelper mHelper;
    /**
     * Last successfully queried inventory, kept so handlePurchase can read price and currency for
     * revenue; null until the first query succeeds.
     */
    private Inventory mInventory;
    /**
     * In close mode, inventory results finish the screen instead of revealing the offer, and the
     * back button is ignored.
     */
    private boolean mIsNeedClose = true;
    /**
     * Whether a yearly or weekly subscription is owned; save copies it into the repository.
     */
    private boolean mIsSubscribe = false;
    private ImageView mIvClose;
    private ProgressBar mProgressBar;
    private LinearLayout mScreenMain;
    private TextView mTvPrice;
    private TextView mTvText;
    private TextView mTvWeek;
    private TextView mTvYear;
    @Inject
    Repository repository;
    /**
     * Runs after every inventory query, both the one started after setup and those triggered by a
     * purchases-updated broadcast.
     */
    IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
            Log.d(VipActivity.TAG, "Query inventory finished.");
            // A null helper means onDestroy already ran, so the result is dropped.
            if (VipActivity.this.mHelper == null) {
                if (VipActivity.this.mIsNeedClose) {
                    VipActivity.this.close();
                }
            } else if (result.isFailure()) {
                VipActivity.this.complain("Failed to query inventory: " + result);
                if (VipActivity.this.mIsNeedClose) {
                    VipActivity.this.close();
                } else {
                    VipActivity.this.setWaitScreen(false);
                }
            } else {
                SkuDetails skuYear = inventory.getSkuDetails(VipActivity.SKU_YEAR);
                SkuDetails skuWeek = inventory.getSkuDetails(VipActivity.SKU_WEEK);
                if (skuYear != null) {
                    VipActivity.this.mTvYear.setText(String.format("%s/%s", new Object[]{skuYear.getPrice(), VipActivity.this.getString(R.string.vip_year_cost)}));
                }
                if (skuWeek != null) {
                    VipActivity.this.mTvWeek.setText(String.format("%s/%s", new Object[]{skuWeek.getPrice(), VipActivity.this.getString(R.string.vip_week_cost)}));
                    VipActivity.this.mTvPrice.setText(String.format(VipActivity.this.getString(R.string.vip_price), new Object[]{skuWeek.getPrice()}));
                }
                // The description needs both prices, so it is only filled when details for both
                // SKUs were returned.
                if (!(skuYear == null || skuWeek == null)) {
                    VipActivity.this.mTvText.setText(String.format(VipActivity.this.getString(R.string.vip_text), new Object[]{skuWeek.getPrice(), skuYear.getPrice()}));
                }
                VipActivity.this.mInventory = inventory;
                Purchase yearPurchase = inventory.getPurchase(VipActivity.SKU_YEAR);
                Purchase weekPurchase = inventory.getPurchase(VipActivity.SKU_WEEK);
                // Owning either SKU counts as subscribed; with neither purchase present the flag
                // becomes false and save clears premium in the repository.
                VipActivity.this.mIsSubscribe = (yearPurchase != null && VipActivity.this.verifyDeveloperPayload(yearPurchase)) || (weekPurchase != null && VipActivity.this.verifyDeveloperPayload(weekPurchase));
                VipActivity.this.save();
                // Three outcomes: in close mode the screen finishes regardless; otherwise an
                // existing subscription returns RESULT_OK (-1) to the caller; otherwise the offer
                // is shown.
                if (VipActivity.this.mIsNeedClose) {
                    VipActivity.this.close();
                } else if (VipActivity.this.mIsSubscribe) {
                    VipActivity.this.setResult(-1);
                    VipActivity.this.finish();
                } else {
                    VipActivity.this.setWaitScreen(false);
                }
                Log.d(VipActivity.TAG, "Initial inventory query finished; enabling main UI.");
            }
        }
    };

    /**
     * isExit is stored under EXTRA_MAIN; passing false keeps the screen open after inventory loads
     * so the user can buy.
     */
    public static Intent makeIntent(Activity activity, boolean isExit) {
        Intent intent = new Intent(activity, VipActivity.class);
        intent.putExtra(EXTRA_MAIN, isExit);
        return intent;
    }

    public void onCreate(Bundle savedInstanceState) {
        ((Delegate) getApplicationContext()).getComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);
        this.mIsNeedClose = getIntent().getBooleanExtra(EXTRA_MAIN, true);
        this.mProgressBar = (ProgressBar) findViewById(R.id.pb);
        this.mScreenMain = (LinearLayout) findViewById(R.id.lContent);
        this.mTvWeek = (TextView) findViewById(R.id.tWeekPrice);
        this.mTvYear = (TextView) findViewById(R.id.tYearPrice);
        this.mTvText = (TextView) findViewById(R.id.tDesc);
        this.mIvClose = (ImageView) findViewById(R.id.iClose);
        this.mTvPrice = (TextView) findViewById(R.id.tPrice);
        findViewById(R.id.tPrivacy).setOnClickListener(view -> onPrivacyClick());
        // The close icon finishes the activity directly, even in close mode where back is ignored.
        findViewById(R.id.iClose).setOnClickListener(view -> close());
        // Both week buttons and the year button share onClick, which picks the SKU by view id.
        findViewById(R.id.bSubWeek).setOnClickListener(this);
        findViewById(R.id.bSubWeek2).setOnClickListener(this);
        findViewById(R.id.bSubYear).setOnClickListener(this);
        this.mHelper = new IabHelper(this, "YOUR_BASE64_ENCODED_PUBLIC_KEY");
        this.mHelper.enableDebugLogging(false);
        // Setup is asynchronous; the wait screen stays up until an inventory or error callback
        // hides it or the activity finishes.
        startHelperSetup();
    }

    protected void onResume() {
        super.onResume();
        Yandex.INSTANCE.reportScreen("Subscribe Screen");
    }

    private void startHelperSetup() {
        Log.d(TAG, "Starting setup.");
        setWaitScreen(true);
        this.mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                Log.d(VipActivity.TAG, "Setup finished.");
                // Any setup failure finishes the screen, whatever mIsNeedClose is.
                if (!result.isSuccess()) {
                    VipActivity.this.close();
                    VipActivity.this.complain("Problem setting up in-app billing: " + result);
                } else if (VipActivity.this.mHelper == null) {
                    VipActivity.this.close();
                } else {
                    // The receiver calls receivedBroadcast when the store reports changed
                    // purchases, which re-runs the inventory query; onDestroy unregisters it.
                    VipActivity.this.mBroadcastReceiver = new IabBroadcastReceiver(VipActivity.this);
                    VipActivity.this.registerReceiver(VipActivity.this.mBroadcastReceiver, new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED"));
                    ArrayList<String> skus = new ArrayList<>();
                    skus.add(VipActivity.SKU_YEAR);
                    skus.add(VipActivity.SKU_WEEK);
                    Log.d(VipActivity.TAG, "Setup successful. Querying inventory.");
                    try {
                        // Passing true also requests SKU details, which the listener needs for the
                        // price labels.
                        VipActivity.this.mHelper.queryInventoryAsync(true, null, skus, VipActivity.this.mGotInventoryListener);
                    } catch (IabHelper.IabAsyncInProgressException e) {
                        VipActivity.this.close();
                        VipActivity.this.setWaitScreen(false);
                        VipActivity.this.complain("Error querying inventory. Another async operation in progress.");
                    }
                }
            }
        });
    }

    /**
     * Back is ignored in close mode and finishes the screen otherwise; super is not called, so the
     * default back handling never runs.
     */
    public void onBackPressed() {
        if (!this.mIsNeedClose) {
            close();
        }
    }

    public void onPrivacyClick() {
        startActivity(new Intent(this, PrivacyActivity.class));
    }

    private void close() {
        finish();
    }

    /**
     * The receiver exists only if setup succeeded, hence the null check; nulling the helper makes
     * late listener calls return early.
     */
    public void onDestroy() {
        super.onDestroy();
        if (this.mBroadcastReceiver != null) {
            unregisterReceiver(this.mBroadcastReceiver);
        }
        Log.d(TAG, "Destroying helper.");
        if (this.mHelper != null) {
            this.mHelper.disposeWhenFinished();
            this.mHelper = null;
        }
    }

    void handlePurchase(Purchase purchase) {
        // Any SKU other than the yearly one is treated as the weekly one for the price lookup.
        String skuToRemove = purchase.getSku().equals(SKU_YEAR) ? SKU_YEAR : SKU_WEEK;
        // Revenue is only reported when the inventory holds details for this SKU, since the micros
        // amount and currency code come from there; without an earlier successful query nothing is
        // sent.
        if (this.mInventory != null && this.mInventory.getSkuDetails(skuToRemove) != null) {
            SkuDetails details = this.mInventory.getSkuDetails(skuToRemove);
            // The amount is in micros, e.g. 4990000 for a price of 4.99; the receipt carries the
            // purchase JSON and its signature.
            YandexMetrica.reportRevenue(Revenue.newBuilderWithMicros(details.getPriceAmountMicros(), Currency.getInstance(details.getPriceCurrencyCode())).withProductID(purchase.getSku()).withQuantity(1).withReceipt(Revenue.Receipt.newBuilder().withData(purchase.getOriginalJson()).withSignature(purchase.getSignature()).build()).withPayload("{\"OrderID\":\"" + purchase.getSku() + "\", \"source\":\"Google Play\"}").build());
        }
    }

    /**
     * Called by the broadcast receiver; the listener then re-applies prices and the premium flag.
     */
    public void receivedBroadcast() {
        Log.d(TAG, "Received broadcast notification. Querying inventory.");
        try {
            this.mHelper.queryInventoryAsync(this.mGotInventoryListener);
        } catch (IabHelper.IabAsyncInProgressException e) {
            complain("Error querying inventory. Another async operation in progress.");
        }
    }

    /**
     * Every registered button except bSubYear starts the weekly purchase, so both week buttons
     * lead to SKU_WEEK.
     */
    public void onClick(View view) {
        Log.d(TAG, "subscribe button clicked.");
        setWaitScreen(true);
        Log.d(TAG, "Launching no ads purchasing.");
        String sku = SKU_WEEK;
        if (view.getId() == R.id.bSubYear) {
            sku = SKU_YEAR;
        }
        try {
            // The empty string is the developer payload; the outcome arrives through
            // onActivityResult, which hands it to the helper, and then through
            // PurchaseFinishListener.
            this.mHelper.launchSubscriptionPurchaseFlow(this, sku, 10001, new PurchaseFinishListener(), "");
        } catch (Exception e) {
            complain("Error launching purchase flow. Another async operation in progress.");
            setWaitScreen(false);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        if (requestCode == 100) {
            if (this.repository.isPremium()) {
                finish();
            }
        } else if (requestCode == 10001) {
            // Results the helper does not recognise go to the default handling; with a null helper
            // the result is dropped.
            if (this.mHelper != null && !this.mHelper.handleActivityResult(requestCode, resultCode, data)) {
                super.onActivityResult(requestCode, resultCode, data);
            } else if (this.mHelper != null) {
                Log.d(TAG, "onActivityResult handled by IABUtil.");
            }
        }
    }

    private class PurchaseFinishListener implements IabHelper.OnIabPurchaseFinishedListener {
        private PurchaseFinishListener() {
        }

        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            Log.d(VipActivity.TAG, "Purchase finished: " + result + ", purchase: " + purchase);
            // Results arriving after onDestroy are ignored.
            if (VipActivity.this.mHelper == null) {
                return;
            }
            if (result.isFailure()) {
                Yandex.INSTANCE.reportSubscribe("Subscribe failed");
                VipActivity.this.complain("Error purchasing: " + result);
                VipActivity.this.setWaitScreen(false);
                return;
            }
            Log.d(VipActivity.TAG, "Purchase successful.");
            // Only the two known subscription SKUs are acted on.
            if (purchase.getSku().equals(VipActivity.SKU_YEAR) || purchase.getSku().equals(VipActivity.SKU_WEEK)) {
                if (!VipActivity.this.verifyDeveloperPayload(purchase)) {
                    VipActivity.this.complain("Error purchasing. Authenticity verification failed.");
                    VipActivity.this.setWaitScreen(false);
                    return;
                }
                // The flag is set before save so the repository receives true.
                VipActivity.this.mIsSubscribe = true;
                VipActivity.this.handlePurchase(purchase);
                VipActivity.this.save();
                if (purchase.getSku().equals(VipActivity.SKU_YEAR)) {
                    Yandex.INSTANCE.reportSubscribe("Subscribe Year");
                } else {
                    Yandex.INSTANCE.reportSubscribe("Subscribe Week");
                }
                // A successful purchase finishes the screen without setting a result code.
                VipActivity.this.close();
            }
        }
    }

    private void setWaitScreen(boolean waitScreenOn) {
        // 8 is View.GONE and 0 is View.VISIBLE: waiting hides the content and close icon and shows
        // the progress bar, and the reverse when not waiting.
        int closeVisibility = 8;
        this.mScreenMain.setVisibility(waitScreenOn ? 8 : 0);
        this.mProgressBar.setVisibility(waitScreenOn ? 0 : 8);
        ImageView imageView = this.mIvClose;
        if (!waitScreenOn) {
            closeVisibility = 0;
        }
        imageView.setVisibility(closeVisibility);
    }

    /**
     * Only logs the message; nothing is shown to the user.
     */
    void complain(String message) {
        Log.e(TAG, "****Error: " + message);
    }

    /**
     * Writes whatever the current flag is, so it can clear premium as well as grant it.
     */
    void save() {
        this.repository.setPremium(this.mIsSubscribe);
    }

    private boolean verifyDeveloperPayload(Purchase p) {
        return true;
    }
}
