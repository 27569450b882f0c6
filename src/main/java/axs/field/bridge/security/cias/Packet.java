/*
 * Models one protocol message as a broadcast flag, a one-byte message code and a ByteStore
 * payload, and turns the protocol's numeric codes into readable names for toString and
 * diagnostics. Nested subclasses build outgoing payloads. The private Command base packs operator,
 * wire element type and element id, and SetDateTime, SetArmed, SetEnabled and SetOutput each
 * choose its message code. Login, PollingAnswer, HistoricRequestFrame and ElementList each build
 * their own fixed layouts. ElementList.Type converts between the application's element types and
 * the wire type byte, and ElementList.Command names the element list requests that isCommand and
 * toString recognise.
 */
package axs.field.bridge.security.cias;

import axs.db.util.DataPrinter;
import axs.object.beans.InputBean;
import axs.object.beans.OutputBean;
import axs.object.beans.QuasarBean;
import axs.object.beans.ZoneBean;
import axs.util.ByteStore;
import axs.util.DateTime;
import axs.util.MathUtils;
import axs.util.TextUtils;

@SuppressWarnings( "WeakerAccess")
public class Packet
{
    /**
     * Kept as signed bytes so the predicates below can compare them to mexCode with == and no
     * unsigned conversion; mexToString names the same codes in their unsigned form.
     */
    private static final byte POLLING_SENSORS = MathUtils.getByte( 0x50);
    private static final byte POLLING_TERMINALS = MathUtils.getByte( 0xfa);
    private static final byte POLLING_ANSWER_TERMINALS = MathUtils.getByte( 0xf9);
    private static final byte PACKET_ACK = MathUtils.getByte( 0xf7);
    private static final byte PACKET_NACK = MathUtils.getByte( 0x0f);

    private final boolean broadcast;
    /**
     * Raw signed wire code; getMexCode widens it through MathUtils.getUnsignedByte, which is the
     * form mexToString, isCommand and the ElementList lookups are written against.
     */
    private final byte mexCode;
    private final ByteStore data;
    
    /**
     * Epoch for the protocol's second counters: dateTime adds secs * 1000 to it, and SetDateTime
     * builds its own START from the same DateTime arguments.
     */
    private static final long START = new DateTime( 2010, 1, 1, 0, 0, 0).getTime();

    public Packet( boolean broadcast, byte mexCode, ByteStore data)
    {
        this.broadcast = broadcast;
        this.mexCode = mexCode;
        this.data = data;
    }
    
    /**
     * Holds only for the historic alignment code 0x82 when the eighth payload byte (index 7) is a
     * known event code; the && reads the payload only after the code matches, so for 0x82 the
     * payload must reach index 7.
     */
    public boolean isHistoricEvent()
    {
        return MathUtils.getUnsignedByte( mexCode) == 0x82 && isEventCode( MathUtils.getUnsignedByte( getData().array()[ 7]));
    }
    /**
     * Same test as isHistoricEvent, but index 7 must hold a code mexToString knows; with the
     * current tables both tests never hold at once, because event codes 139 to 145 (0x8b to 0x91)
     * are absent from mexToString.
     */
    public boolean isHistoricCommand()
    {
        return MathUtils.getUnsignedByte( mexCode) == 0x82 && isMexCode( MathUtils.getUnsignedByte( getData().array()[ 7]));
    }

    /**
     * Sensor polling (0x50) and terminal polling (0xfa) both count; the terminal answer 0xf9 is
     * reported separately by isPollingAnswer.
     */
    public boolean isPolling()
    {
        return mexCode == POLLING_SENSORS || mexCode == POLLING_TERMINALS;
    }
    public boolean isPollingAnswer()
    {
        return mexCode == POLLING_ANSWER_TERMINALS;
    }
    public boolean isAck()
    {
        return mexCode == PACKET_ACK;
    }
    public boolean isNack()
    {
        return mexCode == PACKET_NACK;
    }
    
    public boolean isBroadcast()
    {
        return broadcast;
    }
    public int getMexCode()
    {
        return MathUtils.getUnsignedByte( mexCode);
    }
    public ByteStore getData()
    {
        return data;
    }

    public String mexToString()
    {
        return mexToString( getMexCode());
    }

    /**
     * Takes the first form that fits: a NACK with exactly one byte shows only its reason name; an
     * element list request code known to ElementList.Command with exactly two bytes, the layout
     * ElementList builds, shows operator and element type; anything else shows the message name
     * and a hex dump. Example: code 0xa6 with payload {0x01, 0x04} gives
     * "[ELEMENT_REQUEST_ALARM,OPERATOR:1,INPUT]".
     */
    @Override
    public String toString()
    {
        if ( isNack() && getData().size() == 1)
        {
            byte nackCode = getData().array()[ 0];
            return "[" + nack( nackCode) + "]";
        }
        else
        {
            if ( isCommand( getMexCode()) && getData().size() == 2)
            {
                byte[] array = getData().array();

                int operator = MathUtils.getUnsignedByte( array[ 0]);
                int type = MathUtils.getUnsignedByte( array[ 1]);

                return "[" + mexToString() + ",OPERATOR:" + operator + "," + ElementList.Type.elementToString( type) +
                    "]";
            }
        }
        return "[" + mexToString() + "," + DataPrinter.hex( getData()) + "]";
    }

    /**
     * Turns a second counter read from a packet into an absolute time; secs is widened by
     * MathUtils.getUnsignedInt and multiplied by 1000L so the product is computed as a long.
     * Example: secs = 3600 gives START plus one hour.
     */
    public static DateTime dateTime( int secs)
    {
        return new DateTime( START + MathUtils.getUnsignedInt( secs) * 1000L);
    }

    /**
     * Names a NACK reason byte, with 0x00 as the positive answer; any other code falls through to
     * an UNKNOWN label holding its low byte in hex, so the result is never null.
     */
    public static String nack( int code)
    {
        switch ( code)
        {
            case 0x00:
                return "YES";
            case 0x01:
                return "NOT_EXECUTABLE";
            case 0x02:
                return "EXPIRED_KEY";
            case 0x03:
                return "OPERATOR_NOT_ENABLED";
            case 0x04:
                return "SOURCE_NOT_ENABLED";
            case 0x05:
                return "ELEMENT_NOT_ENABLED";
            case 0x06:
                return "ELEMENT_DOES_NOT_EXIST";
            case 0x07:
                return "PARAMETER_OUT_OF_RANGE";
            case 0x08:
                return "OPERATION_IN_PROGRESS";
            case 0x09:
                return "OPERATION_ENDED";
        }
        return "NACK:UNKNOWN[" + TextUtils.hex( MathUtils.getByte( code)) + "]";
    }

    /**
     * Depends on the exact fallback prefix written by mexToString; changing that prefix, or naming
     * a known code with text that starts with it, changes this result.
     */
    public static boolean isMexCode( int mexCode)
    {
        return !mexToString( mexCode).startsWith( "MEX:UNKNOWN");
    }

    /**
     * Only the seven element list request codes 0x96 to 0x99 and 0xa5 to 0xa7 count, not the
     * COMMAND_REQUEST_* codes sent by the Command subclasses.
     */
    public boolean isCommand( int mexCode)
    {
        return ElementList.Command.toCommand( mexCode) != null;
    }

    /**
     * Cases are unsigned values 0..255, so a negative signed byte matches none and is reported as
     * unknown; callers pass getMexCode() or another unsigned value.
     */
    public static String mexToString( int mexCode)
    {
        switch ( mexCode)
        {
            case 0x0f:
                return "GENERIC_NACK";
            case 0x13:
                return "POLLING_ANSWER_SENSOR";

            case 0x50:
                return "POLLING_REQUEST_SENSOR";

            case 0x82:
                return "BROADCAST_HISTORIC_ALIGNMENT";
            case 0x83:
                return "BROADCAST_DATE_TIME";

            case 0x96:
                return "ELEMENT_REQUEST_DISABLED";
            case 0x97:
                return "ELEMENT_REQUEST_REMOVED";
            case 0x98:
                return "ELEMENT_REQUEST_TEST";
            case 0x99:
                return "ELEMENT_REQUEST_OUTPUT";
            case 0x9b:
                return "LOGIN_SESSION";
            case 0x9c:
                return "CONFIG_REQUEST";
            case 0x9e:
                return "DATA_REQUEST_DATE_TIME";
            case 0xa1:
                return "VERSION_REQUEST";
            case 0xa2:
                return "CRC_REQUEST";
            case 0xa5:
                return "ELEMENT_REQUEST_NOT_ENABLED";
            case 0xa6:
                return "ELEMENT_REQUEST_ALARM";
            case 0xa7:
                return "ELEMENT_REQUEST_PARTIAL_ENABLED";
            case 0xa8:
                return "HISTORIC_REQUEST";

            case 0xca:
                return "COMMAND_REQUEST_ENABLE";
            case 0xcc:
                return "COMMAND_REQUEST_DISABLE";
            case 0xcd:
                return "COMMAND_REQUEST_INSERT";
            case 0xce:
                return "COMMAND_REQUEST_REMOVE";
            
            case 0xd4:
                return "COMMAND_REQUEST_ACCEPT";
            case 0xd5:
                return "COMMAND_REQUEST_OUTPUT_ON";
            case 0xd6:
                return "COMMAND_REQUEST_OUTPUT_OFF";
            case 0xd8:
                return "COMMAND_REQUEST_CHANGE_PARAMETER";
            case 0xdc:
                return "COMMAND_REQUEST_CHANGE_CONFIG";
            case 0xde:
                return "COMMAND_REQUEST_CHANGE_DATE_TIME";
            case 0xe6:
                return "COMMAND_REQUEST_SCENARIO";

            case 0xf2:
                return "CONFIG_ALIGN";
            case 0xf5:
                return "STATE_ALIGNMENT";
            case 0xf7:
                return "GENERIC_ACK";
            case 0xf8:
                return "COMMAND_REPLY_ACK";
            case 0xf9:
                return "POLLING_ANSWER_TERMINAL";
            case 0xfa:
                return "POLLING_REQUEST_TERMINALS";
        }
        return "MEX:UNKNOWN[" + TextUtils.hex( MathUtils.getByte( mexCode)) + "]";
    }

    /**
     * Like isMexCode, relies on the fallback prefix written by eventCodeToString.
     */
    public static boolean isEventCode( int eventCode)
    {
        return !eventCodeToString( eventCode).startsWith( "EVENT-CODE:UNKNOWN");
    }

    /**
     * Cases are written in decimal; 139 to 145 are 0x8b to 0x91, the values isHistoricEvent looks
     * for at payload index 7.
     */
    public static String eventCodeToString( int eventCode)
    {
        switch ( eventCode)
        {
            case 139:
                return "DELAY_RUNNING";
            case 140:
                return "STATE";
            case 141:
                return "EVENT_STARTING";
            case 142:
                return "EVENT_PERSISTENT";
            case 143:
                return "EVENT_ENDED";
            case 144:
                return "STATE_ON";
            case 145:
                return "STATE_OFF";
        }
        return "EVENT-CODE:UNKNOWN[" + TextUtils.hex( MathUtils.getByte( eventCode)) + "]";
    }

    /**
     * Indexes 0 to 7 have labels; any other value gets an ALARM:UNKNOWN label with its low byte in
     * hex.
     */
    public static String alarmToString( int key)
    {
        switch ( key)
        {
            case 0:
                return "LINE CUTTING";
            case 1:
                return "LINE SHORT CIRCUIT";
            case 2:
                return "TAMPER DEVICE";
            case 3:
                return "FAULT DEVICE";
            case 4:
                return "ALARM DEVICE";
            case 5:
                return "SABOTAGE DEVICE";
            case 6:
                return "NOT USED";
            case 7:
                return "PREALARM DEVICE";
        }
        return "ALARM:UNKNOWN[" + TextUtils.hex( MathUtils.getByte( key)) + "]";
    }

    /**
     * Builds a bracketed list with one space-prefixed label for each of bits 0 to 7 that
     * TextUtils.getBit reports set, in bit order; higher bits are not examined.
     */
    public static String specialStatesToString( int special)
    {
        String s = "[";
        s += TextUtils.getBit( special, 0) ? " TAMPER_TRANSPONDER_8" : "";
        s += TextUtils.getBit( special, 1) ? " NOT_USED" : "";
        s += TextUtils.getBit( special, 2) ? " TEMPERATURE_FAULT" : "";
        s += TextUtils.getBit( special, 3) ? " MAIN_SUPPLY_NOT_PRESENT" : "";
        s += TextUtils.getBit( special, 4) ? " STAND_BY_DEVICE_ACTIVE" : "";
        s += TextUtils.getBit( special, 5) ? " TEST_DEVICE_ACTIVE" : "";
        s += TextUtils.getBit( special, 6) ? " MASK_ALARM" : "";
        s += TextUtils.getBit( special, 7) ? " CHANNEL_ALARM" : "";
        return s + " ]";
    }

    /**
     * Shared base of the command requests, always sent with broadcast false: payload is the
     * operator byte, the wire element type from ElementList.Type.toElementType, a two-byte element
     * id and optional extra bytes. Being private, it can be extended only by the classes nested
     * here.
     */
    private static class Command
        extends Packet
    {
        public Command( byte mexCode, byte operatorId, short axsType, String axsElementId)
        {
            this( mexCode, operatorId, axsType, axsElementId, null);
        }
        public Command( byte mexCode, byte operatorId, short axsType, String axsElementId, ByteStore extraData)
        {
            // axsElementId is parsed as hexadecimal by Short.parseShort, which throws
            // NumberFormatException for non-hex text or values above 0x7fff; example: "0A" parses
            // to 10.
            super( false, mexCode, toByteStore( operatorId, axsType, Short.parseShort( axsElementId, 16), extraData));
        }

        private static ByteStore toByteStore( byte operatorId, short axsType, short axsElementId, ByteStore extraData)
        {
            // Four fixed bytes plus any extra payload, so SetDateTime's four time bytes give an
            // eight-byte store.
            ByteStore data = new ByteStore( 4 + ( extraData == null ? 0 : extraData.size()));
            data.putByte( operatorId); // operator
            data.putByte( ElementList.Type.toElementType( axsType)); // element type
            // Example: application element id 10 goes on the wire as 9.
            data.putShort( MathUtils.getShort( axsElementId - 1)); // zero-based element id
            if ( extraData != null)
                data.write( extraData.array());
            return data;
        }
    }

    /**
     * Clock change request (0xde): the standard command payload followed by four bytes of seconds
     * since START.
     */
    public static class SetDateTime extends Command
    {
        private static final long START = new DateTime( 2010, 1, 1, 0, 0, 0).getTime();

        public SetDateTime( byte operatorId, short type, String sensorId, long dateTime)
        {
            super( MathUtils.getByte( 0xde), operatorId, type, sensorId, dateTime( dateTime));
        }
        private static ByteStore dateTime( long dateTime)
        {
            ByteStore data = new ByteStore( 4);
            int secs = toSecs( dateTime);
            data.putInt( secs);
            return data;
        }

        /**
         * Example: secs = 90 gives START + 90000 ms.
         */
        public static long toMillis( int secs)
        {
            return START + secs * 1000L;
        }
        /**
         * Integer division drops leftover milliseconds before MathUtils.getRightInt narrows to
         * int; example: START + 90500 ms gives 90, and toMillis(90) returns START + 90000, so the
         * half second is lost on a round trip.
         */
        public static int toSecs( long dateTime)
        {
            return MathUtils.getRightInt( ( dateTime - START) / 1000L);
        }
    }

    public static class SetArmed extends Command
    {
        public SetArmed( boolean armed, byte operatorId, short axsType, String axsElementId)
        {
            // armed selects 0xca (COMMAND_REQUEST_ENABLE), otherwise 0xcc
            // (COMMAND_REQUEST_DISABLE); ElementList.Command.toEventCommand maps both to DISABLED.
            super( MathUtils.getByte( armed ? 0xca : 0xcc), operatorId, axsType, axsElementId);
        }
    }

    public static class SetEnabled extends Command
    {
        public SetEnabled( boolean enable, byte operatorId, short axsType, String axsElementId)
        {
            // enable selects 0xcd (COMMAND_REQUEST_INSERT), otherwise 0xce
            // (COMMAND_REQUEST_REMOVE); toEventCommand maps both to REMOVED.
            super( MathUtils.getByte( enable ? 0xcd : 0xce), operatorId, axsType, axsElementId);
        }
    }

    public static class SetOutput extends Command
    {
        public SetOutput( boolean on, byte operatorId, String axsElementId)
        {
            // The application type is fixed at 7 and goes through toElementType like any caller's
            // type; on selects 0xd5, off 0xd6, both mapped to OUTPUT by toEventCommand.
            super( MathUtils.getByte( on ? 0xd5 : 0xd6), operatorId, ( short) 7, axsElementId);
        }
    }

    public static class Login extends Packet
    {
        private static final byte MEX = MathUtils.getByte( 0x9b);

        /**
         * Login session request (0x9b), sent with broadcast false.
         */
        public Login( byte operatorId, String pwd, int version)
        {
            super( false, MEX, toByteStore( operatorId, pwd, version));
        }

        private static ByteStore toByteStore( byte operatorId, String pwd, int version)
        {
            // Size matches the writes below: 1 operator byte + 2 skipped bytes + 8 password bytes
            // + 4 version bytes = 15.
            ByteStore data = new ByteStore( 15);
            data.putByte( operatorId);      // operator id
            data.move( 2);                  // pseudo 2 bytes
            data.putByteString( pwd, 8);    // pwd
            data.putInt( version);
            return data;
        }
    }

    /**
     * Answer with code 0xf9, the value isPollingAnswer tests, and a constant five-byte payload of
     * three 0xff bytes then two zero bytes; it takes no arguments.
     */
    public static class PollingAnswer extends Packet
    {
        private static final byte MEX = MathUtils.getByte( 0xf9);
        private static final byte FF = MathUtils.getByte( 0xff);

        public PollingAnswer()
        {
            super( false, MEX, new ByteStore( new byte[] { FF, FF, FF, 0, 0}));
        }
    }

    /**
     * Historic records request (0xa8) with a four-byte payload: one sensor progress byte, then a
     * 24-bit frame start position.
     */
    public static class HistoricRequestFrame extends Packet
    {
        public HistoricRequestFrame( byte progressSensorPOs, int frameStartPos)
        {
            super( false, MathUtils.getByte( 0xa8), progress( progressSensorPOs, frameStartPos));
        }
        private static ByteStore progress( byte progressSensorPOs, int frameStartPos)
        {
            ByteStore data = new ByteStore( 4);
            data.putByte( progressSensorPOs);
            // putInt24 writes three bytes, so frameStartPos is expected to fit in 24 bits (0 to
            // 16777215); together with the byte before it this fills the four-byte store.
            data.putInt24( frameStartPos);
            return data;
        }
    }

    /**
     * Sends one of the ELEMENT_REQUEST_* codes with operator and element type; inside this class
     * Command refers to the nested ElementList.Command enum, which hides Packet.Command. The
     * two-byte payload is the shape toString recognises for these codes.
     */
    public static class ElementList extends Packet
    {
        public ElementList( byte operatorId, Command command, Type axsType)
        {
            super( false, command.byteValue, opType( operatorId, axsType));
        }
        /**
         * Reads payload index 1, where opType writes the wire type byte.
         */
        public byte getType()
        {
            return getData().array()[ 1];
        }
        /**
         * Wire types without a mapping in Type.toAxsType give 0.
         */
        public short getAxsType()
        {
            return Type.toAxsType( getType());
        }

        private static ByteStore opType( byte operatorId, Type type)
        {
            ByteStore buffer = new ByteStore( 2);
            buffer.putByte( operatorId);
            buffer.putByte( type.byteValue);
            return buffer;
        }

        /**
         * byteValue is the signed form used as the packet code; intValue is the unsigned form
         * matched against getMexCode().
         */
        public enum Command
        {
            DISABLED( 0x96),
            REMOVED( 0x97),
            TEST( 0x98),
            OUTPUT( 0x99),
            NOT_ENABLED( 0xa5),
            ALARM( 0xa6),
            PARTIAL_ENABLED( 0xa7);

            private final byte byteValue;
            private final int intValue;

            Command( int intValue)
            {
                this.byteValue = MathUtils.getByte( intValue);
                this.intValue = intValue;
            }

            /**
             * Linear scan over the constants; null when none matches, which isCommand turns into
             * false.
             */
            public static Command toCommand( int mex)
            {
                for( Command cmd : values())
                {
                    if ( cmd.intValue == mex)
                        return cmd;
                }
                return null;
            }

            /**
             * Pairs each on/off command code with one list constant: 0xca and 0xcc give DISABLED,
             * 0xcd and 0xce give REMOVED, 0xd5 and 0xd6 give OUTPUT; every other code, including
             * 0xde and 0xe6, gives null.
             */
            public static Command toEventCommand( int mex)
            {
                switch( mex)
                {
                    case 0xca:
                    case 0xcc:
                        return DISABLED;

                    case  0xcd:
                    case  0xce:
                        return REMOVED;

                    case  0xd5:
                    case  0xd6:
                        return OUTPUT;
                }
                return null;
            }

            /**
             * Returns an application alarm code for a list and element type, with 0 meaning none;
             * REMOVED, TEST and NOT_ENABLED ignore type, PARTIAL_ENABLED always gives 0, and type
             * 23 is grouped with ZoneBean.TYPE. Example: ALARM with OutputBean.TYPE gives 82.
             * command must not be null, since a switch on a null enum throws NullPointerException.
             */
            public static short toAxsAlarmCode( Command command, short type)
            {
                switch ( command)
                {
                    case DISABLED:

                        switch ( type)
                        {
                            case ZoneBean.TYPE:
                            case 23:
                                return 201;

                            case InputBean.TYPE:
                                return 65;

                            case OutputBean.TYPE:
                                return 0;
                        }
                        return 0;

                    case REMOVED:

                        return 57;
                    case TEST:

                        return 214;

                    case OUTPUT:

                        switch ( type)
                        {
                            case OutputBean.TYPE:
                                return 67;
                        }
                        return 0;

                    case NOT_ENABLED:

                        return 264;

                    case ALARM:

                        switch ( type)
                        {
                            case ZoneBean.TYPE:
                            case InputBean.TYPE:
                            case 23:
                                return 66;

                            case OutputBean.TYPE:
                                return 82;

                            case QuasarBean.TYPE:
                                return 458;
                        }
                        return 0;

                    case PARTIAL_ENABLED:

                        switch ( type)
                        {
                            case ZoneBean.TYPE:
                            case 23:
                                return 0;

                            case InputBean.TYPE:
                                return 0;

                            case OutputBean.TYPE:
                                return 0;
                        }
                        return 0;
                }
                return 0;
            }
        }

        /**
         * intValue is the wire code read from payload byte 1; byteValue is the signed form opType
         * writes.
         */
        public enum Type
        {
            GROUP( 0x02),
            AREA( 0x03),
            INPUT( 0x04),
            DOMOTIC_INPUT( 0x05),
            OUTPUT( 0x06),
            DOMOTIC_OUTPUT( 0x07),
            KEYBOARD( 0x08),
            TERMINAL( 0x09),
            CONFIGURATION_TERMINAL( 0x0a),
            PROXIMITY_READER( 0x0b),
            FIELD_POWER_SUPPLY( 0x0c),
            MODEM( 0x0d),
            MODEM_PHONE_NUMBER( 0x0e),
            SYSTEM_INPUT( 0x0f),
            OPERATOR( 0x10),
            SCENARIO( 0x11),
            CONTROL_PANEL( 0x19);

            private final int intValue;
            private final byte byteValue;

            Type( int intValue)
            {
                this.byteValue = MathUtils.getByte( intValue);
                this.intValue = intValue;
            }
            
            /**
             * Compares against intValue, so it expects a wire code, not an application type;
             * returns null when no constant matches.
             */
            public static Type toType( int axsType)
            {
                for( Type type : Type.values())
                    if ( type.intValue == axsType)
                        return type;
                return null;
            }
            
            /**
             * Kept separately from the constant names: 0xe prints MODEM_ASSOCIATED_PHONE# while
             * its constant is MODEM_PHONE_NUMBER, so renaming one does not change the other.
             */
            public static String elementToString( int intTypeValue)
            {
                switch ( intTypeValue)
                {
                    case 0x2:
                        return "GROUP";
                    case 0x3:
                        return "AREA";
                    case 0x4:
                        return "INPUT";
                    case 0x5:
                        return "DOMOTIC_INPUT";
                    case 0x6:
                        return "OUTPUT";
                    case 0x7:
                        return "DOMOTIC_OUTPUT";
                    case 0x8:
                        return "KEYBOARD";
                    case 0x9:
                        return "TERMINAL";
                    case 0xa:
                        return "CONFIGURATION_TERMINAL";
                    case 0xb:
                        return "PROXIMITY_READER";
                    case 0xc:
                        return "FIELD_POWER_SUPPLY";
                    case 0xd:
                        return "MODEM";
                    case 0xe:
                        return "MODEM_ASSOCIATED_PHONE#";
                    case 0xf:
                        return "SYSTEM_INPUT";
                    case 0x10:
                        return "OPERATOR";
                    case 0x11:
                        return "SCENARIO";
                    case 0x19:
                        return "CONTROL_PANEL";
                }
                return "ELEMENT:UNKNOWN[" + TextUtils.hex( MathUtils.getByte( intTypeValue)) + "]";
            }

            /**
             * Application type to wire type byte; unlisted types give 0, which no Type constant
             * uses, so a command for such a type carries element type 0. Example: 23 maps to 2
             * (GROUP).
             */
            public static byte toElementType( short axsType)
            {
                switch ( axsType)
                {
                    case ZoneBean.TYPE:
                        return 3;
                    case 5:
                        return 9;
                    case InputBean.TYPE:
                        return 4;
                    case OutputBean.TYPE:
                        return 6;
                    case 18:
                        return 16;
                    case 23:
                        return 2;
                    case 32:
                        return 11;
                    case 35:
                        return 8;
                    case 72:
                        return 10;
                    case 86:
                        return 12;
                    case QuasarBean.TYPE:
                        return 25;
                }
                return 0;
            }
            /**
             * Mostly the inverse of toElementType, but 0x19 and 0x0f both map to QuasarBean.TYPE,
             * so 0x0f comes back from toElementType as 25 (0x19); 0x05, 0x07, 0x0d, 0x0e and 0x11
             * give 0.
             */
            public static short toAxsType( byte type)
            {
                switch ( type)
                {
                    case 0x02:
                        return 23;

                    case 0x10:
                        return 18;

                    case  0x19:
                    case 0x0F:
                        return QuasarBean.TYPE;
                    case 0x04:
                        return InputBean.TYPE;

                    case 0x06:
                        return OutputBean.TYPE;
                    case 0x03:
                        return ZoneBean.TYPE;
                    case 0x09:
                        return 5;
                    case 0x0b:
                        return 32;
                    case 0x08:
                        return 35;
                    case 0x0a:
                        return 72;
                    case 0x0c:
                        return 86;
                }
                return 0;
            }
        }
    }
}
