/*
 * Implements callbacks for several SDKs (a Glide lifecycle, Facebook token refresh and Graph "me"
 * requests, Adjust attribution and session failures, menu and digest hooks) and gathers static
 * helpers for byte encoding, protocol lists and ad sessions. The byte helpers turn strings, hex,
 * Base64 or raw arrays into ByteString values, and encodeProtocols builds a length-prefixed byte
 * list from the names protocolNames returns. The ad-session helpers look a session ID up in the
 * registry's callback holder, trying a session record's handler first and falling back to a
 * holder's listener; openExternalUrl chains them after launching a VIEW intent. The class has no
 * fields, so shared state lives in the SDK registries and in Logger's replacement map.
 * registerMraidHandlers must run before the System.* commands can reach their handlers.
 */
package app.bridge;

import T8.Protocol;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustSessionFailure;
import com.adjust.sdk.OnAttributionChangedListener;
import com.adjust.sdk.OnSessionTrackingFailedListener;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.l_2;
import com.facebook.AccessTokenManager;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.Profile;
import com.facebook.ProfileManager;
import com.facebook.internal.Logger;
import com.facebook.internal.Utility;
import com.facebook.login.w_2;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import n.DiagnosticLog;
import n.MenuCallback;
import n.MenuModel;

import o.CallbackHolder;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import ad.view.AdEventMessage;
import ad.view.AdJsonObject;
import ad.view.AdSessionHolder;
import ad.view.AdSessionOptions;
import ad.view.AdSessionRecord;
import ad.view.SdkCommandHandler;
import ad.view.TaskRunner;
import ad.view.SdkUtils;

import h9.Base64;
import h9.Buffer;
import h9.ByteString;

import g8.ByteStrings;
import g8.CollectionUtils;

import y8.Charsets;

import h0.SelectableItem;

import E.AdSdk;

import I5.EventParser;

import D.AdSessionListener;

import i9.Hex;

import d6.StackTraceFilter;

import x3.DigestCallback;

public final class SdkBridge implements Lifecycle, l_2, AccessTokenManager.RefreshTokenInfo,
        Utility.GraphMeRequestWithCacheCallback, StackTraceFilter, MenuCallback, DigestCallback,
        OnAttributionChangedListener, OnSessionTrackingFailedListener {
    /**
     * Checks that tag and string are non-null, then delegates to logBehaviorMessage, which also
     * requires a non-null behavior.
     */
    public static void logMessage(LoggingBehavior behavior, String tag, String string) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(string, "string");
        logBehaviorMessage(behavior, tag, string);
    }

    /**
     * Apart from the null checks, its only call asks FacebookSdk whether the behavior is enabled;
     * the message text is not passed to any further call here.
     */
    public static void logBehaviorMessage(LoggingBehavior behavior, String tag, String string) {
        Intrinsics.checkNotNullParameter(behavior, "behavior");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(string, "string");
        FacebookSdk.isLoggingBehaviorEnabled(behavior);
    }

    /**
     * The nested synchronized block locks the same monitor again, which Java's reentrant locks
     * allow without deadlock.
     */
    public void clearAccessToken(String accessToken) {
        synchronized (this) {
            Intrinsics.checkNotNullParameter(accessToken, "accessToken");
            FacebookSdk sdk = FacebookSdk.INSTANCE;
            FacebookSdk.isLoggingBehaviorEnabled(LoggingBehavior.INCLUDE_ACCESS_TOKENS);
            synchronized (this) {
                // Maps the raw token to the marker text in Logger's shared replacement map;
                // repeating a token just overwrites the same entry.
                Logger.replaceStrings.put(accessToken, "ACCESS_TOKEN_REMOVED");
            }
        }
    }


    /**
     * Writes each name as one length byte followed by its UTF-8 text; for example, "h2" becomes
     * 0x02 followed by 'h' and '2'. HTTP_1_0 never appears because protocolNames drops it. The
     * length written is the string's char count, which equals its byte count only for ASCII names.
     */
    public static byte[] encodeProtocols(List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        Buffer buffer = new Buffer();
        Iterator it = protocolNames(protocols).iterator();
        while (it.hasNext()) {
            String string = (String) it.next();
            buffer.writeByte(string.length());
            buffer.writeUtf8(string);
        }
        return buffer.readByteArray(buffer.size);
    }

    /**
     * Keys carry numeric prefixes from 0 to 6. Only the timestamp and logger ID get real values;
     * method, result, error code, error message and extras start as empty strings.
     */
    public static Bundle createAuthLoggingBundle(String loggerID) {
        int code = w_2.c;
        Bundle bundle = new Bundle();
        bundle.putLong("1_timestamp_ms", System.currentTimeMillis());
        bundle.putString("0_auth_logger_id", loggerID);
        bundle.putString("3_method", "");
        bundle.putString("2_result", "");
        bundle.putString("5_error_message", "");
        bundle.putString("4_error_code", "");
        bundle.putString("6_extras", "");
        return bundle;
    }

    /**
     * Keeps the input order, drops every HTTP_1_0 entry and maps the remaining entries to their
     * protocol string, so duplicates in the input stay duplicated.
     */
    public static ArrayList protocolNames(List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        Iterable iterable = protocols;
        ArrayList filtered = new ArrayList();
        for (Protocol protocol : (Iterable<? extends Protocol>) iterable) {
            if (protocol != Protocol.HTTP_1_0) {
                filtered.add(protocol);
            }
        }
        ArrayList names = new ArrayList(CollectionUtils.sizeOrDefault(filtered, 10));
        Iterator it = filtered.iterator();
        while (it.hasNext()) {
            Protocol item = (Protocol) it.next();
            names.add(item.protocol);
        }
        return names;
    }

    /**
     * A session record wins only if it has a handler and is ready; in that case onAttached runs
     * and the holder map is not consulted. Otherwise the holder path needs a holder, a non-null
     * listener and an active flag before onSessionFinished fires; an unknown ID does nothing.
     */
    public static void finishAdSession(String sessionId) {
        CallbackHolder callbackHolder = AdSdk.getRegistry().getCallbacks();
        AdSessionRecord adSessionRecord = (AdSessionRecord) ((ConcurrentHashMap) callbackHolder.sessions).get(sessionId);
        if (adSessionRecord != null) {
            AdSessionListener appUtils = adSessionRecord.handler;
            if (appUtils != null && adSessionRecord.ready) {
                appUtils.onAttached(adSessionRecord);
                return;
            }
        }
        AdSessionHolder adSessionHolder = (AdSessionHolder) ((Map) callbackHolder.adSessions).get(sessionId);
        AdSessionOptions listener = adSessionHolder != null ? adSessionHolder.getListener() : null;
        if (adSessionHolder == null || listener == null || !adSessionHolder.active) {
            return;
        }
        listener.onSessionFinished();
    }

    /**
     * Comparing against the literal means a missing java.vm.name property yields false rather than
     * throwing.
     */
    public static boolean isDalvikVm() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    /**
     * Posts the URL as a TaskRunner with code 4; a diagnostic line is logged only when the post is
     * refused.
     */
    public static void sendOpenCustomMessage(String url) {
        TaskRunner taskRunner = new TaskRunner(url, 4);
        if (SdkUtils.post(SdkUtils.instance, taskRunner)) {
            return;
        }
        DiagnosticLog.log(0, 0, "Executing ADCSystem.sendOpenCustomMessage failed", true);
    }

    /**
     * The bounds check covers the whole array, offset 0 to bytes.length, so it can only fail on
     * inconsistent arguments.
     */
    public static ByteString byteStringOf(byte[] bytes) {
        ByteString byteString = ByteString.EMPTY;
        int length = bytes.length;
        AdSdk.checkOffsetAndCount(bytes.length, 0, length);
        return new ByteString(ByteStrings.of(0, length, bytes));
    }

    /**
     * Accepts both the standard alphabet ('+', '/') and the URL-safe one ('-', '_'). Returns null
     * on any character outside those alphabets and whitespace, and on a stray single trailing
     * character.
     */
    public static ByteString decodeBase64(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        byte[] alphabet = Base64.ALPHABET;
        int length = str.length();
        // Trailing padding and whitespace are trimmed before sizing, so "TWE=" is decoded as
        // "TWE".
        while (length > 0) {
            char charAt = str.charAt(length - 1);
            if (charAt != '=' && charAt != '\n' && charAt != '\r' && charAt != ' ' && charAt != '\t') {
                break;
            }
            length--;
        }
        // Every 4 characters yield 3 bytes, so length*6/8 is exact when there is no inner
        // whitespace. The product is computed in long so that very long inputs cannot overflow
        // int.
        byte[] out = new byte[(int) (length * 6L / 8L)];
        int pos = 0;
        int word = 0;
        int inCount = 0;
        int outCount = 0;
        while (true) {
            if (pos >= length) {
                // One leftover character carries only 6 bits, which cannot form a byte, so that
                // input is rejected.
                int tail = inCount % 4;
                if (tail == 1) {
                    return null;
                }
                if (tail == 2) {
                    // Two leftover characters hold 12 bits; shifting left 12 and then right 16
                    // keeps their top 8 bits as one byte.
                    out[outCount] = (byte) ((word << 12) >> 16);
                    outCount++;
                } else if (tail == 3) {
                    int shifted = word << 6;
                    int next = outCount + 1;
                    out[outCount] = (byte) (shifted >> 16);
                    outCount = next + 1;
                    out[next] = (byte) (shifted >> 8);
                }
                // The buffer is only larger than needed when inner whitespace was counted in
                // length, so the copy trims those unused slots.
                if (outCount != out.length) {
                    byte[] copyOf = Arrays.copyOf(out, outCount);
                    Intrinsics.checkNotNullExpressionValue(copyOf, "java.util.Arrays.copyOf(this, newSize)");
                    out = copyOf;
                }
                return new ByteString(out);
            }
            int nextPos = pos + 1;
            int bits = str.charAt(pos);
            // Uppercase letters map to 0 to 25, lowercase (minus 71) to 26 to 51, and digits (plus
            // 4) to 52 to 61.
            if (65 <= bits && bits <= 90) {
                bits -= 65;
            } else if (97 <= bits && bits <= 122) {
                bits -= 71;
            } else if (48 <= bits && bits <= 57) {
                bits += 4;
            } else if (bits == 43 || bits == 45) {
                bits = 62;
            } else {
                if (bits != 47 && bits != 95) {
                    if (bits != 10 && bits != 13 && bits != 32 && bits != 9) {
                        return null;
                    }
                    // Whitespace inside the input is skipped.
                    pos = nextPos;
                    continue;
                }
                bits = 63;
            }
            // Older bits stay in word above bit 24, but each byte cast keeps only the 8 bits it
            // needs.
            word = (word << 6) | bits;
            inCount++;
            if (inCount % 4 == 0) {
                int second = outCount + 1;
                out[outCount] = (byte) (word >> 16);
                int third = second + 1;
                out[second] = (byte) (word >> 8);
                outCount = third + 1;
                out[third] = (byte) word;
            }
            pos = nextPos;
        }
    }

    public static ByteString decodeHex(String str) {
        // Odd lengths throw, since each byte needs exactly two digits.
        if (str.length() % 2 != 0) {
            throw new IllegalArgumentException(Intrinsics.stringPlus("Unexpected hex string: ", str).toString());
        }
        byte[] result = new byte[str.length() / 2];
        int last = result.length - 1;
        // An empty string gives last == -1, so the loop is skipped and an empty ByteString is
        // returned.
        if (last >= 0) {
            int index = 0;
            while (true) {
                int next = index + 1;
                int offset = index * 2;
                // The high nibble comes first; for example, "4f" gives (4 << 4) + 15 = 79.
                result[index] = (byte) ((Hex.decodeDigit(str.charAt(offset)) << 4) + Hex.decodeDigit(str.charAt(offset + 1)));
                if (next > last) {
                    break;
                }
                index = next;
            }
        }
        return new ByteString(result);
    }

    public static ByteString encodeUtf8(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        ByteString byteString = new ByteString(bytes);
        // Stores the source string in the utf8 field alongside the encoded bytes.
        byteString.utf8 = str;
        return byteString;
    }

    /**
     * Unlike finishAdSession, neither the record nor the holder needs a ready or active flag here;
     * the record's handler gets onStarted, and otherwise the holder's listener gets onAdShown.
     */
    public static void dispatchAdShown(String sessionId) {
        CallbackHolder callbackHolder = AdSdk.getRegistry().getCallbacks();
        AdSessionRecord adSessionRecord = (AdSessionRecord) ((ConcurrentHashMap) callbackHolder.sessions).get(sessionId);
        if (adSessionRecord != null) {
            AdSessionListener appUtils = adSessionRecord.handler;
            if (appUtils != null) {
                appUtils.onStarted(adSessionRecord);
                return;
            }
        }
        AdSessionHolder adSessionHolder = (AdSessionHolder) ((Map) callbackHolder.adSessions).get(sessionId);
        AdSessionOptions listener = adSessionHolder != null ? adSessionHolder.getListener() : null;
        if (adSessionHolder == null || listener == null) {
            return;
        }
        listener.onAdShown();
    }

    /**
     * The event is sent only for IDs present in the holder map, and its payload carries just
     * ad_session_id.
     */
    public static void sendMraidEvent(String sessionId) {
        AdSessionHolder adSessionHolder = (AdSessionHolder) ((Map) AdSdk.getRegistry().getCallbacks().adSessions).get(sessionId);
        if (adSessionHolder == null) {
            return;
        }
        AdJsonObject mraidAdJsonObject = new AdJsonObject();
        EventParser.put(mraidAdJsonObject, "ad_session_id", sessionId);
        new AdEventMessage(1, "MRAID.on_event", mraidAdJsonObject).send();
    }

    /**
     * The target URL is product_id, or "handle" when product_id is empty. The open-custom message
     * is posted before the launch is tried, so it goes out even if the launch fails.
     */
    public static boolean openExternalUrl(AdEventMessage rawMessage) {
        String sessionId;
        String rawUrl;
        AdJsonObject logMessage = new AdJsonObject();
        AdJsonObject data = rawMessage.data;
        rawUrl = data.getString("product_id");
        sessionId = data.getString("ad_session_id");

        // success first holds whether product_id was empty; it is overwritten with the real launch
        // result below.
        boolean success = rawUrl.equals("");
        if (success) {
            rawUrl = data.getString("handle");
        }
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(rawUrl));
        sendOpenCustomMessage(rawUrl);
        if (SdkUtils.tryStartActivity(intent, false)) {
            success = true;
            DiagnosticLog.logResult(logMessage, "success", success, rawMessage, logMessage);
            // After a launch succeeds, the order is shown, then finished, then the MRAID event, so
            // session listeners see the show before the finish.
            dispatchAdShown(sessionId);
            finishAdSession(sessionId);
            sendMraidEvent(sessionId);
        } else {
            SdkUtils.logWarning("Unable to open.");
            success = false;
            DiagnosticLog.logResult(logMessage, "success", success, rawMessage, logMessage);
        }

        return success;
    }


    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
    }

    @Override
    public void removeListener(LifecycleListener listener) {
    }

    @Override
    public void onDigest(byte[] keyBytes, Object value, MessageDigest messageDigest) {

    }



    @Override
    public String getGrantType() {
        return "ig_refresh_token";
    }

    /**
     * Calls onStart at once on registration, whatever the real lifecycle state is.
     */
    @Override
    public void addListener(LifecycleListener listener) {
        listener.onStart();
    }



    /**
     * A null response logs the warning and returns, so no Profile is built. The link and picture
     * strings are parsed into Uri values only when non-null, and "profile_picture" defaults to
     * null when the key is absent.
     */
    @Override
    public void onSuccess(JSONObject response) {
        String userId = null;
        if (response == null) {
            userId = null;
        } else {
            userId = response.optString("id");
        }

        if (userId == null) {
            Log.w("H", "No user ID returned on Me request");
            return;
        }

        String linkString = response.optString("link");
        String picString = response.optString("profile_picture", null);

        Profile profile = new Profile(
                userId,
                response.optString("first_name"),
                response.optString("middle_name"),
                response.optString("last_name"),
                response.optString("name"),
                linkString != null ? Uri.parse(linkString) : null,
                picString != null ? Uri.parse(picString) : null
        );
        ProfileManager.Companion.getInstance().setCurrentProfile(profile, true);
    }

    @Override
    public void onFailure(FacebookException exception) {
        Log.e("H", Intrinsics.stringPlus("Got unexpected exception: ", exception));
    }

    @Override
    public String getGraphPath() {
        return "refresh_access_token";
    }

    // Collapses repeated blocks of frames (e.g. deep recursion), keeping at most a few repetitions.
    @Override
    public StackTraceElement[] filterStackTrace(StackTraceElement[] arr) {
        // nextIndexHashMap records, for each frame, the last index where it began a step. Seeing
        // it again at currIndex means a block of length diff may repeat, and the block counts as a
        // repeat only if all diff frames match the frames that follow.
        int unprocessedIndex = arr.length;
        int outputIndex = 0;
        int cycleDepth = 1;

        HashMap nextIndexHashMap = new HashMap();
        StackTraceElement[] newArr = new StackTraceElement[unprocessedIndex];

        int currIndex = 0;
        while (currIndex < arr.length) {
            StackTraceElement element = arr[currIndex];
            int elementIndex = currIndex;
            Integer nextIndex = (Integer) nextIndexHashMap.get(element);
            boolean recursion = false;
            if(nextIndex != null) {
                int diff = currIndex - nextIndex.intValue();
                // The candidate copy must fit in the array before it is compared; otherwise the
                // frame is treated as new.
                if(currIndex + diff <= arr.length) {
                    recursion = true;
                    for(int i = 0; i < diff; i++) {
                        if(!arr[nextIndex.intValue() + i].equals(arr[currIndex + i])) {
                            recursion = false;
                            break;
                        }
                    }
                }
            }

            if(recursion) {
                int skipTo = currIndex +
                        (currIndex - nextIndex.intValue()) - 1;

                // cycleDepth counts consecutive repeated blocks. A run keeps its first block plus
                // at most 9 copies, and any later copies are skipped without output; a
                // non-repeating frame resets the count to 1.
                if(cycleDepth < 10) {
                    System.arraycopy(arr, currIndex, newArr, outputIndex,
                            skipTo - currIndex + 1);
                    outputIndex += skipTo - currIndex + 1;
                    cycleDepth++;
                }
                // Jumps to the last frame of the block, and currIndex++ below moves past it. Only
                // the block's first frame has its index updated in the map.
                currIndex = skipTo; //Set to Skip Ahead
            } else {
                newArr[outputIndex++] = arr[currIndex];
                cycleDepth = 1;
            }
            nextIndexHashMap.put(element, elementIndex);
            currIndex++;
        }
        StackTraceElement[] finalArr = new StackTraceElement[outputIndex];
        System.arraycopy(newArr, 0, finalArr, 0, outputIndex);

        // For [A,B,A,B,A,B,C] two copies are kept and all 7 frames are output, so the original
        // array is returned; a new array is returned only when frames were dropped.
        return (outputIndex < unprocessedIndex ? finalArr : arr);
    }

    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        return false;
    }

    /**
     * Each of the fifteen command names gets its own SdkCommandHandler bound to this bridge, told
     * apart only by the integer passed with it; codes 0 to 14 are each used once.
     */
    public void registerMraidHandlers() {
        AdSdk.register("System.open_store", new SdkCommandHandler(this, 6));
        AdSdk.register("System.telephone", new SdkCommandHandler(this, 7));
        AdSdk.register("System.sms", new SdkCommandHandler(this, 8));
        AdSdk.register("System.vibrate", new SdkCommandHandler(this, 9));
        AdSdk.register("System.open_browser", new SdkCommandHandler(this, 10));
        AdSdk.register("System.mail", new SdkCommandHandler(this, 11));
        AdSdk.register("System.launch_app", new SdkCommandHandler(this, 12));
        AdSdk.register("System.create_calendar_event", new SdkCommandHandler(this, 13));
        AdSdk.register("System.social_post", new SdkCommandHandler(this, 14));
        AdSdk.register("System.make_in_app_purchase", new SdkCommandHandler(this, 0));
        AdSdk.register("System.close", new SdkCommandHandler(this, 1));
        AdSdk.register("System.expand", new SdkCommandHandler(this, 2));
        AdSdk.register("System.use_custom_close", new SdkCommandHandler(this, 3));
        AdSdk.register("System.set_orientation_properties", new SdkCommandHandler(this, 4));
        AdSdk.register("System.click_override", new SdkCommandHandler(this, 5));
    }


    @Override
    public void onAttributionChanged(AdjustAttribution attribution) {
        Log.d("ExampleAdjust", "Attribution callback called!");
        Log.d("ExampleAdjust", "Attribution: " + attribution.toString());
    }


    @Override
    public void onFinishedSessionTrackingFailed(AdjustSessionFailure sessionFailureResponseData) {
        Log.d("ExampleAdjust", "Session failure callback called!");
        Log.d("ExampleAdjust", "Session failure data: " + sessionFailureResponseData.toString());
    }


    /**
     * The item must be a SelectableItem; any other type throws ClassCastException.
     */
    public int getItemCount(Object item) {
        return ((SelectableItem) item).count;
    }

    public boolean isSelectedItem(Object item) {
        return ((SelectableItem) item).selected;
    }
}
