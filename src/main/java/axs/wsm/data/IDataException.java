/*
 * Defines the data layer's numeric error codes and their English texts in one interface of
 * constants. Each int constant runs from DUPLICATED_NAME = 0 up to
 * ASSEMBLY_POINT_ALREADY_ASSIGNED_TO_STATION = 154, and its value is also a position in
 * ERROR_NAME, which holds 155 strings in the same order, so ERROR_NAME[code] yields the text for a
 * code. All members are implicitly public, static and final, so other classes read them as
 * IDataException.X, or by bare name if they implement the interface. Codes and texts are paired
 * only by position, since the array carries no keys and this interface does nothing to check the
 * pairing.
 */
package axs.wsm.data;

/**
 * list of exception
 */
public interface IDataException {
    /**
     * Values climb by one from 0 with no gaps or repeats, and that is what lets a code double as
     * an array index: ERROR_NAME[DUPLICATED_NAME] is ERROR_NAME[0], "Duplicated name".
     */
    int DUPLICATED_NAME = 0;
    int DUPLICATED_KEY = 1;
    int ID_GENERATOR_CRASHED = 2;
    int INVALID_BEAN_TYPE = 3;
    int INCONSISTENT_BEAN = 4;
    int NOT_EXISTENT_BEAN = 5;
    int SERIAL_ADDRESS_ALREADY_USED = 6;
    /**
     * Worked check of the pairing: counting from 0, the string at index 7 is "Generic error", so
     * this code and its text line up.
     */
    int GENERIC_ERROR = 7;
    /**
     * Its text at index 8 is "Duplicated card clear code", while code 33 below covers a duplicated
     * format code.
     */
    int DUPLICATED_CARD_DUPLICATED_CODE = 8;
    int UNIDENTIFIED_STATION_DUPLICATED = 9;
    /**
     * Paired with "Unable to delete object with children" in ERROR_NAME.
     */
    int DELETE_FAILED_HAS_CHILDREN = 10;
    int ACTIVATION_KEY_DIMENSION = 11;
    int UNDELETABLE_OBJECT = 12;
    int CARD_IS_ASSIGNED = 13;
    int USER_HAS_TEMPORARY_CARD = 14;
    int IOPORTS_LINKED = 15;
    int LAST_OBJECT = 16;
    int OBJECT_IS_USED = 17;
    int CARD_ALREADY_RETURNED = 18;
    int DUPLICATED_IDENTIFIER = 19;
    int AUTHORIZATION_USED = 20;
    int STATION_USED_IN_INTERCOM_ITEM = 21;
    int NOT_INTERCOM_STATION = 22;
    int RING_OPERATION_FAILED = 23;
    int INVALID_IDENTIFIED_STATION = 24;
    int STATION_USED_IN_CARD = 25;
    /**
     * The matching text at index 26 reads only "Only one Xpoint terminal" and does not mention the
     * net device.
     */
    int ONLY_ONE_XPOINT_PER_NET_DEVICE = 26;
    int DUPLICATED_NETWORK_ADDRESS = 27;
    int FIELD_PROFILE_USED_IN_INTERNAL_USER = 28;
    int FIELD_PROFILE_USED_IN_EXTERNAL_USER = 29;
    int FIELD_PROFILE_USED_IN_XPOINT = 30;
    int ONLY_ONE_OP_READER_PER_XPOINT = 31;
    int STATION_USED_IN_CAMERA_EVENT_REACTION = 32;
    /**
     * Text at index 33 is "Duplicated card format code", the format counterpart of code 8.
     */
    int DUPLICATED_CARD_DUPLICATED_FORMAT = 33;
    int INITIALIZE_SEQUENCE = 34;
    int ONLY_ONE_POWER_SUPPLY_IOX_PER_FM = 35;
    int SECURITY_EXCEPTION = 36;
    int VISITOR_HAS_OPENED_VISIT = 37;
    int ITEM_LIMIT_REACHED = 38;
    int DUPLICATED_TRANSACTION_TYPE = 39;
    int KEYWATCHER_USER_LIMIT_REACHED = 40;
    int USER_HAS_VISIT_OPENED = 41;
    /**
     * Its text at index 42 is "Duplicated phone number", while code 43 right after it is paired
     * with the IP address form.
     */
    int DUPLICATE_LOCAL_ADDRESS_FOR_SAME_PHONE = 42;
    int DUPLICATE_LOCAL_ADDRESS_FOR_SAME_IP = 43;
    int ONLY_ONE_NET_DEVICE_PER_IP_ADDRESS = 44;
    int DUPLICATED_RMI_URI = 45;
    int OPERATION_ALREADY_IN_PROGRESS = 46;
    int OBJECT_IS_USED_BY_OTHERS = 47;
    int OBJECT_DEPENDENCY_FOUND = 48;
    int QUERY_SIZE_LIMIT_EXCEEDED = 49;
    int OPTIMISTIC_LOCKING_FAILED = 50;
    int OBJECT_IS_MISSING_RESOURCE_MANAGEMENT = 51;
    int NO_PENDING_UPDATE_FOR_RESOURCE_MANAGEMENT = 52;
    int UNREACHABLE_REMOTE_OBJECT = 53;
    int NET_DEVICE_DISABLED = 54;
    int FMX_QUEUE_FULL = 55;
    int PASSWORD_NOT_VALID = 56;
    int USERNAME_NOT_VALID = 57;
    /**
     * Codes 58 and 59 are the only two whose texts end with an exclamation mark.
     */
    int PASSWORD_SAME_OF_USERID = 58;
    int PASSWORD_ALREADY_CHANGED_IN_LAST_24H = 59;
    int STATUS_CACHE_UNAVAILABLE = 60;
    int TOO_MANY_ENABLED_MANAGERS_PER_WSM = 61;
    /**
     * Paired with the longest text in ERROR_NAME, which says the Site of the FM cannot change
     * while some of its Terminals are referenced in the Time Model of some Authorizations.
     */
    int SITEID_NOT_CHANGEABLE = 62;
    int DUPLICATED_IMPINJ_READER_ON_REMOTE_FM = 63;
    /**
     * Its text is "Not implemented for FMC running on WSM hardware", worded differently from the
     * constant name.
     */
    int COMMAND_NOT_IMPLEMENTED_ON_LOCAL_FM = 64;
    int DUPLICATED_EMBEDDED_IOX_ON_FM = 65;
    int DUPLICATED_EMBEDDED_IOX_ON_XPT = 66;
    int NO_EMBEDDED_IOX_ON_FM_LOCAL = 67;
    int DUPLICATED_ACRONYM = 68;
    int INVALID_ACRONYM = 69;
    /**
     * Its text says calls from WSM to FM over HTTP need ping disabled checked in the WSM advanced
     * configuration.
     */
    int PING_FORCE_CONNECT_NOT_SELECTED = 70;
    int LOCAL_FM_NOT_SUPPORT_REVERSE_HTTP = 71;
    int TRANSACTIONS_DAILY_DISABLED = 72;
    int TRANSACTIONS_DAILY_CONFIG_REJECTS_ALL = 73;
    int CARD_CODE_ALREADY_ASSIGNED_TO_ANOTHER_CARD = 74;
    /**
     * Text at index 75 describes a duplicated net device mac-address, the http tunnel identifier,
     * in the FM advanced configuration.
     */
    int DUPLICATED_HTTP_TUNNEL_IDENTIFIER = 75;
    int STATION_USED_IN_OPERATOR = 76;
    int TOO_MANY_DEFAULT_AUTHORIZATIONS_ON_SITE = 77;
    int VISITOR_HAS_RESERVATION = 78;
    int DISPOSABLE_CARD_MANUALLY_CREATED = 79;
    /**
     * Paired with "Answer to semiautomatic transit out of sequence".
     */
    int SEMIAUTOMATIC_ANSWER_OUT_OF_SEQUENCE = 80;
    int TOO_MANY_AUTHORIZATIONS_PER_SITE = 81;
    int GOOGLE_API_KEY_UNAVAILABLE = 82;
    int DUPLICATED_XIOTERMINAL_ADDRESS = 83;
    int DUPLICATED_IO_PORT = 84;
    int USER_CODE_ALREADY_ASSIGNED_TO_ANOTHER_USER = 85;
    int USER_CODE_ALREADY_USED_BY_ANOTHER_ORIGIN = 86;
    int XIO_HAS_GATE_CHILDREN = 87;
    int DUPLICATED_XIOTERMINAL_RS485 = 88;
    int CIRCULAR_DEPENDENCY_FOUND = 89;
    int INVALID_FILE = 90;
    int DUPLICATED_EXPORTED_OBJECT_NAME = 91;
    int NO_VALID_OPERATOR_FOR_SYSTEM_USER = 92;
    /**
     * Its text reads "Company is assigned to user".
     */
    int COMPANY_ALREADY_ASSIGNED_TO_USER = 93;
    int NOT_VALID_CARD_CODE = 94;
    int CONTROL_PATH_IN_USE = 95;
    int VISIT_IS_ALREADY_CLOSED = 96;
    int VISIT_IS_ASSIGNED_TO_ANOTHER_CONTACT = 97;
    int FORBIDDEN_OPERATION = 98;
    int VISIT_IS_ALREADY_EXTENDED = 99;
    int LDA_WITHOUT_ASSOCIATED_TERMINALS = 100;
    int TOO_MANY_RESULTS_IN_DATE_RANGE = 101;
    int UNSUPPORTED_TYPE_CONVERSION = 102;
    int TYPE_CONVERSION_TARGET_ALREADY_EXISTS = 103;
    int NOT_EXISTS_FILE_FM_SOFTWARE_UPDATE = 104;
    int TYPE_CONVERSION_TARGET_ALREADY_IN_USE = 105;
    int MORE_USERS_WITH_SAME_EMAIL = 106;
    int CONTACT_NOT_VISITABLE = 107;
    int ANOTHER_FARGO_DEVICE_ENABLED = 108;
    int NO_CONTACT_WITH_MAIL = 109;
    int USER_CODE_GENERATED_NOT_VALID = 110;
    /**
     * Its text at index 111 is "Hierarchical scope parent already set", which is worded
     * differently from this constant name.
     */
    int HIERARCHICAL_SCOPE_PARENT_IS_A_DESCENDANT = 111;
    int VISITOR_HAS_VISIT = 112;
    /**
     * Codes 113 through 125 form a run of field checks, each paired with a "Missing or invalid
     * ..." text at the same index. Code 126 breaks the run, and codes 127 and 128 resume it.
     */
    int MISSING_OR_INVALID_FIRSTNAME = 113;
    int MISSING_OR_INVALID_LASTNAME = 114;
    int MISSING_OR_INVALID_IDENTIFIER = 115;
    int MISSING_OR_INVALID_COMPANY = 116;
    int MISSING_OR_INVALID_EXTERNAL_COMPANY = 117;
    int MISSING_OR_INVALID_SITE = 118;
    int MISSING_OR_INVALID_NAME = 119;
    int MISSING_OR_INVALID_PRINCIPAL_COMPANY = 120;
    int MISSING_OR_INVALID_PLATE = 121;
    int MISSING_OR_INVALID_BRAND = 122;
    int MISSING_OR_INVALID_MODEL = 123;
    int MISSING_OR_INVALID_VEHICLE_TYPOLOGY = 124;
    int MISSING_OR_INVALID_CLEARCODE = 125;
    /**
     * Its text at index 126 is "Local FM not support FMC proxy", which says FMC where the name
     * says FM.
     */
    int LOCAL_FM_NOT_SUPPORT_FM_PROXY = 126;
    int MISSING_OR_INVALID_EPI = 127;
    int MISSING_OR_INVALID_EPS = 128;
    /**
     * Paired with "Start date after end date". Like every other code here, it carries no data of
     * its own, only its position.
     */
    int START_DATE_AFTER_END_DATE = 129;
    int DUPLICATED_EMAIL = 130;
    int DATA_INTEGRITY_VIOLATION = 131;
    int PRINTER_NOT_FOUND = 132;
    int NO_PAGES_TO_PRINT = 133;
    int WSM_PUBLIC_KEY_UNAVAILABLE = 134;
    int INVALID_PUBLIC_KEY_FORMAT = 135;
    int UNKNOWN_AXS_HARDWARE = 136;
    /**
     * Codes 137 to 139 cover a missing authorization and a missing alternative lda start or end
     * date, in that order in both lists.
     */
    int MISSING_AUTHORIZATION = 137;
    int MISSING_ALTERNATIVE_LDA_START_DATE = 138;
    int MISSING_ALTERNATIVE_LDA_END_DATE = 139;
    int INVALID_PIN_CODE = 140;
    int PASSWORD_ALREADY_USED = 141;
    int WRONG_OLD_PASSWORD = 142;
    int DUPLICATED_SERIAL_NUMBER = 143;
    int SSH_AUTHENTICATION_FAIL = 144;
    int EXCEEDED_RECEPTIONS_LIMIT = 145;
    int IMPOSSIBLE_SET_STATION_UNDEFINED = 146;
    int EXCEEDED_CARD_PRINTER_LIMIT = 147;
    int MISSING_OR_INVALID_CODE_OR_FORMAT = 148;
    int UNREACHABLE_OR_INVALID_READER = 149;
    int MISSING_OR_INVALID_TECHNOLOGYCARDFORMAT = 150;
    int AUTHENTICATION_ERROR = 151;
    int HTTP_TUNNEL_REVERSE_CONFIGURED = 152;
    int ASSEMBLY_POINT_ALREADY_ASSIGNED_TO_USER = 153;
    /**
     * Highest code in use. A new code would take 155, and its text must be appended after the last
     * string of ERROR_NAME, because inserting a string anywhere earlier shifts the text of every
     * later code by one place.
     */
    int ASSEMBLY_POINT_ALREADY_ASSIGNED_TO_STATION = 154;

    /**
     * Holds exactly 155 strings, one for each code from 0 to 154. The comma after the final string
     * adds no element. Looking up a value outside 0..154, such as -1 or 155, throws
     * ArrayIndexOutOfBoundsException. Besides the pairings checked above, the last string,
     * "Assembly point is assigned to station", sits at index 154 and matches its constant. So do
     * "Missing or invalid fistname" at 113 and "Invalid pin code" at 140, which confirms that the
     * order holds across the whole list.
     */
    String[] ERROR_NAME = {
            "Duplicated name", "Duplicated key", "ID generator crashed", "Invalid bean type", "Inconsistent bean", "Not existent bean",
            "Serial address already used", "Generic error", "Duplicated card clear code", "Unidentified station duplicated",
            "Unable to delete object with children", "Activation key maximum dimension reached", "Undeletable object", "Already assigned card.",
            "User has temporary card", "I/O ports are linked", "Last object", "Object is used", "Card already returned", "Duplicated identifier",
            "Authorization used", "Station is used in intercom item", "Station is not flagged for Intercom use", "Ring operation failed",
            "Try to identify a station with invalid identifier", "Station is used in card", "Only one Xpoint terminal",
            "Duplicated network address", "Field profile used in internal user", "Field profile used in external user",
            "Field profile used in Xpoint", "Only one op reader per Xpoint", "Station is used in camera event reaction",
            "Duplicated card format code", "Initialize sequence", "Only one power supply IOX per FieldManager", "Security Exception",
            "Visitor already has an opened visit", "Item limit already reached",
            "Duplicated transaction type", "Keywatcher user limit already reached", "The internal user has a visit opened",
            "Duplicated phone number", "Duplicate local address for same IP address", "Only one net device per IP address",
            "Duplicated RMI uri", "Operation already in progress", "Object is used by others", "Object dependency found",
            "Query size limit exceeded", "Optimistic locking failed", "Object is missing resource management",
            "No pending update for resource management", "Unreachable remote object", "Net device disabled", "Fmx queue full",
            "Password not valid", "Username not valid", "Password is the same of UserID!",
            "Password already changed in the last 24h!", "Status cache unavailable", "Too many enabled managers per WSM",
            "It is not possible to change the Site of the FM because some of its Terminals are referenced in the Time Model of some Authorizations",
            "An Impinj Reader already exists on the remote FM", "Not implemented for FMC running on WSM hardware",
            "An Embedded Iox is already configured on the FM", "An Embedded Iox is already configured on the Xpoint Touch", "You can't create an Embedded Iox on the Local FM", "Duplicated acronym", "Invalid acronym", "Calls from WSM to FM in HTTP is only avaiable when in the advanced configuration of WSM is checked ping disabled", "Local FM doesn't support calls from WSM to FM in HTTP", "Daily transactions management is disabled", 
            "Daily transactions config rejects all transactions", "CardCode already assigned to another card", "Duplicated net device mac-address (http tunnel identifier) in the FM advanced configuration",
            "Station is assigned to operators", "Too many default authorization on same site", "Visitor has a reservation", "It is not possible to create manually a disposable card",
	    "Answer to semiautomatic transit out of sequence", "Too many authorizations per site", "Google API key unavailable",
	    "Duplicated XioTerminal address", "Duplicated input/output port", "UserCode already assigned to another user",
	    "UserCode already used by another origin", "Xio has XioGate children",
	    "Duplicated XioTerminal RS485", "Circular dependency found", "Invalid file", "Duplicated exported name", "No valid operator for system user", "Company is assigned to user",
            "Not valid card code", "Control path in use", "Visit is already closed", "Visit is assigned to another contact", "Forbidden operation", "Visit is already extended", "LDA without associated terminals",
            "Too many results in date range", "Unsupported type conversion", "Type conversion target already exists", "Not exists file Fm software update", "Type conversion target already in use",
            "More users with the same email", "The contact is not visitable", "Another fargo device enabled", "No contact with email", "User code is not valid",
            "Hierarchical scope parent already set", "Visitor has some linked visit", "Missing or invalid fistname", "Missing or invalid lastname", "Missing or invalid identifier",
            "Missing or invalid company", "Missing or invalid external company", "Missing or invalid site", "Missing or invalid name", "Missing or invalid principal company",
            "Missing or invalid plate", "Missing or invalid brand", "Missing or invalid model", "Missing or invalid vehicle typology", "Missing or invalid clear code", 
            "Local FM not support FMC proxy", "Missing or invalid epi", "Missing or invalid eps", "Start date after end date", "Duplicated email", "Data integrity violation",
            "Printer not found", "No pages to print", "WSM public key unavailable", "Invalid public key format",
            "Unknown AXS hardware", "Missing authorization", "Missing alternative lda start date", "Missing alternative lda end date", "Invalid pin code",
            "Password already used", "Wrong old password", "Duplicated serial number", "Ssh authentication fail", "Exceeded receptions limit", 
            "Impossible set station undefined", "Exceeded card printer limit", "Missing or invalid code or format", "Unreachable or invalid reader",
            "Missing or invalid technology card format", "Authentication error", "Http tunnel reverse configured", "Assembly point is assigned to user", 
            "Assembly point is assigned to station",
            };
}
