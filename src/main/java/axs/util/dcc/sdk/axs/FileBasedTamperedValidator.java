/*
 * Holds the signing keys by key identifier in memory. They are loaded from a JSON file in the
 * working directory when the object is built and replaced whenever save is called. validate looks
 * up the pass's base64 key identifier there and checks the signature with that key. toBytes and
 * fromBytes define the file format, and key builds the entries that both this file reader and the
 * fetchers produce.
 */
package axs.util.dcc.sdk.axs;

import axs.db.types.ControlUtils;
import axs.interfaces.Debugger;
import axs.util.GreenPassControl;
import axs.util.JsonUtils;
import axs.util.TextUtils;
import axs.util.dcc.GreenPass;
import axs.util.dcc.GreenPassUtils;
import axs.util.dcc.Validator;
import axs.util.file.FileUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Checks the signature of a pass with the signing keys kept in a local file ({@value #FILE}: key
 * identifier to algorithm, encoded public key and extended key usages), which the fetched keys
 * replace when they are saved.
 */
public class FileBasedTamperedValidator implements Validator {

    public static final String FILE = "certificates.json";

    /**
     * The map is only ever replaced whole, never changed in place, so a validate running during
     * save sees either the old map or the new one.
     */
    private volatile Map<String, ToPublicKey> keys;
    private volatile long lastUpdate;

    public FileBasedTamperedValidator() {
        Map<String, ToPublicKey> k;
        try {
            // A corrupt or unreadable file is caught here, so construction does not fail; the
            // validator then starts with no keys.
            k = load(FILE);
        } catch (Throwable t) {
            k = Collections.emptyMap();
        }
        this.keys = k;
        // File.lastModified gives 0 when the file does not exist, so lastUpdate stays 0 until the
        // first save.
        this.lastUpdate = new File(FILE).lastModified();
    }

    /** Replaces the keys in use and writes them to the file. */
    public void save(final Map<String, ToPublicKey> fetched) throws IOException {
        // The file is written before the in-memory keys change, so if writing throws, the keys and
        // lastUpdate stay as they were. The copy keeps later changes to the caller's map from
        // reaching validate.
        Files.write(new File(FILE).toPath(), toBytes(fetched));
        this.keys = new HashMap<String, ToPublicKey>(fetched);
        this.lastUpdate = System.currentTimeMillis();
    }

    /** The keys of a file written by {@link #save(Map)}; empty when the file is missing. */
    public static Map<String, ToPublicKey> load(final String fileName) throws Exception {
        return FileUtils.exists(fileName) ? fromBytes(FileUtils.loadBytes(fileName)) : Collections.<String, ToPublicKey>emptyMap();
    }

    public static byte[] toBytes(final Map<String, ToPublicKey> keys) throws IOException {
        final Map<String, Map<String, Object>> out = new LinkedHashMap<String, Map<String, Object>>();
        for (final Map.Entry<String, ToPublicKey> e : keys.entrySet()) {
            final PublicKey pk = e.getValue().pk();
            // Entries without a public key are left out of the file, so after a restart they are
            // gone even though save kept them in memory.
            if (pk == null) continue;
            final Map<String, Object> m = new LinkedHashMap<String, Object>();
            m.put("alg", pk.getAlgorithm());
            // Each entry becomes an object with "alg", "key" (the base64 of the key's encoded
            // form) and "eku". LinkedHashMap keeps the input's iteration order.
            m.put("key", Base64.getEncoder().encodeToString(pk.getEncoded()));
            m.put("eku", e.getValue().getExtendedKeyUsage());
            out.put(e.getKey(), m);
        }
        return new JsonUtils().toByteArray(out);
    }

    @SuppressWarnings("unchecked")
    public static Map<String, ToPublicKey> fromBytes(final byte[] bytes) throws Exception {
        final Map<String, ToPublicKey> keys = new HashMap<String, ToPublicKey>();
        // A value that is not a JSON object makes the cast below throw, which the constructor
        // turns into an empty key set.
        if (bytes == null || bytes.length == 0) return keys;
        final Map<String, Object> in = new JsonUtils().map(bytes);
        for (final Map.Entry<String, Object> e : in.entrySet()) {
            final Map<String, Object> m = (Map<String, Object>) e.getValue();
            final PublicKey pk = AxsSdkUtils.toPublicKey((String) m.get("key"), (String) m.get("alg"));
            // A missing or non-list "eku" gives an empty list of usages.
            final List<String> eku = m.get("eku") instanceof List ? (List<String>) m.get("eku") : new ArrayList<String>();
            keys.put(e.getKey(), key(pk, eku));
        }
        return keys;
    }

    /** A signing key with the extended key usages of its certificate. */
    public static ToPublicKey key(final PublicKey pk, final List<String> eku) {
        // A null usage list is stored as an empty one, so getExtendedKeyUsage on these entries
        // never returns null.
        final List<String> usages = eku == null ? Collections.<String>emptyList() : eku;
        return new ToPublicKey() {
            public PublicKey pk() { return pk; }
            public List<String> getExtendedKeyUsage() { return usages; }
            @Override public String toString() { return "ToPublicKey{" + (pk == null ? null : pk.getAlgorithm()) + "," + usages + "}"; }
        };
    }

    @Override public String version() { return "1.0"; }

    /**
     * OK when the pass is signed by a known key; the key's usages are then given to the pass.
     */
    @Override
    public String validate(final Debugger dbg, final GreenPass pass) {
        try {
            if (!(pass instanceof AxsGreenPass)) return "UNSUPPORTED PASS: " + TextUtils.getName(pass);
            final AxsGreenPass gp = (AxsGreenPass) pass;
            final String kid = gp.kidToBase64();
            final ToPublicKey key = keys.get(kid);
            // An identifier that is not registered, or a stored entry whose key is null, gives
            // "UNKNOWN SIGNING KEY: " followed by the identifier.
            if (key == null || key.pk() == null) return "UNKNOWN SIGNING KEY: " + kid;
            if (!gp.validate(key.pk())) return "INVALID SIGNATURE: " + kid;
            // Usages are given to the pass only after its signature has been verified.
            gp.setExtendedKeyUsage(key.getExtendedKeyUsage());
            return OK;
        } catch (Throwable t) {
            return t.toString();
        }
    }

    @Override
    public final short toAlarmCode(final String status) {
        // Every non-OK status maps to the same code, whatever the reason for it.
        return GreenPassUtils.isOk(status) ? ControlUtils.ACCESS_GRANTED : (short) 642;
    }

    @Override public GreenPassControl[] controls() { return new GreenPassControl[] { GreenPassControl.CERTS }; }

    @Override public long lastUpdate(final GreenPassControl control) { return control == GreenPassControl.CERTS ? lastUpdate : 0L; }

    @Override public String info() { return keys.size() + " signing keys"; }

    @Override public boolean isOk() { return !keys.isEmpty(); }

    @Override public String toString() { return TextUtils.getName(this) + "{keys=" + keys.size() + "}"; }
}
