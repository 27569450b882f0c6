/*
 * Static helpers for the AXS decoding chain and for fetcher setup. QR text is upper-cased,
 * checked, stripped of its "HC1:" prefix, Base45-decoded and unzipped into COSE bytes. Those bytes
 * are parsed as a COSE message whose CBOR content becomes a map or a Dcc. One static fetcher array
 * is shared by every caller: the first non-null array passed in, or one built from locale
 * properties, becomes the cached value. There are also category tests for a Dcc, X.509 public-key
 * parsing and a recursive map printer for debugging.
 */
package axs.util.dcc.sdk.axs;

import COSE.Message;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.util.Base45;
import axs.util.Base64;
import axs.util.JsonUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.ZipUtils;
import axs.util.collection.MapUtils;
import axs.util.dcc.GreenPassUtils;
import axs.util.exception.InvalidParametersException;
import axs.util.properties.IObfuscatedProperties;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AxsSdkUtils {

    public static final Fetcher[] DEFAULT_FETCHERS = null;

    /**
     * Shared across all callers and locales; once set it is never reset here.
     */
    private static Fetcher[] fetchers = DEFAULT_FETCHERS;

    public static Dcc toDccFromQr(final String qr) throws Throwable {
        final byte[] bytes = toCborFromQr(qr);
        // Binds the CBOR payload straight to Dcc, unlike AxsGreenPassImpl.toDcc(), which unwraps
        // nested "1" maps and passes through JSON first.
        return JsonUtils.forCBOR().fromByteArray(bytes,Dcc.class);
    }

    public static Fetcher[] fetchers(final Locale locale) {
        return orDefault(locale,fetchers);
    }

    /**
     * With a non-null argument, that argument is returned, and it is cached only if nothing is
     * cached yet. With null, the cached array is returned, built on first use from the locale's
     * properties by the same NBI-or-RMI rule as AxsSdk.fetchers. Later locales reuse the first
     * locale's fetchers.
     */
    public static Fetcher[] orDefault(final Locale locale, final Fetcher[] _fetchers) {
        if (_fetchers == null) {
            if (fetchers == null) {
                final IObfuscatedProperties prop = GreenPassUtils.props(locale);
                fetchers = prop.get("fetcher.nbi", GreenPassUtils.isWsm()) ? new Fetcher[]{new NBIFetcher(prop)} : new Fetcher[]{new RMIFetcher(prop)};
            }
            return fetchers;
        } else {
            if (fetchers == null) fetchers = _fetchers;
            return _fetchers;
        }
    }

    ////////////////////////////////////////////////////////////////////////////

    public static boolean isEmpty (final List<?> list) { return list == null || list.isEmpty(); }

    public static boolean isTest(final Dcc dcc) { return dcc != null && !isEmpty(dcc.getT()); }

    public static boolean isRecovery(final Dcc dcc) { return dcc != null && !isEmpty(dcc.getR()); }

    public static boolean isVaccine(final Dcc dcc) { return dcc != null && !isEmpty(dcc.getV()); }

    public static boolean isExemption(final Dcc dcc) { return dcc != null && !isEmpty(dcc.getE()); }


    public static boolean isDetected(final TestEntry entry) {
        final String tr = entry.getTr();
        return "260373001".equals(tr);  // test result code meaning "detected"
    }

    public static byte[] rules(final Debugger debugger, final Locale locale) throws IOException { return FetchedExpiredValidator.toByteArray(debugger,locale,FetchedExpiredValidator.rules(debugger,locale));}


    ////////////////////////////////////////////////////////////////////////////

    public static PublicKey toPublicKey(final String s, final String algorithm) throws NoSuchAlgorithmException, InvalidKeySpecException { return toPublicKey(Base64.base64ToByteArray(s), algorithm); }

    public static PublicKey toPublicKey(final byte[] byteArray, final String algorithm) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // The bytes must be a DER SubjectPublicKeyInfo; algorithm names a KeyFactory algorithm
        // such as "EC" or "RSA".
        final X509EncodedKeySpec keySpecification = new X509EncodedKeySpec(byteArray);
        return KeyFactory.getInstance(algorithm).generatePublic(keySpecification);
    }


    /**
     * Descends while the "1" entry is itself a map. Example: {"1":{"1":{"a":1}}} gives {"a":1},
     * while {"1":"x","b":2} is returned as is. Null gives null.
     */
    public static Map<?,?> unMap(final Map<?,?> map) {
        if (map == null) return null;
        final Object inner = map.get("1");
        return inner instanceof Map ? unMap((Map<?,?>) inner) : map;
    }

    public static Message toCoseFromQr(final String qr) throws Throwable {
        return toCoseFromBytes(toBytesFromQr(qr));
    }

    public static Message toCoseFromBytes(final byte[] bytes) throws Throwable {
        return Message.DecodeFromBytes(bytes);
    }

    public static byte[] toBytesFromQr(final String qr) throws Throwable {
        // Both the green-pass check and the Base45 decoding run on the upper-cased text.
        final String _qr = qr.toUpperCase();
        if (GreenPassUtils.isGreenPass(_qr))
            return ZipUtils.unzip(Base45.decode(GreenPassUtils.removeStartTags(_qr,"HC1:")));
        else throw new InvalidParametersException("Invalid qr data: "+ DataPrinter.toString(qr));
    }

    public static byte[] toCborFromQr(final String qr) throws Throwable {
        final Message message = toCoseFromQr(qr);
        return message.GetContent();
    }

    public static Map<?,?> toMapFromQr(final String qr) throws Throwable {
        return toMapFromCbor(toCborFromQr(qr));
    }
    public static Map<?,?> toMapFromCbor(final byte[] byteArray) throws Throwable {
        return JsonUtils.forCBOR().fromByteArray(byteArray,Map.class);
    }


    public static void printMap(final Debugger _debugger, final AxsGreenPass greenpass) { printMap(_debugger,greenpass,0); }

    /**
     * A null pass reaches the map overload as null and is logged as an error.
     */
    public static void printMap(final Debugger _debugger, final AxsGreenPass greenpass, final int level) {
        printMap(_debugger,greenpass==null ? null : greenpass.toMap(),level);
    }

    public static void printMap(final Debugger _debugger, final Map<?,?> map, final int level){
        // Wrapped through ProxyDebugger.instance so the recursive calls below log through one
        // debugger.
        final Debugger debugger = ProxyDebugger.instance(_debugger);
        if (map != null) {
            for (final Object key : MapUtils.getKeys(map)) {
                final Object value = map.get(key);
                // Indents with one tab per nesting level and prints the runtime types of key and
                // value before the pair itself.
                debugger.debug(TextUtils.getChars('\t',level)+
                        "<"+key.getClass().getName()+","+value.getClass().getName()+"> "+
                        key+" = "+value);

                if (value instanceof Map) {
                    printMap(debugger,(Map<?,?>)value,level+1);
                }
            }
        } else {
            debugger.error("map is null");
        }
    }
}
