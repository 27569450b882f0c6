package axs.xatlas.types;

/**
 * Kinds and policies of a reception station.
 */
public interface StationConstants {

	/** kind of station */
	enum Typology {
		/** a station identified on the WSM, with its own configuration */
		STANDARD(false),
		/** a station not yet identified, working with the default configuration */
		DEFAULT_UNIDENTIFIED(false),
		/** a station working from a web browser */
		WEB(true),
		/** a self-service totem */
		TOTEM(false);

		private final boolean web;

		/**
		 * web is fixed per constant; only WEB returns true from isWeb.
		 */
		Typology(boolean web) {
			this.web = web;
		}

		/** true for the stations working from a browser, which have no card printer */
		public boolean isWeb() {
			return web;
		}
	}

	/** what happens to the visits still open when a contact is dismissed */
	enum DismissalPolicy {
		NONE,
		CLOSE_VISITS,
		MOVE_TO_OTHER_CONTACT
	}

	/** what happens to the visitors whose validity expired, stored by its short value */
	enum DismissalPolicyExpired {
		/**
		 * The short values are what is stored. Keep them distinct and unchanged, since forValue
		 * returns the first constant that matches.
		 */
		NONE((short) 0),
		CHECKOUT((short) 1),
		DISABLE((short) 2);

		private final short value;

		DismissalPolicyExpired(short value) {
			this.value = value;
		}

		public short getValue() {
			return value;
		}

		/** the policy with that value; NONE for an unknown value */
		public static DismissalPolicyExpired forValue(short value) {
			// An unknown stored value reads as NONE instead of failing, so a value not listed here
			// acts as no policy.
			for (DismissalPolicyExpired p : values())
				if (p.value == value)
					return p;
			return NONE;
		}
	}
}
