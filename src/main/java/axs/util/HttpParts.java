/*
 * Pulls file payloads out of a transaction request and keeps them as named binary parts. The
 * string entry point checks a URL-encoded message for any of four keys. When one is found, it
 * loads the message into the TransactionRequest, moves the jpeg, pdf, zip and userPhoto fields,
 * and returns the request's URL message. Messages without those keys come back unchanged. Each
 * non-empty field is converted to bytes, reset in the request and stored under its name in two
 * parallel arrays that getPartNames and getByteStores expose.
 */
package axs.util;

import axs.util.parsing.StringType;
import axs.util.parsing.TransactionRequest;
import axs.util.webserver.HttpUtils;

import java.io.UnsupportedEncodingException;

public class HttpParts {
    private String[] partNames;
    private ByteStore[] byteStores;
    
    /**
     * Matched as plain substrings, so a key found anywhere in the message, even inside another
     * value, triggers the move.
     */
    private static final String[] KEYS = { "jpeg=", "pdf=", "zip=", "userPhoto=" };
    
    public String move(final TransactionRequest tr, final String message) throws UnsupportedEncodingException {
        if (isToMove(message)) {
            tr.addAll(HttpUtils.toMap(message));
            this.move(tr);
            return tr.getUrlMessage();
        }
        
        return message;
    }
    
    public boolean isToMove(final String message) {
        if (message == null) {
            return false;
        }
        
        for (final String key : KEYS) {
            if (message.contains(key)) {
                return true;
            }
        }
        
        return false;
    }
    
    public TransactionRequest move(final TransactionRequest tr) {
        this.move("jpeg", tr.getJpeg());
        this.move("pdf", tr.getPdf());
        this.move("zip", tr.getZip());
        this.move("userPhoto", tr.getUserPhoto());
        return tr;
    }
    
    private StringType move(final String name, final StringType st) {
        if (st != null) {
            final String s = st.getString();
            if (!TextUtils.isEmpty(s)) {
                // The field is reset only after its text has been read, leaving the payload held
                // by the new ByteStore.
                st.reset();
                final byte[] b = StringType.toArray(s);
                this.addIfNotPresent(name, new ByteStore(b));
            }
        }
        return st;
    }
    
    /**
     * Keeps partNames and byteStores index-aligned, since both grow together or not at all. An
     * empty name, a null or zero-size store, or a name already present returns false, so a second
     * jpeg on the same instance leaves the first one stored.
     */
    private boolean addIfNotPresent(final String name, final ByteStore bs) {
        if (TextUtils.isEmpty(name) || bs == null || bs.size() == 0) {
            return false;
        }
        
        if (this.partNames != null) {
            for (String s : this.partNames) {
                if (name.equals(s)) {
                    return false;
                }
            }
        }
        
        this.partNames = ArrayUtils.merge(this.partNames, new String[] { name });
        this.byteStores = ArrayUtils.merge(this.byteStores, new ByteStore[] { bs });
        return true;
    }
    
    /**
     * Null until the first part is added; the same holds for getByteStores.
     */
    public String[] getPartNames() {
        return this.partNames;
    }
    
    public ByteStore[] getByteStores() {
        return this.byteStores;
    }
}
