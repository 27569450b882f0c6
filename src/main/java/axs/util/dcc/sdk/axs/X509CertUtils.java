package axs.util.dcc.sdk.axs;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * Reading X.509 certificates given as base64 text.
 */
public final class X509CertUtils {

    public static final String BEGIN = "-----BEGIN CERTIFICATE-----";
    public static final String END = "-----END CERTIFICATE-----";

    private X509CertUtils() { }

    /** The base64 text between PEM markers, one line each; text already marked is returned as is. */
    public static String withMarkers(final String base64) {
        // Null stays null.
        if (base64 == null) {
            return null;
        }
        final String b = base64.trim();
        // Only the start of the text is checked. "abc" becomes three lines: BEGIN, "abc" and END.
        return b.startsWith(BEGIN) ? b : BEGIN + "\n" + b + "\n" + END;
    }

    /** The certificate of a PEM (or DER as ISO-8859-1 text) string. */
    public static X509Certificate parseWithException(final String pem) throws CertificateException {
        if (pem == null) {
            throw new CertificateException("No certificate");
        }
        final CertificateFactory f = CertificateFactory.getInstance("X.509");
        // ISO-8859-1 maps each char from 0 to 255 to one byte, so DER carried as text keeps its
        // bytes. PEM is ASCII and stays unchanged.
        return (X509Certificate) f.generateCertificate(new ByteArrayInputStream(pem.getBytes(StandardCharsets.ISO_8859_1)));
    }
}
