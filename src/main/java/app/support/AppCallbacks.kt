/*
 * Gathers many unrelated callback implementations into one class, where the constructor's mode
 * picks which media source type the extractor and retriever hooks expect. The companion object
 * binary-searches a sorted, newline-separated byte list for a dotted run of labels. The instance
 * methods do several separate jobs: write a GIF's raw bytes to a file, build a Profile from JSON,
 * create Glide request managers, trim long stack traces and assemble a per-priority scheduler
 * configuration. They also point media readers at file descriptors and turn received purchase
 * offerings into plan models. Shared state is limited to static fields elsewhere: onReceived
 * rewrites MyApp.instance.packages and the plans held by AdConfig, and a reward sets
 * AdHelper.rewardedPending.
 */
package app.support

import app.ads.AdHelper
import app.dispatch.SourceMarker
import app.dispatch.GlideRequestManager
import gif.GifDataHolder
import gif.GifDrawableWrapper
import config.AdConfig
import com.bumptech.glide.util.ByteBufferUtil
import trimming.TrimmingStrategy
import api.ApiCallback
import observe.Observer
import scheduling.WallClock
import scheduling.JobFlag
import scheduling.PriorityConfig
import scheduling.SchedulerConfig
import priority.Priority
import options.PlatformListener
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import encoding.ResourceEncoder

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log

import com.bumptech.glide.c_2
import com.bumptech.glide.manager.g_2
import com.bumptech.glide.manager.h
import com.bumptech.glide.manager.k_2
import com.bumptech.glide.manager.m_2
import com.bumptech.glide.n_2
import com.facebook.B_2
import com.facebook.Profile
import com.facebook.d_2
import com.facebook.internal.F
import com.facebook.o_2
import com.facebook.z_2
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.dalvolia.statusmaker.photoeditor.Activity.DashboardActivity
import com.dalvolia.statusmaker.photoeditor.Model.PremiumPlanModel
import com.dalvolia.statusmaker.photoeditor.MyApp
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback

import java.io.File
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Objects
import java.util.regex.Pattern

import org.json.JSONObject

/**
 * mode is fixed at construction; only the value 2 makes the media methods treat their source as an
 * AssetFileDescriptor, and any other value makes them treat it as a ParcelFileDescriptor.
 */
class AppCallbacks(val mode: Int) :
        ResourceEncoder<Any>,
        SourceMarker,
        TrimmingStrategy,
        PlatformListener,
        ReceiveOfferingsCallback,
        OnUserEarnedRewardListener,
        ApiCallback,
        Observer,
        RewardItem,
        k_2,
        g_2,
        m_2,
        d_2,
        F {

    /**
     * Delegates with mode 5, so instances built this way take the ParcelFileDescriptor branch in
     * both media methods.
     */
    constructor() : this(5) {
        HashMap<Any, Any>(0, 0.75f)
        LinkedHashSet<Any>()
    }

    companion object {
        // Binary search over the newline-separated, sorted entries of the list for the given labels.
        @JvmStatic
        fun searchSuffix(
            publicSuffixListBytes: ByteArray,
            labels: Array<ByteArray>,
            labelIndex: Int
        ): String? {
            // lo and hi are byte offsets into the list, not entry numbers; each probe snaps back
            // to the start of whichever entry holds mid. For example, in "ac\nb\n" the first mid
            // is 2, which is itself a newline, so the probed entry is "b".
            var lo = 0
            var hi = publicSuffixListBytes.size
            while (lo < hi) {
                var mid = (lo + hi) / 2
                // Search for a '\n' that marks the start of a value. Don't go back past the start of the
                // array.
                while (mid > -1 && publicSuffixListBytes[mid].toInt() != '\n'.code) {
                    mid--
                }
                // When the backward scan found no newline, mid is -1 and start is 0, so the first
                // entry is probed.
                val start = mid + 1

                // The forward scan assumes every entry, including the last, is followed by '\n';
                // with end starting at 1, each entry is taken to have at least one byte.
                var end = 1
                var newlineIndex: Int
                while (true) {
                    newlineIndex = start + end
                    if (publicSuffixListBytes[newlineIndex].toInt() == '\n'.code) {
                        break
                    }
                    end++
                }
                // The length excludes the newline: an entry starting at offset 10 whose newline is
                // at 15 has length 5.
                val publicSuffixLength = newlineIndex - start

                // Labels from labelIndex onward are compared as if joined by dots, so ["co", "uk"]
                // is matched against an entry as "co.uk".
                var currentLabelIndex = labelIndex
                var expectDot = false
                var currentLabelByteIndex = 0
                var publicSuffixBytesIndex = 0
                var compareResult: Int

                while (true) {
                    val labelCharacter: Int
                    if (expectDot) {
                        labelCharacter = '.'.code
                        expectDot = false
                    } else {
                        // Masking with 0xff compares bytes as unsigned values, so UTF-8 bytes
                        // above 0x7f sort after ASCII, as in a byte-sorted list.
                        labelCharacter = labels[currentLabelIndex][currentLabelByteIndex].toInt() and 0xff
                    }

                    val publicSuffixCharacter =
                        publicSuffixListBytes[start + publicSuffixBytesIndex].toInt() and 0xff

                    compareResult = labelCharacter - publicSuffixCharacter
                    if (compareResult != 0) {
                        break
                    }

                    publicSuffixBytesIndex++
                    currentLabelByteIndex++
                    if (publicSuffixBytesIndex == publicSuffixLength) {
                        break
                    }
                    if (labels[currentLabelIndex].size != currentLabelByteIndex) {
                        continue
                    }
                    if (currentLabelIndex == labels.size - 1) {
                        break
                    }
                    // Move on to the next label; a '.' separates it from the previous one.
                    currentLabelIndex++
                    expectDot = true
                    // Set to -1 because the increment after the dot is matched brings it to 0, the
                    // first byte of the new label.
                    currentLabelByteIndex = -1
                }

                // A positive result means the labels sort after this entry, so the search
                // continues past its newline; a negative result falls through to hi = mid.
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        lo = newlineIndex + 1
                        continue
                    }
                    // On an equal prefix the leftover lengths decide the order. Labels "co.uk"
                    // against the entry "co" leave 0 entry bytes and 2 label bytes, so the labels
                    // sort later and lo moves up. If the labels had run out first, they would sort
                    // earlier and hi would move down. Only equal leftovers mean an exact match.
                    val publicSuffixBytesLeft = publicSuffixLength - publicSuffixBytesIndex
                    var labelBytesLeft = labels[currentLabelIndex].size - currentLabelByteIndex
                    for (i in currentLabelIndex + 1 until labels.size) {
                        labelBytesLeft += labels[i].size
                    }
                    if (labelBytesLeft >= publicSuffixBytesLeft) {
                        if (labelBytesLeft <= publicSuffixBytesLeft) {
                            // The whole entry is decoded as UTF-8 and returned.
                            return String(
                                publicSuffixListBytes,
                                start,
                                publicSuffixLength,
                                StandardCharsets.UTF_8
                            )
                        }
                        lo = newlineIndex + 1
                        continue
                    }
                }

                // hi becomes the newline before the probed entry; when mid is -1 this ends the
                // loop.
                hi = mid
            }

            // Reached only when no entry equals the joined labels.
            return null
        }

        @JvmStatic
        fun logEvent(behavior: z_2, tag: String, string: String) {
            logEventInternal(behavior, tag, string)
        }

        @JvmStatic
        fun logEventFormatted(
            behavior: z_2,
            tag: String,
            format: String,
            vararg args: Any
        ) {
            synchronized(o_2.b) {}
        }

        @JvmStatic
        fun logEventInternal(behavior: z_2, tag: String, string: String) {
            synchronized(o_2.b) {}
        }
    }

    fun removeAccessToken(accessToken: String) {
        synchronized(this) {
            synchronized(o_2.b) {}
            synchronized(this) {
                // Maps the token to the fixed marker "ACCESS_TOKEN_REMOVED" while this instance's
                // monitor is held.
                com.facebook.internal.z_2.d.put(accessToken, "ACCESS_TOKEN_REMOVED")
            }
        }
    }

    override fun writeToFile(resource: Any, file: File, options: Options): Boolean {
        // The resource must be a Glide Resource wrapping a GifDrawableWrapper; a
        // ClassCastException from these casts is not caught.
        val drawable = (resource as Resource<*>).get() as GifDrawableWrapper
        var result: Boolean
        try {
            val dataHolder = drawable.state.dataHolder as GifDataHolder
            // asReadOnlyBuffer gives the copy its own position, so writing the file does not move
            // the position of the drawable's source buffer.
            ByteBufferUtil.toFile(dataHolder.source.buffer.asReadOnlyBuffer(), file)
            result = true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", 5)
            ) {}
            // Only an IOException while writing turns into false.
            result = false
        }
        return result
    }

    override fun b(error: com.facebook.i?) {
        "Got unexpected exception: $error"
    }

    override fun c(jsonObject: JSONObject?) {
        val id = jsonObject?.optString("id")
        // optString returns an empty string for a missing "id", so this early return is taken only
        // when the JSON object itself is null.
        if (jsonObject == null || id == null)
        {
            return
        }

        // A missing "link" is parsed from an empty string, while a missing "profile_picture"
        // yields null through the explicit null fallback, so the let is skipped.
        val profile = Profile(
            id,
            jsonObject.optString("first_name"),
            jsonObject.optString("middle_name"),
            jsonObject.optString("last_name"),
            jsonObject.optString("name"),
            jsonObject.optString("link")?.let { Uri.parse(it) },
            jsonObject.optString("profile_picture", null)?.let { Uri.parse(it) })

        B_2.d.v().a(profile, true)


    }

    override fun d(
        glide: c_2,
        lifecycle: g_2,
        treeNode: m_2,
        context: Context
    ): n_2 {
        // Acts as a factory, passing the four arguments straight to a new GlideRequestManager.
        return GlideRequestManager(glide, lifecycle, treeNode, context)
    }

    override fun popResource(content: Any) {

    }

    override fun f(listener: h) {
        // Starts the listener immediately, at registration time.
        listener.onStart()
    }

    // Keeps the first and last 512 frames of traces longer than 1024 frames.
    override fun trimStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement?> {
        if (elements.size <= 1024) {
            // Traces of up to 1024 frames come back as the same array, with nothing copied.
            return elements as Array<StackTraceElement?>
        }
        val trimmed = arrayOfNulls<StackTraceElement>(1024)
        System.arraycopy(elements, 0, trimmed, 0, 512)
        // For a 3000-frame trace, frames 0 to 511 and 2488 to 2999 fill the 1024 slots.
        System.arraycopy(elements, elements.size - 512, trimmed, 512, 512)
        return trimmed
    }

    /**
     * Builds the scheduler configuration from a wall clock and one PriorityConfig per priority.
     * The first duration is 30 s for DEFAULT, 1 s for HIGHEST and one day for VERY_LOW, and the
     * second is one day (86,400,000 ms) for all three.
     */
    override fun get(): Any {
        val clock = WallClock()
        val configs = HashMap<Priority, PriorityConfig>()
        val defaultFlags = Collections.emptySet<JobFlag>()
        if (defaultFlags == null) {
            throw NullPointerException("Null flags")
        }
        configs[Priority.DEFAULT] = PriorityConfig(
            java.util.concurrent.TimeUnit.SECONDS.toMillis(30),
            java.util.concurrent.TimeUnit.DAYS.toMillis(1),
            defaultFlags
        )
        val highestFlags = Collections.emptySet<JobFlag>()
        if (highestFlags == null) {
            throw NullPointerException("Null flags")
        }
        configs[Priority.HIGHEST] = PriorityConfig(
            java.util.concurrent.TimeUnit.SECONDS.toMillis(1),
            java.util.concurrent.TimeUnit.DAYS.toMillis(1),
            highestFlags
        )
        if (Collections.emptySet<JobFlag>() == null) {
            throw NullPointerException("Null flags")
        }
        // VERY_LOW is the only priority with a flag; its set is unmodifiable and holds only
        // DEVICE_IDLE.
        val idleFlags = Collections.unmodifiableSet(HashSet(Arrays.asList(JobFlag.DEVICE_IDLE)))
        if (idleFlags == null) {
            throw NullPointerException("Null flags")
        }
        configs[Priority.VERY_LOW] = PriorityConfig(
            java.util.concurrent.TimeUnit.DAYS.toMillis(1),
            java.util.concurrent.TimeUnit.DAYS.toMillis(1),
            idleFlags
        )
        // Compares the key count with the number of Priority constants, so every constant needs an
        // entry before a config is returned.
        if (configs.keys.size < Priority.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        HashMap<Any, Any>()
        return SchedulerConfig(clock, configs)
    }

    override fun h(): String {
        // h and n each return a fixed key string with no state involved.
        return "refresh_access_token"
    }

    override fun i(lifecycle: h) {

    }

    override fun getReflectRunData(modelData: Options): Int {
        return 1
    }

    /**
     * The RewardItem members return fixed values: an amount of 1 and a constant type string.
     */
    override fun getType(): String {
        return ""
    }

    override fun getAmount(): Int {
        return 1
    }

    override fun setMediaMetadataRetriever(retriever: MediaMetadataRetriever, source: Any) {
        when (mode) {
            2 -> {
                val afd = source as AssetFileDescriptor
                // Passing the offset and length reads only the asset's slice of the shared file,
                // not the whole descriptor.
                retriever.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            }

            else -> {
                val pfd = source as ParcelFileDescriptor
                retriever.setDataSource(pfd.fileDescriptor)
            }
        }
    }

    override fun initialize(bundle: Bundle) {

        if (
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
        ) {}
    }

    @Throws(IOException::class)
    override fun setIntermediateStream(stream: MediaExtractor, source: Any) {
        // Mirrors the retriever setup with the same mode split; an IOException from setDataSource
        // propagates to the caller.
        when (mode) {
            2 -> {
                val afd = source as AssetFileDescriptor
                stream.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            }
            else -> {
                val pfd = source as ParcelFileDescriptor
                stream.setDataSource(pfd.fileDescriptor)
            }


        }
    }

    override fun n(): String {
        return "ig_refresh_token"
    }

    override fun onError(purchasesError: PurchasesError) {
        DashboardActivity.premiumLayouts
        purchasesError.message
    }

    override fun onReceived(offerings: Offerings) {
        // Does nothing unless the offering named by MyApp.getPurchasesIdentifier() is present.
        if (offerings[MyApp.getPurchasesIdentifier()] != null) {
            try {
                // Any exception later in this block is caught below, which can leave packages
                // already replaced while the plans in AdConfig stay as they were.
                MyApp.instance.packages = ArrayList()
                val app = MyApp.instance
                val offering = offerings[MyApp.getPurchasesIdentifier()]
                Objects.requireNonNull(offering)
                // Plans are built in the order of availablePackages, one per package.
                app.packages = offering!!.availablePackages
                val premiumLayouts = ArrayList<PremiumPlanModel>()
                for (i in MyApp.instance.packages.indices) {
                    val premiumPlanModel = PremiumPlanModel()
                    DashboardActivity.premiumLayouts
                    val str: String =
                        (MyApp.instance.packages.get(i) as Package).product.id

                    val str2: String =
                        (MyApp.instance.packages.get(i) as Package).product.price.currencyCode
                    premiumPlanModel.id = (
                        ((MyApp.instance.packages.get(i) as Package).product.id)
                        )
                    val title: String =
                        (MyApp.instance.packages.get(i) as Package).product.title

                    premiumPlanModel.setName(
                        ((MyApp.instance.packages.get(i) as Package).product.title)
                    )
                    // Group 1 is a single currency symbol, and group 2 is digits with optional
                    // comma-separated thousands and up to two decimals. find() matches anywhere,
                    // so "US$4.99" yields "$" and 4.99.
                    val matcher_currency =
                        Pattern.compile("(\\p{Sc})(\\d{1,3}(?:,\\d{3})*(?:\\.\\d{1,2})?)")
                            .matcher((MyApp.instance.packages[i] as Package).product.price.formatted
                            )
                    if (matcher_currency.find()) {
                        val currencySymbol = matcher_currency.group(1)
                        val price = matcher_currency
                            .group(2)
                            .replace(",", "")
                            .toDouble()

                        premiumPlanModel.setIcon(currencySymbol)
                        // "$1,299.99" gives the icon "$", amount 1299 (toInt truncates) and final
                        // amount 1299.99.
                        premiumPlanModel.setAmount(price.toInt())
                        premiumPlanModel.setFinalAmount(price)
                    } else {
                        val str4: String =
                            (MyApp.instance.packages[i] as Package).product.price.formatted
                        // When no symbol precedes the digits, as in "4,99 €", the whole formatted
                        // price becomes the icon and both amounts are 0.
                        premiumPlanModel.setIcon(
                            (MyApp.instance.packages[i] as Package).product.price.formatted
                        )
                        premiumPlanModel.setAmount(0)
                        premiumPlanModel.setFinalAmount(0.0)
                    }
                    val googleProductId: String =
                        (MyApp.instance.packages.get(i) as Package).product.purchasingData.productId

                    // The plan id comes from product.id, while the purchase SKU comes from
                    // purchasingData.productId.
                    premiumPlanModel.setGooglePurchaseSku(
                        ((MyApp.instance.packages.get(i) as Package).product.purchasingData.productId)
                    )
                    premiumLayouts.add(premiumPlanModel)
                }

                // Replaces the stored plans with the freshly built list.
                AdConfig.setPremiumPlans(premiumLayouts)

                DashboardActivity.premiumLayouts
                AdConfig.getPremiumPlans().size
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        // Sets the pending flag whatever the reward's type or amount.
        AdHelper.rewardedPending = true
    }
}
