/*
 * Models one message sent to a Trax device together with the reply text or texts expected back.
 * Constructors optionally prefix the value with '@' and pass both value and replies through
 * `CharsetUtils`. `match` is fed incoming messages; it records confirmation, the return value and
 * code, and an unsupported flag, and can resend the whole configuration when the command is on the
 * device's fatal list. `setSent` clears confirmation and counts sends. Static factories build
 * reset, memory-reset, date-time, output and echo or no-reply commands, and helpers classify text
 * by a leading '#' (command) or '@' (message).
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.ProtocolParser;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxProtocol;
import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.field.bridge.tmc.connector.utils.CharsetUtils;
import axs.field.objects.physical.FieldOutput;
import axs.util.ArrayUtils;
import axs.util.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidParameterException;

public class TraxCommand {
    /**
     * With no value and no reply, `match` returns true for any message.
     */
    public static final TraxCommand DUMMY = new TraxCommand(null, null);
    private static final char CMD_TAG = '#';
    private static final char MSG_TAG = '@';
    public static final boolean DEFAULT_ADD_PREFIX = true;
    public final String value;
    public final String reply[];
    public final boolean command;
    /**
     * True when the only reply equals the raw value; `toString` then leaves the reply out.
     */
    private final boolean same;
    public boolean enqued;
    private boolean confirmed;
    private boolean abort;
    private int sentTimes = 0;
    private String returnValue = null;
    private String returnCode = null;
    private boolean unsupported = false;
    
    private final ProtocolParser parser;
    
    /**
     * The value doubles as its own expected reply, so the device must echo it.
     */
    TraxCommand(ProtocolParser parser, String value) {
        this(parser, value, value);
    }
    TraxCommand(ProtocolParser parser, String value, boolean addPrefix) {
        this(parser, value, value, false, addPrefix);
    }
    
    TraxCommand(ProtocolParser parser, String value, boolean command, boolean addPrefix) {
        this(parser, value, value, command, addPrefix);
    }

    /**
     * The reply is the single end character as a string, so any message containing that character
     * matches.
     */
    TraxCommand(ProtocolParser parser, String value, char endChar) {
        this(parser, value, "" + endChar);
    }
    
    TraxCommand(ProtocolParser parser, String value, String reply) {
        this(parser, value, reply == null ? null : new String[] {reply}, false, DEFAULT_ADD_PREFIX);
    }

    TraxCommand(ProtocolParser parser, String value, String reply, boolean command, boolean addPrefix) {
        this(parser, value, reply == null ? null : new String[] {reply}, command, addPrefix);
    }

    TraxCommand(ProtocolParser parser, String value, String reply[], boolean addPrefix) {
        this(parser, value, reply, false, addPrefix);
    }
    
    TraxCommand(ProtocolParser parser, String value, String reply[], boolean command, boolean addPrefix) {
        try {
            this.parser = parser;
            this.value = CharsetUtils.toString(getValue(value, addPrefix));
            this.reply = CharsetUtils.toString(getReply(reply, REPLY_NO_CHANGE));
            this.same = reply != null && reply.length == 1 && TextUtils.equals(value, reply[0]);
            this.command = command;
        } catch(UnsupportedEncodingException e) {
            throw new RuntimeException("Unable to create TraxCommand", e);
        }
    }
    
    /**
     * Returns true when nothing is expected or the command was aborted. Otherwise it returns true
     * on the first reply found anywhere in the message. Confirmation is evaluated until it becomes
     * true and then stays true until `setSent`.
     */
    public boolean match(Trax trax, String message) {
        if(reply == null || this.abort) return true;
        if(message == null) return false;
        if(!isConfirmed()) confirmed = isValue(Protocol.getMessage(message, trax.ip()));
        for(int i = 0; i < reply.length; i++) {
            // A null reply entry is logged and skipped rather than failing the whole match.
            if(reply[i] == null) {
                trax.error(this + " has null reply[" + i + "], please fix it.");
            } else {
                final int pos = message.indexOf(reply[i]);
                if(pos != -1) { 
                    returnValue = message;
                    // The return code is the trimmed text after the reply: message "@S1 OK 05"
                    // with reply "OK" gives "05".
                    returnCode = message.substring(pos + reply[i].length()).trim();
                    // Recomputed on every successful match, so it reflects only the latest reply.
                    this.unsupported = Protocol.isUnsupported(returnValue);
                    if(this.unsupported) {
                        if(isResetConfigurationOnUnsupportedReceived(trax)) {
                            trax.error("*** THIS COMMAND REPLY IS FATAL: RESEND CONFIGURATION ***");
                            trax.sendConfiguration();
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }
    
    public final String getReturnValue() {
        return this.returnValue;
    }
    
    public final String getReturnCode() {
        return this.returnCode;
    }
    
    public final boolean isUnsupported() {
        return this.unsupported;
    }
    
    public boolean isResetConfigurationOnUnsupportedReceived(Trax trax) {
        if(trax == null) return false;
        final String cmd = trax.getTraxSettings().getFatalCommands(); 
        final String generics[] = TextUtils.getValues(cmd);
        final String currValue0 = value.trim();
        final String currValue =  currValue0.startsWith("@") ? currValue0.substring("@".length()) : currValue0; 
        trax.debug("COMMAND IS [" + currValue + "] - FATAL LIST IS [" + cmd + "]");
        for(int i = 0; i < generics.length; i++) {
            if(currValue.equals(generics[i])) return true;
        }
        trax.debug("COMMAND [" + currValue + "] IS NOT FATAL.");
        return false;
    }
    /**
     * After this call, `match` accepts any message, so a waiting sender stops waiting for a reply.
     */
    public final void abort() {
        this.abort = true;
    }
    /**
     * Confirmation needs only a prefix match, so trailing data after the value is allowed.
     */
    public boolean isValue(String msg) {
        return msg.startsWith(value);
    }
    public String toString() {
        return this.same ? 
            "[cmd:[" + value + "],enq:" + enqued + ",cnf:" + isConfirmed() + ",snt:" + sentTimes + ",hsh:" + hashCode() + ",rtv:" + getReturnValue() + ",rtc:" + getReturnCode() + ",uns:" + isUnsupported() + "]" :
            "[cmd:[" + value + "],rpy:" + getStringReply() + ",enq:" + enqued + ",cnf:" + isConfirmed() + ",snt:" + sentTimes + ",hsh:" + hashCode() + ",rtv:" + getReturnValue() + ",rtc:" + getReturnCode() + ",uns:" + isUnsupported() + "]";
    }
    public String getStringReply() {
        return reply != null && reply.length == 1 ? reply[0] : ArrayUtils.toString(reply, false, false);
    }
    public boolean isConfirmed() {
        return this.confirmed;
    }
    public void onRetry() {
    }

    /**
     * Called on each transmission: confirmation is cleared so the next reply must confirm again.
     */
    public void setSent() {
        confirmed = false;
        sentTimes++;
    }
    /**
     * Built without the '@' prefix, so the protocol's reset text is sent exactly as given.
     */
    public static TraxCommand reset(ProtocolParser parser, boolean keepAttendace) {
        return new TraxCommand(parser, TraxProtocol.getResetMessage(keepAttendace), TraxProtocol.getResetReply(keepAttendace), false, false);
    }
    public static TraxCommand resetMemory(ProtocolParser parser) {
        return new TraxCommand(parser, TraxProtocol.getResetMemory(), TraxProtocol.getResetMemoryReply(), false, false);
    }
    public static TraxCommand noreply(String message) {
        return noreply(null, message);
    }
    public static TraxCommand reply(String message) {
        return reply(null, message);
    }
    /**
     * A null reply makes `match` always succeed; a null message yields no command at all.
     */
    public static TraxCommand noreply(ProtocolParser parser, String message) {
        return message == null ? null : new TraxCommand(parser, message, (String) null, false, false);
    }
    public static TraxCommand reply(ProtocolParser parser, String message) {
        return message == null ? null : new TraxCommand(parser, message, message, false, false);
    }
    public static TraxCommand dateTime(ProtocolParser parser, Trax trax) {
        return new TraxCommand(parser, trax.getProtocol().getDateTimeMessage());
    }
    /**
     * A value of 0 gives time char 0x01; a value of 1 with duration 0 gives 0xFF; otherwise
     * duration*8/10, so 50 gives 40 and 400 gives 320, which is rejected. A negative product wraps
     * to a large char and is rejected as well.
     */
    public static TraxCommand setOutput(FieldOutput output, int value, int duration) throws NumberFormatException {
        if(value != 0 && value != 1) 
            throw new InvalidParameterException("Invalid value: " + value);
            char currTime = value == 0 ? (char)0x01 : duration == 0 ? (char)0xFF : (char)((duration * 8) / 10); 
            if(currTime < 0x00 || currTime > 0xFF) throw new InvalidParameterException("Invalid time: " + duration);
        final byte portId = output.getInputBean().getIoxPortAddress();
        // The port byte is appended as decimal text and the time as one raw char, with no '@'
        // prefix.
        return new TraxCommand(null, "%O" + portId + currTime, false);
    }
    private String getValue(String value, boolean addPrefix) {
        return !addPrefix || value == null || value.length() <= 0 || value.charAt(0) == MSG_TAG ? value : MSG_TAG + value;
    }

    /**
     * Trailing-NUL handling modes for expected replies.
     */
    public static final int REPLY_NO_CHANGE = 0;
    public static final int REPLY_NO_ZEROES = 1;
    public static final int REPLY_LAST_ZERO = 2;
    
    /**
     * The array is updated in place and the same array is returned.
     */
    public static String[] getReply(String[] reply, int type) {
        if(reply == null) return reply;
        for(int i = 0; i < reply.length; i++) {
            reply[i] = getReply(reply[i], type);
        }
        return reply;
    }
    
    public static String getReply(String reply, int type) {
        if(reply == null) return reply;
        switch(type) {
            case REPLY_NO_CHANGE: break;
            case REPLY_NO_ZEROES:
                // `REPLY_NO_ZEROES` strips every trailing NUL ("OK\0\0" becomes "OK");
                // `REPLY_LAST_ZERO` strips only one ("OK\0\0" becomes "OK\0").
                while(reply.length() > 0 && reply.charAt(reply.length() - 1) == '\0') {
                    reply = reply.substring(0, reply.length() - 1);
                }
                break;
            case REPLY_LAST_ZERO:
                if(reply.length() > 0 && reply.charAt(reply.length() - 1) == '\0') {
                    reply = reply.substring(0, reply.length() - 1);
                }
        }
        return reply;
    }
    
    /**
     * Returns null when the command was built without a parser, as the parser-less factories do.
     */
    public final TraxCommand processMessageReply(String reply) {
        return parser == null ? null : parser.processMessage(reply);
    }
    public static boolean isCommand(String message) {
        return checkFirstChar(message, CMD_TAG);
    }
    public static boolean isMessage(String message) {
        return checkFirstChar(message, MSG_TAG);
    }
    private static boolean checkFirstChar(String message, char tag) {
        return message != null && message.length() > 0 && message.charAt(0) == tag;
    }
    /**
     * Strips exactly one leading '#' or '@'; any other text, including null, is returned
     * unchanged.
     */
    public static String removePrefix(String text) {
        return !isCommand(text) && !isMessage(text) ? text : text.substring(1);
    }
}
