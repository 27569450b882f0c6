/*
 * Holds the transaction-related configuration of one settings section and exposes each entry as a
 * typed getter. Property keys are string constants, and the integer policy codes that some entries
 * hold are int constants; each getter reads one key and supplies a default for it. Boolean flags
 * and integer policies are read either through the inherited check helper or through
 * getConfiguration().checkProperty, and both ways pass the key and a fallback. Only one entry, the
 * no-user export flag, can be written back from here.
 */
package axs.wsm.data;

import axs.gui.util.ConfigurationSettings;

/**
 * Section name "TRANSACTION" is passed to the superclass constructor, and the same literal is
 * passed to name() for the public name constant, so the two must be changed together.
 */
public class TransactionSettings extends ConfigurationSettings {

    private static final long serialVersionUID = 2666558649698212820L;

    public static final String TRANSACTION_SETTINGS_NAME = name(
                                        "TRANSACTION");

    /**
     * The two export flags are read with a default of false, so export stays off until the key is
     * set.
     */
    public static final String STANDARD_EXPORT_ENABLED = "export.standard.enabled";

    public static final String NOUSER_EXPORT_ENABLED = "export.nouser.enabled";
    
    /**
     * Per-user-type layer policy keys, selected in getLayerPolicy; each holds one of the layer
     * policy codes declared below.
     */
    public static final String INTERNAL_USER_LAYER_POLICY = "layer.policy.internalUsers";

    public static final String EXTERNAL_USER_LAYER_POLICY = "layer.policy.externalUsers";

    public static final String VISITOR_LAYER_POLICY = "layer.policy.visitors";

    public static final String VEHICLE_LAYER_POLICY = "layer.policy.vehicles";

    public static final String UNKNOWN_USER_LAYER_POLICY = "layer.policy.unknownUserType";

    /**
     * Read by isEntryExitAsBoolean with a default of false.
     */
    public static final String ENTRY_TYPE_BOOLEAN = "entry.exit.showAsCheckBox";

    /**
     * Three separate switches for looking up unknown users, unknown visitors and temporary-card
     * users, each defaulting to false.
     */
    public static final String LOOK_FOR_UNKNOWN_USER_ENABLED = "look.for.unknown.user.enabled";

    public static final String LOOK_FOR_UNKNOWN_VISITOR = "look.for.unknown.visitor";

    public static final String LOOK_FOR_UNKNOWN_TEMPORARY = "look.for.unknown.user.with.temporary.card";
    
    /**
     * Holds one of the site policy codes; getSitePolicy falls back to 0, which is
     * USE_TERMINAL_SITE.
     */
    public static final String SITE_POLICY = "site.policy";
	
    /**
     * Holds one of the TRANS_APPEARANCE_GATE_POLICY codes; the getter falls back to 0, which is
     * the name-only policy.
     */
    public static final String TRANSACTION_APPEARANCE_GATE_POLICY = "appearance.gate.policy";

    /**
     * Keys of the daily transaction history: the policy, the user types shown, the transit types
     * shown, the seconds and only-performed options, and the order.
     */
    public final static String TRANSACTION_DAILY_POLICY = "transactions.daily.policy";
                                       
    public final static String TRANSACTION_DAILY_INTERNAL_USER_ENABLED = "transactions.daily.enable.internal_user";

    public final static String TRANSACTION_DAILY_EXTERNAL_USER_ENABLED = "transactions.daily.enable.external_user";

    public final static String TRANSACTION_DAILY_VEHICLE_ENABLED = "transactions.daily.enable.vehicle";

    public final static String TRANSACTION_DAILY_VISITOR_ENABLED = "transactions.daily.enable.visitor";

    public final static String TRANSACTION_DAILY_PARTICIPANT_ENABLED = "transactions.daily.enable.participant";

    /**
     * Transit-type filters for the daily history; only the TA type defaults to true, all others to
     * false.
     */
    public final static String TRANSACTION_DAILY_TRANS_AC = "transactions.daily.type.transaction_ac";

    public final static String TRANSACTION_DAILY_TRANS_CANTEEN = "transactions.daily.type.transaction_canteen";

    public final static String TRANSACTION_DAILY_TRANS_TA = "transactions.daily.type.transaction_ta";

    public final static String TRANSACTION_DAILY_TRANS_CUSTOM1 = "transactions.daily.type.transaction_custom_1";

    public final static String TRANSACTION_DAILY_TRANS_CUSTOM2 = "transactions.daily.type.transaction_custom_2";

    public final static String TRANSACTION_DAILY_TRANS_CUSTOM3 = "transactions.daily.type.transaction_custom_3";

    public final static String TRANSACTION_DAILY_TRANS_CUSTOM4 = "transactions.daily.type.transaction_custom_4";

    public final static String TRANSACTION_DAILY_TRANS_CUSTOM5 = "transactions.daily.type.transaction_custom_5";

    /**
     * Defaults to true in isTransactionsDailyOnlyPerformed.
     */
    public final static String TRANSACTION_DAILY_ONLY_PERFORMED = "transactions.daily.only.performed";

    public final static String TRANSACTION_DAILY_SHOW_SEC = "transactions.daily.show.seconds";

    public final static String TRANSACTION_DAILY_ORDER_BY = "transactions.daily.order.by";

    /**
     * This flag and its text are read together; the text key falls back to
     * DEF_COPY_PAYLOAD_TO_REASON_TEXT when unset.
     */
    public final static String COPY_PAYLOAD_TO_REASON = "copy.payload.to.reason";

    public final static String COPY_PAYLOAD_TO_REASON_TEXT = "copy.payload.to.reason.text";

    /**
     * The keys from here on are private, so callers reach them only through the matching getters
     * at the end of the class.
     */
    private static final String DETAIL_SECTION_SHOW_UNDER_DURESS = "detail.section.show.underDuress";

    private static final String DETAIL_SECTION_SHOW_TRANSIT_TYPE = "detail.section.show.transitType";

    private static final String USE_SECOND_ORDER_BY_ID = "order.by.transits.use.also.id";

    /**
     * Read as a String, with the empty string as its default.
     */
    private static final String REACTION_POLICY = "reaction.policy";

    /**
     * Layer policy codes returned by getLayerPolicy. The getter falls back to 0, which is
     * NO_LAYER.
     */
    public static final int NO_LAYER = 0;

    public static final int ALWAYS_USER_LAYER = 1;

    public static final int ALWAYS_TERMINAL_LAYER = 2;

    public static final int FIRST_USER_LAYER = 3;

    public static final int FIRST_TERMINAL_LAYER = 4;

    /**
     * Site policy codes for getSitePolicy.
     */
    public static final int USE_TERMINAL_SITE = 0;

    public static final int USE_ARRIVAL_ZONE_SITE = 1;

    public static final int USE_NOT_EXTERNAL_ARRIVAL_ZONE_SITE = 2;

    /**
     * Gate appearance codes for getApparenceGatePolicy, combining name and direction in four
     * orders.
     */
    public static final int TRANS_APPEARANCE_GATE_POLICY_NAME = 0;

    public static final int TRANS_APPEARANCE_GATE_POLICY_DIRECTION = 1;

    public static final int TRANS_APPEARANCE_GATE_POLICY_NAME_DIR = 2;

    public static final int TRANS_APPEARANCE_GATE_POLICY_DIR_NAME = 3;

	/**
	 * Daily history policy codes. The getter's fallback of 0 is TRANS_DAILY_POLICY_NOTHING, which
	 * matches DEF_TRANSACTION_DAILY_POLICY.
	 */
	public static final int TRANS_DAILY_POLICY_NOTHING = 0;
	
	public static final int TRANS_DAILY_POLICY_FIRST_LAST = 1;
	
	public static final int TRANS_DAILY_POLICY_SEQUENCE = 2;

    /**
     * Daily history ordering codes. The getter's fallback of 0 is TRANS_DAILY_ORDER_BY_DATE_NAME.
     */
    public static final int TRANS_DAILY_ORDER_BY_DATE_NAME = 0;

    public static final int TRANS_DAILY_ORDER_BY_NAME_DATE = 1;

    /**
     * Default values of the daily history entries; the getters above them pass literal defaults
     * that have the same values.
     */
    private static final int DEF_TRANSACTION_DAILY_POLICY =  TransactionSettings.TRANS_DAILY_POLICY_NOTHING;

    private static final boolean DEF_TRANSACTION_DAILY_INTERNAL_USER_ENABLED = true;

    private static final boolean DEF_TRANSACTION_DAILY_EXTERNAL_USER_ENABLED = false;

    private static final boolean DEF_TRANSACTION_DAILY_VEHICLE_ENABLED = false;

    private static final boolean DEF_TRANSACTION_DAILY_VISITOR_ENABLED = false;

    private static final boolean DEF_TRANSACTION_DAILY_PARTICAPANT_ENABLED = false;

    private static final boolean DEF_TRANSACTION_DAILY_TRANS_AC = false;

    private static final boolean DEF_TRANSACTION_DAILY_TRANS_CANTEEN = false;

    private static final boolean DEF_TRANSACTION_DAILY_TRANS_TA = true;

    private static final boolean DEF_TRANSACTION_DAILY_TRANS_CUSTOM1 = false;

    private static final boolean DEF_TRANSACTION_DAILY_TRANS_CUSTOM2 = false;

    private static final boolean DEF_TRANSACTION_DAILY_TRANS_CUSTOM3 = false;

    private static final boolean DEF_TRANSACTION_DAILY_TRANS_CUSTOM4 = false;

    private static final boolean DEF_TRANSACTION_DAILY_TRANS_CUSTOM5 = false;

    private static final boolean DEF_TRANSACTION_DAILY_ONLY_PERFORMED = true;

    private static final boolean DEF_TRANSACTION_DAILY_SHOW_SEC = false;

    private static final int DEF_TRANSACTION_DAILY_ORDER_BY = TransactionSettings.TRANS_DAILY_ORDER_BY_DATE_NAME;

    private static final boolean DEF_COPY_PAYLOAD_TO_REASON = false;

    /**
     * Default text returned by getCopyPayloadToReasonText when its key has no value.
     */
    private static final String DEF_COPY_PAYLOAD_TO_REASON_TEXT = "Litri";

    private static final boolean DEF_DETAIL_SECTION_SHOW_UNDER_DURESS = true;

    private static final boolean DEF_DETAIL_SECTION_SHOW_TRANSIT_TYPE = true;

    private static final boolean DEF_USE_SECOND_ORDER_BY_ID = false;

    private static final String DEF_REACTION_POLICY = "";

    /**
     * Binds this instance to the "TRANSACTION" section; every getter reads keys within it.
     */
    public TransactionSettings() {

        super("TRANSACTION");
    }

    public boolean isStandardExportEnabled() {

        // False is the fallback passed with the key, so the flag reads as disabled until it is
        // configured.
        return check(STANDARD_EXPORT_ENABLED, false);
    }

    public boolean isNouserExportEnabled() {

        return check(NOUSER_EXPORT_ENABLED, false);
    }

    /**
     * The only setter in the class. It stores the flag as the text "true" or "false" via
     * Boolean.toString in the contents, where isNouserExportEnabled reads it back.
     */
    public void setNouserExportEnabled(boolean enabled) {

                    // store it into settings
        getContents().setProperty(NOUSER_EXPORT_ENABLED, Boolean.toString(enabled));
    }
    
    
    public boolean isEntryExitAsBoolean() {

        return check(ENTRY_TYPE_BOOLEAN, false);
    }

    public boolean isLookForUnknownUserEnabled() {

        return check(LOOK_FOR_UNKNOWN_USER_ENABLED, false);
    }

    public boolean isLookForUnknownVisitor() {

        return check(LOOK_FOR_UNKNOWN_VISITOR, false);
    }

    public boolean isLookForUnknownTemporary() {

        return check(LOOK_FOR_UNKNOWN_TEMPORARY, false);
    }
	
    public int getSitePolicy() {

        // The stored integer is returned as read, with no range check against the USE_ site codes,
        // so callers must handle values outside 0 to 2.
        return check(SITE_POLICY, 0);
    }

    /**
     * Layer policy configured for the given user type; unknown types use the unknown-user policy.
     */
    public int getLayerPolicy(short userType) {

        // Each listed user type code selects its own policy key, and every case passes 0
        // (NO_LAYER) as the fallback.
        switch (userType) {

	case 28 /*USR_INTERNALUSER*/:
            return check(INTERNAL_USER_LAYER_POLICY, 0);

	case 29 /*USR_REGISTEREDUSER*/:
            return check(EXTERNAL_USER_LAYER_POLICY, 0);

	case 30 /*CDS_VEHICLE*/:
            return check(VEHICLE_LAYER_POLICY, 0);

	case 33 /*ACS_VISITOR*/:
            return check(VISITOR_LAYER_POLICY, 0);

	// Code 0 and any code not listed share the unknown-user key; for example, a userType of 31
	// returns the value stored under layer.policy.unknownUserType.
	case 0 /*unknown*/:
	default: 
            return check(UNKNOWN_USER_LAYER_POLICY, 0);
	}
    }

    public int getApparenceGatePolicy() {
        // Reads through getConfiguration().checkProperty rather than check. The value is returned
        // unvalidated, so anything outside 0 to 3 reaches the caller as stored.
        return getConfiguration().checkProperty(TransactionSettings.TRANSACTION_APPEARANCE_GATE_POLICY, 0);
    }

    public int getTransactionsDailyPolicy() {
    	
    	// The fallback 0 is passed literally, not through DEF_TRANSACTION_DAILY_POLICY, so a
    	// change to one of them must also be made in the other.
    	return getConfiguration().checkProperty(TransactionSettings.TRANSACTION_DAILY_POLICY, 0);
    }

                                    /**
     * Statistic => chiedere all'utente quali tipi di utente ha interesse a vedere nello storico giornaliero
     */
    public boolean isTransactionsDailyInternalUserEnabled() {

        // Internal users are the only user type whose daily flag falls back to true; the external,
        // vehicle, visitor and participant flags below fall back to false.
        return getConfiguration().checkProperty(TRANSACTION_DAILY_INTERNAL_USER_ENABLED, true);
    }

                                    /**
     * Statistic => chiedere all'utente quali tipi di utente ha interesse a vedere nello storico giornaliero
     */
    public boolean isTransactionsDailyExternalUserEnabled() {

        return getConfiguration().checkProperty(TRANSACTION_DAILY_EXTERNAL_USER_ENABLED, false);
    }

                                    /**
     * Statistic => chiedere all'utente quali tipi di utente ha interesse a vedere nello storico giornaliero
     */
    public boolean isTransactionsDailyVehicleEnabled() {

        return getConfiguration().checkProperty(TRANSACTION_DAILY_VEHICLE_ENABLED, false);
    }

                                    /**
     * Statistic => chiedere all'utente quali tipi di utente ha interesse a vedere nello storico giornaliero
     */
    public boolean isTransactionsDailyVisitorEnabled() {

        return getConfiguration().checkProperty(TRANSACTION_DAILY_VISITOR_ENABLED, false);
    }

                                    /**
     * Statistic => chiedere all'utente quali tipi di utente ha interesse a vedere nello storico giornaliero
     */
    public boolean isTransactionsDailyParticipantEnabled() {

        return getConfiguration().checkProperty(TRANSACTION_DAILY_PARTICIPANT_ENABLED, false);
    }

    public boolean isTransactionsDailyShowSeconds() {

        // Falls back to false, so seconds are hidden unless configured.
        return getConfiguration().checkProperty(TRANSACTION_DAILY_SHOW_SEC, false);
    }

    public boolean isTransactionsDailyOnlyPerformed() {

        return getConfiguration().checkProperty(TRANSACTION_DAILY_ONLY_PERFORMED, true);
    }

	/**
     * Statistic => chiedere all'utente quali tipi di transito ha interesse a vedere nello storico giornaliero
     */
    public boolean isTransactionsDailyTransAc() {

        // Each transit-type getter reads its own key, so any mix of types can be enabled at once;
        // with nothing configured, only the TA getter returns true.
        return getConfiguration().checkProperty(TRANSACTION_DAILY_TRANS_AC, false);
    }

	/**
     * Statistic => chiedere all'utente quali tipi di transito ha interesse a vedere nello storico giornaliero
     */
    public boolean isTransactionsDailyTransCanteen() {

        return getConfiguration().checkProperty(TRANSACTION_DAILY_TRANS_CANTEEN, false);
    }

	/**
     * Statistic => chiedere all'utente quali tipi di transito ha interesse a vedere nello storico giornaliero
     */
    public boolean isTransactionsDailyTransTa() {

        return getConfiguration().checkProperty(TRANSACTION_DAILY_TRANS_TA, true);
    }

	/**
     * Statistic => chiedere all'utente quali tipi di transito ha interesse a vedere nello storico giornaliero
     */
    public boolean isTransactionsDailyTransCustom1() {

        return getConfiguration().checkProperty(TRANSACTION_DAILY_TRANS_CUSTOM1, false);
    }

	/**
     * Statistic => chiedere all'utente quali tipi di transito ha interesse a vedere nello storico giornaliero
     */
    public boolean isTransactionsDailyTransCustom2() {

        return getConfiguration().checkProperty(TRANSACTION_DAILY_TRANS_CUSTOM2, false);
    }

	/**
     * Statistic => chiedere all'utente quali tipi di transito ha interesse a vedere nello storico giornaliero
     */
    public boolean isTransactionsDailyTransCustom3() {

        return getConfiguration().checkProperty(TRANSACTION_DAILY_TRANS_CUSTOM3, false);
    }

	/**
     * Statistic => chiedere all'utente quali tipi di transito ha interesse a vedere nello storico giornaliero
     */
    public boolean isTransactionsDailyTransCustom4() {

        return getConfiguration().checkProperty(TRANSACTION_DAILY_TRANS_CUSTOM4, false);
    }

	/**
     * Statistic => chiedere all'utente quali tipi di transito ha interesse a vedere nello storico giornaliero
     */
    public boolean isTransactionsDailyTransCustom5() {

        return getConfiguration().checkProperty(TRANSACTION_DAILY_TRANS_CUSTOM5, false);
    }

    public int getTransactionsDailyOrderBy() {

        // Returns 0 (date then name) when unset; the value is not checked against the two ordering
        // codes.
        return getConfiguration().checkProperty(TRANSACTION_DAILY_ORDER_BY, 0);
    }

    public boolean isCopyPayloadToReason() {
        // The getters from here on pass their DEF_ constants as the fallback, so changing a
        // default means editing that constant.
        return getConfiguration().checkProperty(COPY_PAYLOAD_TO_REASON, DEF_COPY_PAYLOAD_TO_REASON);
    }

    public String getCopyPayloadToReasonText() {
        // Returns DEF_COPY_PAYLOAD_TO_REASON_TEXT when the key is unset, whatever
        // isCopyPayloadToReason returns.
        return getConfiguration().checkProperty(COPY_PAYLOAD_TO_REASON_TEXT, DEF_COPY_PAYLOAD_TO_REASON_TEXT);
    }

    public boolean isDetailSectionShowUnderDuress() {
        // Both detail-section flags fall back to true, so those sections show unless they are
        // turned off.
        return getConfiguration().checkProperty(DETAIL_SECTION_SHOW_UNDER_DURESS, DEF_DETAIL_SECTION_SHOW_UNDER_DURESS);
    }

    public boolean isDetailSectionShowTransitType() {
        return getConfiguration().checkProperty(DETAIL_SECTION_SHOW_TRANSIT_TYPE, DEF_DETAIL_SECTION_SHOW_TRANSIT_TYPE);
    }

    public boolean isUseSecondOrderById() {
        // Falls back to false.
        return getConfiguration().checkProperty(USE_SECOND_ORDER_BY_ID, DEF_USE_SECOND_ORDER_BY_ID);
    }

    public String getReactionPolicy() {
        // Returns the empty string, not null, when the key is unset.
        return getConfiguration().checkProperty(REACTION_POLICY, DEF_REACTION_POLICY);
    }
}
