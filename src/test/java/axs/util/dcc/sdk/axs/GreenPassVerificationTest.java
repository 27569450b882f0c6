/*
 * Builds an EU-style health certificate here: CBOR claims signed into a COSE Sign1 message with a
 * fresh P-256 key, deflated and Base45-encoded behind the "HC1:" prefix. The QR text then goes
 * through AxsSdk with validators fed by a fetcher that hands over only the test's public key under
 * the KID. Each check compares the validator's status with the pass flag GreenPassUtils.isValid
 * gives.
 */
package axs.util.dcc.sdk.axs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import COSE.AlgorithmID;
import COSE.Attribute;
import COSE.HeaderKeys;
import COSE.OneKey;
import COSE.Sign1Message;

import axs.interfaces.Debugger;
import axs.util.GreenPassControl;
import axs.util.GreenPassResult;
import axs.util.OutDebugger;
import axs.util.dcc.AndValidator;
import axs.util.dcc.FileFetcher;
import axs.util.dcc.GreenPass;
import axs.util.dcc.GreenPassUtils;
import axs.util.dcc.ShortNameValidator;
import axs.util.dcc.Validator;

import com.upokecenter.cbor.CBORObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.ECGenParameterSpec;
import java.time.LocalDate;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.zip.Deflater;

import org.junit.Test;

/** A health certificate made and signed here, verified from its QR text by the axs SDK. */
public class GreenPassVerificationTest {

    /**
     * Key id put in the protected header; keys() publishes the public key under its Base64 form so
     * the two can be matched.
     */
    private static final byte[] KID = {1, 2, 3, 4, 5, 6, 7, 8};
    /**
     * The 45-character Base45 alphabet; qr() indexes it by each digit's value.
     */
    private static final String B45 = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:";

    private final Debugger debugger = new OutDebugger();

    /**
     * Claim map: key 1 an issuer country, key 4 the given expiration in seconds, key 6 a time one
     * day back, and key -260 the certificate under 1, with a vaccination dated 20 days ago.
     */
    private static byte[] claims(final long expiration, final String dob) {
        final CBORObject name = CBORObject.NewMap().Add("fn", "Rossi").Add("fnt", "ROSSI").Add("gn", "Anna").Add("gnt", "ANNA");
        final CBORObject v = CBORObject.NewMap().Add("tg", "840539006").Add("vp", "1119349007").Add("mp", "EU/1/20/1528")
            .Add("ma", "ORG-100030215").Add("dn", 2).Add("sd", 2).Add("dt", LocalDate.now().minusDays(20).toString())
            .Add("co", "IT").Add("is", "IT").Add("ci", "01IT0000000000000000000000000000000A#1");
        final CBORObject dcc = CBORObject.NewMap().Add("ver", "1.3.0").Add("nam", name).Add("dob", dob)
            .Add("v", CBORObject.NewArray().Add(v));
        final long now = System.currentTimeMillis() / 1000;
        return CBORObject.NewMap().Add(1, "IT").Add(4, expiration).Add(6, now - 86400)
            .Add(-260, CBORObject.NewMap().Add(1, dcc)).EncodeToBytes();
    }

    private static byte[] sign(final KeyPair pair, final byte[] claims) throws Exception {
        final Sign1Message m = new Sign1Message();
        // Algorithm and key id go in the protected header, so they are covered by the signature.
        m.addAttribute(HeaderKeys.Algorithm, AlgorithmID.ECDSA_256.AsCBOR(), Attribute.PROTECTED);
        m.addAttribute(HeaderKeys.KID, CBORObject.FromObject(KID), Attribute.PROTECTED);
        m.SetContent(claims);
        m.sign(new OneKey(pair.getPublic(), pair.getPrivate()));
        return m.EncodeToBytes();
    }

    private static String qr(final byte[] cose) {
        final Deflater deflater = new Deflater();
        deflater.setInput(cose);
        deflater.finish();
        final ByteArrayOutputStream zip = new ByteArrayOutputStream();
        final byte[] buf = new byte[4096];
        while (!deflater.finished()) zip.write(buf, 0, deflater.deflate(buf));
        final byte[] b = zip.toByteArray();
        final StringBuilder s = new StringBuilder("HC1:");
        // Each pair of bytes gives three characters, least significant first: bytes 0x01 0x02 give
        // n = 258, digits 33, 5, 0, so "X50". An odd last byte gives only two: 255 gives "U5".
        for (int i = 0; i < b.length; i += 2) {
            int n = b[i] & 0xFF;
            if (i + 1 < b.length) n = n * 256 + (b[i + 1] & 0xFF);
            s.append(B45.charAt(n % 45)).append(B45.charAt(n / 45 % 45));
            if (i + 1 < b.length) s.append(B45.charAt(n / 2025));
        }
        return s.toString();
    }

    /** The signing keys as a fetcher of the SDK hands them over. */
    private static FileFetcher keys(final KeyPair pair) {
        return new BasicFileFetcher() {
            public List<Rule> fetchRules(final Debugger d) { return Collections.emptyList(); }

            public Map<String, ToPublicKey> fetchCertificates(final Debugger d) {
                return Collections.singletonMap(Base64.getEncoder().encodeToString(KID),
                    FileBasedTamperedValidator.key(pair.getPublic(), null));
            }
        };
    }

    /**
     * Asserts that the validator's status and the result of GreenPassUtils.isValid agree on pass
     * or fail; the status is the failure message and is returned for the caller's check.
     */
    private String check(final AxsSdk sdk, final Validator validator, final String qr) throws Throwable {
        final GreenPass pass = sdk.withName(debugger, qr, null);
        final String status = validator.validate(debugger, pass);
        final GreenPassResult result = GreenPassUtils.isValid(debugger, pass, validator);
        assertEquals(status, GreenPassUtils.isOk(status), result.getResult().isPass());
        return status;
    }

    @Test
    public void signedPassIsVerifiedAndTamperedExpiredOrUnknownRefused() throws Throwable {
        // The file named by FileBasedTamperedValidator.FILE is removed before any validator is
        // made, so nothing from an earlier run is read.
        new File(FileBasedTamperedValidator.FILE).delete();
        final KeyPairGenerator g = KeyPairGenerator.getInstance("EC");
        g.initialize(new ECGenParameterSpec("secp256r1"));
        final KeyPair pair = g.generateKeyPair();
        final long inAYear = System.currentTimeMillis() / 1000 + 365L * 86400;
        final byte[] signed = sign(pair, claims(inAYear, "1980-01-02"));
        final String qr = qr(signed);
        final AxsSdk sdk = new AxsSdk();

        // No fetchers, so no key can match the KID.
        final Validator noKeys = sdk.validator(debugger, GreenPassUtils.props(null), new FileFetcher[0], null, true);
        assertTrue(check(sdk, noKeys, qr).startsWith("UNKNOWN SIGNING KEY"));

        final Validator validator = sdk.validator(debugger, GreenPassUtils.props(null), new FileFetcher[] { keys(pair) }, null, true);
        assertEquals(Validator.OK, check(sdk, validator, qr));
        // The result built from the pass carries the given name of the claims.
        assertEquals("Anna", GreenPassUtils.toResult(debugger, sdk.withName(debugger, qr, null), (short) 2, true).getName());

        final CBORObject tampered = CBORObject.DecodeFromBytes(signed);
        // Index 2 of the COSE Sign1 array is the payload; another birth date is put there while
        // the old signature stays, so it no longer verifies.
        tampered.set(2, CBORObject.FromObject(claims(inAYear, "1970-01-02")));
        assertTrue(check(sdk, validator, qr(tampered.EncodeToBytes())).startsWith("INVALID SIGNATURE"));

        // Signed correctly but expiring an hour ago.
        final String expired = qr(sign(pair, claims(System.currentTimeMillis() / 1000 - 3600, "1980-01-02")));
        assertTrue(check(sdk, validator, expired).startsWith("CWT DATE/TIME IS INVALID"));
    }

    @Test
    public void certificateRequestLeavesOutTheNameCheck() {
        final Validator certs = new FileBasedTamperedValidator();
        // Asking the combined validator for the certificate check returns the certificate
        // validator itself, so the name validator plays no part.
        assertSame(certs, AndValidator.get(new AndValidator(certs, new ShortNameValidator()), GreenPassControl.CERTS));
    }
}
