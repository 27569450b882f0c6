/*
 * Exposes the fields of an encrypted request as lazily parsed values. Each getter looks up its key
 * ("dati=", "term=", "mode=", "sys=" or "id=") in getParameters() on first call and caches the
 * string, so later calls skip the lookup. The static toString joins all of them with the
 * encryption modality into one bracketed line.
 */
package axs.field.bridge.isotech;

import axs.util.ParsingSettings;
import axs.util.TextUtils;

public class TransactionMessage extends EncryptedMessage {

    /**
     * Cached raw values. A lookup that yields null leaves its field null, so the next call repeats
     * the lookup.
     */
    String transaction = null, mode = null, term = null, sys = null, id = null;

    public TransactionMessage(Object sender, String[] request) {
        super(sender, request);
    }

    public String getTransaction() {
        return getTransaction(null);
    }

    /**
     * The ParsingSettings argument is not used by the lookup.
     */
    public String getTransaction(ParsingSettings ps) {
        if (transaction == null) {
            transaction = TextUtils.getString(getParameters(), "dati=", null);
        }

        return transaction;
    }

    public String getTerm() {
        if (term == null) {
            term = TextUtils.getString(getParameters(), "term=", null);
        }

        return term;
    }

    public int getMode() {
        if (mode == null) {
            mode = TextUtils.getString(getParameters(), "mode=", null);
        }

        // The mode string is cached, but the integer is parsed on every call. A missing or
        // non-numeric mode throws NumberFormatException.
        return Integer.parseInt(mode);
    }

    public String getSys() {
        if (sys == null) {
            sys = TextUtils.getString(getParameters(), "sys=", null);
        }

        return sys;
    }

    public String getId() {
        if (id == null) {
            id = TextUtils.getString(getParameters(), "id=", null);
        }

        return id;
    }

    public static String toString(TransactionMessage msg) {
        // Any exception from a getter, such as a bad mode, is caught and its text is returned in
        // place of the summary.
        try {
            return "[term=" + msg.getTerm() +
                    ",mode=" + msg.getMode() +
                    ",sys=" + msg.getSys() +
                    ",id=" + msg.getId() +
                    ",dati=" + msg.getTransaction() +
                    ",encr=" + msg.getEncryptionModality() + "]";
        } catch (Throwable t) {
            return t.toString();
        }
    }

}
