/*
 * Wraps an array of request lines as a Message and reads the encryption mode from the parameter
 * keyed by "encrypt.mode=". The raw lookup is cached in a field. The overload that takes a default
 * turns the lookup into an EncryptionModality and falls back to the default when the mode is
 * missing or unknown.
 */
package axs.field.bridge.isotech;

import axs.util.ArrayUtils;
import axs.util.TextUtils;
import axs.util.message.Message;
import axs.util.thread.ThreadUtils;

public class EncryptedMessage extends Message {
    String encryption=null;
    
    public EncryptedMessage(Object sender,String[] message) {
        super(0,sender,message);
    }
    
    public final String parametersToString() {
        return ArrayUtils.getString(getMessage(),false,false);
    }

    @Override
    public String toString() {
        return TextUtils.getName(this)+":["+
                 "dispatcher="+ThreadUtils.getName(getDispatcher())+
                 (getSender()==null ? "" : ",sender="+getSender())+
                 (getMessage()==null ? "" : ",message="+parametersToString())+
                 (getReply()==null ? "" : ",reply="+getReply())+"]";
    }

    public final String[] getParameters() {
        return (String[])getMessage();
    }
    
    public final String getEncryptionModality() {
        // Only a non-null lookup is cached; when the parameter is absent, the search runs again on
        // every call.
        if (encryption==null) encryption=TextUtils.getString(getParameters(),"encrypt.mode=",null);
        return encryption;
    }

    public static String toString(EncryptedMessage message) {
        try {
            return "[encr="+message.getEncryptionModality()+"]";
        } catch(Throwable t) {
            return t.toString();
        }
    }
    
    public int getAddress(int defaultValue) {
        return defaultValue;
    }

    public int getMode() { return 0; }

    public final HttpEncryption.EncryptionModality getEncryptionModality(HttpEncryption.EncryptionModality defaultModality) {
        try {
            final String MODE=getEncryptionModality();
            // valueOf needs an exact constant name, so any text matching no constant throws and
            // the catch returns the default; an empty or missing value also returns the default.
            return TextUtils.isEmpty(MODE) ? defaultModality : HttpEncryption.EncryptionModality.valueOf(MODE);
        } catch(Throwable t) {
            return defaultModality;
        }
    }
}
