package axs.util.dcc.sdk.axs.cwt;

import com.upokecenter.cbor.CBORObject;

import java.time.Instant;

/**
 * The claims of a CBOR Web Token (RFC 8392) as used by the EU digital COVID certificates:
 * issuer (claim 1), expiration (claim 4), issued at (claim 6) and the certificate itself
 * (claim -260).
 */
public class Cwt {

    public static final int ISSUER = 1;
    public static final int EXPIRATION = 4;
    public static final int ISSUED_AT = 6;
    /**
     * Claim keys are CBOR integers; the certificate's key is negative.
     */
    public static final int HCERT = -260;

    private final CBORObject claims;

    public Cwt(final CBORObject claims) {
        // Any claim set that is not a CBOR map is refused before use.
        if (claims == null || claims.getType() != com.upokecenter.cbor.CBORType.Map) {
            throw new IllegalArgumentException("CWT claims must be a CBOR map");
        }
        this.claims = claims;
    }

    /** The claims of the CBOR bytes of a token. */
    public static Cwt decode(final byte[] payload) {
        return new Cwt(CBORObject.DecodeFromBytes(payload));
    }

    /**
     * An integer key matches only integer claims. A text key "1" would not be found.
     */
    private CBORObject claim(final int key) {
        return claims.get(CBORObject.FromObject(key));
    }

    /** The issuer, null when absent. */
    public String getIssuer() {
        final CBORObject o = claim(ISSUER);
        // Throws when the issuer is present but is not a text string.
        return o == null ? null : o.AsString();
    }

    /** When the token was issued, null when absent. */
    public Instant getIssuedAt() { return instant(claim(ISSUED_AT)); }

    /** When the token expires, null when absent. */
    public Instant getExpiration() { return instant(claim(EXPIRATION)); }

    private static Instant instant(final CBORObject o) {
        // Seconds, not milliseconds, since the epoch: 60 is one minute after it.
        return o == null ? null : Instant.ofEpochSecond(o.AsInt64Value());
    }

    @Override
    public String toString() { return "Cwt{iss=" + getIssuer() + ",iat=" + getIssuedAt() + ",exp=" + getExpiration() + "}"; }
}
