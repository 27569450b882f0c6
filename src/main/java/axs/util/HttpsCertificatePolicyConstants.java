package axs.util;

/**
 * The values of the HTTPS certificate policy setting.
 */
public interface HttpsCertificatePolicyConstants {

    /** Only certificates of the JVM's authorities. */
    int STRICT = 0;
    /** Any certificate, self signed ones too. */
    int ALLOW_SELF_SIGNED = 1;
    /** Only certificates of the authorities in the custom key store. */
    int CUSTOM_AUTHORITY = 2;
    /** Self signed certificates and those of the custom key store's authorities. */
    int ALLOW_SELF_SIGNED_OVER_CUSTOM_AUTHORITY = 3;
}
