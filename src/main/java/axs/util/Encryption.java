package axs.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * How an operator's password travels to the central server: its MD5 or its SHA-256 digest, in hex.
 */
public enum Encryption {
    MD5_R("MD5"),
    SHA256("SHA-256");

    private final String algorithm;

    Encryption(final String algorithm) { this.algorithm = algorithm; }

    /** The digest of password in hex (lower case); null for null. */
    public String encrypt(final String password) {
        if (password == null)
            return null;
        try {
            // The password is hashed as UTF-8 and rendered as lower-case hex. The other side must
            // hash the same bytes and compare the same case.
            return TextUtils.hex(MessageDigest.getInstance(algorithm).digest(password.getBytes(StandardCharsets.UTF_8))).toLowerCase();
        } catch (final NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5 and SHA-256, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
