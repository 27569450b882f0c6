package axs.util;

/**
 * The checks of a green pass (EU digital COVID certificate): validity rules, signing
 * certificates, revoked certificate identifiers and the holder's short name.
 */
public enum GreenPassControl {
    /**
     * The helpers return a new array on each call, so callers may change it freely.
     */
    RULES,
    CERTS,
    CERID,
    SNAME;

    /** The checks of the certificate itself. */
    public static GreenPassControl[] certs() { return new GreenPassControl[] { RULES, CERTS, CERID }; }

    /** The check of the validity rules only. */
    public static GreenPassControl[] rules() { return new GreenPassControl[] { RULES }; }

    /** The check of the holder's short name. */
    public static GreenPassControl[] sname() { return new GreenPassControl[] { SNAME }; }
}
