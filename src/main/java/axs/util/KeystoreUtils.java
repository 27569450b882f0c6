package axs.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

/**
 * The key stores of the web server and of the client connections, and their custom copies.
 */
public class KeystoreUtils {

    private static final String TYPE = "JKS";

    private KeystoreUtils() { }

    /** The key store at path, or null when it cannot be read. */
    public static KeyStore loadKeystore(final String path, final String password) {
        // Any read or format error, a wrong password included, gives null rather than an
        // exception.
        try (InputStream in = new FileInputStream(path)) {
            final KeyStore ks = KeyStore.getInstance(TYPE);
            // With a null password the store loads without its integrity being checked.
            ks.load(in, password == null ? null : password.toCharArray());
            return ks;
        } catch (final IOException | GeneralSecurityException e) {
            return null;
        }
    }

    /** The custom key store; when it is missing it starts as a copy of the base one (or empty). */
    public static File getCustomKeystoreFile(final String custom, final String base, final String password) throws IOException, GeneralSecurityException {
        final File c = new File(custom);
        // An existing custom store is kept unchanged.
        if (c.isFile())
            return c;
        final File b = new File(base);
        if (b.isFile()) {
            // The base store is copied, never changed itself.
            Files.copy(b.toPath(), c.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return c;
        }
        return createNewCustomKeystoreFile(custom, password);
    }

    /** A new empty key store at custom (replacing any there). */
    public static File createNewCustomKeystoreFile(final String custom, final String password) throws IOException, GeneralSecurityException {
        final KeyStore ks = KeyStore.getInstance(TYPE);
        // load(null, null) creates an empty store, which KeyStore requires before it can be
        // stored.
        ks.load(null, null);
        final File c = new File(custom);
        try (OutputStream out = new FileOutputStream(c)) {
            // Unlike loadKeystore, a null password throws NullPointerException here.
            ks.store(out, password.toCharArray());
        }
        return c;
    }
}
