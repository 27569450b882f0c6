/*
 * Turns arrays of ExtDbType items into one byte payload and back. toByteArray writes each non-null
 * item as a one-byte type code, a four-byte length and its bytes, deflating the bytes when the
 * item reports itself compressed. fromByteArray walks the same layout. It looks each code up in a
 * registry built lazily from the class names in TYPES, creates the item with its no-argument
 * constructor and lets set read its bytes. Unknown or unreadable items are logged and skipped,
 * while a length that runs past the end stops the walk.
 */
package axs.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import axs.interfaces.Debugger;
import axs.util.logger.Logger;

/**
 * Payloads: arrays of ExtDbType written one after another as type code, size and bytes.
 */
public class ExtDbTypeUtils {

    /** The payload item classes; each gives its own type code. */
    private static final String[] TYPES = {
            "axs.util.StringType", "axs.util.TicketStringType", "axs.util.TrainTicketStringType", "axs.util.PlateStringType",
            "axs.util.ExternalCodeType", "axs.util.GenericFile", "axs.util.JpegFile", "axs.util.PdfFile", "axs.util.ZipFile",
            "axs.util.EnrollInformationDbType", "axs.util.CameraInformationDbType", "axs.util.FaceDbType", "axs.util.FaceMaskDbType",
            "axs.util.FaceVerifyDbType", "axs.util.FireItemDbType", "axs.util.OriginalControlsResult",
            "axs.util.MatchedTransactionsInfo", "axs.util.CardEdition", "axs.util.TrapReceivedInfo", "axs.util.UsersZoneAlarm", "axs.util.UserImage", "axs.util.BioBeanEnvelope", "axs.util.CounterAlarm",
            "axs.db.types.AuthorizationCheck", "axs.db.types.PathControlResult", "axs.db.types.ApbResult",
            "axs.db.types.AskGreenPassResult", "axs.db.types.HealthCheckResult", "axs.db.types.PlannedPresencesResult" };

    private static final Debugger LOG = Logger.getDebugger("ExtDbTypeUtils");

    /**
     * Maps type code to item class. It stays null until the first registry() call; when two
     * classes give the same code, the later one in TYPES replaces the earlier.
     */
    private static Map<Byte, Class<? extends ExtDbType>> registry;

    private ExtDbTypeUtils() { }

    /**
     * The method is synchronized, so concurrent first callers build the map only once and never
     * see it half filled.
     */
    private static synchronized Map<Byte, Class<? extends ExtDbType>> registry() {
        if (registry == null) {
            final Map<Byte, Class<? extends ExtDbType>> r = new HashMap<>();
            for (final String name : TYPES) {
                try {
                    final Class<? extends ExtDbType> c = Class.forName(name).asSubclass(ExtDbType.class);
                    // One throwaway instance per class is made only to ask its code, so each
                    // listed class needs an accessible no-argument constructor.
                    r.put(c.getDeclaredConstructor().newInstance().getUID(), c);
                } catch (final ReflectiveOperationException | RuntimeException | LinkageError e) {
                    // A class that fails to load or build is left out, so its items are later
                    // dropped as unknown when read.
                    LOG.error("PAYLOAD TYPE " + name + " UNAVAILABLE: " + e);
                }
            }
            registry = r;
        }
        return registry;
    }

    /**
     * Works in two passes. The first serializes each item to learn the total size, and the second
     * writes the headers and bytes into one store of exactly that size. A null array or null
     * elements are skipped, giving an empty payload.
     */
    public static byte[] toByteArray(final ExtDbType[] types) {
        final List<ExtDbType> items = new ArrayList<>();
        final List<byte[]> data = new ArrayList<>();
        int size = 0;
        if (types != null)
            for (final ExtDbType t : types)
                if (t != null) {
                    // The store is sized by getSize, so copyTo must not write more than getSize
                    // reports.
                    final ByteStore bs = new ByteStore(t.getSize());
                    t.copyTo(bs);
                    final byte[] b = t.isCompressed() ? deflate(bs.array()) : bs.array();
                    items.add(t);
                    data.add(b);
                    // Five header bytes per item: one for the type code and four for the length.
                    // An item of 12 stored bytes takes 17.
                    size += 5 + b.length;
                }
        final ByteStore bs = new ByteStore(size);
        for (int i = 0; i < items.size(); i++) {
            bs.putByte(items.get(i).getUID());
            // The length written is that of the stored bytes, after deflating, which fromByteArray
            // needs to find the next header.
            bs.putInt(data.get(i).length);
            bs.write(data.get(i));
        }
        return bs.array();
    }

    /**
     * finish() comes before the loop so deflate drains all input. The loop runs until the deflater
     * is finished, and end() releases its native resources.
     */
    private static byte[] deflate(final byte[] b) {
        final java.util.zip.Deflater d = new java.util.zip.Deflater();
        d.setInput(b);
        d.finish();
        final java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        final byte[] buf = new byte[4096];
        while (!d.finished())
            out.write(buf, 0, d.deflate(buf));
        d.end();
        return out.toByteArray();
    }

    /** As toByteArray(types), logging the size of the payload of record. */
    public static byte[] toByteArray(final ExtDbType[] types, final Object record, final Debugger debugger) {
        final byte[] b = toByteArray(types);
        debugger.debug("PAYLOAD OF " + TextUtils.getName(record) + ": " + TextUtils.getNumber(b.length) + " BYTES, " + ArrayUtils.getLength(types) + " ITEMS.");
        return b;
    }

    public static ExtDbType[] fromByteArray(final byte[] payload) { return fromByteArray(payload, LOG); }

    /** Items of a payload; those of unknown type or broken are left out (and logged). */
    public static ExtDbType[] fromByteArray(final byte[] payload, final Debugger debugger) {
        final List<ExtDbType> l = new ArrayList<>();
        // A null payload gives an empty array.
        if (payload == null)
            return new ExtDbType[0];
        final ByteStore bs = new ByteStore(payload);
        // Fewer than 5 remaining bytes cannot hold a header, so such trailing bytes are ignored.
        while (bs.available() >= 5) {
            final byte uid = bs.getByte();
            final int size = bs.getInt();
            // A negative or overlong length means nothing after it can be framed. The walk stops
            // and keeps the items already read, for example when a length of 100 is read with 40
            // bytes left.
            if (size < 0 || size > bs.available()) {
                debugger.error("INVALID PAYLOAD ITEM " + uid + " OF " + size + " BYTES AT " + bs.getPosition());
                break;
            }
            // The item's bytes are consumed before the type lookup, so after an unknown item the
            // next header is still aligned.
            final byte[] data = bs.asByteArray(size);
            final Class<? extends ExtDbType> c = registry().get(uid);
            if (c == null) {
                debugger.error("UNKNOWN PAYLOAD ITEM " + uid + " (" + size + " BYTES) DROPPED.");
                continue;
            }
            try {
                final ExtDbType t = c.getDeclaredConstructor().newInstance();
                // Compressed items are inflated with ZipUtils.unzip before set reads them.
                t.set(new ByteStore(t.isCompressed() ? ZipUtils.unzip(data) : data));
                l.add(t);
            } catch (final ReflectiveOperationException | RuntimeException | java.util.zip.DataFormatException e) {
                debugger.error("INVALID PAYLOAD ITEM " + uid + ": " + e);
            }
        }
        return l.toArray(new ExtDbType[0]);
    }

    /** Items of type uid. */
    public static ExtDbType[] find(final ExtDbType[] types, final byte uid) {
        final List<ExtDbType> l = new ArrayList<>();
        if (types != null)
            for (final ExtDbType t : types)
                if (t != null && t.getUID() == uid)
                    l.add(t);
        return l.toArray(new ExtDbType[0]);
    }

    /**
     * instanceof also matches subclasses of JpegFile; a null array gives an empty list.
     */
    public static List<JpegFile> getJpegFiles(final ExtDbType[] types) {
        final List<JpegFile> l = new ArrayList<>();
        if (types != null)
            for (final ExtDbType t : types)
                if (t instanceof JpegFile)
                    l.add((JpegFile) t);
        return l;
    }

    public static String toString(final ExtDbType[] types) { return ArrayUtils.toString(types); }

    /** The bytes d writes. */
    private static byte[] toBytes(final DbTypes d) {
        for (int size = 256;; size *= 2) {
            final ByteStore bs = new ByteStore(size);
            try {
                d.copyTo(bs);
                return bs.toArray();
            } catch (final IndexOutOfBoundsException e) {
                if (size > (1 << 26))
                    throw e;
            }
        }
    }

    /** True when every byte of the configuration is zero (it was never set). */
    public static boolean isZero(final axs.db.types.SerialPortReaderConfigurator c) { return TextUtils.isZero(c.getByteStore().array()); }

    /** Makes to hold the values of from (of the same type). */
    public static void copy(final DbTypes from, final DbTypes to) { to.set(new ByteStore(toBytes(from))); }
}
