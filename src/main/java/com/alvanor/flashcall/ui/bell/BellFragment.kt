/*
 * Shows a two-column grid of bell themes from BellViewModel and opens a preview screen for the
 * tapped theme. For non-premium users it also mixes native ads into the grid and shows
 * interstitials. The list rvItems is shared by reference with BellThemeAdapter and the span
 * lookup, so every change to it must be followed by an adapter notify. Control runs from onCreate,
 * which injects and preloads interstitials, through onCreateView, which builds the binding and
 * grid, to onViewCreated, which starts observing themes. The first theme list fills rvItems; if
 * native loaders start, ads are inserted only after all three have stopped loading. Returning from
 * a preview with data calls showAd.
 */
package com.alvanor.flashcall.ui.bell

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.alvanor.flashcall.Delegate
import com.alvanor.flashcall.R
import com.alvanor.flashcall.content.BellTheme
import com.alvanor.flashcall.content.Status
import com.alvanor.flashcall.databinding.FragmentBellBinding
import com.alvanor.flashcall.repository.Repository
import com.alvanor.flashcall.ui.bell_set.BellSetActivity
import com.alvanor.flashcall.ui.perm.PermActivity
import com.alvanor.flashcall.utils.AdMobHelper
import com.alvanor.flashcall.utils.Yandex
import javax.inject.Inject

class BellFragment : Fragment(), AdMobHelper.AdCallback {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var repository: Repository

    private lateinit var binding: FragmentBellBinding
    /**
     * Count of preview returns seen by showAd; it only grows, except when showAd takes back an
     * attempt that showed nothing.
     */
    private var index = 0
    private var adRequest: AdRequest? = null
    /**
     * Set on the first theme click, so that click path calls initInter once more on top of the
     * call in onCreate.
     */
    private var isInterstitialInit = false
    private val adHelper: AdMobHelper = AdMobHelper(false)
    /**
     * One slot per native ad unit. checkCanInsert treats an empty slot as unfinished, so ads wait
     * until all three loaders exist and have stopped.
     */
    private var listAdLoader = arrayOfNulls<AdLoader>(3)
    private val unifiedNatives = arrayListOf<UnifiedNativeAd>()
    /**
     * Holds BellTheme and UnifiedNativeAd elements; the adapter reads this same instance.
     */
    private val rvItems = arrayListOf<Any>()
    private var spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // A native ad fills both columns of the two-column grid, and a theme fills one.
            return if (rvItems[position] is UnifiedNativeAd) 2 else 1
        }
    }

    private var onCallScreenThemeItemClick = object : OnBellThemeItemClick{
        override fun onBellThemeItemClick(bellTheme: BellTheme) {
            // The preview is started for a result so that onActivityResult can decide whether to
            // show an interstitial.
            startActivityForResult(BellSetActivity.makeIntent(activity!!, bellTheme),
                RC_LIVE_SCREEN_PREVIEW
            )
            if (!isInterstitialInit) {
                initInter()
                isInterstitialInit = true
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (context!!.applicationContext as Delegate).component.inject(this)
        super.onCreate(savedInstanceState)
        // The repository must already be injected here, because initInter reads isPremium.
        initInter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        GridLayoutManager(context, 2).apply {
            spanSizeLookup = this@BellFragment.spanSizeLookup
        }.also {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bell, container, false)
            binding.lifecycleOwner = viewLifecycleOwner
            binding.rv?.layoutManager = it
            // The adapter gets rvItems itself, not a copy of its contents, so later inserts show
            // up after changeDataSet.
            binding.rv?.adapter = BellThemeAdapter(onCallScreenThemeItemClick, rvItems, repository)
            binding.model = ViewModelProviders.of(this, viewModelFactory)[BellViewModel::class.java]
            binding.handler = this
            binding.executePendingBindings()

            return binding.root

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing starts here because initObservers needs both binding and viewLifecycleOwner.
        initObservers()
    }

    fun onPreferenceClick() {
        startActivity(Intent(activity, PermActivity::class.java))
    }

    private fun initObservers() {
        binding.model?.getBellThemesLiveData()?.observe(viewLifecycleOwner, Observer {
            // Only the first non-null list is used. rvItems outlives the view, so on a recreated
            // view the new adapter shows the kept items and later emissions are ignored.
            if (it != null && rvItems.isEmpty()) {
                with(rvItems) {
                    clear()
                    addAll(it)
                }
                unifiedNatives.clear()
                // For non-premium users with at least 12 themes (one ad per 12), three native
                // loaders run and the list is refreshed once all of them finish. Premium users,
                // and lists too short for an ad, see the themes at once.
                if (!repository.isPremium() && rvItems.size >= 12) {
                    initNative(R.string.ad_native_bell_feed, 0)
                    initNative(R.string.ad_native_bell_feed2, 1)
                    initNative(R.string.ad_native_bell_feed3, 2)
                } else {
                    binding.rv?.adapter?.notifyDataSetChanged()
                }
            }
        })

    }

    private fun initInter() {
        if (!repository.isPremium()) {
            adHelper.initInterAds(context!!, this, R.string.ad_inter_bell, R.string.ad_inter_bell2, R.string.ad_inter_bell3)
        }
    }

    private fun showAd() {
        if (!repository.isPremium()) {
            // Counts returns from the preview. An interstitial is tried on the 1st, 4th, 7th...
            // return (AD_DELTA = 3). If none is shown and interStatus is not FAIL, the count is
            // undone so the next return tries again.
            index++
            if (index == 1 || (index - 1) % AD_DELTA == 0) {
                if (adHelper.showLoadedInterAd() || adHelper.getInterStatus() == AdMobHelper.FAIL) {
                    initInter()
                } else {
                    index--
                }
            }
        }
    }

    private fun initNative(adId: Int, number: Int) {
        if (!repository.isPremium()) {
            if (adRequest == null) {
                adRequest = AdMobHelper.makeAdRequest()
            }
            // Each loader is kept in its slot so that checkCanInsert can poll isLoading.
            listAdLoader[number] = AdLoader.Builder(context, getString(adId))
                .forUnifiedNativeAd {
                    // Ads from all three loaders collect here; nothing is inserted while any
                    // loader is still busy.
                    unifiedNatives.add(it)
                    if (checkCanInsert()) {
                        insertAdsInRvItems()
                    }
                }
                .withAdListener(object : AdListener() {
                    // A failed load also checks, so one failing unit cannot block the ads of the
                    // others.
                    override fun onAdFailedToLoad(errorCode: Int) {
                        if (checkCanInsert()) {
                            insertAdsInRvItems()
                        }
                    }
                })
                .build()

            // Asks for one ad per 12 items. For example, 30 themes give 2 ads per loader; fewer
            // than 12 would give 0, so initObservers starts no loader for them.
            listAdLoader[number]!!.loadAds(
                AdRequest.Builder().build(),
                rvItems.size / 12
            )
        }
    }

    /**
     * True only when all three slots are filled and none is loading. If loader 0 finishes before
     * loaders 1 and 2 are built, their null slots give false.
     */
    private fun checkCanInsert(): Boolean {
        for (adLoader in listAdLoader) {
            if (adLoader == null || adLoader.isLoading) return false
        }
        return true
    }

    private fun insertAdsInRvItems() {
        // The first ad goes at index 6 and each later one 7 further on, so 6 themes come before
        // each ad. With 24 themes and 6 ads, ads go to 6, 13, 20 and 27 as the list grows to 28;
        // 34 is past the end, so the last 2 ads are dropped.
        var offset = 6
        if (unifiedNatives.size <= 0) {
            (binding.rv?.adapter as BellThemeAdapter?)?.changeDataSet()
            binding.model?.statusLoading?.value = Status.LOADED
            return
        }

        for (ad in unifiedNatives) {
            if (offset <= rvItems.size) {
                rvItems.add(offset, ad)
                offset += 7
            } else break
        }
        (binding.rv?.adapter as BellThemeAdapter?)?.changeDataSet()
        binding.model?.statusLoading?.value = Status.LOADED
    }

    override fun onResume() {
        super.onResume()
        Yandex.reportScreen("Call Screen")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_LIVE_SCREEN_PREVIEW) {
            // No ad is tried when the preview returned no data.
            if (data != null && view!!.findViewById<RecyclerView>(R.id.rv) != null) {
                showAd()
            }
        }
    }

    companion object {
        const val RC_LIVE_SCREEN_PREVIEW = 1
        /**
         * Interval between interstitial attempts counted in preview returns.
         */
        const val AD_DELTA = 3
        val TAG = BellFragment::class.java.simpleName
    }
}
