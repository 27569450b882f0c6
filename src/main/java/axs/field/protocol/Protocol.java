/*
 * Defines the one-byte command codes and serial setting codes of a field-device protocol, plus the
 * interface that a protocol implementation provides. Each command is a signed byte, and CODES
 * gives a printable name for a code, looked up by its unsigned value. The interface has two parts.
 * The transport part sends a byte frame, receives a Packet, counts protocol errors, keeps the last
 * reply byte and marks queries as broadcast. The other part is a set of factory methods, each
 * building a FieldMessage for one command.
 */
package axs.field.protocol;

import axs.db.types.CounterConfigurator;
import axs.db.types.DecodingReaderConfiguration;
import axs.field.objects.DownloadParameters;
import axs.field.objects.physical.LonData;
import axs.object.beans.IOXConfiguration;
import axs.object.beans.WIMConfiguration;
import axs.util.ByteStore;
import axs.util.message.MessageReceiver;

import java.io.IOException;

/**
 * Constants declared in an interface are shared by every implementor. A command and its answer
 * usually sit on adjacent values, e.g. MS_WINK 12 and SL_WINK 13.
 */
public interface Protocol {

  /**
   * Codes 0 to 108 are non-negative, so their CODES index equals the value itself, e.g. MS_WINK 12
   * reads CODES[12].
   */
  public static final byte SL_ANY_RESPONSE        = 0;
  public static final byte MS_START_FWD           = 1;
  public static final byte MS_PACKET_FWD          = 2;
  public static final byte MS_CHECKSUM_FWD        = 3;
  public static final byte SL_ERROR_FWD           = 4;
  public static final byte SL_CHECKSUM_FWD        = 5;

  public static final byte MS_DATE_TIME_SYNC      = 6;
  public static final byte MS_FORCE_REBOOT        = 7;
  public static final byte MS_REQUEST_STATUS      = 8;
  public static final byte SL_REPLY_STATUS        = 9;

  public static final byte MS_FW_RELEASE          = 10;
  public static final byte SL_FW_RESPONSE         = 11;

  public static final byte MS_WINK                = 12;
  public static final byte SL_WINK                = 13;

  public static final byte MS_CALC_CHECKSUM       = 14;
  public static final byte SL_CALC_CHECKSUM       = 15;

  public static final byte MS_SUSPEND             = 16;
  public static final byte MS_ABORT_FWD           = 17;
  public static final byte MS_MODULE_STRING       = 18;
  public static final byte MS_SWIPE_CONFIRM       = 19;

  /**
   * MS_SWIPE_CONFIRM and MS_IO_CONFIRM carry the same value 19, so a received 19 cannot tell them
   * apart, and CODES[19] names both as MS_SWIPE_IO_CONFIRM.
   */
  public static final byte MS_IO_CONFIRM          = 19;

  /**
   * Values 20 and 21 are unused. CODES fills such gaps with FREE_n entries so that each index up
   * to the highest code still has a name.
   */
  public static final byte MS_DIS_LED_BUZ         = 22;
  public static final byte MS_LED_BUZ             = 23;

  public static final byte MS_FILE                = 24;
  public static final byte SL_READ_FILE           = 25;

  public static final byte MS_LAYOUT_DISPLAY      = 26;

  public static final byte MS_BACKLIGHT_CFG       = 27;

  public static final byte MS_BADGE_CFG           = 28;
  public static final byte SL_READ_BADGE          = 29;

  public static final byte SL_READ_KEY            = 30;

  public static final byte MS_KEY_LED             = 31;

  public static final byte MS_SEND_SNVT           = 32;

  public static final byte SL_IOX_DIGITAL_IO      = 35;
  public static final byte MS_IOX_CFG             = 36;
  public static final byte MS_SET_OUTPUT          = 37;

  public static final byte MS_GET_ANALOG          = 38;
  public static final byte SL_GET_ANALOG          = 39;

  public static final byte MS_GET_SUPPLY          = 40;
  public static final byte SL_GET_SUPPLY          = 41;

  public static final byte SL_GET_POWER           = 42;

  public static final byte MS_WIM_CFG             = 50;
  public static final byte SL_WIM_RAW_DATA        = 51;

  public static final byte FD_WA_RAW_DATA         = 52;
  public static final byte FD_WA_SERIAL_STATUS    = 53;

  public static final byte MS_BIO_INFO            = 55;
  public static final byte SL_BIO_INFO            = 56;

  public static final byte MS_BIO_CFG             = 57;
  public static final byte SL_BIO_CFG             = 58;

  public static final byte MS_BIO_DOWNLOAD        = 60;
  public static final byte SL_BIO_DOWNLOAD        = 61;

  public static final byte MS_BIO_CLEAR           = 62;
  public static final byte SL_BIO_CLEAR           = 63;

  public static final byte MS_BIO_DELETE          = 64;
  public static final byte SL_BIO_DELETE          = 65;
  
  public static final byte SL_BIO_CHECK_FAIL      = 66;

  public static final byte MS_DECODE_CFG          = 71;

  public static final byte SL_READ_EXT_BADGE      = 74;

  public static final byte MS_COUNTER_CFG         = 75;

  public static final byte SL_COUNTER_INFO        = 78;
  public static final byte MS_COUNTER_ERASE       = 79;

  public static final byte MS_GENERIC_CFG         = 80;
  public static final byte SL_FW_RECEIVED         = 81;
  public static final byte SL_LOCK_STATUS         = 82;

  public static final byte SL_ALARM_TRANS         = 83;
  public static final byte MS_ALARM_SAVED         = 84;

  public static final byte SL_LOCK_AUTH_REQ       = 85;
  public static final byte MS_LOCK_AUTH_REP       = 86;

  public static final byte SL_BATCH_TRANS         = 87;
  public static final byte MS_TRANS_SAVED         = 88;

  public static final byte SL_SERIAL_COMM         = 90;

  public static final byte SL_GENERIC_DATA        = 100;

  public static final byte MS_CRYPTED_MSG         = 101;
  public static final byte SL_CRYPTED_MSG         = 102;

  public static final byte MS_PIN_HASH_REQ        = 106;  // PIN code hash request
  public static final byte SL_PIN_HASH_REP        = 107;  // PIN code hash reply
  public static final byte MS_SEND_PIN_VAL        = 108;  // PIN code management
  
  /**
   * Java bytes are signed, so codes above 127 are written as negatives; their unsigned value is
   * the code plus 256. For example, -127 is 129 and -123 is 133, which is where CODES lists them.
   */
  public static final byte SL_READ_BADGE_HEX      = -127;
  public static final byte MS_SERIAL_CFG          = -126;
  public static final byte SL_SERIAL_CFG          = -125;
  public static final byte MS_ADDRESS_CFG         = -124;
  public static final byte SL_ADDRESS_CFG         = -123;
  
  /**
   * -116 and -115 are 140 and 141 unsigned.
   */
  public static final byte SL_UPLOAD_DATA         = -116;
  public static final byte MS_UPLOAD_DATA         = -115;
  
  /**
   * -85 and -84 are 171 and 172 unsigned, the highest codes defined; CODES ends at that index.
   */
  public static final byte MS_DECODE_CFG_EXT      = -85;
  public static final byte SL_DECODE_CFG_EXT      = -84;

  /**
   * These are declared after the -85/-84 pair but sort below it: -96 and -95 are 160 and 161
   * unsigned.
   */
  public static final byte MS_BOOTING_OK          = -96;
  public static final byte SL_IS_BOOTING          = -95;

  /**
   * Name table indexed by unsigned code value, covering 0 to 172 in 173 entries; an unsigned value
   * from 173 to 255 has no entry and would index past the end. To add a command, replace its
   * FREE_n slot, or append slots if the value lies beyond 172, so that each index comment keeps
   * matching the array position.
   */
  public static final String[] CODES = {
      /*  0 */ "SL_ANY_RESPONSE",
      /*  1 */ "MS_START_FWD",
      /*  2 */ "MS_PACKET_FWD",
      /*  3 */ "MS_CHECKSUM_FWD",
      /*  4 */ "SL_ERROR_FWD",
      /*  5 */ "SL_CHECKSUM_FWD",
           
      /*  6 */ "MS_DATE_TIME_SYNC",
      /*  7 */ "MS_FORCE_REBOOT",    // ** FORCE RESET **
      /*  8 */ "MS_REQUEST_STATUS",
      /*  9 */ "SL_REPLY_STATUS",
           
      /* 10 */ "MS_FW_RELEASE",
      /* 11 */ "SL_FW_RESPONSE",
      /* 12 */ "MS_WINK",
      /* 13 */ "SL_WINK",
      /* 14 */ "MS_CALC_CHECKSUM",
      /* 15 */ "SL_CALC_CHECKSUM",
           
      /* 16 */ "MS_SUSPEND",         // Suspend/Resume
      /* 17 */ "MS_ABORT_FWD",       // ** FW ABORT **
      /* 18 */ "MS_MODULE_STRING",
      /* 19 */ "MS_SWIPE_IO_CONFIRM",
      /* 20 */ "FREE_20",
      /* 21 */ "FREE_21",
           
      /* 22 */ "MS_DIS_LED_BUZ",     // Disable LED/BUZZER
      /* 23 */ "MS_LED_BUZ",         // Activate LED/BUZZER
      /* 24 */ "MS_FILE",
      /* 25 */ "SL_READ_FILE",
      /* 26 */ "MS_LAYOUT_DISPLAY",
      /* 27 */ "MS_BACKLIGHT_CFG",
      /* 28 */ "MS_BADGE_CFG",
      /* 29 */ "SL_READ_BADGE",
      /* 30 */ "SL_READ_KEY",
      /* 31 */ "MS_KEY_LED",
           
      /* 32 */ "MS_SEND_SNVT",
      /* 33 */ "FREE_33",
      /* 34 */ "FREE_34",
      /* 35 */ "SL_IOX_DIGITAL_IO",
      /* 36 */ "MS_IOX_CFG",          // Configuration
      /* 37 */ "MS_SET_OUTPUT",
           
      /* 38 */ "MS_GET_ANALOG",
      /* 39 */ "SL_GET_ANALOG",
      /* 40 */ "MS_GET_SUPPLY",
      /* 41 */ "SL_GET_SUPPLY",
      /* 42 */ "SL_GET_POWER",
      /* 43 */ "FREE_43",
           
      /* 44 */ "FREE_44",
      /* 45 */ "FREE_45",
      /* 46 */ "FREE_46",
      /* 47 */ "FREE_47",
      /* 48 */ "FREE_48",
      /* 49 */ "FREE_49",
           
      /* 50 */ "MS_WIM_CFG",
      /* 51 */ "SL_WIM_RAW_DATA",     // Send raw data
      /* 52 */ "FD_WA_RAW_DATA" ,
      /* 53 */ "FD_WA_SERIAL_STATUS", // Serial line status
      /* 54 */ "FREE_54",
           
      /* 55 */ "MS_BIO_INFO",
      /* 56 */ "SL_BIO_INFO",
      /* 57 */ "MS_BIO_CFG",
      /* 58 */ "SL_BIO_CFG",
      /* 59 */ "FREE_59",
      /* 60 */ "MS_BIO_DOWNLOAD",
      /* 61 */ "SL_BIO_DOWNLOAD",
      /* 62 */ "MS_BIO_CLEAR",
      /* 63 */ "SL_BIO_CLEAR",
      /* 64 */ "MS_BIO_DELETE",
      /* 65 */ "SL_BIO_DELETE",
      /* 66 */ "SL_BIO_CHECK_FAIL",   // Biometric check failed
      /* 67 */ "FREE_67",
      /* 68 */ "FREE_68",
      /* 69 */ "FREE_69",
      /* 70 */ "FREE_70",
           
      /* 71 */ "MS_DECODE_CFG",
      /* 72 */ "FREE_72",
      /* 73 */ "FREE_73",
      /* 74 */ "SL_READ_EXT_BADGE",
      /* 75 */ "MS_COUNTER_CFG",
      /* 76 */ "FREE_76",
      /* 77 */ "FREE_77",
      /* 78 */ "SL_COUNTER_INFO",
      /* 79 */ "MS_COUNTER_ERASE",
      /* 80 */ "MS_GENERIC_CFG",
           
      /* 81 */ "SL_FW_RECEIVED",
      /* 82 */ "SL_LOCK_STATUS",
           
      /* 83 */ "SL_ALARM_TRANS",
      /* 84 */ "MS_ALARM_SAVED",
      /* 85 */ "SL_LOCK_AUTH_REQ",
      /* 86 */ "MS_LOCK_AUTH_REP",
      /* 87 */ "SL_BATCH_TRANS",
      /* 88 */ "MS_TRANS_SAVED",
      /* 89 */ "FREE_89",
	  
      /* 90 */ "SL_SERIAL_COMM",
	  
      /* 91 */ "FREE_91",
      /* 92 */ "FREE_92",
      /* 93 */ "FREE_93",
      /* 94 */ "FREE_94",
      /* 95 */ "FREE_95",
      /* 96 */ "FREE_96",
      /* 97 */ "FREE_97",
      /* 98 */ "FREE_98",
      /* 99 */ "FREE_99",
           
      /* 100 */ "SL_GENERIC_DATA",
           
      /* 101 */ "MS_CRYPTED_MSG",
      /* 102 */ "SL_CRYPTED_MSG",
      /* 103 */ "FREE_103",
      /* 104 */ "FREE_104",
      /* 105 */ "FREE_105",
      /* 106 */ "MS_PIN_HASH_REQ",   // PIN code hash request
      /* 107 */ "SL_PIN_HASH_REP",   // PIN code hash reply
      /* 108 */ "MS_SEND_PIN_VAL",   // PIN code management

      /* 109 */ "FREE_109",
      /* 110 */ "FREE_110",
      /* 111 */ "FREE_111",
      /* 112 */ "FREE_112",
      /* 113 */ "FREE_113",
      /* 114 */ "FREE_114",
      /* 115 */ "FREE_115",
      /* 116 */ "FREE_116",
      /* 117 */ "FREE_117",
      /* 118 */ "FREE_118",
      /* 119 */ "FREE_119",
      /* 120 */ "FREE_120",
      /* 121 */ "FREE_121",
      /* 122 */ "FREE_122",
      /* 123 */ "FREE_123",
      /* 124 */ "FREE_124",
      /* 125 */ "FREE_125",
      /* 126 */ "FREE_126",
      /* 127 */ "FREE_127",
      /* 128 */ "FREE_128",

      /* 129 */ "SL_READ_BADGE_HEX",
      /* 130 */ "MS_SERIAL_CFG",
      /* 131 */ "SL_SERIAL_CFG",

      /* 132 */ "MS_ADDRESS_CFG",
      /* 133 */ "SL_ADDRESS_CFG",

      /* 134 */ "FREE_134",
      /* 135 */ "FREE_135",
      /* 136 */ "FREE_136",
      /* 137 */ "FREE_137",
      /* 138 */ "FREE_138",
      /* 139 */ "FREE_139",

      /* 140 */ "SL_UPLOAD_DATA",    // Generic data upload
      /* 141 */ "MS_UPLOAD_DATA",

      /* 142 */ "FREE_142",
      /* 143 */ "FREE_143",
      /* 144 */ "FREE_144",
      /* 145 */ "FREE_145",
      /* 146 */ "FREE_146",
      /* 147 */ "FREE_147",
      /* 148 */ "FREE_148",
      /* 149 */ "FREE_149",
      /* 150 */ "FREE_150",
      /* 151 */ "FREE_151",
      /* 152 */ "FREE_152",
      /* 153 */ "FREE_153",
      /* 154 */ "FREE_154",
      /* 155 */ "FREE_155",
      /* 156 */ "FREE_156",
      /* 157 */ "FREE_157",
      /* 158 */ "FREE_158",
      /* 159 */ "FREE_159",

      /* 160 */ "MS_BOOTING_OK",
      /* 161 */ "SL_IS_BOOTING",
      
      /* 162 */ "FREE_162",
      /* 163 */ "FREE_163",
      /* 164 */ "FREE_164",
      /* 165 */ "FREE_165",
      /* 166 */ "FREE_166",
      /* 167 */ "FREE_167",
      /* 168 */ "FREE_168",
      /* 169 */ "FREE_169",
      /* 170 */ "FREE_170",
      
      /* 171 */ "MS_DECODE_CFG_EXT",
      /* 172 */ "SL_DECODE_CFG_EXT"
  };

  /**
   * These are compile-time constants, inlined into every class that reads them, so changing one
   * needs those classes rebuilt. RELEASE_CHARS and SL_WIM_RAW_DATA_LENGTH are separate constants
   * that happen to share the value 11.
   */
  public static final byte   RELEASE_CHARS           = 11;
  public static final byte   SL_WIM_RAW_DATA_LENGTH  = 11;
  public static final boolean RETURN_ERROR_PERCENTAGE = false;
  public static final int    COUNTER_VALUES          = 7;

  /**
   * Tags 1 to 5 for kinds of data item form their own number space. They overlap the command codes
   * in value, e.g. DATA_STRING 2 equals MS_PACKET_FWD, so a byte must be read in context to know
   * which it is.
   */
  public static final byte DATA_DATE_TIME = 1;
  public static final byte DATA_STRING    = 2;
  public static final byte DATA_NUM_PLATE = 3;
  public static final byte DATA_FILE_NAME = 4;
  public static final byte DATA_FILE_DATA = 5;
  
  /**
   * IDLE_COLORS below is indexed by these values.
   */
  public static final byte IDLE_COLOR_BLUE = 0;
  public static final byte IDLE_COLOR_RED  = 1;

  /**
   * Index equals the IDLE_COLOR_ value, so IDLE_COLOR_RED (1) prints as "RED". A new colour needs
   * both a constant and an entry at the same index.
   */
  public static final String[] IDLE_COLORS = {
    "BLUE", "RED"
  };
  
  /**
   * Each data-bit code equals the bit count it stands for.
   */
  public static final byte DATABITS_5 = 5;
  public static final byte DATABITS_6 = 6;
  public static final byte DATABITS_7 = 7;
  public static final byte DATABITS_8 = 8;

  /**
   * Parity codes are consecutive values 0 to 4, so they are alternatives, not combinable flags.
   */
  public static final byte PARITY_NONE  = 0;
  public static final byte PARITY_ODD   = 1;
  public static final byte PARITY_EVEN  = 2;
  public static final byte PARITY_MARK  = 3;
  public static final byte PARITY_SPACE = 4;

  /**
   * For 1 and 2 stop bits the code equals the count; 1.5 cannot be a byte value, so it gets code
   * 3.
   */
  public static final byte STOPBITS_1   = 1;
  public static final byte STOPBITS_2   = 2;
  public static final byte STOPBITS_1_5 = 3;

  /**
   * Flow-control values are distinct powers of two, so input and output modes can be OR-ed into
   * one byte, e.g. FLOWCONTROL_RTSCTS_IN | FLOWCONTROL_RTSCTS_OUT gives 3. FLOWCONTROL_NONE is 0,
   * the empty combination.
   */
  public static final byte FLOWCONTROL_NONE        = 0;
  public static final byte FLOWCONTROL_RTSCTS_IN   = 1;
  public static final byte FLOWCONTROL_RTSCTS_OUT  = 2;
  public static final byte FLOWCONTROL_XONXOFF_IN  = 4;
  public static final byte FLOWCONTROL_XONXOFF_OUT = 8;

  /**
   * Running protocol-error count held by the implementation; resetProtocolErrors clears it.
   */
  public int  getProtocolErrors();
  public void resetProtocolErrors();

  public int getAddress();
  public void resetTrap();
  
  /**
   * Transport layer: send writes a finished byte frame and receive returns the next Packet; both
   * report line failures as IOException.
   */
  public void send(byte[] buffer) throws IOException;
  public Packet receive() throws IOException;
  
  /**
   * setBroadcast returns the query marked as broadcast, and isBroadcast tests a query for that
   * mark.
   */
  public ByteStore setBroadcast(ByteStore query);
  public boolean   isBroadcast(ByteStore query);
  
  /**
   * Returns a byte code comparable with the constants above.
   */
  public byte getLastReply();

  /**
   * Each factory below builds a FieldMessage for one command. Where a MessageReceiver parameter
   * appears, it is the requester of that command.
   */
  public FieldMessage getGenericNoResponseMessage(ByteStore cmd);

  public FieldMessage pollingMessage(MessageReceiver requester);

  public FieldMessage rebootReceivedMessage();

  public FieldMessage requestStatusMessage(MessageReceiver requester);
  public FieldMessage dateTimeMessage(long when);
  
  /**
   * The three forwarding factories take the same DownloadParameters type, while abortFwdMessage
   * needs only the requester.
   */
  public FieldMessage startFwdMessage(DownloadParameters parameters, MessageReceiver requester);
  public FieldMessage packetFwdMessage(DownloadParameters parameters, MessageReceiver requester);
  public FieldMessage checksumFwdMessage(DownloadParameters parameters, MessageReceiver requester);
  public FieldMessage abortFwdMessage(MessageReceiver requester);

  public FieldMessage rebootMessage();
  public FieldMessage suspendMessage(boolean onOff);

  public FieldMessage fwReleaseMessage(MessageReceiver requester);
  /**
   * size and increment are passed as plain ints.
   */
  public FieldMessage checksumMessage(MessageReceiver requester, int size, int increment);
   
  public FieldMessage winkMessage();

  public FieldMessage setOutputMessage(byte port, byte value, byte duration);
  public FieldMessage getAnalogValuesMessage(MessageReceiver requester);
  public FieldMessage getSupplyValuesMessage(MessageReceiver requester);

  public FieldMessage getWIMCfgMessage(WIMConfiguration wimConfig);

  public FieldMessage getIOXCfgMessage(IOXConfiguration ioxConfig);
  public FieldMessage getModuleStringMessage(String text);
  
  public FieldMessage swipeConfirmMessage();
  public FieldMessage ioConfirmMessage();

  public FieldMessage getBackLightMessage(byte minIntensity, byte maxIntensity, byte backlightTimeoutSeconds, boolean whiteToo, boolean pulseWhenBusy, boolean pulseWhenIdle);

  public FieldMessage getBadgeCfgMessage(short badgeConfig);
  public FieldMessage getGenericCfgMessage(byte cfg, boolean aesOnOff);
  public FieldMessage getKeyboardLedMessage(byte led, boolean on);
  
  public boolean isReboot(ByteStore msg, int reason);
  
  public FieldMessage getSnvtSendMessage(byte node, LonData[] list);
  
  public FieldMessage getBiometricCfgMessage(byte cfg, byte level, byte timeout, byte retries, byte speed, byte templateSize, byte negativeCorrelation, byte forcePresence, byte readerID, byte[] macBytes);
  public FieldMessage getBiometricInfoMessage();
  public FieldMessage getBiometricClearMemoryMessage(boolean wakeup);
  public FieldMessage getBiometricDelete(byte readerID, int userCode, String biometricCode, byte fingerCode);
  public FieldMessage getBiometricDownload(byte readerID, byte breed, boolean first, boolean last, byte[] template, int userCode, int authorizationCode, String biometricCode, byte fingerCode, byte pointer);
  
  /**
   * This is the one factory that returns an array of FieldMessage instead of a single message.
   * slave selects the target.
   */
  public FieldMessage[] getDecodeCfgMessage(int slave, byte type, byte mode, DecodingReaderConfiguration decodeConfig);
  
  public FieldMessage getGenericAckResponseMessage(ByteStore msg);
  
  public FieldMessage getCounterCfgMessage(CounterConfigurator cc);
  public FieldMessage getCounterEraseMessage(boolean[] erase);
  
  public FieldMessage alarmConfirmMessage(short alarm);
  public FieldMessage transactionConfirmMessage(short SN);
  
  public FieldMessage authorizationLockMessage(long index, long key);
  /**
   * The byte arguments take the DATABITS_, PARITY_ and STOPBITS_ codes declared above; baudRate is
   * a plain int.
   */
  public FieldMessage setSerialConfiguration(int baudRate, byte netAddress, byte databits, byte parity, byte stopbits);
  /**
   * idleColor takes an IDLE_COLOR_ value.
   */
  public FieldMessage setAddress(byte address, byte idleColor);
  
  public FieldMessage getHashPinCodeRequest(byte type);
  public FieldMessage setPinCodeValue(byte type, String value);
  public FieldMessage uploadReply(int deviceIndex, byte pin, byte idle);
  
}
