package axs.wsm.data;

import axs.gui.util.ConfigurationSettings;

/**
 * Settings for the EndOfUse data cleaning.
 */

public class EndOfUseSettings extends ConfigurationSettings {

    /**
     * Fixed serialization id: changing it makes previously serialized instances of this class
     * unreadable.
     */
    private static final long serialVersionUID = -5379699372455380192L;
    
    //status of enabling the Authorizations and related transactions (doors, presences, alarms, ...) and other data cleaning for INTERNAL USERS in the system.
    private static final String ENABLE_INTERNAL_USER_END_OF_USE = "enable.internal.user.end.of.use";
    
    //status of enabling the Authorizations and related transactions (doors, presences, alarms, ...) and other data cleaning for EXTERNAL USERS in the system.
    private static final String ENABLE_EXTERNAL_USER_END_OF_USE = "enable.external.user.end.of.use";
    
    //status of enabling the Authorizations and related transactions (doors, presences, alarms, ...) and other data cleaning for VEHICLE USERS in the system.
    private static final String ENABLE_VEHICLE_END_OF_USE = "enable.vehicle.end.of.use";
    
    /**
     * Settings for transactions for INTERNAL USERS.
     *
     */
    private static final String ENABLE_INTERNAL_USER_DELETE_TRANSACTIONS = "enable.internal.user.delete.transactions";
    
    /**
     * Settings for transactions for EXTERNAL USERS.
     *
     */
    private static final String ENABLE_EXTERNAL_USER_DELETE_TRANSACTIONS = "enable.external.user.delete.transactions";
    
    /**
     * Settings for transactions for VEHICLES.
     */
    private static final String ENABLE_VEHICLE_DELETE_TRANSACTIONS = "enable.vehicle.delete.transactions";
    
    /**
     * Settings for presences for INTERNAL USERS.
     *
     */
    private static final String ENABLE_INTERNAL_USER_DELETE_PRESENCES = "enable.internal.user.delete.presences";
    
    /**
     * Settings for presences for EXTERNAL USERS.
     *
     */
    private static final String ENABLE_EXTERNAL_USER_DELETE_PRESENCES = "enable.external.user.delete.presences";
    
    /**
     * Settings for presences for VEHICLES.
     */
    private static final String ENABLE_VEHICLE_DELETE_PRESENCES = "enable.vehicle.delete.presences";
    
    /**
     * Settings for card for INTERNAL USERS.
     */
    private static final String ENABLE_INTERNAL_USER_DELETE_CARD = "enable.internal.user.delete.card";
    
    /**
     * Settings for card for EXTERNAL USERS.
     */
    private static final String ENABLE_EXTERNAL_USER_DELETE_CARD = "enable.external.user.delete.card";
    
    /**
     * Settings for card for VEHICLES.
     */
    private static final String ENABLE_VEHICLE_DELETE_CARD = "enable.vehicle.delete.card";
    
    /**
     * number of days to keep transaction before deleting for INTERNAL USERS.
     * 
     */
    private static final String INTERNAL_USER_DELETE_DAY_OFFSET = "internal.user.delete.day.offset";
    
    /**
     * number of days to keep transaction before deleting for EXTERNAL USERS.
     * 
     */
    private static final String EXTERNAL_USER_DELETE_DAY_OFFSET = "external.user.delete.day.offset";
    
    /**
     * number of days to keep transaction before deleting for VEHICLES.
     * 
     */
    private static final String VEHICLE_DELETE_DAY_OFFSET = "vehicle.delete.day.offset";
    
    /**
     * Settings for VISITORS.
     */
    private static final String ENABLE_VISITOR_END_OF_USE = "enable.visitor.end.of.use";
    /**
     * The visitor keys have no card switch, unlike internal users, external users and vehicles, so
     * visitors expose only end-of-use, transactions, presences and a day offset.
     */
    private static final String VISITOR_DELETE_DAY_OFFSET = "visitor.delete.day.offset";
    private static final String ENABLE_VISITOR_DELETE_TRANSACTIONS = "enable.visitor.delete.transactions";
    private static final String ENABLE_VISITOR_DELETE_PRESENCES = "enable.visitor.delete.presences";

    /**
     * default status of enabling the Authorizations and related data (doors, presences, alarms, ...) cleaning for INTERNAL USERS in the system. By default is false: users and authorizations are never deleted.
     *
     */
    private static final boolean DEF_ENABLE_INTERNAL_USER_END_OF_USE = false;
    
    
    /**
     * default status of enabling the Authorizations and related data (doors, presences, alarms, ...) cleaning for EXTERNAL USERS in the system. By default is false: users and authorizations are never deleted.
     *
     */
    private static final boolean DEF_ENABLE_EXTERNAL_USER_END_OF_USE = false;
    
    /**
     * default status of enabling the Authorizations and related data (doors, presences, alarms, ...) cleaning for VEHICLES in the system. By default is false: vehicles and authorizations are never deleted.
     *
     */
    private static final boolean DEF_ENABLE_VEHICLE_END_OF_USE = false;
        
	/**
	 * Settings for transactions for INTERNAL USERS, enabled by default.
	 */
    private static final boolean DEF_ENABLE_INTERNAL_USER_DELETE_TRANSACTIONS = true;
    
	/**
	 * Settings for transactions for EXTERNAL USERS, enabled by default.
	 */
    private static final boolean DEF_ENABLE_EXTERNAL_USER_DELETE_TRANSACTIONS = true;
    
	/**
	 * Settings for transactions for VEHICLES, enabled by default.
	 */
    private static final boolean DEF_ENABLE_VEHICLE_DELETE_TRANSACTIONS = true;
    
	/**
	 * Settings for presences for INTERNAL USERS, enabled by default.
	 */
    private static final boolean DEF_ENABLE_INTERNAL_USER_DELETE_PRESENCES = true;
    
	/**
	 * Settings for presences for EXTERNAL USERS, enabled by default.
	 */
    private static final boolean DEF_ENABLE_EXTERNAL_USER_DELETE_PRESENCES = true;
    
	/**
	 * Settings for presences for VEHICLES, enabled by default.
	 */
    private static final boolean DEF_ENABLE_VEHICLE_DELETE_PRESENCES = true;
    
	/**
	 * Settings for card for INTERNAL USERS, enabled by default.
	 */
    private static final boolean DEF_ENABLE_INTERNAL_USER_DELETE_CARD = true;
    
	/**
	 * Settings for card for EXTERNAL USERS, enabled by default.
	 */
    private static final boolean DEF_ENABLE_EXTERNAL_USER_DELETE_CARD = true;
    
	/**
	 * Settings for card for VEHICLES, enabled by default.
	 */
    private static final boolean DEF_ENABLE_VEHICLE_DELETE_CARD = true;
    
    /**
     * Default number of days to keep transactions: 1 year.
     *
     */
    private static final int DEF_DELETE_DAY_OFFSET = 365;

	/**
	 * Disabled by default.
	 */
    private static final boolean DEF_ENABLE_VISITOR_END_OF_USE = false;

	/**
	 * Default number of days to keep transactions for VISITORS.
	 */
    private static final int DEF_VISITOR_DELETE_DAY_OFFSET = 180;
    
    /**
     * Visitor transaction and presence deletion default to on, like the other user kinds; they
     * matter only once visitor end of use is itself enabled.
     */
    private static final boolean DEF_ENABLE_VISITOR_DELETE_TRANSACTIONS = true;
    private static final boolean DEF_ENABLE_VISITOR_DELETE_PRESENCES = true;
    
    /**
     * Name of this configuration as built by name() from the same identifier passed to the
     * constructor; both must use the same string.
     */
    public static final String END_OF_USE_NAME = name("END_OF_USE_CFG");

    /**
     * Binds every key below to the END_OF_USE_CFG configuration; changing this string makes all
     * stored values for this class unreachable.
     */
    public EndOfUseSettings() {
        super("END_OF_USE_CFG");
    }

    /**
     * Master switch for internal users, falling back to false, so nothing is cleaned for them
     * unless it is explicitly set.
     */
    public final boolean isEnableInternalUserEndOfUse() {
        return check(ENABLE_INTERNAL_USER_END_OF_USE, DEF_ENABLE_INTERNAL_USER_END_OF_USE);
    }
    
    /**
     * Master switch for external users, falling back to false.
     */
    public final boolean isEnableExternalUserEndOfUse() {
        return check(ENABLE_EXTERNAL_USER_END_OF_USE, DEF_ENABLE_EXTERNAL_USER_END_OF_USE);
    }
    
    /**
     * Master switch for vehicles, falling back to false.
     */
    public final boolean isEnableVehicleEndOfUse() {
        return check(ENABLE_VEHICLE_END_OF_USE, DEF_ENABLE_VEHICLE_END_OF_USE);
    }
    
    /**
     * The per-kind delete switches fall back to true, so once a master switch is turned on,
     * transactions, presences and cards are all cleaned unless each is switched off.
     */
    public final boolean isEnableInternalUserDeleteTransactions() {
        return check(ENABLE_INTERNAL_USER_DELETE_TRANSACTIONS, DEF_ENABLE_INTERNAL_USER_DELETE_TRANSACTIONS);
    }
    
    public final boolean isEnableExternalUserDeleteTransactions() {
        return check(ENABLE_EXTERNAL_USER_DELETE_TRANSACTIONS, DEF_ENABLE_EXTERNAL_USER_DELETE_TRANSACTIONS);
    }
    
    public final boolean isEnableVehicleDeleteTransactions() {
        return check(ENABLE_VEHICLE_DELETE_TRANSACTIONS, DEF_ENABLE_VEHICLE_DELETE_TRANSACTIONS);
    }
    
    public final boolean isEnableInternalUserDeletePresences() {
        return check(ENABLE_INTERNAL_USER_DELETE_PRESENCES, DEF_ENABLE_INTERNAL_USER_DELETE_PRESENCES);
    }
    
    public final boolean isEnableExternalUserDeletePresences() {
        return check(ENABLE_EXTERNAL_USER_DELETE_PRESENCES, DEF_ENABLE_EXTERNAL_USER_DELETE_PRESENCES);
    }
    
    public final boolean isEnableVehicleDeletePresences() {
        return check(ENABLE_VEHICLE_DELETE_PRESENCES, DEF_ENABLE_VEHICLE_DELETE_PRESENCES);
    }
    
    /**
     * Card deletion has internal-user, external-user and vehicle variants but no visitor variant.
     */
    public final boolean isEnableInternalUserDeleteCard() {
        return check(ENABLE_INTERNAL_USER_DELETE_CARD, DEF_ENABLE_INTERNAL_USER_DELETE_CARD);
    }
    
    public final boolean isEnableExternalUserDeleteCard() {
        return check(ENABLE_EXTERNAL_USER_DELETE_CARD, DEF_ENABLE_EXTERNAL_USER_DELETE_CARD);
    }
    
    public final boolean isEnableVehicleDeleteCard() {
        return check(ENABLE_VEHICLE_DELETE_CARD, DEF_ENABLE_VEHICLE_DELETE_CARD);
    }
    
    /**
     * Retention in days, falling back to 365, shared with the external-user and vehicle offsets;
     * for example, with the fallback and a run on day 400, records older than day 35 would fall
     * outside the window.
     */
    public final int getInternalUserDeleteDayOffset() {
        return check(INTERNAL_USER_DELETE_DAY_OFFSET, DEF_DELETE_DAY_OFFSET);
    }
    
    public final int getExternalUserDeleteDayOffset() {
        return check(EXTERNAL_USER_DELETE_DAY_OFFSET, DEF_DELETE_DAY_OFFSET);
    }
    
    public final int getVehicleDeleteDayOffset() {
        return check(VEHICLE_DELETE_DAY_OFFSET, DEF_DELETE_DAY_OFFSET);
    }

	/**
	 * Visitor master switch, falling back to false like the other master switches.
	 */
	public final boolean isEnableVisitorEndOfUse() {
		return check (ENABLE_VISITOR_END_OF_USE, DEF_ENABLE_VISITOR_END_OF_USE);
	}

	public final boolean isEnableVisitorDeleteTransactions() {
		return check (ENABLE_VISITOR_DELETE_TRANSACTIONS, DEF_ENABLE_VISITOR_DELETE_TRANSACTIONS);
	}

	public final boolean isEnableVisitorDeletePresences() {
		return check (ENABLE_VISITOR_DELETE_PRESENCES, DEF_ENABLE_VISITOR_DELETE_PRESENCES);
	}

	
	/**
	 * Visitors fall back to 180 days instead of the 365 used for the other kinds.
	 */
	public final int getVisitorDeleteDayOffset() {
		return check(VISITOR_DELETE_DAY_OFFSET, DEF_VISITOR_DELETE_DAY_OFFSET);
	}	

	
}
