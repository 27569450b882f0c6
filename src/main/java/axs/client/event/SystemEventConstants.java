package axs.client.event;

/**
 * Constants for system events.
 * 
 */
public interface SystemEventConstants
{
	/**
	 * Unknown system event.
	 */
	byte UNKNOWN = -1;


	// status change -------------------------------------------------------------------------------


	/**
	 * This kind of event encloses a serialized object instance to be rebound on the local store and
	 * notifies listeners that the changed object reference has changed.
	 */
	byte OBJECT_CHANGED = 0;

	/**
	 * This kind of event encloses a serialized object instance to be bound on the local store and
	 * notifies listeners that a new object reference has been added to the store.
	 */
	byte OBJECT_ADDED = 1;

	/**
	 * This kind of event encloses a serialized object instance to be rebound on the local store and
	 * notifies listeners that the changed object reference has been deleted.
	 */
	byte OBJECT_DELETED = 2;

	/**
	 * This notifies listeners that the status of a beanId reference hasto be changed.
	 */
	byte STATUS_CHANGED = 3;


	// exchanged between devices and hosts ---------------------------------------------------------


	/**
	 * Alarm from a device to be notified to its host.
	 */
	byte ALARM_EVENT = 4;


	/**
	 * Acknowledegement of an alarm from host to device.
	 */
	byte ALARM_ACK_EVENT = 5;


	/**
	 * Access authorization request from device to host.
	 */
	byte AUTH_REQUEST_EVENT = 6;


	/**
	 * Command execution request from any user at console to host.
	 */
	byte EXECUTE_COMMAND = 7;


	// from host to host ---------------------------------------------------------------------------


	/**
	 * Software login attempt.
	 */
	byte LOGIN = 8;


	/**
	 * Software logout notification.
	 */
	byte LOGOUT = 9;


	/**
	 * Client authorization response creating a session key.
	 */
	byte INSTALL_KEY = 10;


	/**
	 * Camera event.
	 */
	byte CAMERA_EVENT = 11;


	/**
	 * Code 12; its readable name is "RING REGISTER" at the same position in TYPE_NAME.
	 */
	byte RING_REGISTER = 12;


	byte RING_UNREGISTER = 13;


	/**
	 * The visiting user has been recognized by the front-end hosts and exist before an user is
	 * hired.
	 */
	byte VISIT_OPEN = 14;


	/**
	 * An operator has updated some parameters of the visiting user before hiring.
	 */
	byte VISIT_UPDATE = 15;


	/**
	 * The visiting user is becoming a user or the visit session has been canceled without hiring.
	 */
	byte VISIT_CLOSE = 16;


	/**
	 * A visiting user is assigned an integratedCard.
	 */
	byte TMP_CARD_ASSIGN = 17;


	/**
	 * A visiting user is returnig an integratedCard.
	 */
	byte TMP_CARD_RETURN = 18;


	/**
	 * Embedded bean write request.
	 */
	byte BEAN_WRITE = 19;


	/**
	 * A peripheral with card emission feature has printed an integratedCard.
	 */
	byte CARD_EMITTED = 20;


	/**
	 * Current site has been changed.
	 */
	byte LOCATION_SITE_CHANGE = 21;


	// ring to ring --------------------------------------------------------------------------------


	byte MERGE_EXT_USER = 22;


	// to and from work station manager ------------------------------------------------------------


	/**
	 * Notify core that a resource monitor task has changed.
	 */
	byte WAKE_UP_FM_POLLERS = 24;


	/**
	 * Code 25, paired with SCHEDULED_TASK_STOP (26) and SCHEDULED_TASK_FORCED_STOP (48).
	 */
	byte SCHEDULED_TASK_START = 25;


	byte SCHEDULED_TASK_STOP = 26;


	byte CARD_LOST = 27;
	/**
	 * Value 31 is declared before 28 to 30; the value, not the declaration order, is what matters
	 * for the TYPE_NAME position.
	 */
	byte CARD_RETURN = 31;

	byte CARD_FOUND = 28;
	byte CARD_DESTROYED = 29;
	byte CARD_ASSIGNED = 30;


	byte ACKNOWLEDGE_JOURNAL = 32;


	/**
	 * Codes 33 to 36 insert into and remove from the black and gray lists; the names follow in the
	 * same order.
	 */
	byte UNWELCOME_BLACKLIST_INSERT = 33;
	byte UNWELCOME_GRAYLIST_INSERT = 34;
	byte UNWELCOME_BLACKLIST_REMOVE = 35;
	byte UNWELCOME_GRAYLIST_REMOVE = 36;


	byte TRANSFER_USER = 37;


	byte CARDS_MOVER = 38;

	byte ALARM_FORCE_REMOVAL_EVENT = 39;


	byte WEB_SERVICE_REQUEST = 40;

	// unidimensional status change ----------------------------------------------------------------


	/**
	 * This notifies listeners that an object has been checked in to a shared resource. The object
	 * must a unidimensional type.
	 */
	byte CHECKIN_PARTICIPANT = 41;


	/**
	 * This notifies listeners that an object must check in to a shared resource again. The object
	 * must a unidimensional type.
	 */
	byte REDO_PRESENCE = 42;


	// resource grant looping service --------------------------------------------------------------


	byte RESOURCE_MANAGEMENT_CHANGED = 43;
	/**
	 * Codes 43 to 45 belong together as the resource management group; their names sit at the same
	 * positions in TYPE_NAME.
	 */
	byte RESOURCE_MANAGEMENT_UPDATED = 44;
	byte RESOURCE_MANAGEMENT_FAILURE = 45;


	// database matter -----------------------------------------------------------------------------


	byte WAKE_UP_DATABASE_REPLICATOR = 46;

	byte TICKLERS_OPERATION = 47;


	byte SCHEDULED_TASK_FORCED_STOP = 48;


	byte TICKLERS_DISASSIGN = 49;


	byte TRANSFERT_FILE_TO_WSM = 50;


	byte TRANSFERT_FILE_TO_GUI = 51;

	byte TRANSACTIONS_DAILY_BUILD = 52;

	byte USER_ZONE_CHANGED = 53;


	byte OPERATORS_OPERATION = 54;


	byte OPERATORS_RESET_PWD = 55;


	byte OPERATORS_CREATION = 56;


	byte OPERATORS_REMOVAL = 57;


	byte RESERVATION_OPEN = 58;

	byte RESERVATION_UPDATE = 59;

	byte RESERVATION_CLOSE = 60;


	byte RESERVATION_CONFIRMED = 61;


	byte MAIL_SENT = 62;

	byte MAIL_FAILURE = 63;


	byte WSM_ZONE_COUNTER_UPDATE = 64;


	byte MAIL_NO_RECIPIENT = 65;


	byte AUTO_CHECK_IN_DONE = 66;


	byte PROCESS_IDOC_START = 67;


	byte PROCESS_IDOC_STOP = 68;


	byte PROCESS_IDOC_EXCEPTION = 69;


	byte WS_ZUCCHETTI = 70;


	byte VISIT_SET_DISMISSALDATE = 71;


	byte TRANSACTIONS_DELETED = 72;


	byte OPERATION_DISUSED_DONE = 73;
	
	
	byte OPERATION_DISUSED_CLEAR = 74;
	
	
	byte SET_FORCED_SAFETY = 75;
	
	
	byte MAIL_RECEIVED = 76;
	
	byte CALENDAR_MAIL_RECEIVED = 77;
	
	
	byte PATH_CONTROL_OPERATION = 78;
	
	byte DELETE_END_OF_USE_USER = 79;
	
	byte SMS_SEND = 80;
	
	// multi authorization service -----------------------------------------------------------------


	byte CARD_SWIPE = 81;
	
	byte PRIVACY_CONSENSE = 82;
	
	byte SECURITY_CONSENSE = 83;

	/**
	 * Camera event.
	 */
	byte TRANSACTION_CAMERA_EVENT = 84;
	
	byte INSERT_MANUAL_TRANSACTION = 85;

	byte SEND_OTP_CODE = 86;

	byte MODIFY_CONTACT	= 87;
	
	byte MODIFY_CONTACT_REQUEST = 88;
	
	byte EXTEND_VISIT_ENDDATE = 89;

	byte ZUCCHETTI_IMPORT_DATA = 90;

	byte ZUCCHETTI_EXPORT_TRANSIT = 91;

	byte CONVERT_USER_TYPE = 92;
	
	byte WRITING_CARD = 93;

	byte EXPORT_TRANSACTION_FLOW = 94;

	byte ENTRY365_VERSION_COMMAND = 95;

	byte ENTRY365_REQUEST_COMMAND = 96;

	byte ENTRY365_RESPONSES_COMMAND = 97;
	
	/**
	 * Used by ResetAntipassbackEvent as its event type; the target user or group travels in the
	 * event's own fields.
	 */
	byte RESET_ANTIPASSBACK = 98;
	
	/**
	 * Used by LastTransactionEvent as its event type.
	 */
	byte LAST_TRANSACTION = 99;

	byte ENTRY365_DEAMON_REQUEST = 100;

	byte ENTRY365_DEAMON_RESPONSE = 101;

	byte ENTRY365_DEAMON_ERROR = 102;

	byte ENTRY365_LAST_RESPONSES = 103;
	
	byte RESET_APB_USER = 104;

	byte VAM_EXPORT_TRANSIT = 105;
	
	byte GET_REFRESH_TOKEN = 106;
	
	byte DELETE_IN_CASCADE = 107;

	byte MOVE_PERMISSION = 108;

	byte CHECK_TOTP_CODE = 109;

	byte SEND_TOTP_KEY = 110;

	/**
	 * Used by WsSubscriptionEvent as its event type.
	 */
	byte WS_EVENT_SENDER_SUBSCRIBE = 111;

	/**
	 * Used by ExportLogEventFlowEvent both in its constructor and in getEventType.
	 */
	byte EXPORT_LOG_EVENT_FLOW = 112;

	byte WRITE_BEAN_WITHOUT_RIGHT = 113;

	byte SEND_VIRTUAL_SWIPE = 114;

	byte MANAGE_EVACUATION = 115;

	byte ENROLL_FACE = 116;

	byte CHANGE_PIN_CODE = 117;

	byte SEND_TOTP_KEY_TO_SYST_USER = 118;

	/**
	 * Codes are bytes, so values cannot go above 127; with 119 used, only eight more codes fit
	 * before the type must change.
	 */
	byte CONVERT_TEMPLATE = 119;

	/**
	 * Readable names indexed by event code, so the entry at position n must name the constant
	 * whose value is n. Adding a code means appending its name at that exact position. UNKNOWN
	 * (-1) has no entry, so any lookup must deal with negative codes itself.
	 */
	String[] TYPE_NAME =
	{
		"OBJECT_CHANGED",				// 0
		"OBJECT_ADDED",					// 1
		"OBJECT_DELETED",				// 2
		"STATUS_CHANGED",				// 3
		"ALARM",						// 4
		"ALARM_ACK",					// 5
		"AUTH_REQUEST",					// 6
		"EXECUTE_COMMAND",				// 7
		"LOGIN",						// 8
		"LOGOUT",						// 9
		"INSTALL_KEY",					// 10
		"CAMERA",						// 11
		"RING REGISTER",				// 12
		"RING UNREGISTER",				// 13
		"VISIT OPEN",					// 14
		"VISIT UPDATE",					// 15
		"VISIT CLOSE",					// 16
		"TMP CARD ASSIGN",				// 17
		"TMP CARD RETURN",				// 18
		"BEAN WRITE",					// 19
		"CARD EMITTED",					// 20
		"LOCATION SITE CHANGE",			// 21
		"MERGE EXTERNAL USER",			// 22
		"MULTI_AUTH_REQUEST",
		"WAKE_UP_FM_POLLERS",			// 24
		"SCHEDULED_TASK_START",		 	// 25
		"SCHEDULED_TASK_STOP",			// 26
		"CARD_LOST",					// 27
		"CARD_FOUND",					// 28
		"CARD_DESTROYED",				// 29
		"CARD_ASSIGNED",				// 30
		"CARD_RETURN",					// 31
		"ACKNOWLEDGE JOURNAL",			// 32
		"UNWELCOME_BLACKLIST_INSERT",	// 33
		"UNWELCOME_GRAYLIST_INSERT",	// 34
		"UNWELCOME_BLACKLIST_REMOVE",	// 35
		"UNWELCOME_GRAYLIST_REMOVE",	// 36
		"TRANSFER_USER",				// 37
		"CARDS_MOVER",					// 38
		"ALARM_FORCE_REMOVAL",			// 39
		"WEB_SERVICE_REQUEST",			// 40
		"CHECKIN_PARTICIPANT",			// 41
		"REDO_PRESENCE",				// 42
		"RESOURCE_MANAGEMENT_CHANGED",	// 43
		"RESOURCE_MANAGEMENT_UPDATED",	// 44
		"RESOURCE_MANAGEMENT_FAILURE",	// 45
		"WAKE UP DATABASE REPLICATOR",	// 46
		"TICKLERS_OPERATION",			// 47
		"SCHEDULED_TASK_FORCED_STOP",	// 48
		"TICKLERS_DISASSIGN",			// 49
		"TRANSFERT FILE TO WSM",		// 50
		"TRANSFERT FILE TO GUI",		// 51
		"TRANSACTIONS DAILY BUILD",		// 52
		"USER ZONE CHANGED",			// 53
		"OPERATORS_OPERATION",			// 54
		"OPERATORS_RESET_PWD",			// 55
		"OPERATORS_CREATION", 			// 56
		"OPERATORS_REMOVAL",			// 57
		"RESERVATION_OPEN",				// 58
		"RESERVATION_UPDATE",			// 59
		"RESERVATION_CLOSE",			// 60
		"RESERVATION_CONFIRMED",		// 61
		"MAIL_SENT",					// 62
		"MAIL_FAILURE",					// 63
		"WSM_ZONE_COUNTER_UPDATE",		// 64
		"MAIL_NO_RECIPIENT",			// 65
		"AUTO_CHECK_IN_DONE",			// 66
		"PROCESS_IDOC_START",			// 67
		"PROCESS_IDOC_STOP",			// 68
		"PROCESS_IDOC_EXCEPTION",		// 69
		"WS_ZUCCHETTI",					// 70
		"VISIT DISMISSAL",				// 71
		"TRANSACTIONS_DELETED",			// 72
		"OPERATION_DISUSED_DONE",		// 73
		"OPERATION_DISUSED_CLEAR",		// 74
		"SET_FORCED_SAFETY",			// 75
		"MAIL_RECEIVED",				// 76
		"CALENDAR_MAIL_RECEIVED",		// 77
		"PATH_CONTROL_OPERATION",		// 78
		"DELETE_END_OF_USE_USER",		// 79
		"SMS_SEND",						// 80
		"CARD_SWIPE",					// 81
		"PRIVACY_CONSENSE",				// 82
		"SECURITY_CONSENSE",			// 83
		"TRANSACTION_CAMERA_EVENT",		// 84
		"INSERT_MANUAL_TRANSACTION",	// 85
		"SEND_OTP_CODE",				// 86
		"MODIFY_CONTACT",				// 87
		"MODIFY_CONTACT_REQUEST",		// 88
		"EXTEND_VISIT_ENDDATE",			// 89
		"ZUCCHETTI_IMPORT_DATA",		// 90
		"ZUCCHETTI_EXPORT_TRANSIT",		// 91
		"CONVERT_USER_TYPE",			// 92
		"WRITING_CARD",					// 93
		"EXPORT_TRANSACTION_FLOW",		// 94
		"ENTRY365_VERSION_COMMAND",		// 95
		"ENTRY365_REQUEST_COMMAND",		// 96
		"ENTRY365_RESPONSES_COMMAND",	// 97
		"RESET_ANTIPASSBACK",			// 98
		"LAST_TRANSACTION", 			// 99
		"ENTRY365_DAEMON_REQUEST", 		// 100
		"ENTRY365_DEAMON_RESPONSE", 	// 101
		"ENTRY365_DEAMON_ERROR", 		// 102
		"ENTRY365_LAST_RESPONSES", 		// 103
		"RESET_APB_USER",				// 104
		"VAM_EXPORT_TRANSIT",			// 105
		"GET_REFRESH_TOKEN",			// 106
		"DELETE_IN_CASCADE", 			// 107
		"MOVE_PERMISSION",				// 108
		"CHECK_TOTP_CODE",				// 109
		"SEND_TOTP_KEY", 				// 110
		"WS_EVENT_SENDER_SUBSCRIBE",	// 111
		"EXPORT_LOG_EVENT_FLOW",		// 112
		"WRITE_BEAN_WITHOUT_RIGHT",		// 113
		"SEND_VIRTUAL_SWIPE",			// 114
		"MANAGE_EVACUATION",			// 115
		"ENROLL_FACE",					// 116
		"CREATE_RANDOM_PIN",			// 117
		"SEND_TOTP_KEY_TO_SYST_USER",	// 118
		"CONVERT_TEMPLATE",		// 119
	};
}
