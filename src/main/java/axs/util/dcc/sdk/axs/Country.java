package axs.util.dcc.sdk.axs;

/**
 * Country codes of the certificates (ISO 3166 alpha-2, e.g. "IT", "SM").
 */
public final class Country {

    private Country() { }

    /** True when code is the given country (any case, spaces ignored); null is no country. */
    public static boolean is(final String code, final String country) {
        // E.g. is(" it", "IT") is true; is(null, "IT") is false.
        return code != null && country != null && code.trim().equalsIgnoreCase(country.trim());
    }
}
