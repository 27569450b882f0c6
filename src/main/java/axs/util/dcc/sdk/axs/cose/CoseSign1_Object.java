package axs.util.dcc.sdk.axs.cose;

import axs.util.dcc.sdk.axs.cwt.Cwt;

import com.upokecenter.cbor.CBORObject;
import com.upokecenter.cbor.CBORType;

/**
 * A COSE_Sign1 structure (RFC 8152): protected header, unprotected header, payload and
 * signature, read from its CBOR bytes (tag 18 optional). Only the structure is read; the
 * signature is checked elsewhere.
 */
public class CoseSign1_Object {

    private final byte[] protectedHeader;
    private final CBORObject unprotectedHeader;
    private final byte[] payload;
    private final byte[] signature;

    private CoseSign1_Object(final byte[] protectedHeader, final CBORObject unprotectedHeader, final byte[] payload,
                             final byte[] signature) {
        this.protectedHeader = protectedHeader;
        this.unprotectedHeader = unprotectedHeader;
        this.payload = payload;
        this.signature = signature;
    }

    /**
     * The structure of the bytes.
     *
     * @throws IllegalArgumentException when they are not a COSE_Sign1 array of four items
     */
    public static CoseSign1_Object decode(final byte[] bytes) {
        CBORObject o = CBORObject.DecodeFromBytes(bytes);
        // Every tag is removed, not only 18, so any tags over the array are accepted.
        while (o.isTagged()) {
            o = o.UntagOne();
        }
        if (o.getType() != CBORType.Array || o.size() != 4) {
            throw new IllegalArgumentException("Not a COSE_Sign1 structure");
        }
        // A nil payload is kept as null, and getCwt then fails. The other three items must be byte
        // strings, or reading throws.
        final CBORObject pl = o.get(2);
        return new CoseSign1_Object(o.get(0).GetByteString(), o.get(1),
            pl.isNull() ? null : pl.GetByteString(), o.get(3).GetByteString());
    }

    /** The CWT claims carried as payload. */
    public Cwt getCwt() {
        // Fails here rather than in decode, so a structure without payload can still be read.
        if (payload == null) {
            throw new IllegalStateException("COSE_Sign1 without payload");
        }
        return Cwt.decode(payload);
    }
}
