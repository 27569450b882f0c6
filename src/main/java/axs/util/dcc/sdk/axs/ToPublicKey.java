package axs.util.dcc.sdk.axs;

import java.security.PublicKey;
import java.util.List;

/**
 * A signing key of the certificate issuers with the extended key usages of its certificate
 * (which tell whether it may sign tests, vaccinations or recoveries).
 */
public interface ToPublicKey {

    /**
     * Null when the key is not available. ToPublicKey.valid and the validator then treat it as no
     * key.
     */
    PublicKey pk();

    /** The extended key usage OIDs; empty when the certificate has none. */
    List<String> getExtendedKeyUsage();

    /** "valid" when the key is present, otherwise "invalid". */
    static String valid(final ToPublicKey key) {
        return key != null && key.pk() != null ? "valid" : "invalid";
    }
}
