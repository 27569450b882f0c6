package axs.util;

/**
 * Kind of device that a generic Trax terminal record stands for: its shell extension memory bank
 * (3, 4 or 5; 0 when it has none), whether it reads fingers, whether its modem is a GSM one and
 * whether it works like an Ultrax. The tag names the kind in the settings keys.
 */
public enum TraxLikeType {
    /**
     * The codes are stored, so each must stay unique and unchanged. The tags name settings keys.
     */
    TRAX(0, "trax", 3, false, false, false),
    TRAX_GSM(1, "gsm", 3, false, true, false),
    TRAX_FINGER(2, "finger", 4, true, false, false),
    ULTRAX_LIKE(3, "ultrax", 5, false, false, true),
    ULTRAX_LIKE_FINGER(4, "ultrax.finger", 5, true, false, true),
    ULTRAX_LIKE_GSM(5, "ultrax.gsm", 5, false, true, true),
    /**
     * Bank 0 is not valid for isValidBank.
     */
    LEGACY(6, "legacy", 0, false, false, false);

    private final int code;
    private final String tag;
    private final int bank;
    private final boolean finger;
    private final boolean gsm;
    private final boolean ultraxLike;

    TraxLikeType(final int code, final String tag, final int bank, final boolean finger, final boolean gsm, final boolean ultraxLike) {
        this.code = code;
        this.tag = tag;
        this.bank = bank;
        this.finger = finger;
        this.gsm = gsm;
        this.ultraxLike = ultraxLike;
    }

    /** The kind of code as stored in the terminal bean; TRAX for an unknown code. */
    public static TraxLikeType valueOf(final int code) {
        for (final TraxLikeType t : values())
            if (t.code == code)
                return t;
        return TRAX;
    }

    /** Banks 3, 4 and 5 hold a shell extension. */
    public static boolean isValidBank(final int bank) {
        return bank >= 3 && bank <= 5;
    }

    public int getCode() { return code; }

    public String getTag() { return tag; }

    public int getBank() { return bank; }

    public boolean isFinger() { return finger; }

    public boolean isGsm() { return gsm; }

    public boolean isUltraxLike() { return ultraxLike; }
}
