/*
 * Dispatches on kind to one of many unrelated one-argument bodies, casting value and captured to
 * the types that body expects. A kind paired with the wrong captured type throws
 * ClassCastException. The bodies clean up a data store, format type projections, toggle onboarding
 * page visibility, write JSON tree elements, forward ad callbacks and listeners, build and format
 * serial descriptors, spread native preload state and start banner preloads. Kinds 0, 7, 10, 22
 * and 24 return a value, and the else branch returns a substring. The other kinds return Unit.
 */
package ads.internal

import J8.PendingTask
import P8.PluginGeneratedSerialDescriptor
import P8.TripleSerializer
import R8.JsonTreeEncoder
import adunit.BannerAdBase
import android.util.Log
import android.view.View
import android.view.ViewGroup
import callback.AdCallback
import com.elrino.firstopen.vsltemplate1.onboarding.VslFOOnboardingActivity
import com.elrino.firstopen.vsltemplate2.onboarding.VslTemplate2OnboardingActivity
import com.elrino.firstopen.vsltemplate3.onboarding.VslTemplate3OnboardingActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.flow.update
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.JsonElement
import listener.AdListener
import model.AdEvent
import model.AdResult
import preload.NativeAdPreload
import preload.PreloadOption
import preload.PreloadState
import t0.SingleProcessDataStore
import template1.Template1PageFragment
import template2.Template2PageFragment
import template3.Template3PageFragment

/**
 * One-argument function object shared by several lambdas: [kind] selects the body,
 * [captured] is the value that body closes over.
 */
@OptIn(InternalSerializationApi::class)
class SwitchLambda(
    @JvmField
    val captured: Any?,
    @JvmField
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        25 -> {
            // A non-null throwable replaces the store's state with a t0.Final wrapping it, and a
            // null one leaves the state untouched.
            val throwable = value as Throwable?
            if (throwable != null) {
                (captured as SingleProcessDataStore).state.value = t0.Final(throwable)
            }
            // The path entry is always removed from activeFiles under activeFilesLock, whether or not a
            // throwable arrived.
            val lock = SingleProcessDataStore.activeFilesLock
            val store = captured as SingleProcessDataStore
            synchronized(lock) {
                SingleProcessDataStore.activeFiles.remove(store.file().absolutePath)
            }
            Unit
        }
        24 -> {
            val projection = value as KTypeProjection
            val variance = projection.variance
            // A null variance is a star projection. Otherwise the type's toString gets a prefix by
            // variance: none for INVARIANT, "in " for IN and "out " for OUT.
            if (variance == null) {
                "*"
            } else {
                val type = projection.type
                val typeString = type.toString()
                when (variance) {
                    KVariance.INVARIANT -> typeString
                    KVariance.IN -> "in $typeString"
                    KVariance.OUT -> "out $typeString"
                }
            }
        }
        23 -> {
            val shown = value as Boolean
            val fragment = captured as Template3PageFragment
            // shown true hides the main layout, reveals the view found by that id and shows the
            // bottom layout. False reverses this, but the bottom layout becomes INVISIBLE and
            // keeps its space. The `!!` throws if the id is missing, and the cast throws if the
            // host is not this activity type.
            fragment.getMainLayout().visibility = if (!shown) View.VISIBLE else View.GONE
            val view: View = fragment.requireView().findViewById<View>(2131362247)!!
            view.visibility = if (shown) View.VISIBLE else View.GONE
            (fragment.activity as VslTemplate3OnboardingActivity).getBottomLayout().visibility =
                if (shown) View.VISIBLE else View.INVISIBLE
            Unit
        }
        // Element formatter of a collection's toString that guards against self-reference
        22 -> if (value === captured) "(this Collection)" else value.toString()
        21 -> {
            val shown = value as Boolean
            val fragment = captured as Template2PageFragment
            // Same toggle as kind 23, except the host activity must be
            // VslTemplate2OnboardingActivity.
            fragment.getMainLayout().visibility = if (!shown) View.VISIBLE else View.GONE
            val view: View = fragment.requireView().findViewById<View>(2131362247)!!
            view.visibility = if (shown) View.VISIBLE else View.GONE
            (fragment.activity as VslTemplate2OnboardingActivity).getBottomLayout().visibility =
                if (shown) View.VISIBLE else View.INVISIBLE
            Unit
        }
        20 -> {
            (captured as V8.FlagHolder).flag = true
            Unit
        }
        19 -> {
            val shown = value as Boolean
            val fragment = captured as Template1PageFragment
            // Same toggle as kind 23, except the host activity must be VslFOOnboardingActivity.
            fragment.getMainLayout().visibility = if (!shown) View.VISIBLE else View.GONE
            val view: View = fragment.requireView().findViewById<View>(2131362247)!!
            view.visibility = if (shown) View.VISIBLE else View.GONE
            (fragment.activity as VslFOOnboardingActivity).getBottomLayout().visibility =
                if (shown) View.VISIBLE else View.INVISIBLE
            Unit
        }
        18 -> {
            @Suppress("UNCHECKED_CAST")
            (captured as Ref.ObjectRef<JsonElement>).element = value as JsonElement
            Unit
        }
        17 -> {
            val node = value as JsonElement
            val encoder = captured as JsonTreeEncoder
            // The key is the last element of encoder.tags, so tags must be non-empty or last() throws.
            encoder.putElement(node, encoder.tags.last() as String)
            Unit
        }
        16 -> {
            (value as AdCallback).onNativeAdLoaded(captured as NativeAd)
            Unit
        }
        15 -> {
            (value as AdCallback).onInterstitialLoaded(captured as InterstitialAd)
            Unit
        }
        14 -> {
            (value as AdCallback).onAdViewLoaded(captured as ViewGroup)
            Unit
        }
        13 -> {
            (value as AdCallback).onAdFailedToShow(captured as AdError)
            Unit
        }
        12 -> {
            (value as AdCallback).onAdFailedToLoad(captured as LoadAdError)
            Unit
        }
        11 -> {
            val builder = value as ClassSerialDescriptorBuilder
            val serializer = captured as TripleSerializer
            // The call order sets element indices 0, 1 and 2, matching first, second and third.
            builder.element("first", serializer.first.descriptor)
            builder.element("second", serializer.second.descriptor)
            builder.element("third", serializer.third.descriptor)
            Unit
        }
        10 -> {
            val index = (value as Number).toInt()
            val descriptor = captured as PluginGeneratedSerialDescriptor
            // With names[0] = "id" and an element serial name of "kotlin.Int", index 0 gives "id:
            // kotlin.Int". An index outside the element range throws.
            descriptor.names[index] + ": " + descriptor.getElementDescriptor(index).serialName
        }
        9 -> {
            val builder = value as ClassSerialDescriptorBuilder
            // Like kind 5, this only clears the builder's annotations.
            builder.annotations = emptyList()
            Unit
        }
        8 -> {
            val state = value as PreloadState
            val message = "state execute =>> $state"
            val preload = captured as NativeAdPreload
            // The state goes to the log first, then to the listener, then into stateFlow, so the
            // listener gets it before flow collectors do.
            Log.d("NativeAdPreload_STATE", preload.formatLog(message))
            preload.stateListener.onStateChanged(state)
            preload.stateFlow.update { state }
            Unit
        }
        7 -> {
            val index = (value as Number).toInt()
            val descriptor = captured as N8.EnumDescriptor
            // Same "name: serialName" format as kind 10, read from the enum descriptor's element
            // descriptors.
            descriptor.names[index] + ": " + descriptor.elementDescriptors[index].serialName
        }
        6 -> {
            val builder = value as ClassSerialDescriptorBuilder
            builder.element("type", String.serializer().descriptor)
            // With a base class whose simple name is Shape, the value element is named
            // "kotlinx.serialization.Polymorphic<Shape>" and is CONTEXTUAL.
            builder.element(
                "value",
                buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<"
                        + (captured as PolymorphicSerializer<*>).baseClass.simpleName + ">",
                    SerialKind.CONTEXTUAL
                )
            )
            builder.annotations = emptyList()
            Unit
        }
        5 -> {
            val builder = value as ClassSerialDescriptorBuilder
            builder.annotations = emptyList()
            Unit
        }
        4 -> {
            (value as AdListener).onAdResult(captured as AdResult)
            Unit
        }
        3 -> {
            (value as AdListener).onAdEvent(captured as AdEvent)
            Unit
        }
        2 -> {
            val option = value as PreloadOption
            // A preload starts only when the option is enabled and the pool for preloadKey is
            // empty. A partly filled pool is not topped up.
            if (option.enabled) {
                val bannerAd = captured as BannerAdBase
                if (bannerAd.preloadManager.getPreloadedAds(bannerAd.preloadKey).isEmpty()) {
                    bannerAd.preloadManager.preload(
                        bannerAd.preloadKey,
                        bannerAd.adUnitId,
                        bannerAd.requestSettings.value,
                        option.bufferSize
                    )
                }
            }
            Unit
        }
        1 -> {
            (captured as PendingTask).run()
            Unit
        }
        // Matches the fragment that was captured
        0 -> value == captured
        else -> (captured as CharSequence).substring(value as IntRange)
    }
}
