package axs.util.dcc.sdk.axs;

/**
 * Medicinal product codes of the vaccinations (e.g. "EU/1/20/1528", "Sputnik-V").
 */
public final class MedicinalProduct {

    private MedicinalProduct() { }

    /** True when code is the given product (any case, spaces ignored); null is no product. */
    public static boolean is(final String code, final String product) {
        // Case and leading or trailing blanks are ignored. A null on either side is never a match.
        return code != null && product != null && code.trim().equalsIgnoreCase(product.trim());
    }
}
