/*
 * Parses one comma-separated message into a sender prefix, a message number, a three-character
 * code and optional parameters, checking each part as it goes. Any failure is reported as an
 * InvalidParametersException that carries both the failing data and the whole text. Static helpers
 * build outgoing host requests, acks and naks, each ending in a carriage return and using a
 * separator chosen from settings.
 */
package axs.field.bridge.security.dea;

import axs.db.util.DataPrinter;
import axs.util.TextUtils;
import axs.util.exception.InvalidParametersException;
import axs.util.properties.AcSettings;

import java.util.StringTokenizer;

public class DeaMessage {
    public final static char EOM = '\r';
    
    private final static String HOST_REQUEST       = "HR";
    private final static String SLAVE_REQUEST      = "SR";
    private final static String HOST_ACK           = "HA";
    private final static String SLAVE_ACK          = "SA";
    private final static String ACK                = "ACK";
    private final static String NAK                = "NAK";
    
    private String              message            = "";
    private String              sender             = "";
    private int                 number             = 0;
    private String              code               = "";
    private String              parameters         = "";

    /**
     * Message constructor
     * 
     * @param message
     *            the message.
     * 
     * @exception InvalidParametersException
     *                thrown if error in the first argument.
     */
    public DeaMessage(String message) throws InvalidParametersException {
        try {
            this.message = message;
            
            // StringTokenizer skips empty tokens, so consecutive commas count as one; fewer than
            // three tokens is accepted and leaves the later fields at their defaults. For example,
            // "SR12,ABC,xy" gives sender "SR", number 12, code "ABC" and parameters "xy". A null
            // message makes the tokenizer throw, which ends up as PARSE ERROR.
            StringTokenizer st = new StringTokenizer(message, ",");
            int index = 0;
            while (st.hasMoreTokens()) {
                String token = st.nextToken().trim();
                switch (++index) {
                    case 1: //SENDER
                        // A first token shorter than two characters makes substring throw, which
                        // is wrapped as PARSE ERROR; since the sender is exactly two characters,
                        // each startsWith test is in effect an equality check.
                        sender = token.substring(0, 2);
                        if (!sender.startsWith(HOST_REQUEST)  && !sender.startsWith(SLAVE_REQUEST) && !sender.startsWith(HOST_ACK) && !sender.startsWith(SLAVE_ACK)) {
                            throw getException("Invalid sender", sender, message);
                        }
                        // The digits after the prefix must be present; non-numeric text makes
                        // parseInt throw, which is reported as PARSE ERROR, while a signed value
                        // such as "-3" is accepted.
                        token = token.substring(2);
                        if (token.length() < 1) {
                            throw getException("Invalid message number", sender, message);
                        }
                        number = Integer.parseInt(token);
                        break;
                        
                    case 2: //CODE
                        code = token;
                        if (code.length() != 3) {
                            throw getException("Invalid message code", code, message);
                        }
                        break;
                        
                    case 3: //PARAMETERS
                        // Parameters are kept only after dropping non-printable characters, and a
                        // comma inside them would form a fourth token and be rejected below.
                        parameters = getPrintable(token);
                        break;
                        
                    default:
                        throw getException("INVALID MESSAGE", "", message);
                }
            } 
            
        } catch (InvalidParametersException ipe) {
            // Validation errors are rethrown as they are, so they are not rewrapped by the
            // catch-all below as PARSE ERROR.
            throw ipe;
            
        } catch (Throwable th) {
            throw getException("PARSE ERROR", "", message, th);
        }
    }
    
    /**
     * Tells if the message is a reply.
     * 
     * @return boolean true if reply
     */
    public boolean isReply() {
        // Only the slave-ack prefix counts as a reply; a host ack does not.
        return SLAVE_ACK.equals(getSender());
    }

    /**
     * Gets the code
     * 
     * @return String
     */
    public String getCode() {
        return code;
    }

    /**
     * Gets the message number
     * 
     * @return int
     */
    public int getNumber() {
        return number;
    }
    
    /**
     * Gets the parameters
     * 
     * @return String
     */
    public String getParameters() {
        return parameters;
    }
    
    /**
     * Gets the sender
     * 
     * @return String
     */
    public String getSender() {
        return sender;
    }

    private InvalidParametersException getException(String msg, String data, String mess) {
        return getException(msg, data, mess, null);
    }
    
    private InvalidParametersException getException(String msg, String data, String mess, Throwable th) {
        // The text reads "msg: [data][mess]", and the original cause, when there is one, is
        // attached.
        InvalidParametersException ipe = new InvalidParametersException(msg + ": [" + data + "][" + mess + "]");
        if (th != null) {
            ipe.initCause(th);
        }
        return ipe;
    }

    /**
     * Gets the message
     * 
     * @return String
     */
    public String getMessage() {
        return message;
    }
    
    public int length() {
        return getMessage().length();
    }
    
    public static String getHostAck(int number) {
        return getHostMessage(HOST_ACK, number, ACK);
    }
    
    public static String getHostNak(int number) {
        return getHostMessage(HOST_ACK, number, NAK);
    }

    public static String comma() {
        // The separator is read from settings on every call, so messages built at different times
        // can differ.
        return AcSettings.isDeaSeparatorBlank()? ", " : ",";
    }
    
    public static String getHostMessage(int number, String code) {
        return getHostMessage(HOST_REQUEST , number, code);
    }
    
    private static String getHostMessage(String prefix, int number, String code) {
        // For example, getHostMessage(7, "ABC") with the blank separator off gives "HR7,ABC\r",
        // and getHostAck(7) gives "HA7,ACK\r"; no parameters field is ever added.
        return prefix + number + comma() + code + EOM;
    }
    
    @Override
    public String toString() {
        return DataPrinter.toString(getMessage());
    }
    
    public static String toString(String msg) {
        return DataPrinter.toString(msg, false);
    }   
    
    public static String getPrintable(String pars) {
        // Null becomes the literal text "null" rather than an empty string.
        if (pars==null) return "null";
        if (pars.length()<=0) return "";
        StringBuilder sb = new StringBuilder(pars.length()*2);
        for(int i=0; i< pars.length(); i++) {
            char ch = pars.charAt(i);
            if (TextUtils.isPrintable(ch)) {
                sb.append(ch);
            }
        }
        return sb.toString();
    }
    
    public boolean match(String code) {
        try {
            // The code is never null after construction, and a null argument makes equals return
            // false; any unexpected error also gives false.
            return getCode().equals(code);
        } catch (Throwable all) {
            return false;
        }
    }
    
}
