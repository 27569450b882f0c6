package axs.interfaces.db;

/**
 * How the PIN codes of the users are managed.
 */
public interface PinCodePolicyConstants {

    /**
     * The policy stored in the plant settings as an integer id.
     */
    enum PinManagementPolicy {
        /** PINs are set by the operators. */
        MANUAL(0),
        /** PINs are generated and sent to the users. */
        GENERATED(1);

        /**
         * The stored id does not depend on the ordinal.
         */
        private final int id;

        PinManagementPolicy(int id) {
            this.id = id;
        }

        /**
         * The policy with the given id; MANUAL (the default setting) for an unknown id.
         */
        public static PinManagementPolicy forId(int id) {
            // forId(1) gives GENERATED, and forId(7) gives MANUAL.
            for (PinManagementPolicy p : values()) {
                if (p.id == id)
                    return p;
            }
            // An unknown id falls back to MANUAL, so the result is never null.
            return MANUAL;
        }
    }
}
