/*
 * Defines, as one interface of string constants, the keys for profile rights, applications,
 * external applications, folders, searches and panels, on top of those inherited from
 * CoreProfileCostants. Nothing here runs: code that implements or refers to the interface reads
 * these values. Interface fields are implicitly public, static and final, so each value is a
 * compile-time constant. Such String constants are inlined into the classes that use them, so a
 * changed value reaches those classes only once they are recompiled. The groups run from general
 * rights through applications, panels, field and command rights, visitor rights and time filters
 * to list rights.
 */
package axs.wsm.beans;

import axs.beans.plugin.profile.CoreProfileCostants;

/**
 * Extends CoreProfileCostants, so every constant declared there can also be reached through this
 * interface. A field declared here with the same name as an inherited one would hide it for code
 * that refers to ProfileConstants.
 */
public interface ProfileConstants extends CoreProfileCostants {
	
	/**
	 * Other code gets the string value, not the constant name, so RIGHT_CHANGE_IMAGE yields
	 * "photo" and RIGHT_ENABLE_INVISIBLES_SITES yields "invisibles". Rights in this run use
	 * camelCase values.
	 */
	static public final String RIGHT_APPLICATION = "application";
	static public final String RIGHT_EXT_APPLICATION = "extApplication";
	static public final String RIGHT_PANEL = "panel";
	static public final String RIGHT_ENABLE_INVISIBLES_SITES = "invisibles";
	static public final String RIGHT_ALTERNATIVE_AUTHS = "alternativeAuthEditors";
	static public final String RIGHT_CHANGE_IMAGE = "photo";
	static public final String RIGHT_ACK_SINGLE_ALARM = "ackSingleAlarm";
	static public final String RIGHT_FORCE_REMOVE_SINGLE_ALARM = "forceRemoveSingleAlarm";
	static public final String RIGHT_TRUSTED_PASSWORD_MODE = "trustedPasswordMode";
	static public final String RIGHT_ACK_ALL_ALARMS = "ackAllAlarms";
	static public final String RIGHT_UNIDENTIFIED_STATION = "unidentifiedStation";
	static public final String RIGHT_PRINT_PRESENCES = "printPresences";
	static public final String RIGHT_SEARCH_TIME_PRESENCES = "searchTimePresences";
	static public final String RIGHT_PRINT_EVACUATIONS = "printEvacuations";
	static public final String RIGHT_MUSTER_STATION_WEB = "musterStationWeb";
	static public final String RIGHT_EVACUATION_ALL_SITES = "evacuationAllSites";
	static public final String RIGHT_PRESENCES_ALL_SITES = "presencesAllSites";
	static public final String RIGHT_PRESENCES_ALL_COMPANIES = "presencesAllCompanies";
	static public final String RIGHT_PRINT = "print";
	static public final String RIGHT_RECORDING = "recording";
	static public final String RIGHT_CHANGE_PASSWORD = "changePassword";
	static public final String RIGHT_UNLINK_CARD = "unlinkCard";		
	static public final String RIGHT_PRESENCES_ALL_ASSEMBLY_POINT = "presencesAllAssemblyPoint";
	static public final String RIGHT_IMPORT_EXPORT_BEAN = "importExportBean";
	static public final String RIGHT_OPERATIONS = "operations";
	static public final String RIGHT_OPERATION_GROUP = "operationGroup";
	static public final String RIGHT_TEMPLATE_WRITE_MIFARE = "templateWriteMifare";
	static public final String RIGHT_WRITE_ONLY_MIFARE = "writeOnlyMifare";
	static public final String RIGHT_REDO_PRESENCES = "redoPresences";
	static public final String RIGHT_REDO_WORKED_HOUR = "redoWorkedHour";
	static public final String RIGHT_WORKED_HOURS_INTERNAL_USER_VIEW = "showInternalWorkedHour";
	static public final String RIGHT_WORKED_HOURS_EXTERNAL_USER_VIEW = "showExternalWorkedHour";
	/**
	 * The value keeps exactly the spelling shown. Changing any character makes a different key,
	 * and code comparing against the present string would then no longer match it.
	 */
	static public final String RIGHT_OP_GROUP_ON_PHISICAL_TYPE = "operationGruopOnPhisicalType";			

	//External Application
	static public final String SRC_APPLICATION = "SRCApplication";
	/**
	 * From SRC_APPLICATION to MECHATRONICS_APPLICATION, each value ends in "Application", and most
	 * of them repeat the stem of the constant's name.
	 */
	static public final String ORC_APPLICATION = "ORCApplication";
	static public final String LCC_APPLICATION = "LCCApplication";
	static public final String URM_APPLICATION = "URMApplication";	
	static public final String ANALYSER_APPLICATION = "AnalyserApplication";	
	/**
	 * Name and value differ here: the key is "XPassApplication", so code that matches by value
	 * must use that text.
	 */
	static public final String RECEPTION_APPLICATION = "XPassApplication";
	static public final String SYNOPTIC_APPLICATION = "SynopticApplication";
	static public final String SYNOPTIC_EDITOR_APPLICATION = "SynopticEditorApplication";
	static public final String ALARMS_APPLICATION = "AlarmsApplication";
	static public final String BROWSER_APPLICATION = "BrowserApplication";
	static public final String PHOTO_ID_APPLICATION = "PhotoIDApplication";
	static public final String CONFIGURATION_APPLICATION = "ConfigurationApplication";
	static public final String BIOMETRIC_APPLICATION = "BiometricApplication";
	static public final String KEYWATCHER_APPLICATION = "KeywatcherApplication";
	static public final String TAILORED_OP_APPLICATION = "TailoredOperationsApplication";
	static public final String MEETING_APPLICATION = "MeetingApplication";
	static public final String WORKED_HOURS_APPLICATION = "WorkedHourApplication";
	static public final String CONFIGURATION_PHISICAL_APPLICATION = "ConfigurationPhisicalApplication";
	static public final String MECHATRONICS_APPLICATION = "MechatronicsApplication";	
	
	/**
	 * These four external application values drop the "Application" suffix used above, so none of
	 * them equals a key in that run.
	 */
	static public final String TRANSACTION_MONITOR_EXT_APPLICATION = "TransactionMonitor";
	static public final String GATE_REPORT_EXT_APPLICATION = "GateReport";
	static public final String CONFIGURATION_MANAGER_EXT_APPLICATION = "ConfigurationManager";
	static public final String AXSTRANSACTIONS_EXT_APPLICATION = "AxsTransactions";
	
	//Photo id editore folding
	static public final String PCC_FOLDER = "PCC";
	/**
	 * Folder keys are bare upper-case codes. "ORC" here is a different string from
	 * ORC_APPLICATION's "ORCApplication", so the two never match each other.
	 */
	static public final String ORC_FOLDER = "ORC";	
	static public final String HMI_FOLDER = "HMI";
	static public final String URC_FOLDER = "URC";
	static public final String AAC_FOLDER = "AAC";
	static public final String EXE_FOLDER = "EXE";
	
	//External Application Folding
	static public final String CUSTOM_SEARCH = "TailoredOperationsCustomSearch";
	/**
	 * Search keys end in "Search", except CUSTOM_SEARCH_HR, whose value ends in "SearchHR". The
	 * two tailored-operation searches therefore stay distinct.
	 */
	static public final String KEYWATCHER_KEY_USER_SEARCH = "KeywatcherKeyUserSearch";
	static public final String GATE_USER_SEARCH = "GateUserSearch";
	static public final String PRESENCE_SITE_USER_SEARCH = "PresenceSiteUserSearch";
	static public final String CUSTOM_SEARCH_HR = "TailoredOperationsCustomSearchHR";
	/**
	 * This value, "PresencesSiteUserSearch", differs from PRESENCE_SITE_USER_SEARCH only by the s
	 * after "Presence". The two are separate keys and are not interchangeable.
	 */
	static public final String HR_TRANSACTION_SEARCH = "PresencesSiteUserSearch";
	static public final String TAKEBACK_VISIT_SEARCH = "TakebackVisitSearch";
		
	/**
	 * Panel keys are camelCase with a lower-case first letter and a "Panel" suffix, unlike the
	 * capitalised application keys above.
	 */
	static public final String ADDRESS_BOOK_PANEL = "addressBookPanel";
	static public final String AUTHORIZATIONS_PANEL = "authorizationsPanel";
	static public final String BIOMETRIC_PANEL = "biometricPanel";
	/**
	 * CARDS_PANEL and CREDENTIALS_PANEL hold the same string. Any comparison or map lookup by
	 * value therefore treats them as one panel, and a set of these keys holds that value once.
	 */
	static public final String CARDS_PANEL = "credentialsPanel";
	static public final String CREDENTIALS_PANEL = "credentialsPanel";
	static public final String ADVANCED_CONFIGURATION_PANEL = "advancedConfigurationPanel";
	static public final String CONFIGURATION_PANEL = "configurationPanel";
	static public final String CONFIGURATION_TICKLER_PANEL = "configurationTicklerPanel";	
	static public final String CONTROLS_PANEL = "controlsPanel";
	static public final String USER_CONTROLS_PANEL = "userControlsPanel";
	static public final String EVENTS_PANEL = "eventsPanel";
	static public final String ZONE_GATES_IN_REFERENCES_PANEL = "zoneGatesInReferencesPanel";
	static public final String ZONE_GATES_OUT_REFERENCES_PANEL = "zoneGatesOutReferencesPanel";
	static public final String IDENTIFICATION_PANEL = "identificationPanel";
	static public final String LOCALIZATION_PANEL = "localizationPanel";
	static public final String RECEPTION_MANAGEMENT_PANEL = "receptionManagementPanel";
	static public final String REFERENCE_PANEL = "referencePanel";
	static public final String REGISTRY_PANEL = "registryPanel";
	static public final String SEGREGATION_PANEL = "segregationPanel";	
	static public final String EXT_COMPANY_SEGREGATION_PANEL = "extCompanySegregationPanel";	
	static public final String SMS_REACTION_PANEL = "smsReactionPanel";
	static public final String EMAIL_REACTION_PANEL = "emailReactionPanel";
	static public final String VIDEO_PANEL = "videoPanel";
	static public final String ORG_STRUCTURE_PANEL = "orgStructurePanel";
	static public final String FUNCT_STRUCTURE_PANEL = "functStructurePanel";
	static public final String CAMERA_REACTION_PANEL = "cameraReactionPanel";
	static public final String XRAY_PANEL = "xRayPanel";	
	static public final String FIELD_PROPERTIES_PANEL = "fieldPropertiesPanel";	
	static public final String MULTI_SERVER_PANEL = "multiServerPanel";		
	static public final String CONSOLE_PANEL = "consolePanel";	
	static public final String CARD_READER_PANEL = "cardReaderPanel";	
	static public final String KEYWATCHER_KEYS_PANEL = "keywatcherKeysPanel";	
	static public final String CONTROLS_USER_PANEL = "controlsUserPanel";			
	static public final String VISIT_REASONS_PANEL = "visitReasonsPanel";
	static public final String SNMP_PANEL = "snmpPanel";
	static public final String TICKLER_PANEL = "ticklerPanel";
	static public final String TICKLER_CONFIGURATION_PANEL = "ticklerConfigurationPanel";
	static public final String TICKLER_CONFIGURATION_NOTICE_PANEL = "ticklerConfigurationNoticePanel";
	static public final String USER_NOTES_PANEL = "userNotesPanel";
	
	//Reaction Panel
	static public final String ACTION_REFERENCES_PANEL = "actionReferencesPanel";
	/**
	 * Reaction panel keys keep the same camelCase "Panel" form down to EVACUATION_PANEL, and none
	 * repeats a value from the run above. REFERENCES_PANEL ("referencesPanel") and REFERENCE_PANEL
	 * ("referencePanel") differ by a single s.
	 */
	static public final String TERMINAL_REFERENCES_PANEL = "terminalReferencesPanel";
	static public final String REFERENCES_PANEL = "referencesPanel";
	static public final String CONFIG_FILE_ARCHIVE_PANEL = "configFileArchivePanel";
	static public final String TOTEM_MANAGEMENT_PANEL	= "totemManagementPanel";
	static public final String GATE_SETTINGS_PANEL = "gateSettingsPanel";
	static public final String NOTIFICATIONS_PANEL = "notificationsPanel";
	static public final String HR_PORTAL_EXPORT_TRANS_PANEL = "hrPortalExportTransPanel";	
	static public final String TELNET_COMMAND_PANEL = "telnetCommandPanel";
	static public final String PERMISSIONS_PANEL = "permissionsPanel";
	static public final String PRINT_EVACUATION_REACTION_PANEL = "printEvacuationReactionPanel";	
	static public final String VAM_SERVER_EXPORT_TRANS_PANEL = "vamServerExportTransPanel";	
	static public final String SYNOPTIC_EDITOR_PANEL = "synopticEditorPanel";	
	static public final String FACE_SERVER_ENROLL_EDITOR_PANEL = "faceServerEnrollEditorPanel";
	static public final String USER_REGISTRY_REACTION_PANEL = "userRegistryReactionPanel";	
	static public final String FACE_SERVER_MASK_EDITOR_PANEL = "faceServerMaskEditorPanel";
	static public final String FACE_SERVER_VERIFY_EDITOR_PANEL = "faceServerVerifyEditorPanel";
	static public final String EVACUATION_PANEL = "evacuationPanel";
	
	static public final String RIGHT_CREATION_TIME = "creationTime";
	static public final String RIGHT_LAST_UPDATE_TIME = "lastUpdateTime";
	static public final String RIGHT_LOGGED_OPERATOR = "loggedOperator";
	static public final String RIGHT_STATUS = "status";
	static public final String RIGHT_LAST_EVENTS = "lastEvents";
	/**
	 * RIGHT_COMMANDS and RIGHT_COMMAND differ only by the trailing s, so they are two separate
	 * keys.
	 */
	static public final String RIGHT_COMMANDS = "commands";
	static public final String RIGHT_COMMAND = "command";
	static public final String RIGHT_PING_SETTINGS = "pingSettings";
	static public final String RIGHT_COMMAND_GROUP_ON_PHISICAL_TYPE = "commandGroupOnPhysicalType";
	static public final String FILE_ARCHIVE_LIST = "fileArchiveList";
	
	/**
	 * Most command rights here carry a "command" prefix in their value that the constant names
	 * lack; for example, RIGHT_RESET_ANTI_PASS_BACK yields "commandResetUser".
	 */
	static public final String RIGHT_RESET_ANTI_PASS_BACK = "commandResetUser";
	static public final String RIGHT_FORCING_ZONE = "commandZoneUser";
	static public final String RIGHT_SET_ZONE_SIZE 		= "setZoneSize";
	static public final String RIGHT_FORCING_TRANSACTION = "commandTransactionUser";	
	static public final String RIGHT_DESTROY_OR_LOSE_CARD	= "commandDestroyedOrLostCard";
	static public final String RIGHT_PATH_CONTROL_OPERATION	= "commandPathControlOperation";
	static public final String RIGHT_MANAGE_SELECTION = "commandSelectionUser";	
	static public final String RIGHT_FORCE_SELECTION = "commandForceUserSelection";	
	static public final String RIGHT_ACTION_EXECUTE_MANUAL = "actionExecuteManual";
	static public final String RIGHT_CALC_TRANSACTIONS_DAILY = "calculateTransactionsDaily";
	static public final String RIGHT_SET_FORCED_SAFETY = "setForcedSafety";
	static public final String RIGHT_CHANGE_PIN_CODE = "changePinCode";

	/**
	 * VISITORS and TEMPORARY have no RIGHT_ prefix. Like the rights that follow, they use
	 * lower-case words joined by hyphens instead of camelCase.
	 */
	static public final String VISITORS = "visit-management";
	static public final String TEMPORARY= "temporary-card-management";
	
	/**
	 * RIGHT_VISIT_BOOKING ("visit-booking") and RIGHT_BOOKING ("booking") below are separate keys,
	 * as are RIGHT_NEW_VISIT and RIGHT_BOOKED_VISIT.
	 */
	static public final String RIGHT_VISIT_IN = "visit-in";
	static public final String RIGHT_VISIT_BOOKING = "visit-booking";
	static public final String RIGHT_VISIT_OUT = "visit-out";
	static public final String RIGHT_VISITOR_DATA = "visitor";
	static public final String RIGHT_TEMP_IN = "temp-in";
	static public final String RIGHT_TEMP_OUT = "temp-out";
	static public final String RIGHT_XPASS_CONF = "xpass-conf";
	static public final String RIGHT_BIRTHDATA = "birthdata";
	static public final String RIGHT_RESIDENCE = "residence";
	static public final String RIGHT_DOCUMENT = "document";	
	static public final String RIGHT_VISITOR_PHOTO = "visitor-photo";	
	static public final String RIGHT_LOCATION = "location";
	static public final String RIGHT_TELEPHONE = "telephone";	
	static public final String RIGHT_VEHICLE = "vehicle";
	static public final String RIGHT_NEW_VISIT = "new-visit";
	static public final String RIGHT_BOOKED_VISIT = "booked-visit";
	/**
	 * These two values put the object before the verb, "film-modify" and "privacy-modify", the
	 * reverse of the constant names.
	 */
	static public final String RIGHT_MODIFY_FILM = "film-modify";
	static public final String RIGHT_MODIFY_PRIVACY = "privacy-modify";
	
	static public final String RIGHT_BOOKING = "booking";
	static public final String RIGHT_VISITOR_EDIT = "visitor-edit";	
	/**
	 * The value is "visitor-change", which is not built from the constant's name.
	 */
	static public final String RIGHT_VISITOR_FIELDS = "visitor-change";
	
    static public final String RIGHT_INTERNAL_USERS = "internal-users";
    static public final String RIGHT_EXTERNAL_USERS = "external-users";    
    static public final String RIGHT_VALIDITY = "validity-date";
    
    static public final String RIGHT_TIME_BUTTONS = "timefilter-filters";
    
    /**
     * The letters a to d make these four values sort as strings in the order day, week, month,
     * quarter. "timefilter-filters" comes next, because f follows d, and "timefilter-manual" comes
     * last, because m follows f.
     */
    static public final String MANUAL_DATE = "timefilter-manual";
    static public final String DAY = "timefilter-a-day";
    static public final String WEEK = "timefilter-b-week";
    static public final String MONTH = "timefilter-c-month";
    static public final String QUARTER = "timefilter-d-quarter";
    
    /**
     * Digits sort before letters, so in a string sort these six values come before every other
     * timefilter key.
     */
    static public final String ONE = "timefilter-1";
    static public final String TWO = "timefilter-2";
    static public final String THREE = "timefilter-3";
    static public final String FOUR = "timefilter-4";
    static public final String FIVE = "timefilter-5";
    static public final String SIX = "timefilter-6";
    
    /**
     * Blacklist and graylist rights use capitalised values that share the "Unwelcome" prefix and
     * end in "Right". The two remove keys contain "RemoveTo", exactly as written.
     */
    static public final String RIGHT_BLACKLIST_ADD = "UnwelcomeAddToBlacklistRight";
    static public final String RIGHT_GRAYLIST_ADD = "UnwelcomeAddToGraylistRight";
    static public final String RIGHT_BLACKLIST_REMOVE = "UnwelcomeRemoveToBlacklistRight";
    static public final String RIGHT_GRAYLIST_REMOVE = "UnwelcomeRemoveToGraylistRight";
    
    static public final String RIGHT_ACTIVATION_KEYS_MANAGEMENT = "activationKeysManagement";
    	
    static public final String RIGHT_CAMERA_LIVE_VIEW = "cameraLiveView";  
    
    /**
     * These two keys are distinct from each other and from RIGHT_CALC_TRANSACTIONS_DAILY above.
     */
    static public final String RIGHT_DAILY_TRANSACTION = "dailyTransaction";
    static public final String RIGHT_SHOW_DAILY_TRANSACTION = "showDailyTransaction";
}
