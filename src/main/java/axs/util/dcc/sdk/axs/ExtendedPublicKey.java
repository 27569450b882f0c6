/*
 * Holds a certificate's public key together with its extended key usage OIDs, both read once in
 * the constructor, and exposes them through ToPublicKey.
 */
package axs.util.dcc.sdk.axs;

import axs.util.TextUtils;

import java.security.PublicKey;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.LinkedList;
import java.util.List;

public class ExtendedPublicKey implements ToPublicKey {

    private final PublicKey pk;
    private final List<String> ext;


    public ExtendedPublicKey(X509Certificate c) {
        this.pk = c.getPublicKey();
        List<String> l = null;
        // Both a missing extension (null) and a parse failure leave l null, which becomes an empty
        // list, so getExtendedKeyUsage never returns null.
        try {
            l = c.getExtendedKeyUsage();
        } catch (CertificateParsingException cpe) {}
        this.ext = l==null?new LinkedList<String>():l;
    }

    @Override
    public PublicKey pk() {
        return pk;
    }

    @Override
    public List<String> getExtendedKeyUsage() {
        return this.ext;
    }

    @Override
    public String toString() {
        return TextUtils.getName(this)+"{"+pk+","+ext+"}";
    }
}
