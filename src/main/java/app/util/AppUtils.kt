/*
 * Bundles an abstract callback contract for ad session records with a companion of static helpers
 * that Java can also call. The helpers cover a lazily created main-looper handler, okio Options
 * construction, a running-service check, banner preload setup, JSON preference writes, guarded
 * coroutine resumption, theme selection and lifecycle-gated actions. The only state they share is
 * the cached main handler. buildOptions sorts its inputs, maps each sorted position back to its
 * original index and prunes prefix-covered entries before calling makeTrie. makeTrie relies on
 * that sorted range, where equal bytes at an offset sit next to each other.
 */
package app.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.HandlerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenResumed
import app.ads.AdPreloader
import app.ads.BannerAdSize
import app.ads.BannerAdSizeDouble
import app.ads.BannerAdSizeSingle
import app.ads.PreloadRequest
import app.ads2.AdUnitIdDouble
import app.ads2.AdUnitIdSingle
import app.ads2.AdUnitIdTriple
import app.store.PreferenceStore
import com.adjust.sdk.Util
import com.elroro.touchmy.phonealarm.R
import com.elroro.touchmy.phonealarm.services.AntiTheftService
import ad.view.AdSessionRecord
import ad.view.AdSessionState
import kotlinx.coroutines.Job
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import okio.Buffer
import okio.ByteString
import okio.Options
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Subclasses must handle each record event and the final state. onBound and onDetached default to
 * doing nothing, so overriding them is optional.
 */
abstract class AppUtils {

    open fun onBound(record: AdSessionRecord) { }

    abstract fun onUnbound(record: AdSessionRecord)

    abstract fun onAttached(record: AdSessionRecord)

    open fun onDetached(record: AdSessionRecord) { }

    abstract fun onStarted(record: AdSessionRecord)

    abstract fun onStopped(record: AdSessionRecord)

    abstract fun onRecycled(record: AdSessionRecord)

    abstract fun onResult(state: AdSessionState)


    companion object {
        @JvmField
        @Volatile
        var mainHandler: Handler? = null

        @JvmStatic
        fun getMainHandler(): Handler {
            // This is double-checked lazy init. The unlocked read returns the cached handler, and
            // the locked re-check stops two threads from each creating one. @Volatile makes the
            // assigned handler visible to other threads' unlocked reads.
            mainHandler?.let { return it }
            return synchronized(AppUtils::class.java) { mainHandler ?: HandlerCompat.createAsync(Looper.getMainLooper()).also { mainHandler = it } }
        }

        @JvmStatic
        fun mixHash(key: String?, value: Int): Int {
            // Int arithmetic wraps on overflow. For example, a hash of 1 and a value of 2 give (1
            // + 2) * 37 = 111.
            return (Util.hashString(key) + value) * 37
        }

        /**
         * @param byteStringOffset Indicates how many bytes to skip inside the current option.
         *
         */
        @JvmStatic
        fun makeTrie(
            score: Long,
            buffer: Buffer,
            byteStringOffset: Int,
            byteStrings: MutableList<ByteString>,
            fromIndex: Int,
            endIndex: Int,
            indexes: MutableList<Int>,
        ) {
            // Encodes the sorted range from fromIndex up to endIndex, whose strings share their
            // first byteStringOffset bytes, as 32-bit ints appended to buffer. score is the int
            // position where buffer's content starts in the whole trie, which makes child offsets
            // absolute. The range must not be empty.
            require(fromIndex < endIndex) { "Failed requirement." }

            (fromIndex until endIndex).forEach {
                // Every string must be at least byteStringOffset long. One that is exactly that
                // long has been fully consumed, and in sorted order it can only come first.
                require(byteStrings[it].size >= byteStringOffset) { "Failed requirement." }
            }

            var first = byteStrings[fromIndex]
            val last = byteStrings[endIndex - 1]
            var firstFinished = -1
            var startIndex = fromIndex

            // firstFinished stays -1 unless a string ends exactly here. In that case its caller
            // index goes into the node header rather than into a branch.
            if (byteStringOffset == first.size) {
                // If the first byte string is exhausted, its value is written first.
                firstFinished = indexes[startIndex]
                startIndex = fromIndex + 1
                first = byteStrings[startIndex]
            }

            if (first[byteStringOffset] != last[byteStringOffset]) {
                // If the first and last byte differ, then this is a serial node
                var disjointValueCount = 1

                // Sorting keeps equal bytes contiguous, so counting changes between neighbours
                // gives the number of distinct bytes. For example, bytes a, a, b, c give 3.
                for (i in startIndex + 1 until endIndex) {
                    if (byteStrings[i - 1].get(byteStringOffset) != byteStrings[i].get(
                            byteStringOffset
                        )
                    ) {
                        disjointValueCount++
                    }
                }

                // Child subtrees start after the ints already in buffer, the two header ints, and
                // one byte plus one slot per distinct value. With score 0, an empty buffer and
                // inputs "a" and "b" at offset 0, the node is 2, -1, 97, 98, 0, 1, so any child
                // would begin at int 6.
                val childScoreBase = score + buffer.size / 4 + 2 + (2 * disjointValueCount)

                // Write the serial node header and its first-finished value
                buffer.writeInt(disjointValueCount)
                buffer.writeInt(firstFinished)

                for (i in startIndex until endIndex) {
                    val charValue = byteStrings[i].get(byteStringOffset).toInt()

                    val needsToWrite = if (i != startIndex) {
                        val previousValue =
                            byteStrings[i - 1].get(byteStringOffset).toInt()
                        charValue != previousValue
                    } else {
                        true
                    }

                    // Each distinct byte is written once, masked so that a negative Kotlin Byte
                    // becomes its value in 0..255.
                    if (needsToWrite) buffer.writeInt(charValue and 0xff)
                }

                val itemScore = Buffer()

                var rangeStart = startIndex
                // Each pass handles one run of strings that share the byte at this offset, from
                // rangeStart up to nextRemovedValue.
                while (rangeStart < endIndex) {
                    val charValue = byteStrings[rangeStart].get(byteStringOffset)
                    var nextRemovedValue = endIndex

                    for (j in (rangeStart + 1) until endIndex) {
                        if (charValue != byteStrings[j].get(byteStringOffset)) {
                            nextRemovedValue = j
                            break
                        }
                    }

                    // A run holding a single string that ends right after this byte becomes a leaf
                    // holding that string's caller index. Any other run gets a child built one
                    // byte deeper.
                    if (rangeStart + 1 == nextRemovedValue && byteStringOffset + 1 == byteStrings[rangeStart].size) {
                        // We are finished with all strings in this substructure, and finished with
                        // all local strings too.
                        buffer.writeInt(indexes[rangeStart])
                    } else {
                        // Write the negative offset between this trie and the subtree.
                        val offsetValue = (itemScore.size / 4) + childScoreBase
                        // Negating keeps subtree pointers distinct from the non-negative leaf
                        // indexes that buildOptions supplies. The child's position also counts
                        // what earlier siblings already wrote into itemScore.
                        buffer.writeInt(-offsetValue.toInt())

                        makeTrie(
                            score = childScoreBase,
                            buffer = itemScore,
                            byteStringOffset = byteStringOffset + 1,
                            byteStrings = byteStrings,
                            fromIndex = rangeStart,
                            endIndex = nextRemovedValue,
                            indexes = indexes
                        )
                    }
                    rangeStart = nextRemovedValue
                }

                // Move the child's trie into the result.
                buffer.writeAll(itemScore)
                return
            }

            // If the first and the last byte are the same, then this is an expanded node.
            val prefixSize = minOf(first.size, last.size)
            // Extends the prefix from byteStringOffset while first and last agree. In a sorted
            // range, that prefix is shared by every string between them.
            var endOfCharPrefixIndex = byteStringOffset

            while (endOfCharPrefixIndex < prefixSize &&
                first.get(endOfCharPrefixIndex) == last.get(endOfCharPrefixIndex)
            ) {
                endOfCharPrefixIndex++
            }

            // The child starts after the ints already written, the two header ints, the prefix
            // bytes and one slot. For example, score 0, an empty buffer and a 3-byte prefix put
            // the child at int 6.
            val childScore = score + buffer.size / 4 + 2 + (endOfCharPrefixIndex - byteStringOffset) + 1

            // Write the expanded node header: the negative prefix length
            buffer.writeInt((endOfCharPrefixIndex - byteStringOffset).unaryMinus())

            buffer.writeInt(firstFinished)

            for (i in byteStringOffset until endOfCharPrefixIndex) {
                buffer.writeInt(first.get(i).toInt() and 0xff)
            }

            val itemScore = Buffer()
            val needsCompositionOfOffset: Boolean
            // A single remaining string must end exactly at the prefix end, or
            // IllegalStateException is thrown, and its index fills the slot as a leaf. For
            // example, "abc" alone at offset 0 with caller index 0 encodes as -3, -1, 97, 98, 99,
            // 0.
            if (startIndex + 1 == endIndex) {
                if (endOfCharPrefixIndex != byteStrings[startIndex].size) throw IllegalStateException(
                    "Check failed."
                )

                needsCompositionOfOffset = false
                buffer.writeInt(indexes[startIndex])
            } else {
                // Several strings continue past the prefix, so the slot holds the negated child
                // position and recursion resumes at the prefix end.
                needsCompositionOfOffset = true

                val offsetValue = (itemScore.size / 4) + childScore
                buffer.writeInt(-offsetValue.toInt())
            }

            if (needsCompositionOfOffset) {
                makeTrie(
                    score = childScore,
                    buffer = itemScore,
                    byteStringOffset = endOfCharPrefixIndex,
                    byteStrings = byteStrings,
                    fromIndex = startIndex,
                    endIndex = endIndex,
                    indexes = indexes
                )
            }

            // Move the child's trie into the result.
            buffer.writeAll(itemScore)
        }


        @JvmStatic
        fun requireNonNegative(value: Int, name: String) {
            // Throws IllegalArgumentException. For example, name "count" with value -1 gives
            // "count cannot be negative but was: -1".
            require(value >= 0) { "$name cannot be negative but was: $value" }
        }

        @JvmStatic
        fun isServiceRunning(ctx: Context): Boolean {
            val manager = ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Int.MAX_VALUE asks for every entry the system will report, and matching is by the
            // fully qualified class name of AntiTheftService. On recent Android versions this call
            // reports only the caller's own services.
            for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                if (service.service.className == AntiTheftService::class.java.name) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun buildOptions(vararg byteStrings: ByteString): Options {
            // With no inputs, an empty Options is returned without building anything.
            if (byteStrings.isEmpty()) {
                return Options.of()
            }

            // This is a sorted copy, and the caller's array keeps its own order.
            val list = ArrayList(byteStrings.asList())
            Collections.sort(list)
            // Maps each sorted position to the caller's index, starting with every slot at -1.
            val arrayList: MutableList<Int> = ArrayList<Int>(byteStrings.size).apply { for (i in byteStrings.indices) add(-1) }
            var i = 0
            var j = 0
            var k = byteStrings.size
            // i and j advance together, so each sorted slot found by binary search receives its
            // original position. For example, inputs "b", "a" give sorted "a", "b" with indexes 1,
            // 0.
            while (j < k) {
                val byteString = byteStrings[j]
                val i2 = i + 1
                arrayList[list.binarySearch(byteString)] = i
                j++
                i = i2
            }

            // After sorting, an empty string would come first, so checking list[0] covers every
            // input.
            require(list[0].size > 0) { "the empty byte string is not a supported option" }
            var a = 0

            // For each string, the later sorted entries that start with it are visited, and an
            // equal-length match fails as a duplicate.
            while (a < list.size) {
                val prefix = list[a]

                var b = a + 1

                while (b < list.size) {
                    val byteString = list[b]
                    if (!byteString.startsWith(prefix)) break

                    require(byteString.size != prefix.size) { "duplicate option: $byteString" }

                    // A longer string whose caller index is greater than its prefix's is dropped,
                    // along with its index. With inputs "a", "ab" the entry "ab" goes, while with
                    // "ab", "a" both stay. Not incrementing b after a removal re-examines the
                    // entry that shifts into place.
                    if (arrayList[b] > arrayList[a]) {
                        list.removeAt(b)
                        arrayList.removeAt(b)
                    } else {
                        b++
                    }
                }
                a++
            }

            val trieBytes = Buffer()
            makeTrie(
                score = 0,
                buffer = trieBytes,
                byteStringOffset = 0,
                byteStrings = list,
                fromIndex = 0,
                endIndex = list.size,
                indexes = arrayList
            )
            // The buffer holds whole ints, so its byte size divided by 4 sizes the array, and
            // readInt fills it in order.
            val trie = IntArray((trieBytes.size / 4).toInt())

            i = 0
            while (!trieBytes.exhausted()) {
                trie[i++] = trieBytes.readInt()
            }

            // The result is built from the caller's arguments in their original order.
            return Options.of(*byteStrings)
        }

        // Walks up the view's parents while the editor has no hint text.
        @JvmStatic
        fun resolveHintFromParents(connection: InputConnection?, info: EditorInfo, view: View) {
            // Acts only when an input connection exists and the editor has no hint. The loop stops
            // at the first parent that is null or not a View.
            if (connection != null && info.hintText == null) {
                var parent: ViewParent? = view.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        @JvmStatic
        fun preloadWithKey(preloader: AdPreloader, activity: Activity, request: PreloadRequest?) {
            if (request == null) return
            val adUnitId = request.adUnitId
            // Single ids map to a single-unit size, and double ids map to a high and low priority
            // pair with -1 as the third argument. Triple ids return without preloading.
            val adSize: BannerAdSize = when (adUnitId) {
                is AdUnitIdSingle -> BannerAdSizeSingle(adUnitId.adUnitId)
                is AdUnitIdDouble -> BannerAdSizeDouble(adUnitId.adUnitIdHighPriority, adUnitId.adUnitIdLowPriority, -1)
                is AdUnitIdTriple -> return
            }

            val key = request.preloadKey
            preloader.attachToSession(key, activity, adSize, 1)
        }

        @JvmStatic
        fun putBoolean(store: PreferenceStore, key: String, value: Boolean?) {
            // A null value is stored as JsonNull rather than skipped. The store takes the value
            // before the key.
            store.put(value?.let { JsonPrimitive(it) } ?: JsonNull, key)
        }

        @JvmStatic
        fun putString(store: PreferenceStore, key: String, value: String?) {
            // JsonPrimitive given a null String yields JsonNull, so null is handled the same way
            // as in putBoolean.
            store.put(JsonPrimitive(value), key)
        }

        @JvmStatic
        fun <T> Continuation<T>.resumeSafely(value: T) {
            try {
                // Resumes only when the context has no Job or its Job is still active, so a
                // cancelled caller is not resumed. Any Throwable, such as the
                // IllegalStateException from a second resume, is swallowed.
                val job = context[Job]
                if (job == null || job.isActive) {
                    resume(value)
                }
            } catch (ignored: Throwable) {
                // Failures while resuming are ignored.
            }
        }

        // Reads "selected_theme" from the private "mPrefs" file, defaulting to "Default". Only
        // "white" picks the white style; every other value, including "black", uses
        // Base_Theme_AntiTheft. Passing true lets the style override attributes already set on the
        // theme.
        @JvmStatic
        fun applyTheme(context: Context) = context.theme.applyStyle(when (context.getSharedPreferences("mPrefs", Context.MODE_PRIVATE).getString("selected_theme", "Default")) {
            "Default" -> R.style.Base_Theme_AntiTheft
            "white" -> R.style.Base_Theme_ElroRo_white
            "black" -> R.style.Base_Theme_AntiTheft
            else -> R.style.Base_Theme_AntiTheft
        }, true)

        @JvmStatic
        fun tintDrawable(drawable: Drawable, color: Int) {
            DrawableCompat.setTint(drawable, color)
        }

        @JvmStatic
        suspend inline fun LifecycleOwner.runWhenResumed(noinline action: () -> Unit) {
            // When the lifecycle is already RESUMED, the action runs immediately without
            // suspending. Otherwise whenResumed suspends the caller until the lifecycle reaches
            // RESUMED and then runs it.
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                action.invoke()
            } else {
                // Ensures the action runs at most once.
                val ran = AtomicBoolean(false)
                lifecycle.whenResumed {
                    if (ran.compareAndSet(false, true)) action()
                }
            }

        }
    }
}
