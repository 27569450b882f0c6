/*
 * Shared byte values of the TTY1 framing built by TTY1Utils. A frame is optional TRAILING padding,
 * SOM, a message code, a two-character address, data, a CRC byte, EOM1 and EOM2, then padding
 * again. The message codes fill the code byte, and TTY1Utils matches them against the first byte
 * of a received message.
 */
package axs.field.bridge.tty1;

public interface TTY1Constants
{
	/**
	 * getYear adds this to the number read from a message, so a field value of 5 gives 1985.
	 */
	final public static int DELTA_YEAR	= 1980; 

	final public static byte SOM = '$';
	/**
	 * Padding byte that getMessage writes before SOM and after EOM2, as many times as the bean's
	 * leading and trailing pad ask for.
	 */
	final public static byte TRAILING = (byte) 0x7f;
	
	final public static byte EOM1 = 0x0D;
	final public static byte EOM2 = 0x0A;
	final public static byte EOM[] = { EOM1, EOM2 };
	final public static byte RST[] = {0};
	
	final public static byte MIN_TTY1_CYPHERS = 0x05;
	final public static byte MAX_TTY1_CYPHERS = 0x11;
	
	// Messaggi  TTY1
	final public static byte MSG_ACK							= 0x4B; 
	final public static byte[] MSG_ACK_ARRAY					= { MSG_ACK }; 
	/**
	 * isAckMessage accepts this code as an acknowledgement, alongside MSG_ACK.
	 */
	final public static byte MSG_CHORUS_ACK						= 107; 
	
	final public static byte MSG_NACK							= 0x4C; 
	final public static byte MSG_REQ_STATUS						= 0x4E; 
	final public static byte MSG_STATUS							= 0x4A; 
	final public static byte[] MSG_STATUS_ARRAY					= { MSG_STATUS }; 
	
	final public static byte MSG_BROADCAST_TIME					= 0x48;
	final public static byte MSG_UNICAST_TIME					= 0x4D;
	/**
	 * isCrcExtended treats any message whose first byte is this code as using the extended CRC.
	 */
	final public static byte MSG_CFG							= 0x74; 
	final public static byte MSG_CFG_CARD_FORMAT				= 0x44; 

	final public static byte MSG_REQ_TRANSACTION				= 0x47; 
	final public static byte MSG_TRANSACTION					= 0x49; 
	final public static byte[] MSG_TRANSACTION_ARRAY			= { MSG_TRANSACTION }; 
	
	final public static byte MSG_LOGIC_ERROR					= 0x55; 
	final public static byte MSG_ENQUIRY						= 0x45; 
	final public static byte MSG_AUTHORIZATION                  = 0x69;
	final public static byte MSG_REPLY_AUTH                     = 0x3f;
	final public static byte MSG_MULT_REPLY_AUTH                = 0x21;
	
	final public static byte MSG_IDLE_SCREEN                    = 0x65;
	final public static byte MSG_COMMAND						= 0x58;
	final public static byte MSG_TOKEN	 						= 0x6A;
	final public static byte MSG_WAIT	 						= 0x77;
	
	final public static byte MSG_STD_COMMAND					= 0x5A;
	final public static byte MSG_CBOR 							= 0x43;
	final public static byte MSG_TAGS							= 0x59;
	
	
	/**
	 * Addresses travel as two decimal digit characters (see TTY1Utils.getAddress), so only values
	 * up to two digits round-trip.
	 */
	final public static byte ADDRESS_MIN 						= 0x01;
	final public static byte ADDRESS_MAX 						= 0x63;
	
	/**
	 * Transaction kinds are digit characters, not binary values.
	 */
	final public static byte TRANSACTION_ENTRY					= '0';
	final public static byte TRANSACTION_EXIT					= '1';
	final public static byte TRANSACTION_REASON					= '2';
}
