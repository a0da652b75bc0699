/*
 * A multipurpose holder whose kind number and two untyped slots, primary and secondary, are cast
 * differently by each role: Gson body converter, OkHttp callback bridge and call adapter,
 * transport-stream program-table reader, program-stream timestamp seeker, notification cover-image
 * callback, ad counter and song loader. Most constructors fill the slots for one role, and each
 * method assumes the holder was built with matching slot types. Several methods chain across
 * instances: adapt wraps an OkHttpCall so callbacks go to an executor, onResponse and onFailure
 * turn OkHttp results into CallListener events, and onCallResponse and onCallFailure hand those
 * events to the callback executor.
 */
package app.player2;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.lzx.starrysky.SongInfo;

import app.ads2.AdInstance;
import app.ads2.AdType;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

import animation.AnimationJsonReader;

import extractor.ByteArrays;
import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import extractor.ParsableBitArray;
import extractor.ParsableByteArray;
import extractor.PmtReader;
import extractor.PsPackHeader;
import extractor.SectionPayloadReader;
import extractor.SectionReader;
import extractor.TimestampAdjuster;
import extractor.TimestampSearchResult;
import extractor.TimestampSeeker;
import extractor.TrackIdGenerator;
import extractor.TsExtractor;
import extractor.Util;

import http.ApiCall;
import http.ApiResponse;
import http.BodyConverter;
import http.CallAdapter;
import http.CallListener;
import http.ExecutorCallbackCall;
import http.FatalErrors;
import http.OkHttpCall;
import http.OutcomeDelivery;

import notification.CustomNotification;
import notification.SystemNotification;

import playback.ImageCallback;
import playback.ImageLoader;
import playback.MediaSongPlayer;
import playback.PlaybackHolder;
import playback.PlayerSettings;
import playback.SongCoverCallback;
import playback.SongPlayer;

public final class TaggedHolder implements TimestampSeeker, SectionPayloadReader, ImageCallback, BodyConverter, CallListener, Callback, CallAdapter {
    /**
     * Only the int constructor and onImageLoaded branch on kind; every other method ignores it.
     */
    public final int kind;
    /**
     * Untyped slot whose meaning depends on which constructor built the holder and which method
     * reads it.
     */
    public Object primary;
    public Object secondary;

    public TaggedHolder(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    // Encodes each name as an escaped JSON string literal, keeping its bytes without the opening quote.
    public static TaggedHolder ofJsonStrings(String... strings) {
        try {
            // The result pairs a copy of the caller's array with okio Options built from the
            // encoded bytes, so later changes to the caller's array do not reach it.
            ByteString[] byteStringArray = new ByteString[strings.length];
            Buffer buffer = new Buffer();
            int index = 0;
            while (index < strings.length) {
                String value = strings[index];
                // The table is indexed by character code for ASCII; a null entry means the
                // character is copied unchanged.
                String[] replacements = AnimationJsonReader.REPLACEMENT_CHARS;
                // Opening quote; it is written only so it can be dropped again below.
                buffer.writeByte(34);
                int length = value.length();
                int start = 0;
                for (int pos = 0; pos < length; pos++) {
                    String replacement;
                    char ch = value.charAt(pos);
                    // Only ASCII characters with a table entry and the separators U+2028 and
                    // U+2029 are escaped; every other character is copied as part of a run.
                    if (ch < '\u0080') {
                        replacement = replacements[ch];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (ch == 8232) {
                        replacement = "\\u2028";
                    } else if (ch == 8233) {
                        replacement = "\\u2029";
                    } else {
                        continue;
                    }
                    // Flushes the pending unescaped run first: if the character at pos 3 needs
                    // escaping and start is 0, characters 0 to 2 are written, then the
                    // replacement, and start becomes 4.
                    if (start < pos) {
                        buffer.writeUtf8(value, start, pos);
                    }
                    buffer.writeUtf8(replacement);
                    start = pos + 1;
                }
                if (start < length) {
                    buffer.writeUtf8(value, start, length);
                }
                buffer.writeByte(34);
                // Dropping the opening quote leaves the escaped text plus the closing quote, and
                // readByteString empties the buffer so the next string starts fresh.
                buffer.readByte();
                byteStringArray[index] = buffer.readByteString();
                index++;
            }
            return new TaggedHolder(8, strings.clone(), Options.of(byteStringArray));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Writes the low 32 bits of value big-endian and drops higher bits: 0x1_0000_0102 becomes the
     * bytes 00 00 01 02.
     */
    public static void writeUInt32(DataOutputStream dataOutputStream, long value) throws IOException {
        dataOutputStream.writeByte((byte) ((value >>> 24) & 255));
        dataOutputStream.writeByte((byte) ((value >>> 16) & 255));
        dataOutputStream.writeByte((byte) ((value >>> 8) & 255));
        dataOutputStream.writeByte((byte) (value & 255));
    }

    /**
     * Nothing is set up here, because consume needs only the bit reader and extractor given to the
     * constructor.
     */
    @Override
    public void init(TimestampAdjuster adjuster, ExtractorOutput output, TrackIdGenerator idGenerator) {
    }

    /**
     * Valid only for holders whose primary slot was set to a Type.
     */
    @Override
    public Type responseType() {
        return (Type) this.primary;
    }

    @Override // SectionPayloadReader
    public void consume(ParsableByteArray data) {
        // Sections whose first byte is non-zero, or whose next byte has the top bit clear, are
        // ignored.
        if (data.readUnsignedByte() != 0) {
            return;
        }
        if ((data.readUnsignedByte() & 128) == 0) {
            return;
        }
        data.skipBytes(6);
        int index = 0;
        // Each 4-byte entry holds a 16-bit number, 3 skipped bits and a 13-bit key; with 12 bytes
        // left, three entries are read, and a trailing partial entry is ignored.
        for (int count = data.bytesLeft() / 4; index < count; ) {
            ParsableBitArray bits = (ParsableBitArray) this.primary;
            data.readBytes(bits.data, 0, 4);
            bits.setPosition(0);
            int number = bits.readBits(16);
            bits.skipBits(3);
            TsExtractor reader = (TsExtractor) this.secondary;
            // Entries numbered 0 register no reader, so their 13 bits are skipped.
            if (number == 0) {
                bits.skipBits(13);
            } else {
                int key = bits.readBits(13);
                // A key is registered once, and remainingPmts counts only new registrations.
                if (reader.sectionReaders.get(key) == null) {
                    reader.sectionReaders.put(key, new SectionReader(new PmtReader(reader, key)));
                    reader.remainingPmts++;
                }
            }
            index++;
        }
        // Outside mode 2 the entry at key 0 is removed from sectionReaders after one section; in
        // mode 2 it stays registered.
        if (((TsExtractor) this.secondary).mode != 2) {
            ((TsExtractor) this.secondary).sectionReaders.remove(0);
        }
    }

    /**
     * The error is not delivered on the calling thread; an OutcomeDelivery of kind 6 carries it
     * and the listener to the wrapped call's callback executor.
     */
    @Override
    public void onCallFailure(ApiCall call, Throwable error) {
        ((ExecutorCallbackCall) this.secondary).callbackExecutor.execute(new OutcomeDelivery(6, this, (CallListener) this.primary, error));
    }

    @Override
    public Object convert(Object value) throws IOException {
        // The adapter in secondary reads one value through primary Gson's reader settings, and the
        // body is closed in every case, including when reading throws.
        ResponseBody responseBody = (ResponseBody) value;
        Reader reader = responseBody.charStream();
        JsonReader jsonReader = ((Gson) this.primary).newJsonReader(reader);
        try {
            Object result = ((TypeAdapter) this.secondary).read(jsonReader);
            // Anything but the end of the document after the value counts as trailing input and is rejected.
            if (jsonReader.peek() == JsonToken.END_DOCUMENT) {
                return result;
            }
            throw new JsonIOException("JSON document was not fully consumed.");
        } finally {
            responseBody.close();
        }
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {
        // Kind 10 updates custom RemoteViews; any other kind updates a NotificationCompat builder.
        // A null bitmap changes nothing in either branch.
        switch (this.kind) {
            case 10:
                if (bitmap != null) {
                    CustomNotification custom = (CustomNotification) this.primary;
                    RemoteViews smallView = custom.smallView;
                    if (smallView != null) {
                        // The same image goes into both the small and the big view, each looked up
                        // by view name and skipped when that view is absent.
                        smallView.setImageViewBitmap(custom.viewId("img_notifyIcon"), bitmap);
                    }
                    RemoteViews bigView = custom.bigView;
                    if (bigView != null) {
                        bigView.setImageViewBitmap(custom.viewId("img_notifyIcon"), bitmap);
                    }
                    // Re-posting needs both the shown notification and the manager; otherwise only
                    // the views change.
                    if (custom.shownNotification != null) {
                        NotificationManager notificationManager = custom.manager;
                        if (notificationManager != null) {
                            notificationManager.notify(412, (Notification) this.secondary);
                        }
                    }
                }
                break;
            default:
                // Posting under the same id 412 replaces the shown notification rather than adding
                // a second one.
                if (bitmap != null) {
                    ((NotificationCompat.Builder) this.secondary).setLargeIcon(bitmap);
                    NotificationManager notificationManager = ((SystemNotification) this.primary).manager;
                    if (notificationManager != null) {
                        notificationManager.notify(412, ((NotificationCompat.Builder) this.secondary).build());
                    }
                }
                break;
        }
    }

    @Override
    public void onCallResponse(ApiCall call, ApiResponse response) {
        ((ExecutorCallbackCall) this.secondary).callbackExecutor.execute(new OutcomeDelivery(5, this, (CallListener) this.primary, response));
    }

    @Override
    public Object adapt(OkHttpCall call) {
        Executor executor = (Executor) this.secondary;
        // With no executor the call is returned unchanged; otherwise it is wrapped so its
        // callbacks are handed to that executor.
        return executor == null ? call : new ExecutorCallbackCall(executor, call);
    }

    @Override // TimestampSeeker
    public TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) throws IOException {
        long startPosition = input.position;
        // Scans at most 20000 bytes: at position 1000 with length 15000, it reads 14000.
        int bytesToSearch = (int) Math.min(20000L, input.length - startPosition);
        ParsableByteArray data = (ParsableByteArray) this.secondary;
        // peekFully leaves the input position unchanged, so every position returned is computed as
        // startPosition plus an offset in this window.
        data.reset(bytesToSearch);
        input.peekFully(data.data, 0, bytesToSearch, false);
        int lastPacketEnd = -1;
        int lastTimestampPosition = -1;
        // This sentinel means no timestamp yet; a pack whose timestamp equals it is skipped at the
        // check below.
        long lastTimestamp = -9223372036854775807L;
        while (true) {
            if (data.bytesLeft() >= 4) {
                // Advances one byte at a time until the four bytes at the position read 442,
                // marking a pack header.
                if (ByteArrays.bigEndianIntAt(data.position, data.data) != 442) {
                    data.skipBytes(1);
                } else {
                    data.skipBytes(4);
                    long timestamp = PsPackHeader.peekScrValue(data);
                    if (timestamp != -9223372036854775807L) {
                        long adjusted = ((TimestampAdjuster) this.primary).adjustTimestamp(timestamp);
                        // If the very first timestamp already passes the target, result type -1
                        // reports it with the window start; otherwise the previous pack position
                        // is returned as type 0.
                        if (adjusted > targetTimestamp) {
                            return lastTimestamp == -9223372036854775807L ? new TimestampSearchResult(-1, adjusted, startPosition) : new TimestampSearchResult(0, -9223372036854775807L, startPosition + lastTimestampPosition);
                        }
                        // A pack counts as close enough when the target lies less than 100000
                        // above it: with target 500000, a timestamp of 450000 is returned, but
                        // 350000 is recorded and the scan continues.
                        if (100000 + adjusted > targetTimestamp) {
                            return new TimestampSearchResult(0, -9223372036854775807L, startPosition + data.position);
                        }
                        lastTimestampPosition = data.position;
                        lastTimestamp = adjusted;
                    }
                    int limit = data.limit;
                    // Skips the rest of the pack: its header, an optional system header and the following packets.
                    skipPack:
                    {
                        // The pack header needs ten more bytes: nine are skipped, and the low
                        // three bits of the tenth give a stuffing length from 0 to 7.
                        if (data.bytesLeft() < 10) {
                            data.setPosition(limit);
                        } else {
                            data.skipBytes(9);
                            int stuffingLength = data.readUnsignedByte() & 7;
                            if (data.bytesLeft() < stuffingLength) {
                                data.setPosition(limit);
                            } else {
                                data.skipBytes(stuffingLength);
                                if (data.bytesLeft() >= 4) {
                                    // Code 443 introduces a system header, whose two-byte length
                                    // lets it be skipped whole.
                                    if (ByteArrays.bigEndianIntAt(data.position, data.data) == 443) {
                                        data.skipBytes(4);
                                        int headerLength = data.readUnsignedShort();
                                        if (data.bytesLeft() < headerLength) {
                                            data.setPosition(limit);
                                            break skipPack;
                                        }
                                        data.skipBytes(headerLength);
                                    }
                                    while (data.bytesLeft() >= 4) {
                                        int code = ByteArrays.bigEndianIntAt(data.position, data.data);
                                        // Packet skipping stops at the next pack code, at code
                                        // 441, or at any word whose top three bytes are not 00 00
                                        // 01.
                                        if (code == 442 || code == 441 || code >>> 8 != 1) {
                                            break;
                                        }
                                        data.skipBytes(4);
                                        if (data.bytesLeft() < 2) {
                                            data.setPosition(limit);
                                            break;
                                        }
                                        int packetLength = data.readUnsignedShort();
                                        // A packet length running past the window is clamped to
                                        // its limit, which ends the scan.
                                        data.setPosition(Math.min(data.limit, data.position + packetLength));
                                    }
                                } else {
                                    data.setPosition(limit);
                                }
                            }
                        }
                    }
                    // Recorded so the type -2 result can point just past the last pack that was
                    // fully skipped.
                    lastPacketEnd = data.position;
                }
            } else {
                // Fewer than four bytes remain, so no further start code can be matched in this
                // window.
                if (lastTimestamp != -9223372036854775807L) {
                    return new TimestampSearchResult(-2, lastTimestamp, startPosition + lastPacketEnd);
                }
                return TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
            }
        }
    }

    @Override
    public void onSeekFinished() {
        // Replaces the scratch buffer's contents with an empty array, releasing the last search
        // window's bytes.
        byte[] bytes = Util.EMPTY_BYTE_ARRAY;
        ((ParsableByteArray) this.secondary).reset(bytes.length, bytes);
    }

    public boolean hasValue() {
        // Reports only whether secondary is set, never whether the Boolean is true.
        return ((Boolean) this.secondary) != null;
    }

    public void decrementAdCount(AdInstance adInstance) {
        // A missing key counts as 0, and counts never drop below zero: a stored 2 becomes 1, while
        // 0 or a missing key leaves the map unchanged.
        HashMap map = (HashMap) this.secondary;
        Integer stored = (Integer) map.get(adInstance.getAdType());
        int count = stored != null ? stored.intValue() : 0;
        if (count > 0) {
            map.put(adInstance.getAdType(), count - 1);
        }
    }

    public void loadSongInfo(SongInfo songInfo) {
        // A null song, or an empty id or URL, is rejected before any cover loading or playback
        // begins.
        if (songInfo == null || songInfo.getSongId().length() == 0 || songInfo.getSongUrl().length() == 0) {
            throw new IllegalStateException("songId 或 songUrl 不能为空");
        } else {
            PlaybackHolder playback = (PlaybackHolder) this.primary;
            // Dereferencing owner throws NullPointerException here when it is null, before any
            // work starts.
            playback.owner.getClass();
            String songCover = songInfo.getSongCover();
            if (songCover == null) {
                songCover = "";
            }
            // A cover is fetched only when a cover URL exists and no bitmap is attached yet, and
            // only if an image loader has been configured.
            if (songCover.length() > 0 && songInfo.getCoverBitmap() == null) {
                ImageLoader imageLoader = PlayerSettings.imageLoader;
                if (imageLoader != null) {
                    imageLoader.load(songCover, new SongCoverCallback(2, playback.owner, songInfo));
                }
            }
            // Playback starts right after the cover request is made, not from its callback; with
            // no player nothing is played.
            SongPlayer player = playback.getPlayer();
            if (player != null) {
                ((MediaSongPlayer) player).play(songInfo);
            }
        }
    }

    @Override // okhttp3.Callback
    public void onFailure(Call call, IOException e) {
        try {
            ((CallListener) this.primary).onCallFailure((OkHttpCall) this.secondary, e);
        } catch (Throwable error) {
            FatalErrors.throwIfFatal(error);
            error.printStackTrace();
        }
    }

    @Override // okhttp3.Callback
    public void onResponse(Call call, Response response) {
        CallListener callback = (CallListener) this.primary;
        OkHttpCall source = (OkHttpCall) this.secondary;
        ApiResponse parsed;
        try {
            // parseResponse converts the raw response, and any throwable it raises takes the
            // failure path below.
            parsed = source.parseResponse(response);
        } catch (Throwable error) {
            FatalErrors.throwIfFatal(error);
            try {
                // A conversion failure goes to onCallFailure, and the return keeps onCallResponse
                // from also being called.
                callback.onCallFailure(source, error);
            } catch (Throwable callbackError) {
                FatalErrors.throwIfFatal(callbackError);
                callbackError.printStackTrace();
            }
            return;
        }
        // Errors thrown by the listener's response handler are printed after the fatal check, so
        // they never reach OkHttp.
        try {
            callback.onCallResponse(source, parsed);
        } catch (Throwable error) {
            FatalErrors.throwIfFatal(error);
            error.printStackTrace();
        }
    }

    /**
     * Both slots are left null and flag is not stored.
     */
    public TaggedHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Builds the OkHttp callback role: secondary is the call reported to the listener, and primary
     * is the listener itself.
     */
    public TaggedHolder(ApiCall call, CallListener callback, int kind) {
        this.kind = kind;
        this.secondary = call;
        this.primary = callback;
    }

    public TaggedHolder(int kind) {
        this.kind = kind;
        // Kind 1 pairs an AtomicReference with an ArrayMap, and kind 9 pairs a growable byte
        // buffer with a DataOutputStream that writes into it. Any other kind gets a list plus ad
        // counts starting at 0 for three ad types, so decrementAdCount finds those keys already
        // present.
        switch (kind) {
            case 1:
                this.primary = new AtomicReference();
                this.secondary = new ArrayMap();
                break;
            case 9:
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
                this.primary = byteArrayOutputStream;
                this.secondary = new DataOutputStream(byteArrayOutputStream);
                break;
            default:
                this.primary = new LinkedList();
                HashMap map = new HashMap(8);
                this.secondary = map;
                map.put(AdType.interstitial, 0);
                map.put(AdType.reward_video, 0);
                map.put(AdType.NONE, 0);
                break;
        }
    }

    public TaggedHolder(TimestampAdjuster adjuster) {
        // Sets up the timestamp seeker role: primary adjusts each raw timestamp before it is
        // compared with the target.
        this.kind = 5;
        this.primary = adjuster;
        // Scratch buffer reused by searchForTimestamp for each search window.
        this.secondary = new ParsableByteArray();
    }

    public TaggedHolder(TsExtractor reader) {
        // Sets up the program-table reader role: the extractor in secondary receives the section
        // readers that consume registers.
        this.kind = 6;
        this.secondary = reader;
        // A 4-byte bit reader reused for each entry in consume.
        this.primary = new ParsableBitArray(new byte[4], 4);
    }
}
