/*
 * Shows a language list for one of three template variants; the constructor's variant number picks
 * the language source, layout, screen config, adapter type and ordering rules. One StateFlow holds
 * the list and the selected item. Adapter clicks write into it, and collectors push it to the
 * adapter, the onItemSelected hook and the next button's enabled state. onCreate attaches an
 * optional native ad, restores a passed scroll offset, then fills the state from
 * buildLanguageState or an item handed over by the previous screen. openNextScreen passes the
 * selection and offset forward and finishes this screen.
 */
package app.language

import adapter.LanguageAdapter
import adevents.DefaultAdListener
import ads.BannerAdBase
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.elrino.firstopen.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import model.LanguageItem
import nativeconfig.NativeAdConfig
import option.LanguageOption
import remote.RemoteConfigHolder
import remote.RemoteKeys
import remote.RemoteLanguages
import screen.ScreenConfig
import setup.FirstOpenSetup
import source.LanguageSourceData
import state.LanguageState
import template1.Template1
import template2.Template2
import template3.Template3
import vsltemplate1.VslFOLanguageModel
import vsltemplate2.VslTemplate2LanguageModel

/**
 * Abstract language selection screen shared by the three template variants.
 */
abstract class LanguageActivity(private var variant: Int) : BaseActivity() {

    /**
     * Source of the language list for the current variant.
     */
    protected var languageSource: Lazy<LanguageSourceData> = when (variant) {
        // The source is created on first read of value, not at construction. Variant 1 maps to
        // Template2, variant 2 to Template3, and any other number, 0 included, to Template1.
        1 -> lazy { Template2.getLanguageSource() }
        2 -> lazy { Template3.getLanguageSource() }
        else -> lazy { Template1.getLanguageSource() }
    }

    /**
     * Returning null, the default, means no native ad is built, and onCreate then hides both the
     * ad container and the shimmer. Subclasses override this to supply an ad.
     */
    protected open fun getNativeAdParamBuilder(): NativeAdConfig? = null

    open fun loadContent() {}

    /**
     * Called from the selection collector in onCreate for each new non-null selection. That
     * includes the initial or restored one, not only user clicks.
     */
    protected open fun onItemSelected(item: LanguageItem) {}

    companion object {
        /**
         * Variant 0 selects the Template1 source and screen config and adapter type 0.
         */
        const val DEFAULT_VARIANT = 0
    }

    /**
     * Any variant other than 0 or 1 gets adapter type 2.
     */
    protected fun createAdapter(): LanguageAdapter = when (variant) {
        0 -> LanguageAdapter(0)
        1 -> LanguageAdapter(1)
        else -> LanguageAdapter(2)
    }

    /**
     * Every branch looks up the same id, so each variant's layout must define
     * shimmer_container_native.
     */
    protected  fun getShimmerLayout(): ShimmerFrameLayout {
        return when (variant) {
            0 -> requireView(R.id.shimmer_container_native, "shimmer_container_native") as ShimmerFrameLayout
            1 -> requireView(R.id.shimmer_container_native, "shimmer_container_native") as ShimmerFrameLayout
            else -> requireView(R.id.shimmer_container_native, "shimmer_container_native") as ShimmerFrameLayout
        }
    }

    /**
     * Unlike the other view getters, this one can return null; onCreate then skips ad setup
     * entirely.
     */
    protected fun getNativeAdLayout(): FrameLayout? = when(variant) {
        0 -> findViewById(R.id.nativeAdView)
        1 -> findViewById(R.id.nativeAdView)
        else -> findViewById(R.id.nativeAdView)
    }

    /**
     * The same id is used for every variant, so each layout must contain recyclerViewLanguageList
     * as a RecyclerView.
     */
    protected fun getRecyclerView(): RecyclerView = when(variant) {
        0 -> requireView(R.id.recyclerViewLanguageList, "recyclerViewLanguageList") as RecyclerView
        1 -> requireView(R.id.recyclerViewLanguageList, "recyclerViewLanguageList") as RecyclerView
        else -> requireView(R.id.recyclerViewLanguageList, "recyclerViewLanguageList") as RecyclerView
    }

    /**
     * Built lazily so the first use happens in onCreate, after the variant is known.
     */
    private val adapter: LanguageAdapter by lazy { createAdapter() }
    /**
     * Starts empty with no selection, so collectors see an empty list and a disabled next button
     * until the final update in onCreate.
     */
    private val languageFlow = MutableStateFlow(LanguageState(emptyList(), null))
    /**
     * Read-only view for outside code; only this class can change the state.
     */
    val languageFlowWrapper = languageFlow.asStateFlow()
    /**
     * Lazy so the overridable builder is first called from onCreate, once subclass construction
     * has finished. A null config or null ad both lead to the hidden branch in onCreate.
     */
    private val nativeAdHolder = lazy<BannerAdBase?> { getNativeAdParamBuilder()?.createNativeAd(this@LanguageActivity) }

    protected fun openNextScreen(activity: Class<*>) {
        // May be null if nothing is selected; it is written under ARG_LFO_ITEM, which onCreate of
        // the next screen reads back as a parcelable.
        val languageId = languageFlow.value.selectedLanguage
        // Failures while reading the offset are swallowed, and a null offset is written instead.
        val offset = runCatching {
            getRecyclerView().computeVerticalScrollOffset()
        }.getOrNull()
        Intent(this@LanguageActivity, activity).apply {
            // Incoming extras are copied first, so the two puts below replace any stale values
            // under the same keys.
            putExtras(intent)
            putExtra("ARG_LFO_ITEM", languageId)
            putExtra("ARG_OFFSET_RECYCLER_VIEW", offset)
            startActivity(this)
        }.also {
            // Finishing right after starting the next screen removes this one from the back stack,
            // and passing 0, 0 suppresses the transition animation.
            finish()
            overridePendingTransition(0, 0)
        }
    }

    /**
     * Builds the ordered language list. With a French system locale, Hindi, English and French
     * are moved after the other languages; with any other locale (except English) the matching
     * language is moved to the third position. The first item is preselected.
     */
    protected fun buildLanguageState(): LanguageState = when (variant) {
        0 -> {
            val language = Resources.getSystem().configuration.locales[0].language
            // Every item from the source must be a VslFOLanguageModel, or the cast throws
            // ClassCastException.
            val languages = languageSource.value.languages.map { it as VslFOLanguageModel }
            val mutableLanguages = languages.toMutableList()
            // ordered aliases mutableLanguages, so the remove/add below also reorders ordered unless the
            // French branch replaces it.
            var ordered: List<VslFOLanguageModel> = mutableLanguages
            // The French case needs fr, en and hi all present; any missing one makes the !! throw.
            // Example: [en, fr, de, hi, es] becomes rest [de, es] plus [hi, en, fr], giving [de,
            // es, hi, en, fr] with de preselected.
            if (language == "fr") {
                val frOpt = mutableLanguages.find { it.languageCode == "fr" }!!
                val enOpt = mutableLanguages.find { it.languageCode == "en" }!!
                val hiOpt = mutableLanguages.find { it.languageCode == "hi" }!!
                val items = mutableListOf(hiOpt, enOpt, frOpt)
                val rest = mutableLanguages.filter { it.languageCode !in listOf("fr", "en", "hi") }
                ordered = rest + items
            } else if (language != "en") {
                // Example: [a, b, c, d] with system language d removes d to get [a, b, c], then
                // inserts at index 2 to get [a, b, d, c]. The insert throws if fewer than two
                // items remain after the removal, and a match already at index 0 moves away from
                // the preselected slot.
                mutableLanguages.find { it.languageCode == language }?.let { sysItem ->
                    mutableLanguages.remove(sysItem)
                    mutableLanguages.add(2, sysItem)
                }
            }
            // An empty source makes ordered[0] throw, so the list must hold at least one item.
            LanguageState(ordered.toList(), ordered[0])
        }

        // Same ordering rules as variant 0, applied to VslTemplate2LanguageModel items.
        1 -> {
            val language = Resources.getSystem().configuration.locales[0].language
            val languages = languageSource.value.languages.map { it as VslTemplate2LanguageModel }
            val mutableLanguages = languages.toMutableList()
            var ordered: List<VslTemplate2LanguageModel> = mutableLanguages
            if (language == "fr") {
                val frOpt = mutableLanguages.find { it.languageCode == "fr" }!!
                val enOpt = mutableLanguages.find { it.languageCode == "en" }!!
                val hiOpt = mutableLanguages.find { it.languageCode == "hi" }!!
                val items = mutableListOf(hiOpt, enOpt, frOpt)
                val rest = mutableLanguages.filter { it.languageCode !in listOf("fr", "en", "hi") }
                ordered = rest + items
            } else if (language != "en") {
                mutableLanguages.find { it.languageCode == language }?.let { sysItem ->
                    mutableLanguages.remove(sysItem)
                    mutableLanguages.add(2, sysItem)
                }
            }
            LanguageState(ordered.toList(), ordered[0])
        }

        else -> {
            val language = Resources.getSystem().configuration.locales[0].language
            val remoteConfig = RemoteConfigHolder.config
            val remoteValue = remoteConfig.getString(RemoteKeys.LANGUAGE_LIST)
            // Every whitespace character is removed, so " fr, en-US ,hi,de " becomes
            // "fr,en-US,hi,de".
            val normalized = Regex("\\s").replace(remoteValue, "")
            // This is a shared mutable collection; clearing and refilling it here makes the chosen
            // code list visible to other readers of RemoteLanguages.codes.
            val codes = RemoteLanguages.codes
            codes.clear()
            // Remote order is used only when it starts with the pinned languages
            val codeList = if (normalized.isEmpty() || !normalized.startsWith("fr,en-US,hi", false)) {
                // Falls back to the codes of the configured language source whenever the remote
                // value is empty or does not begin with the pinned prefix, compared
                // case-sensitively.
                FirstOpenSetup.getConfig().languageSource.languages.map { it.languageCode }
            } else {
                // After whitespace removal, a trailing comma such as "fr,en-US,hi," yields an
                // empty last code, and that code maps to the en-US default option below.
                normalized.split(",").map { it.trim() }
            }
            codes.addAll(codeList)
            // Unknown codes fall into the else branch as an en-US English option, so the list can
            // hold duplicate en-US entries; find below then picks the first of them.
            val options = codes.map { code ->
                when (code) {
                    "bn" -> LanguageOption(getString(R.string.language_bengali), "bn", R.drawable.flag_bn)
                    "de" -> LanguageOption(getString(R.string.language_german), "de", R.drawable.flag_de)
                    "es" -> LanguageOption(getString(R.string.language_spanish), "es", R.drawable.flag_es)
                    "fr" -> LanguageOption(getString(R.string.language_french), "fr", R.drawable.flag_fr)
                    "hi" -> LanguageOption(getString(R.string.language_hindi), "hi", R.drawable.flag_hi)
                    "in" -> LanguageOption(getString(R.string.language_indonesian), "in", R.drawable.flag_in)
                    "ko" -> LanguageOption(getString(R.string.language_korean), "ko", R.drawable.flag_ko)
                    "nl" -> LanguageOption(getString(R.string.language_dutch), "nl", R.drawable.flag_nl)
                    "ru" -> LanguageOption(getString(R.string.language_russian), "ru", R.drawable.flag_ru)
                    "ur" -> LanguageOption(getString(R.string.language_urdu), "ur", R.drawable.flag_ur)
                    "zh" -> LanguageOption(getString(R.string.language_chinese), "zh", R.drawable.flag_zh)
                    "af-ZA" -> LanguageOption(getString(R.string.language_afrikaans), "af-ZA", R.drawable.flag_af_za)
                    "en-CA" -> LanguageOption(getString(R.string.language_english), "en-CA", R.drawable.flag_en_ca)
                    "en-GB" -> LanguageOption(getString(R.string.language_english), "en-GB", R.drawable.flag_en_gb)
                    "en-PH" -> LanguageOption(getString(R.string.language_english), "en-PH", R.drawable.flag_en_ph)
                    "en-US" -> LanguageOption(getString(R.string.language_english), "en-US", R.drawable.flag_en_us)
                    "pt-BR" -> LanguageOption(getString(R.string.language_portuguese), "pt-BR", R.drawable.flag_pt_br)
                    "pt-PT" -> LanguageOption(getString(R.string.language_portuguese), "pt-PT", R.drawable.flag_pt_pt)
                    else -> LanguageOption(getString(R.string.language_english), "en-US", R.drawable.flag_en_us)
                }
            }
            val mutableLanguages = options.toMutableList()
            var ordered: List<LanguageOption> = mutableLanguages
            if (language == "fr") {
                // The French case here needs fr, en-US and hi among the options, or the !! throws.
                val frOpt = mutableLanguages.find { it.languageCode == "fr" }!!
                val enOpt = mutableLanguages.find { it.languageCode == "en-US" }!!
                val hiOpt = mutableLanguages.find { it.languageCode == "hi" }!!
                val items = mutableListOf(hiOpt, enOpt, frOpt)
                val rest = mutableLanguages.filter { it.languageCode !in listOf("fr", "en-US", "hi") }
                ordered = rest + items
            } else if (language != "en-US") {
                mutableLanguages.find { it.languageCode == language }?.let { sysItem ->
                    mutableLanguages.remove(sysItem)
                    mutableLanguages.add(2, sysItem)
                }
            }
            // As in the other branches, at least one option is needed for ordered[0].
            LanguageState(ordered.toList(), ordered[0])
        }
    }

    override fun getLayoutId(): Int = when (variant) {
        // Reading the layout forces the lazy language source, so it is created no later than this
        // call.
        0 -> languageSource.value.layoutId
        1 -> languageSource.value.layoutId
        else -> languageSource.value.layoutId
    }

    override fun getScreenConfig(): ScreenConfig = when (variant) {
        0 -> Template1.getScreenConfig()
        1 -> Template2.getScreenConfig()
        else -> Template3.getScreenConfig()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        when (variant) {
            0 -> {
                // Each require throws IllegalArgumentException with its message if the inflated
                // layout lacks that id.
                require(findViewById<View>(R.id.recyclerViewLanguageList) != null) { "Require id recyclerViewLanguageList as RecyclerView for activity_language.xml" }
                require(findViewById<View>(R.id.buttonLanguageNext) != null) { "Require id buttonLanguageNext as View for activity_language.xml" }
                require(findViewById<View>(R.id.nativeAdView) != null) { "Require id nativeAdView as FrameLayout for activity_language.xml" }
                require(findViewById<View>(R.id.shimmer_container_native) != null) { "Require id shimmer_container_native as ShimmerFrameLayout for activity_language.xml" }
                findViewById<View>(R.id.buttonLanguageNext)!!.setOnClickListener(ViewClickListener(this, 0))

                // distinctUntilChanged re-applies the enabled state only when the selection
                // actually changes; the button stays disabled while the selection is null.
                languageFlowWrapper.map { it.selectedLanguage }
                    .distinctUntilChanged()
                    .onEach { selected ->
                        findViewById<View>(R.id.buttonLanguageNext)!!.isEnabled = selected != null
                    }
                    .launchIn(lifecycleScope)
            }

            1 -> {
                require(findViewById<View>(R.id.recyclerViewLanguageList) != null) { "Require id recyclerViewLanguageList as RecyclerView for activity_language.xml" }
                require(findViewById<View>(R.id.buttonLanguageNext) != null) { "Require id buttonLanguageNext as View for activity_language.xml" }
                require(findViewById<View>(R.id.nativeAdView) != null) { "Require id nativeAdView as FrameLayout for activity_language.xml" }
                require(findViewById<View>(R.id.shimmer_container_native) != null) { "Require id shimmer_container_native as ShimmerFrameLayout for activity_language.xml" }

                findViewById<View>(R.id.buttonLanguageNext)!!.setOnClickListener(ViewClickListener(this, 3))

                languageFlowWrapper.map { it.selectedLanguage }
                    .distinctUntilChanged()
                    .onEach { selected ->
                        findViewById<View>(R.id.buttonLanguageNext)!!.isEnabled = selected != null
                    }
                    .launchIn(lifecycleScope)
            }
            else -> {
                require(findViewById<View>(R.id.recyclerViewLanguageList) != null) { "Require id recyclerViewLanguageList as RecyclerView for activity_language.xml" }
                require(findViewById<View>(R.id.buttonLanguageNext) != null) { "Require id buttonLanguageNext as View for activity_language.xml" }
                require(findViewById<View>(R.id.nativeAdView) != null) { "Require id nativeAdView as FrameLayout for activity_language.xml" }
                require(findViewById<View>(R.id.shimmer_container_native) != null) { "Require id shimmer_container_native as ShimmerFrameLayout for activity_language.xml" }

                findViewById<View>(R.id.buttonLanguageNext)!!.setOnClickListener(ViewClickListener(this, 10))

                languageFlowWrapper.map { it.selectedLanguage }
                    .distinctUntilChanged()
                    .onEach { selected ->
                        findViewById<View>(R.id.buttonLanguageNext)!!.isEnabled = selected != null
                    }
                    .launchIn(lifecycleScope)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Ad setup runs only when the layout has a nativeAdView, and the shimmer is looked up
        // inside that branch.
        getNativeAdLayout()?.let { layout ->
            val shimmer = getShimmerLayout()
            nativeAdHolder.value?.let { holder ->
                holder.attachTo(layout)
                holder.attachShimmer(shimmer)
                holder.setListener(DefaultAdListener)
            } ?: run {
                // With no ad object, the container and shimmer are hidden so no empty placeholder
                // remains.
                layout.visibility = View.GONE
                shimmer.visibility = View.GONE
            }
        }

        getRecyclerView().apply {
            // -1 is the absent marker, so a real offset of -1 would be ignored. Offsets come from
            // openNextScreen of the screen that opened this one.
            val saved = intent.getIntExtra("ARG_OFFSET_RECYCLER_VIEW", -1).takeIf { it != -1 }
            layoutManager = LinearLayoutManager(this@LanguageActivity).apply {
                // Places item 0 that many pixels above the top; for example, offset 240 puts item
                // 0's top at -240.
                saved?.let { scrollToPositionWithOffset(0, -it) }
            }
            setHasFixedSize(true)
            adapter = this@LanguageActivity.adapter
        }
        // Copying the state with an equal item gives an equal state, which StateFlow does not
        // emit, so clicking the current selection again triggers nothing.
        adapter.onItemClick = { item -> languageFlow.update { state -> state.copy(selectedLanguage = item) } }

        // Collectors are started before the state is filled. Because StateFlow keeps only its
        // latest value, they still receive the built list and selection.
        languageFlow.map { it.listLanguage }
            .distinctUntilChanged()
            .onEach { languages -> adapter.submitList(languages) }
            .launchIn(lifecycleScope)

        languageFlow.map { it.selectedLanguage }
            .distinctUntilChanged()
            .onEach { selected ->
                adapter.setSelectedItem(selected)
                // The adapter is told about null selections too, but the hook runs only for
                // non-null ones.
                selected?.let(::onItemSelected)
            }
            .launchIn(lifecycleScope)

        // The item passed by the previous screen wins over the default first item
        languageFlow.update { currentState ->
            val initialState = buildLanguageState()
            // buildLanguageState runs even when an item was passed; only its list is kept in that
            // case, and the passed item need not appear in the list.
            val selected = intent.getParcelableExtra<LanguageItem>("ARG_LFO_ITEM") ?: initialState.selectedLanguage
            currentState.copy(
                listLanguage = initialState.listLanguage,
                selectedLanguage = selected
            )
        }
    }
}
