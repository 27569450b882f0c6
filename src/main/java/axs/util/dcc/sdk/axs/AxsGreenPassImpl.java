/*
 * Wraps one scanned health-certificate QR string and exposes its decoded contents. The constructor
 * eagerly turns the QR text into COSE bytes, a parsed COSE message and a read-only CBOR payload
 * map, so any malformed input fails at construction. Later calls build a typed Dcc, a second COSE
 * decoding and its CWT claims lazily, each cached in a field on first use. Signature checks, key
 * id lookup, certificate id selection and validity-window checks all read from these shared cached
 * forms.
 */
package axs.util.dcc.sdk.axs;

import COSE.CoseException;
import COSE.HeaderKeys;
import COSE.Message;
import COSE.OneKey;
import COSE.Sign1Message;

import axs.util.Base64;
import axs.util.JsonUtils;
import axs.util.TextUtils;
import axs.util.dcc.GreenPassImpl;
import axs.util.dcc.Person;
import axs.util.dcc.sdk.axs.cose.CoseSign1_Object;
import axs.util.dcc.sdk.axs.cwt.Cwt;

import java.io.IOException;
import java.security.PublicKey;
import java.time.Instant;
import java.util.Collections;
import java.util.Map;

public class AxsGreenPassImpl extends GreenPassImpl implements AxsGreenPass {
    /**
     * Raw COSE bytes, kept so that cose() can decode them a second time with a different decoder.
     */
    private final byte[] rgbData;
    private final Message message;
    private final Map<?,?> map;

    /**
     * Filled on the first toDcc() call and reused after that; person() and getCi() both go through
     * it.
     */
    private Dcc dcc = null;
    private CoseSign1_Object cose = null;
    private Cwt cwt = null;

    public AxsGreenPassImpl(final String qr) throws Throwable {
        super(qr);
        this.rgbData = AxsSdkUtils.toBytesFromQr(qr);
        this.message = AxsSdkUtils.toCoseFromBytes(this.rgbData);
        // The payload is CBOR; wrapping it unmodifiable keeps callers of toMap() from changing the
        // data that toDcc() later converts.
        this.map = Collections.unmodifiableMap(AxsSdkUtils.toMapFromCbor(this.message.GetContent()));
    }

    @Override
    public Person person() throws IOException {
        // The returned Person keeps references to the cached Dcc and name, so every getter reads
        // the same decoded values rather than decoding again.
        final Dcc _dcc = toDcc();
        final PersonName pn = _dcc.getNam();
        return new Person() {
            public String getGnt() { return pn.getGnt(); }

            public String getGn() { return pn.getGn(); }

            public String getFnt() { return pn.getFnt(); }

            public String getFn() { return pn.getFn(); }

            public String dob() { return _dcc.getDob(); }
        };
    }

    @Override
    public String getCi() throws IOException {
        // Categories are checked in a fixed order: recovery, then test, then vaccination, then
        // exemption. The first non-null entry of the first non-empty list gives the result, and
        // null comes back only when every list is empty or holds nulls.
        final Dcc dcc = toDcc();
        if (AxsSdkUtils.isRecovery(dcc)) {
            for (final RecoveryEntry recovery : dcc.getR()) {
                if (recovery!=null) return recovery.getCi();
            }
        }
        if (AxsSdkUtils.isTest(dcc)) {
            for (final TestEntry test : dcc.getT()) {
                if (test!=null) return test.getCi();
            }
        }
        if (AxsSdkUtils.isVaccine(dcc)) {
            for (final VaccinationEntry vaccine : dcc.getV()) {
                if (vaccine!=null) return vaccine.getCi();
            }
        }
        if (AxsSdkUtils.isExemption(dcc)) {
            for (final ExemptionEntry exemption : dcc.getE()) {
                if (exemption!=null) return exemption.getCi();
            }
        }
        return null;
    }

    @Override
    public byte[] kid() {
        return this.message.findAttribute(HeaderKeys.KID).GetByteString();
    }

    @Override
    public String kidToBase64() {
        return Base64.byteArrayToBase64(kid());
    }

    @Override
    public boolean validate(final PublicKey publicKey) throws CoseException {
        if (this.message instanceof Sign1Message) {
            // Only single-signer messages can pass; the OneKey holds just the public half, which
            // is all verification needs.
            return ((Sign1Message) this.message).validate(new OneKey(publicKey,null));
        } else {
            return false;
        }
    }

    @Override public String toString() {
        return "{message="+TextUtils.toString(this.message)+",map="+this.map+",shortName="+getShortName()+",issuedAt="+getIssuedAtToString()+",expiration="+getExpirationToString()+"}";
    }

    public Map<?,?> toMap() {  return this.map; }

    public Dcc toDcc() throws IOException {
        if (this.dcc==null) {
            final JsonUtils json = new JsonUtils();
            // unMap walks down nested "1" entries to the innermost map; that map is written to
            // JSON and read back so Dcc is filled by ordinary JSON binding.
            String string = json.toString(AxsSdkUtils.unMap(toMap()));
            this.dcc = json.fromString(string,Dcc.class);
        }
        return this.dcc;
    }

    private CoseSign1_Object cose() throws Throwable {
        if (this.cose==null) this.cose = CoseSign1_Object.decode(this.rgbData);
        return this.cose;
    }

    private Cwt cwt() throws Throwable {
        if (this.cwt==null) this.cwt = cose().getCwt();
        return this.cwt;
    }

    /**
     * Returns the exception text instead of throwing, so toString() and isExpiredOrNotYetValid()
     * can still print a window when the claims can't be read.
     */
    public String getIssuedAtToString() {
        try {
            return getIssuedAt().toString();
        } catch (Throwable t) {
            return t.toString();
        }
    }
    public String getExpirationToString() {
        try {
            return getExpiration().toString();
        } catch (Throwable t) {
            return t.toString();
        }
    }

    public Instant getIssuedAt() throws Throwable {
        return cwt().getIssuedAt();
    }
    public Instant getExpiration() throws Throwable {
        return cwt().getExpiration();
    }

    // Returns the validity window when now lies outside it, otherwise null.
    public String isExpiredOrNotYetValid() throws Throwable {
        final Instant now = Instant.now();
        // Both ends count as valid. Example: issued 10:00, expiring 12:00, now 13:00 makes isAfter
        // true and returns "{issued,expiry}"; now exactly 12:00 gives null. Here the getters can
        // throw, unlike the string helpers used on the next line.
        final boolean x = now.isBefore(getIssuedAt()) || now.isAfter(getExpiration());
        return   x ? "{"+getIssuedAtToString()+","+getExpirationToString()+"}" : null;
    }
}
