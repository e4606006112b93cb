/*
 * Bundles many small, unrelated behaviours in one class. A kind number and a target object, set by
 * the constructors or by callers, decide which interface methods make sense, and each method casts
 * target to the type it expects. One group writes length-delimited varint records into a
 * little-endian ByteBuffer over a caller's array, with static helpers that predict encoded sizes
 * and encode UTF-8. Another keeps a map of consent sources per type and renders it as a code
 * string. The rest are app and library callbacks: pager and menu clicks that start screens,
 * billing queries and price labels, swap-screen network responses, an outpaint scale bar, Glide,
 * Lottie, JSON encoding, event transport and measurement listeners.
 */
package app.dispatch;

import loader.DataLoader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.UriFetcherFactory;
import loader.UriModelLoader;

import codec.OutOfSpaceException;

import callback.IndexedCallback;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.google.android.gms.internal.ads.w7;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.l0_2;

import factory.TaskFactory;
import app.ui.helpers.UiHelper;

import app.ads.AnalyticsEventListener;
import measurement.ConsentSource;
import measurement.ConsentType;
import app.ads.FlagValueProvider;
import measurement.MeasurementLog;
import measurement.MessageQueue;
import measurement.ServiceHolder;

import fragment.FragmentHost;
import fragment.HostedFragment;
import fragment.PendingLaunch;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.SocketTimeoutException;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipInputStream;

import tasks.Continuation;
import tasks.Task;

import status.StatusListener;

import query.PurchaseQueryParams;

import params.PurchaseQueryBuilder;

import state.ProgressState;

import app.actions.DialogDismissListener;
import app.actions.MainMenuListener;
import app.actions.PrimeClickListener;
import app.actions.WeeklyPriceTask;

import billing.BillingClientImpl;
import billing.BillingResult;
import billing.PricingPhase;
import billing.ProductInfo;
import billing.PurchaseHistoryListener;
import billing.ResultCallback;
import billing.SubscriptionOffer;

import ads.AdRequest;
import ads.RequestHandler;

import app.ui.adapter.PagerClickListener;

import config.AppConfig;

import result.ActivityResult;
import result.ResultListener;

import inject.ContextModule;
import inject.ValueProvider;

import logging.LogEventTask;

import encoders.JsonEncoderConfig;
import encoders.JsonEncoderContext;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.network.FileExtension;

import logs.Logger;

import registry.EncoderEntry;

import encode.ResultEncoder;

import transport.EventPriority;
import transport.PayloadEncoding;
import transport.TransportEvent;
import transport.TransportProvider;

import runtime.DefaultTransportProvider;

import provider.LazyProvider;

import listeners.TaskListenerHolder;

import sessions.SessionEvent;

import analytics.MeasurementEventListener;

import collections.Lists;


import app.callbacks.CallbackAdapter;

import text.Strings;

import app.products.ProductQuery;

import app.delegate.DelegateAdapter;

import jvm.Intrinsics;

import connection.IdleConnectionPool;

import okhttp3.internal.concurrent.TaskRunner;

import threads.NamedThreadFactory;

import events.EventCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import brarovel.ai.aiart.Activity.FaceSwapListActivity;
import brarovel.ai.aiart.Activity.Generate2Activity;
import brarovel.ai.aiart.Activity.PrimeActivity;
import brarovel.ai.aiart.Activity.SelectMixActivity;
import brarovel.ai.aiart.Activity.SplashActivity;
import brarovel.ai.aiart.Activity.SwapActivity;
import brarovel.ai.aiart.Model.GetImageOutput;
import brarovel.ai.aiart.Activity.OutPaintActivity;
import brarovel.ai.aiart.tickseekbar.TickSeekBar;
import ads.request.DispatchRunnable;

/**
 * Most methods cast target to one fixed type, so an instance only works for the methods that match
 * what was stored in target; any other call fails with a ClassCastException. onAction,
 * onBillingResult and toString also branch on kind.
 */
public class ActionRunnable2 implements LoaderFactory, UriFetcherFactory, ValueProvider, AnalyticsEventListener, ResultListener, Continuation, StatusListener, RequestHandler, AdRequest, EventCallback, ResultCallback, PurchaseHistoryListener, Callback, TickSeekBar.OnSeekChangeListener {

    // Selects which of the merged behaviours this instance performs.
    public final int kind;

    // The object the selected behaviour works on.
    public Object target;

    /**
     * The boolean is never read; kind is stored and target stays null until a caller assigns it.
     */
    public ActionRunnable2(int kind, boolean marker) {
        this.kind = kind;
    }

    /**
     * Target must be a MessageQueue. With a non-empty app id, the event is posted to the queue's
     * scheduler as a LogEventTask that carries this object and the raw arguments. With an empty
     * id, only a warning keyed by the event name is logged, and when the queue has no service
     * holder the event is dropped with no trace.
     */
    @Override
    public void onEvent(String appId, String name, Bundle params) {
        boolean empty = TextUtils.isEmpty(appId);
        MessageQueue messageQueue = (MessageQueue) this.target;
        if (empty) {
            ServiceHolder serviceHolder = messageQueue.serviceHolder;
            if (serviceHolder != null) {
                MeasurementLog logger = serviceHolder.logger;
                ServiceHolder.checkInitialized(logger);
                logger.warnLog.log(name, "AppId not known when logging event");
                return;
            }
        } else {
            messageQueue.getScheduler().post(new LogEventTask(this, appId, name, params));
        }
    }

    /**
     * Status, error-code and progress notifications are accepted and ignored by every kind.
     */
    @Override
    public void onStatusChanged(int status) {
    }

    @Override
    public void onErrorCode(int code) {
    }

    @Override
    public void onProgress(int position, float offset) {
    }

    /**
     * Target must be a FragmentHost. The oldest pending launch is taken from the front of its
     * queue and paired with this result, so results must arrive in the order the launches were
     * queued. The result goes to the fragment found by that launch's who key, with the launch's
     * request code. If the poll yields null or no fragment matches, the result is dropped, and the
     * launch stays removed either way.
     */
    @Override
    public void onSuccess(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        FragmentHost fragmentHost = (FragmentHost) this.target;
        PendingLaunch pendingLaunch = (PendingLaunch) fragmentHost.pendingLaunches.pollFirst();
        if (pendingLaunch != null) {
            String who = pendingLaunch.who;
            HostedFragment fragment = fragmentHost.store.findByWho(who);
            if (fragment != null) {
                int resultCode = activityResult.resultCode;
                fragment.deliverResult(pendingLaunch.requestCode, resultCode, activityResult.data);
            }
        }
    }

    /**
     * Writes str as UTF-8 from the buffer's position and leaves the position just past the last
     * byte. Buffers with a backing array take a direct path that tracks an absolute array index;
     * other buffers go through put calls. A full buffer surfaces as BufferOverflowException, a
     * read-only one as ReadOnlyBufferException, and a lone surrogate as IllegalArgumentException.
     */
    public static void encodeUtf8(String str, ByteBuffer byteBuffer) {
        char charAt;
        int position;
        int index;
        try {
            if (!byteBuffer.isReadOnly()) {
                int i = 0;
                if (byteBuffer.hasArray()) {
                    try {
                        byte[] array = byteBuffer.array();
                        // arrayOffset and end are absolute indexes into the backing array,
                        // spanning from the buffer's current position to its limit.
                        int arrayOffset = byteBuffer.arrayOffset() + byteBuffer.position();
                        int remaining = byteBuffer.remaining();
                        int length = str.length();
                        int end = remaining + arrayOffset;
                        // ASCII fast path: copies chars one to one until the first char of 128 or
                        // more, the end of the string, or the end of room.
                        while (i < length && (index = i + arrayOffset) < end && (charAt = str.charAt(i)) < 128) {
                            array[index] = (byte) charAt;
                            i++;
                        }
                        // The whole string was ASCII and fitted, so the new index is just the
                        // start plus the length.
                        if (i == length) {
                            position = arrayOffset + length;
                        } else {
                            position = arrayOffset + i;
                            // General loop: each branch writes only if all of its bytes fit before
                            // end; otherwise control falls through to the failure branch.
                            while (i < length) {
                                char current = str.charAt(i);
                                if (current < 128 && position < end) {
                                    array[position] = (byte) current;
                                    position++;
                                } else if (current < 2048 && position <= end - 2) {
                                    int second = position + 1;
                                    array[position] = (byte) ((current >>> 6) | 960);
                                    position += 2;
                                    array[second] = (byte) ((current & '?') | 128);
                                } else {
                                    // Three-byte form for any char outside 55296..57343, the
                                    // surrogate range. After the byte cast, 480 leaves the
                                    // 1110xxxx lead, and '\f' is a shift of 12. For example '€'
                                    // (0x20AC) becomes E2 82 AC.
                                    if ((current < 55296 || 57343 < current) && position <= end - 3) {
                                        array[position] = (byte) ((current >>> '\f') | 480);
                                        int third = position + 2;
                                        array[position + 1] = (byte) (((current >>> 6) & 63) | 128);
                                        position += 3;
                                        array[third] = (byte) ((current & '?') | 128);
                                    } else if (position <= end - 4) {
                                        int next = i + 1;
                                        if (next != str.length()) {
                                            char low = str.charAt(next);
                                            if (Character.isSurrogatePair(current, low)) {
                                                int codePoint = Character.toCodePoint(current, low);
                                                array[position] = (byte) ((codePoint >>> 18) | 240);
                                                array[position + 1] = (byte) (((codePoint >>> 12) & 63) | 128);
                                                int fourth = position + 3;
                                                array[position + 2] = (byte) (((codePoint >>> 6) & 63) | 128);
                                                position += 4;
                                                array[fourth] = (byte) ((codePoint & 63) | 128);
                                                i = next + 1;
                                                continue;
                                            }
                                            i = next;
                                        }
                                        // A lone surrogate, including a high surrogate that ends
                                        // the string, stops the write here. Bytes already copied
                                        // stay in the array, but the buffer position is not
                                        // advanced.
                                        throw new IllegalArgumentException("Unpaired surrogate at index " + (i - 1));
                                    } else {
                                        // Not enough room for this char's encoding. The catch
                                        // below turns this exception into BufferOverflowException,
                                        // and a lone surrogate with fewer than four bytes left
                                        // ends up here too.
                                        StringBuilder sb = new StringBuilder(37);
                                        sb.append("Failed writing ");
                                        sb.append(current);
                                        sb.append(" at index ");
                                        sb.append(position);
                                        throw new ArrayIndexOutOfBoundsException(sb.toString());
                                    }
                                }
                                i++;
                            }
                        }
                        // Converts the absolute array index back into a buffer position.
                        byteBuffer.position(position - byteBuffer.arrayOffset());
                        return;
                    } catch (ArrayIndexOutOfBoundsException e) {
                        BufferOverflowException bufferOverflowException = new BufferOverflowException();
                        bufferOverflowException.initCause(e);
                        throw bufferOverflowException;
                    }
                }
                // Path for buffers without an accessible array: the same encodings written through
                // put. put raises BufferOverflowException itself when the buffer is full, and
                // bytes already put stay in place.
                int length = str.length();
                while (i < length) {
                    char current = str.charAt(i);
                    if (current < 128) {
                        byteBuffer.put((byte) current);
                    } else if (current < 2048) {
                        byteBuffer.put((byte) ((current >>> 6) | 960));
                        byteBuffer.put((byte) ((current & '?') | 128));
                    } else if (current < 55296 || 57343 < current) {
                        byteBuffer.put((byte) ((current >>> '\f') | 480));
                        byteBuffer.put((byte) (((current >>> 6) & 63) | 128));
                        byteBuffer.put((byte) ((current & '?') | 128));
                    } else {
                        int next = i + 1;
                        if (next != str.length()) {
                            char low = str.charAt(next);
                            if (Character.isSurrogatePair(current, low)) {
                                int codePoint = Character.toCodePoint(current, low);
                                byteBuffer.put((byte) ((codePoint >>> 18) | 240));
                                byteBuffer.put((byte) (((codePoint >>> 12) & 63) | 128));
                                byteBuffer.put((byte) (((codePoint >>> 6) & 63) | 128));
                                byteBuffer.put((byte) ((codePoint & 63) | 128));
                                i = next + 1;
                                continue;
                            }
                            i = next;
                        }
                        throw new IllegalArgumentException(w7.l("Unpaired surrogate at index ", 39, i - 1));
                    }
                    i++;
                }
                return;
            }
            throw new ReadOnlyBufferException();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns how many bytes a base-128 varint of value takes; each mask tests for set bits above
     * the next multiple of seven. For example, 300 has bits above 7 but none above 14, so it takes
     * 2. Any negative value has the sign bit set and takes 10.
     */
    public static int varint64Size(long value) {
        if ((value & (-128)) == 0) {
            return 1;
        }
        if ((value & (-16384)) == 0) {
            return 2;
        }
        if (((-2097152) & value) == 0) {
            return 3;
        }
        if (((-268435456) & value) == 0) {
            return 4;
        }
        if (((-34359738368L) & value) == 0) {
            return 5;
        }
        if (((-4398046511104L) & value) == 0) {
            return 6;
        }
        if (((-562949953421312L) & value) == 0) {
            return 7;
        }
        if (((-72057594037927936L) & value) == 0) {
            return 8;
        }
        // Nine groups of seven bits cover bits 0 to 62, so only a set sign bit needs a tenth byte.
        return (value & Long.MIN_VALUE) == 0 ? 9 : 10;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is.
        // The RuntimeException return type only lets callers write throw rethrowUnchecked(...), so
        // the compiler sees that the path ends.
        throw (T) thrown;
    }

    /**
     * Size of a field key: the field number shifted past the three wire-type bits. Fields 1 to 15
     * fit in one byte (15 << 3 = 120); field 16 gives 128 and needs two.
     */
    public static int tagSize(int fieldNumber) {
        return varint32Size(fieldNumber << 3);
    }

    /**
     * 32-bit counterpart of varint64Size. A negative int has bit 31 set and needs 5 bytes; for
     * example, -1 gives 5.
     */
    public static int varint32Size(int value) {
        if ((value & (-128)) == 0) {
            return 1;
        }
        if ((value & (-16384)) == 0) {
            return 2;
        }
        if (((-2097152) & value) == 0) {
            return 3;
        }
        return (value & (-268435456)) == 0 ? 4 : 5;
    }

    /**
     * Counts UTF-8 bytes without encoding. It starts from the UTF-16 length, adds one for each
     * char of 128 or more, and adds two for each char of 2048 or more. A valid surrogate pair adds
     * two across its two chars, for four bytes in total. For example, "aé€" has 3 chars; 'é' adds
     * 1 and '€' adds 2, giving 6.
     */
    public static int utf8Length(String str) {
        int length = str.length();
        int extra = 0;
        int i = 0;
        // The leading ASCII run costs exactly one byte per char, so it is skipped.
        while (i < length && str.charAt(i) < 128) {
            i++;
        }
        int utf8Length = length;
        while (i < length) {
            char charAt = str.charAt(i);
            if (charAt < 2048) {
                // (127 - c) >>> 31 is 1 when c exceeds 127 and 0 otherwise, so the count needs no
                // branch.
                utf8Length += (127 - charAt) >>> 31;
                i++;
                continue;
            }
            // From the first char of 2048 or more, the rest of the string is counted by this inner
            // loop, which also checks surrogates; the outer loop then ends by break.
            int fullLength = str.length();
            for (; i < fullLength; i++) {
                char current = str.charAt(i);
                if (current < 2048) {
                    extra += (127 - current) >>> 31;
                } else {
                    extra += 2;
                    if (55296 <= current && current <= 57343) {
                        // codePointAt gives a value below 65536 whenever the char at i is not a
                        // high surrogate followed by a low one, which marks a lone surrogate.
                        if (Character.codePointAt(str, i) < 65536) {
                            throw new IllegalArgumentException(w7.l("Unpaired surrogate at index ", 39, i));
                        }
                        i++;
                    }
                }
            }
            utf8Length += extra;
            break;
        }
        // Each char adds at most two, so the true total stays under three times the length. A
        // total past Integer.MAX_VALUE therefore wraps only once and lands below length, which
        // this check catches; adding 2^32 in the message restores the true count.
        if (utf8Length < length) {
            StringBuilder sb = new StringBuilder(54);
            sb.append("UTF-8 length does not fit in int: ");
            sb.append(utf8Length + 4294967296L);
            throw new IllegalArgumentException(sb.toString());
        }
        return utf8Length;
    }

    /**
     * Size of a length-delimited string field: the key, the varint length prefix, then the UTF-8
     * bytes. For example, field 1 holding "héllo" takes 1 + 1 + 6 = 8.
     */
    public static int stringFieldSize(int fieldNumber, String str) {
        int tagSize = tagSize(fieldNumber);
        int utf8Length = utf8Length(str);
        return tagSize + varint32Size(utf8Length) + utf8Length;
    }

    /**
     * Writes the field key with the field number in the upper bits and the wire type in the low
     * three. wireType is not masked, so it must be below 8. For example, field 3 with type 2 gives
     * 26, one byte.
     */
    public void writeTag(int fieldNumber, int wireType) throws OutOfSpaceException {
        writeRawVarint32((fieldNumber << 3) | wireType);
    }

    /**
     * Writes value as an unsigned varint, seven bits at a time from the least significant, with
     * the top bit set on every byte except the last. For example, 300 is written as 0xAC then
     * 0x02. The unsigned shift makes a negative value end after ten bytes.
     */
    public void writeUInt64NoTag(long value) throws OutOfSpaceException {
        while ((value & (-128)) != 0) {
            writeRawByte(((int) value & 127) | 128);
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    /**
     * Target must be a ContentResolver. Each uri gets a new Glide fetcher that reads it as a file
     * descriptor through that resolver.
     */
    @Override
    public com.bumptech.glide.load.data.DataFetcher createFetcher(Uri uri) {
        return new FileDescriptorLocalUriFetcher((ContentResolver) this.target, uri);
    }

    /**
     * Kind 19 forwards to the handler held in target, 21 opens the mix selector for inpainting,
     * and 23 finishes the prime screen. Every other kind treats target as a pager click.
     */
    @Override
    public void onAction() {
        switch (this.kind) {
            case 19:
                ((RequestHandler) this.target).onAction();
                return;
            case 21:
                MainMenuListener mainMenuListener = (MainMenuListener) this.target;
                Intent intent = new Intent(mainMenuListener.activity, SelectMixActivity.class);
                // This path passes the tool extra but, unlike the pager path, leaves
                // AppConfig.selectedTool unchanged.
                intent.putExtra("tool", "Inpainting");
                mainMenuListener.activity.startActivity(intent);
                return;
            case 23:
                ((PrimeClickListener) this.target).activity.finish();
                return;
            default:
                PagerClickListener pagerClickListener = (PagerClickListener) this.target;
                int position = pagerClickListener.position;
                // The page position picks the tool: 0 Doodle to Art, 1 Outpainting, 2 Image Remix,
                // 3 Inpainting. Each of these is stored in AppConfig.selectedTool and passed as
                // the tool extra. Position 4 opens the face-swap list without setting a tool, and
                // any other position does nothing.
                if (position == 0) {
                    AppConfig.selectedTool = "Doodle to Art";
                    Intent intent2 = new Intent(pagerClickListener.adapter.context, SelectMixActivity.class);
                    intent2.putExtra("tool", "Doodle to Art");
                    pagerClickListener.adapter.context.startActivity(intent2);
                    return;
                } else if (position == 1) {
                    AppConfig.selectedTool = "Outpainting";
                    Intent intent3 = new Intent(pagerClickListener.adapter.context, SelectMixActivity.class);
                    intent3.putExtra("tool", "Outpainting");
                    pagerClickListener.adapter.context.startActivity(intent3);
                    return;
                } else if (position == 2) {
                    AppConfig.selectedTool = "Image Remix";
                    Intent intent4 = new Intent(pagerClickListener.adapter.context, SelectMixActivity.class);
                    intent4.putExtra("tool", "Image Remix");
                    pagerClickListener.adapter.context.startActivity(intent4);
                    return;
                } else if (position == 3) {
                    AppConfig.selectedTool = "Inpainting";
                    Intent intent5 = new Intent(pagerClickListener.adapter.context, SelectMixActivity.class);
                    intent5.putExtra("tool", "Inpainting");
                    pagerClickListener.adapter.context.startActivity(intent5);
                    return;
                } else if (position == 4) {
                    pagerClickListener.adapter.context.startActivity(new Intent(pagerClickListener.adapter.context, FaceSwapListActivity.class));
                    return;
                } else {
                    return;
                }
        }
    }

    /**
     * Target must be a ContextModule whose context is an Android Context. Returns that context's
     * package name, and a null name raises NullPointerException instead of being returned.
     */
    @Override
    public Object get() {
        String packageName = ((Context) ((ContextModule) this.target).context).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    /**
     * Target must be a JsonEncoderConfig. A fresh encoder context is built for each call over a
     * StringWriter, using the config's encoders and its null-value setting. An IOException is
     * swallowed, so the caller gets whatever text was written before it.
     */
    public String toJsonString(Object value) {
        StringWriter stringWriter = new StringWriter();
        try {
            JsonEncoderConfig config = (JsonEncoderConfig) this.target;
            JsonEncoderContext encoderContext = new JsonEncoderContext(stringWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            encoderContext.add(value);
            encoderContext.close();
            encoderContext.writer.flush();
        } catch (IOException ignored) {
        }
        return stringWriter.toString();
    }

    /**
     * Ignores the task it continues. It copies the target list into a new ArrayList, so later
     * changes to the source list's contents don't reach the result, and wraps the copy with
     * TaskFactory.forResult.
     */
    @Override
    public Object then(Task task) {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll((List) this.target);
        return TaskFactory.forResult(arrayList);
    }

    // Parses a downloaded composition as JSON or ZIP; with a cache key it goes through a temp cache file that is renamed afterwards.
    public LottieResult parseResponse(String url, InputStream inputStream, String contentType, String cacheKey) throws IOException {
        // A missing content type is treated as JSON.
        if (contentType == null) {
            contentType = "application/json";
        }
        boolean isZip = contentType.contains("application/zip");
        ActionRunnable cache = (ActionRunnable) this.target;
        FileExtension format;
        LottieResult result;
        // ZIP is chosen for any of the zip content types or for a URL whose path, cut at the first
        // '?', ends in ".lottie"; everything else is parsed as JSON. For example, "a/b.lottie?x=1"
        // is read as ZIP even when served as JSON.
        if (!isZip && !contentType.contains("application/x-zip") && !contentType.contains("application/x-zip-compressed")
                && !url.split("\\?")[0].endsWith(".lottie")) {
            Logger.debug();
            format = FileExtension.JSON;
            // Without a cache key, the stream is parsed directly with a null cache key, and the
            // cache directory is not touched.
            if (cacheKey == null) {
                result = LottieCompositionFactory.fromJsonInputStreamSync(inputStream, null);
            } else {
                // With a cache key, the download is first written to a temp file through the
                // target ActionRunnable and then parsed from that file, with url as the
                // composition's cache key.
                File file = cache.writeTempCacheFile(url, inputStream, format);
                result = LottieCompositionFactory.fromJsonInputStreamSync(new FileInputStream(file.getAbsolutePath()), url);
            }
        } else {
            Logger.debug();
            format = FileExtension.ZIP;
            if (cacheKey == null) {
                result = LottieCompositionFactory.fromZipStreamSync(new ZipInputStream(inputStream), null);
            } else {
                File file = cache.writeTempCacheFile(url, inputStream, format);
                result = LottieCompositionFactory.fromZipStreamSync(new ZipInputStream(new FileInputStream(file)), url);
            }
        }
        // The temp file is promoted only after a successful parse; after a failed parse it is left
        // in place and the failed result is still returned.
        if (cacheKey != null && result.getValue() != null) {
            String fileName = ActionRunnable.cacheFileName(url, format, true);
            File file = new File(cache.getCacheDir(), fileName);
            // The final path is the temp path with every ".temp" removed. A failed rename only
            // logs a warning, and the parsed result is returned regardless.
            String replace = file.getAbsolutePath().replace(".temp", "");
            File file2 = new File(replace);
            boolean renameTo = file.renameTo(file2);
            file2.toString();
            Logger.debug();
            if (!renameTo) {
                Logger.warning("Unable to rename cache file " + file.getAbsolutePath() + " to " + file2.getAbsolutePath() + ".");
            }
        }
        return result;
    }

    /**
     * Target must be a WeeklyPriceTask whose owner's target is a SplashActivity. Every product
     * overwrites the screen's price and period text, so with several products the last one wins.
     * Each product needs at least one offer with at least one pricing phase.
     */
    @Override
    public void onProductsLoaded(ArrayList list) {
        for (ProductInfo product : (ArrayList<ProductInfo>) list) {
            String offerToken = ((SubscriptionOffer) product.offerDetails.get(0)).offerToken;
            ProgressState paramsBuilder = new ProgressState(9, false);
            paramsBuilder.setProductDetails(product);
            paramsBuilder.setOfferToken(offerToken);
            Lists.of(paramsBuilder.build());
            WeeklyPriceTask weeklyPriceTask = (WeeklyPriceTask) this.target;
            CallbackAdapter ref = weeklyPriceTask.owner;
            List offers = product.offerDetails;
            String price = ((PricingPhase) ((ArrayList) ((SubscriptionOffer) offers.get(0)).pricingPhases.phaseList).get(0)).formattedPrice;
            String period = ((PricingPhase) ((ArrayList) ((SubscriptionOffer) offers.get(0)).pricingPhases.phaseList).get(0)).billingPeriod;
            int recurrenceMode = ((PricingPhase) ((ArrayList) ((SubscriptionOffer) offers.get(0)).pricingPhases.phaseList).get(0)).recurrenceMode;
            // The billing period is read as an ISO 8601 duration: the char after "P" is the count
            // and the next one is the unit, so "P3M" gives "3" and "M". The period needs at least
            // three chars, or substring throws.
            String count = period.substring(1, 2);
            String unit = period.substring(2, 3);
            SplashActivity activity = (SplashActivity) ref.target;
            // Recurrence mode 2 labels the first phase as lasting count units, as in " For 3 Month
            // ". Any other mode uses a recurring label for the five listed periods and keeps the
            // earlier text for any other period.
            if (recurrenceMode == 2) {
                if (unit.equals("M")) {
                    activity.periodText = Strings.concat(" For ", count, " Month ");
                } else if (unit.equals("Y")) {
                    activity.periodText = Strings.concat(" For ", count, " Year ");
                } else if (unit.equals("W")) {
                    activity.periodText = Strings.concat(" For ", count, " Week ");
                } else if (unit.equals("D")) {
                    activity.periodText = Strings.concat(" For ", count, " Days ");
                }
            } else if (period.equals("P1M")) {
                activity.periodText = "/Monthly";
            } else if (period.equals("P6M")) {
                activity.periodText = "/Every 6 Months";
            } else if (period.equals("P1Y")) {
                activity.periodText = "/Yearly";
            } else if (period.equals("P1W")) {
                activity.periodText = "/Weekly";
            } else if (period.equals("P3W")) {
                activity.periodText = "/Every 3 Week";
            }
            activity.priceText = price;
            // Each later phase appends a line with its own price and recurring label. For example,
            // phase 0 at "0.99" over "P1W" with mode 2, and phase 1 at "4.99" over "P1M", give
            // priceText "0.99\n4.99/Monthly" and periodText "/Monthly". An unlisted later period
            // reuses the previous label.
            for (int phaseIndex = 0; phaseIndex < ((ArrayList) ((SubscriptionOffer) offers.get(0)).pricingPhases.phaseList).size(); phaseIndex++) {
                if (phaseIndex > 0) {
                    String phasePeriod = ((PricingPhase) ((ArrayList) ((SubscriptionOffer) offers.get(0)).pricingPhases.phaseList).get(phaseIndex)).billingPeriod;
                    String phasePrice = ((PricingPhase) ((ArrayList) ((SubscriptionOffer) offers.get(0)).pricingPhases.phaseList).get(phaseIndex)).formattedPrice;
                    if (phasePeriod.equals("P1M")) {
                        activity.periodText = "/Monthly";
                    } else if (phasePeriod.equals("P6M")) {
                        activity.periodText = "/Every 6 Month";
                    } else if (phasePeriod.equals("P1Y")) {
                        activity.periodText = "/Yearly";
                    } else if (phasePeriod.equals("P1W")) {
                        activity.periodText = "/Weekly";
                    } else if (phasePeriod.equals("P3W")) {
                        activity.periodText = "Every /3 Week";
                    }
                    activity.priceText = activity.priceText + "\n" + phasePrice + activity.periodText;
                }
            }
        }
    }

    /**
     * Target must be a list of EncoderEntry. Returns the encoder of the first entry whose data
     * class is cls or a supertype of it, so list order settles overlapping registrations; returns
     * null when nothing matches. The lock held is this object.
     */
    public synchronized ResultEncoder findEncoder(Class cls) {
        int size = ((ArrayList) this.target).size();
        for (int i = 0; i < size; i++) {
            EncoderEntry entry = (EncoderEntry) ((ArrayList) this.target).get(i);
            if (entry.dataClass.isAssignableFrom(cls)) {
                return entry.encoder;
            }
        }
        return null;
    }

    /**
     * Target must be a LazyProvider of a DefaultTransportProvider. Each call fetches the transport
     * named by the literal, with JSON payload encoding, and schedules the event at default
     * priority with an IndexedCallback of kind 22.
     */
    public void sendSessionEvent(SessionEvent sessionEvent) {
        ((DefaultTransportProvider) ((TransportProvider) ((LazyProvider) this.target).get())).getTransport("FIREBASE_APPQUALITY_SESSION", new PayloadEncoding("json"), new TaskListenerHolder(this, 3)).schedule(new TransportEvent(sessionEvent, EventPriority.DEFAULT), new IndexedCallback(22));
    }

    /**
     * Adds listener at most once. The search for an equal listener and the add of the
     * listener–wrapper pair happen under one lock on the same list, so concurrent calls cannot
     * both add it. The new wrapper then goes to client.i directly when that is non-null. If
     * client.i is null, or the call throws one of the listed exceptions, the wrapper is passed to
     * client.f inside an l0_2 instead.
     */
    public void registerListener(MeasurementEventListener listener) {
        g0_2 client = (g0_2) this.target;
        e0_2 wrapper;
        synchronized (client.e) {
            for (int i = 0; i < client.e.size(); i++) {
                if (listener.equals(((Pair) client.e.get(i)).first)) {
                    return;
                }
            }
            wrapper = new e0_2(listener);
            client.e.add(new Pair(listener, wrapper));
        }
        if (client.i != null) {
            try {
                client.i.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException ignored) {
            }
        }
        client.f(new l0_2(client, wrapper, 2));
    }

    /**
     * Nothing is checked here, so a target of the wrong type only fails when a method casts it.
     */
    public ActionRunnable2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Target must be a SwapActivity. Every failure hides the result layout, but only a socket
     * timeout also shows the retry toast; other failures end with no message to the user.
     */
    @Override
    public void onFailure(Call call, Throwable th) {
        SwapActivity swapActivity = (SwapActivity) this.target;
        swapActivity.resultLayout.setVisibility(View.GONE);
        if (th instanceof SocketTimeoutException) {
            th.getMessage();
            Toast.makeText(swapActivity, "Try again somthing went wrong!!", Toast.LENGTH_SHORT).show();
            return;
        }
        th.getMessage();
    }

    /**
     * 5xx is checked before 4xx so server errors never reach the error-body branch. Every path
     * except a good first output hides the loading view.
     */
    @Override
    public void onResponse(Call call, Response response) {
        String errorText;
        SwapActivity swapActivity = (SwapActivity) this.target;
        // A successful body must hold a non-empty first output string, which is passed to
        // loadResultImages. A missing or empty piece anywhere along that path shows the retry
        // toast instead.
        if (response.isSuccessful()) {
            GetImageOutput getImageOutput = (GetImageOutput) response.body();
            if (getImageOutput == null || getImageOutput.getOutput() == null || getImageOutput.getOutput().isEmpty() || getImageOutput.getOutput().get(0) == null || ((String) getImageOutput.getOutput().get(0)).isEmpty()) {
                swapActivity.resultLayout.setVisibility(View.GONE);
                Toast.makeText(swapActivity, "Try again somthing went wrong!!", Toast.LENGTH_SHORT).show();
                return;
            }
            swapActivity.loadResultImages((String) getImageOutput.getOutput().get(0));
        } else if (response.code() >= 500) {
            swapActivity.resultLayout.setVisibility(View.GONE);
            new AlertDialog.Builder(swapActivity).setTitle("Server error!!").setCancelable(false).setMessage("It's Server error Please try again.").setPositiveButton("OK", new DialogDismissListener(0)).create().show();
        } else if (response.code() >= 400) {
            swapActivity.resultLayout.setVisibility(View.GONE);
            try {
                // An absent or unreadable error body leaves errorText null, which is still handed
                // to GetImageOutput.fromJson.
                errorText = response.errorBody() != null ? response.errorBody().string() : null;
            } catch (IOException e) {
                e.getMessage();
                errorText = null;
            }
            GetImageOutput errorOutput = GetImageOutput.fromJson(errorText);
            AlertDialog.Builder builder = new AlertDialog.Builder(swapActivity);
            builder.setCancelable(false);
            // The dialog shows the first output string of the parsed error body when it exists and
            // is non-empty, and otherwise a fixed busy message.
            if (errorOutput != null && errorOutput.getOutput() != null && !errorOutput.getOutput().isEmpty()) {
                String message = (String) errorOutput.getOutput().get(0);
                if (message != null && !message.isEmpty()) {
                    builder.setMessage(message);
                } else {
                    builder.setMessage("We're experiencing a high volume of requests right now. Please try again in a little while. Thank you for your patience!");
                }
            } else {
                builder.setMessage("We're experiencing a high volume of requests right now. Please try again in a little while. Thank you for your patience!");
            }
            builder.setPositiveButton("OK", new DialogDismissListener(1));
            builder.create().show();
        } else {
            // Unsuccessful codes below 400, such as redirects, get only the retry toast.
            swapActivity.resultLayout.setVisibility(View.GONE);
            Toast.makeText(swapActivity, "Try again somthing went wrong!!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Kind 22, the outpaint scale bar: its ticks 100% to 200% (steps of 25%) make the frame that
     * much larger than the picture, which shrinks inside it by the same factor; the gap text is
     * updated once laid out (DispatchRunnable kind 12).
     */
    @Override
    public void onSeeking(TickSeekBar seekBar, int thumbPosition) {
        OutPaintActivity activity = (OutPaintActivity) this.target;
        // For example, thumb 2 gives a scale of 1.5, so an 800 × 600 image yields a 1200 × 900
        // frame and the preview is drawn at 1/1.5, about 0.667, of its size.
        float scale = 1f + thumbPosition * 0.25f;
        activity.scaledWidth = Math.round(activity.imageWidth * scale);
        activity.scaledHeight = Math.round(activity.imageHeight * scale);
        // The ratio is computed from the scaled size, so it must come after scaledWidth and
        // scaledHeight are updated.
        activity.setContainerRatio(activity.computeRatio(activity.scaledWidth, activity.scaledHeight));
        activity.previewImage.setScaleX(1f / scale);
        activity.previewImage.setScaleY(1f / scale);
        activity.previewImage.post(new DispatchRunnable(this, 12));
    }

    /**
     * Sets the static generating flag before the dialog is shown, then passes an ActionRunnable of
     * kind 17 wrapping this object as the dialog's callback.
     */
    @Override
    public void openGenerator() {
        Generate2Activity.isGenerating = true;
        UiHelper.showDialog((Generate2Activity) this.target, new ActionRunnable(this, 17));
    }

    /**
     * The registry is not used; every call builds a new UriModelLoader given this object.
     */
    @Override
    public DataLoader createLoader(LoaderRegistry registry) {
        return new UriModelLoader(this);
    }

    /**
     * Kind 24 ignores the billing result and queries the weekly subscription product's details,
     * handing them to an ActionRunnable of kind 21. Any other kind queries subscription purchases
     * through the splash screen's billing client, but only when the response code is 0.
     */
    @Override
    public void onBillingResult(BillingResult billingResult) {
        switch (this.kind) {
            case 24:
                PrimeClickListener primeClickListener = (PrimeClickListener) this.target;
                PrimeActivity primeActivity = primeClickListener.activity;
                DelegateAdapter paramsBuilder = new DelegateAdapter();
                ProductQuery productBuilder = new ProductQuery(3);
                productBuilder.productId = "magic_weekly_sub";
                productBuilder.productType = "subs";
                paramsBuilder.setProductList(Lists.of(productBuilder.build()));
                // The built query is stored on the activity and then read back from there by the
                // queryProductDetails call, so it must be stored first.
                primeActivity.purchaseHelper = paramsBuilder.newBuilder();
                PrimeActivity primeActivity2 = primeClickListener.activity;
                primeActivity2.monthlyCountdown.queryProductDetails(primeActivity2.purchaseHelper, new ActionRunnable(this, 21));
                return;
            default:
                if (billingResult.responseCode == 0) {
                    SplashActivity splashActivity = (SplashActivity) this.target;
                    BillingClientImpl billingClientImpl = splashActivity.inspirationHelper;
                    PurchaseQueryBuilder queryBuilder = new PurchaseQueryBuilder();
                    queryBuilder.productType = "subs";
                    billingClientImpl.queryPurchases(new PurchaseQueryParams(queryBuilder), new TaskListenerHolder(splashActivity, 21));
                }
                return;
        }
    }

    /**
     * Target must be the ByteBuffer from the byte-array constructor. Writes a length-delimited
     * field: the key with wire type 2, a varint byte count, then the UTF-8 bytes. Lack of room
     * surfaces as an undeclared OutOfSpaceException.
     */
    public void writeString(int fieldNumber, String str) {
        try {
            ByteBuffer byteBuffer = (ByteBuffer) this.target;
            writeTag(fieldNumber, 2);
            try {
                // Each UTF-16 char becomes at most three UTF-8 bytes, or four for a surrogate pair
                // spread over two chars, so length * 3 bounds the encoded size. For example, 40
                // chars gives 1 and 120 gives 1, so one prefix byte is reserved; 50 chars gives 1
                // but 150 needs 2, so the exact length is counted first.
                int lengthSize = varint32Size(str.length());
                // If the length prefix size is the same for any possible UTF-8 length, encode in place and backfill it.
                if (lengthSize == varint32Size(str.length() * 3)) {
                    int position = byteBuffer.position();
                    // Only room for the prefix is checked here; room for the text is checked by
                    // encodeUtf8, and its overflow is converted below.
                    if (byteBuffer.remaining() < lengthSize) {
                        throw new OutOfSpaceException(position + lengthSize, byteBuffer.limit());
                    }
                    byteBuffer.position(lengthSize + position);
                    encodeUtf8(str, byteBuffer);
                    int endPosition = byteBuffer.position();
                    byteBuffer.position(position);
                    // Backfills the prefix into the reserved bytes, then moves past the text
                    // again. For example, a start at 10 with one prefix byte and an end at 17
                    // writes 6.
                    writeRawVarint32((endPosition - position) - lengthSize);
                    byteBuffer.position(endPosition);
                    return;
                }
                // Otherwise the exact UTF-8 length is counted first so that the prefix can go
                // before the text.
                writeRawVarint32(utf8Length(str));
                encodeUtf8(str, byteBuffer);
            } catch (BufferOverflowException e) {
                OutOfSpaceException exception = new OutOfSpaceException(byteBuffer.position(), byteBuffer.limit());
                exception.initCause(e);
                throw exception;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Builds the target from kind. Kind 7 gets an idle connection pool on OkHttp's shared
     * TaskRunner with minutes as the time unit, kind 12 an empty ConsentType map, and any other
     * kind an empty list.
     */
    public ActionRunnable2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                TimeUnit timeUnit = TimeUnit.MINUTES;
                Intrinsics.checkParameter(timeUnit, "timeUnit");
                this.target = new IdleConnectionPool(TaskRunner.INSTANCE, timeUnit);
                return;
            case 12:
                this.target = new EnumMap(ConsentType.class);
                return;
            default:
                this.target = new ArrayList();
                return;
        }
    }

    /**
     * Kind 9, the record writer. The buffer spans bytes[0] up to length and writes start at index
     * 0; wrap throws IndexOutOfBoundsException if length exceeds the array. Little-endian order
     * only affects multi-byte puts, and these writers put single bytes and byte arrays.
     */
    public ActionRunnable2(int length, byte[] bytes) {
        this.kind = 9;
        ByteBuffer wrap = ByteBuffer.wrap(bytes, 0, length);
        this.target = wrap;
        wrap.order(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * Same field layout as writeString, for raw bytes. The key and length prefix are written
     * before the room check, so a failure leaves them in the buffer. The whole array is checked at
     * once, so it is never copied in part.
     */
    public void writeBytes(int fieldNumber, byte[] bytes) throws OutOfSpaceException {
        writeTag(fieldNumber, 2);
        writeRawVarint32(bytes.length);
        int length = bytes.length;
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        if (byteBuffer.remaining() < length) {
            throw new OutOfSpaceException(byteBuffer.position(), byteBuffer.limit());
        }
        byteBuffer.put(bytes, 0, length);
    }

    /**
     * Kind 12 renders the consent map as "1" followed by one code per ConsentType in declaration
     * order, using UNSET's code for any missing type. For example, with two types, the first set
     * and the second absent, the result is "1", then the first type's code, then UNSET's code.
     * Other kinds fall back to Object's form.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 12:
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType consentType : ConsentType.values()) {
                    ConsentSource consentSource = (ConsentSource) ((EnumMap) this.target).get(consentType);
                    if (consentSource == null) {
                        consentSource = ConsentSource.UNSET;
                    }
                    sb.append(consentSource.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Maps an integer to a ConsentSource and stores it for the type, replacing any earlier entry:
     * -30 gives TCF, -20 and 0 give API, -10 gives MANIFEST, 30 gives INITIALIZATION, and any
     * other value gives UNSET.
     */
    public void setConsentStatus(ConsentType consentType, int value) {
        ConsentSource consentSource = ConsentSource.UNSET;
        if (value != -30) {
            if (value != -20) {
                if (value == -10) {
                    consentSource = ConsentSource.MANIFEST;
                } else if (value != 0) {
                    if (value == 30) {
                        consentSource = ConsentSource.INITIALIZATION;
                    }
                } else {
                    consentSource = ConsentSource.API;
                }
            } else {
                consentSource = ConsentSource.API;
            }
        } else {
            consentSource = ConsentSource.TCF;
        }
        ((EnumMap) this.target).put(consentType, consentSource);
    }

    /**
     * Stores the source as given; a null source later prints as UNSET in toString.
     */
    public void putConsentStatus(ConsentType consentType, ConsentSource consentSource) {
        ((EnumMap) this.target).put(consentType, consentSource);
    }

    /**
     * Target must be a ServiceHolder. Returns true only when its app id is empty and its logger
     * reports level 3 as loggable; whenever an app id is present, it returns false.
     */
    public boolean isConsentGiven() {
        ServiceHolder serviceHolder = (ServiceHolder) this.target;
        if (TextUtils.isEmpty(serviceHolder.appId)) {
            MeasurementLog logger = serviceHolder.logger;
            ServiceHolder.checkInitialized(logger);
            if (logger.isLoggable(3)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Single-byte write behind every writer here. When the buffer is full, it throws with the
     * current position and limit before writing anything.
     */
    public void writeRawByte(int value) throws OutOfSpaceException {
        byte b = (byte) value;
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        if (!byteBuffer.hasRemaining()) {
            throw new OutOfSpaceException(byteBuffer.position(), byteBuffer.limit());
        }
        byteBuffer.put(b);
    }

    /**
     * Same scheme as writeUInt64NoTag, for ints. The unsigned shift makes a negative value take
     * five bytes; for example, -1 writes four 0xFF bytes and then 0x0F.
     */
    public void writeRawVarint32(int value) throws OutOfSpaceException {
        while ((value & (-128)) != 0) {
            writeRawByte((value & 127) | 128);
            value >>>= 7;
        }
        writeRawByte(value);
    }

    /**
     * Kind 17 keeps the caller's list itself, not a copy, so then() sees any changes made before
     * it runs.
     */
    public ActionRunnable2(List list) {
        this.kind = 17;
        this.target = list;
    }

    /**
     * Kind 12 copies the given map into a new one, so later changes to either map don't affect the
     * other.
     */
    public ActionRunnable2(EnumMap enumMap) {
        this.kind = 12;
        EnumMap enumMap2 = new EnumMap(ConsentType.class);
        this.target = enumMap2;
        enumMap2.putAll(enumMap);
    }

    /**
     * Kind 0; the flag provider is neither stored nor read.
     */
    public ActionRunnable2(ActionRunnable actionRunnable, FlagValueProvider flagValueProvider) {
        this.kind = 0;
        this.target = actionRunnable;
    }

    /**
     * Kind 8: a pool with no core threads and no upper bound. The SynchronousQueue holds no tasks,
     * so each task goes to an idle thread or a new one, and threads left idle for 60 seconds end.
     */
    public ActionRunnable2(NamedThreadFactory threadFactory) {
        this.kind = 8;
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }
}
