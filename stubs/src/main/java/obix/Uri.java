// Small stand-in for the oBIX client library (obix): only what this tree calls.
package obix;

import java.net.URI;

/**
 * An oBIX uri (absolute or relative).
 */
public final class Uri {
    private final String value;

    public Uri(String value) {
        if (value == null)
            throw new IllegalArgumentException("null uri");
        this.value = value;
    }

    public String get() {
        return value;
    }

    /**
     * Resolves this uri against base; a null base leaves it as it is.
     */
    public Uri normalize(Uri base) {
        if (base == null)
            return this;
        return new Uri(URI.create(base.value).resolve(URI.create(value)).toString());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Uri && ((Uri) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
