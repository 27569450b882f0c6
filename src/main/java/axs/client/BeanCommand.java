/*
 * Carries a one-byte command code and optional ConfirmInfo to the server; subclasses add their
 * payload fields and set the code in their constructors. getCommandString turns the code into a
 * name by indexing SystemEventConstants.TYPE_NAME, and toString relies on it.
 * addConfirmInfoToLogEvent copies the confirmation note and reason onto a LogEvent when
 * confirmation data is present.
 */
package axs.client;

import axs.client.event.SystemEventConstants;
import axs.wsm.beans.ConfirmInfo;
import axs.wsm.descriptor.LogEvent;

import java.io.Serializable;

/**
 * 
 * The command to send to the server that contains specific beans objects
 * (only one of them at once can use non null value)
 */

public class BeanCommand implements Serializable {

    private static final long serialVersionUID = -5278751190744682656L;

    /**
     * Command number
     */
    public static final byte VISIT_OPEN = 14, VISIT_UPDATE = 15, VISIT_CLOSE = 16, TMP_CARD_ASSIGN = 17, TMP_CARD_RETURN = 18, BEAN_WRITE = 19, CARD_EMITTED = 20,
                              LOCATION_SITE_CHANGE = 21, CARD_DESTROYED = 29, CARD_LOST = 27, ACKNOWLEDGE_JOURNAL = 32,
    						  UNWELCOME_BLACKLIST_INSERT = 33, UNWELCOME_GRAYLIST_INSERT = 34, UNWELCOME_BLACKLIST_REMOVE = 35, UNWELCOME_GRAYLIST_REMOVE = 36,
    						  TRANSFER_USER=37, CARDS_MOVER = 38,
                              WEB_SERVICE_REQUEST = 40, CHECKIN_PARTICIPANT = 41, REDO_PRESENCES = 42, TICKLERS_OPERATION = 47, TICKLERS_DISASSIGN = 49,
                              TRANSFERT_FILE_TO_WSM = 50, TRANSFERT_FILE_TO_GUI = 51, TRANSACTIONS_DAILY_BUILD = 52, OPERATORS_OPERATION = 54, OPERATORS_RESET = 55,
                              OPERATORS_CREATION = 56, OPERATORS_REMOVAL = 57, RESERVATION_OPEN = 58, RESERVATION_UPDATE = 59, RESERVATION_CLOSE = 60,
                              DISMISSAL_VISIT = 71, RESERVATION_CONFIRMED = 61, SET_FORCED_SAFETY =75, PATH_CONTROL_OPERATION = 78,
                              DELETE_END_OF_USE_USER = 79;

    
    /**
     * Every code is a byte, so any new code must stay within 0..127 and must not reuse a value
     * already taken above or below.
     */
    public static final byte SMS_SEND = 80;

    public static final byte CARD_SWIPE = 81;

    public static final byte PRIVACY_CONSENSE = 82;

    public static final byte SECURITY_CONSENSE = 83;

    public static final byte INSERT_MANUAL_TRANSACTION = 85;

    public static final byte SEND_OTP_CODE = 86;

    public static final byte MODIFY_CONTACT = 87;
    
    public static final byte MODIFY_CONTACT_REQUEST = 88;

    public static final byte EXTEND_VISIT_ENDDATE = 89;
    
    /**
     * Cmd for convert user type.
     */
    public static final byte CONVERT_USER_TYPE = 92;
    

    public static final byte WRITING_CARD = 93;
    
    public static final byte EXPORT_TRANSACTION_FLOW = 94;
    
    /**
     * Reset APB system user
     */
    public static final byte RESET_APB_USER = 104;
    
    public static final byte GET_REFRESH_TOKEN = 106;
    
    public static final byte DELETE_IN_CASCADE = 107;
    
    public static final byte MOVE_PERMISSION = 108;
    
    public static final byte CHECK_TOTP_CODE = 109;
    
    public static final byte SEND_TOTP_KEY = 110;
    
    public static final byte EXPORT_LOG_EVENT_FLOW = 112;
    
    public static final byte WRITE_BEAN_WITHOUT_RIGHT = 113;
    
    public static final byte SEND_VIRTUAL_SWIPE = 114;
    
    public static final byte MANAGE_EVACUATION = 115;
    
    public static final byte ENROLL_FACE = 116;
    
    public static final byte CHANGE_PIN_CODE = 117;
    
    public static final byte SEND_TOTP_KEY_TO_SYST_USER = 118; 


    /**
     * Used command (must be one of values in this class)
     */
    private byte command = -1;
    
    /**
     * Stays null unless setConfirmInfo is called; addConfirmInfoToLogEvent treats null as nothing
     * to copy.
     */
    private ConfirmInfo confirmInfo=null;

    /**
     * Leaves command at -1, so callers and subclasses must call setCommand before the command is
     * named or sent.
     */
    public BeanCommand(){}
    
    public BeanCommand(byte command) {
       setCommand(command);
    }

    public byte getCommand() {
       		return command;
    }

	public void setCommand(byte command) {
		this.command = command;
	}

	
	/**
	 * Return the command string representation 
	 */
	public String getCommandString() {		
		// The code is used directly as an array index, so call this only after a real code is set:
		// the default -1 is not a valid index, and a code such as CHANGE_PIN_CODE (117) reads
		// TYPE_NAME[117], so the array must be longer than the largest code.
		return SystemEventConstants.TYPE_NAME[getCommand()];
	}
	
	@Override
	public String toString() {
		// Goes through getCommandString, so it has the same rule that a command code must be set
		// first.
		return "[command="+ getCommandString() + ",confirmInfo=" + confirmInfo + "]";
	}

	/**
	 * @return the confirmInfo
	 */
	public ConfirmInfo getConfirmInfo() {
		return confirmInfo;
	}

	/**
	 * @param confirmInfo the confirmInfo to set
	 */
	public void setConfirmInfo(ConfirmInfo confirmInfo) {
		this.confirmInfo = confirmInfo;
	}
	
	/**
	 * add confirm info to logEvent if needed
	 * 
	 * @param logEvent
	 */

    public void addConfirmInfoToLogEvent(LogEvent logEvent) {
		// Without confirmation data the event is left exactly as it was; when confirmInfo is set,
		// logEvent must be non-null.
		if (confirmInfo == null) {
			return;
		}
		// Replaces whatever note and reason the event already held with the confirmation values.
		logEvent.setNote(confirmInfo.getNote());
		logEvent.setReason(confirmInfo.getReason());
	}
}
