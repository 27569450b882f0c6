/*
 * Parses fixed-size transaction records from a Chorus 3270 terminal's byte stream into Transaction
 * objects for the legacy handler it extends. A record is read only when at least 96 bytes remain
 * past the current position. getTransaction reads the record's parameters to reject a bad code,
 * then rewinds so the inherited logic reparses it from the start. parseTransaction either attaches
 * a reason code to the last transaction or builds a normal access transaction. The normal path
 * also sets or clears the device's unconfigured flag, depending on whether the card length matches
 * the configured total.
 */
package axs.field.bridge.chorus3270;

import axs.db.Transaction;
import axs.db.types.ControlUtils;
import axs.db.types.TransactionParameters;
import axs.field.bridge.BasicLegacyDevice;
import axs.field.bridge.legacy.LegacyTransactionHandler;
import axs.util.ByteStore;

import java.rmi.RemoteException;

public class Chorus3270TransactionHandler extends LegacyTransactionHandler {

    private Chorus3270 terminal;
    private static final boolean DISABLE_STANDARD_CONTROL = true;
    
    public Chorus3270TransactionHandler(Chorus3270 terminal) {
        super(terminal);
        this.terminal = terminal;
    }
    
    @Override
    protected BasicLegacyDevice getDevice() {
        return terminal;
    }

    @Override
    protected int getTransactionStartData() {
        return 0;
    }

    @Override
    protected boolean isParseDebug() {
        return false;
    }

    @Override
    protected boolean hasTransactions(ByteStore bs, int sz) {
        // A record counts as present only with 96 or more unread bytes; e.g. size 200 at position
        // 120 leaves 80, so nothing is parsed yet.
        return sz - bs.getPosition() >= 96;
    }
    
    @Override
    protected final int getTransaction(ByteStore bs, int sz) throws RemoteException {
        int pos = bs.getPosition();
        TransactionParameters p = new TransactionParameters();
        p.set(bs);
        
        // Reading the parameters advanced the store, so on a bad code the returned position lies
        // past them and parsing resumes there instead of on this record.
        if (!p.isValidCode()) {
            error("UNABLE TO HANDLE THIS TRANSACTION: " + p);
            return bs.getPosition();
        }
        
        // Rewinds to the record start so the inherited getTransaction reads the whole record
        // again, told whether it is a reason record.
        bs.seek(pos);
        return super.getTransaction(bs, sz, p.isReason());
    }

    @Override
    protected Transaction parseTransaction(ByteStore bs, int sz) throws RemoteException {
        TransactionParameters p = new TransactionParameters();
        p.set(bs);
        if (p.isReason()) {
            return parseReasonTransaction(p);
        }
        return parseNormalTransaction(p);
    }

    private Transaction parseReasonTransaction(TransactionParameters p) throws RemoteException {
        try {
            Transaction t = getLastTransaction();
            String rs = p.getCode();
            // Only the first five characters are parsed; e.g. "1234567" gives reason 12345.
            if (rs.length() > 5) rs = rs.substring(0, 5); 
            t.setReasonCode(Integer.parseInt(rs));
            // The reason is stored on the previous transaction, so no new transaction is produced.
            return null;
        
        } catch (NumberFormatException ex) {
            error(ex);
        
        } catch (NullPointerException ex) {
            // Raised when, for example, there is no last transaction; both failures fall through
            // to the log line and return null.
            error(ex);
        }
        error("UNABLE TO SAVE REASON TRANSACTION: " + p);
        return null;
    }
    
    private Transaction parseNormalTransaction(TransactionParameters p) throws RemoteException {
        String code = p.getCode();
        byte tcc = getTotalCyphers(); //totalCardCypherCount
        int ccc = code.length(); //cardCypherCount
        boolean ex = false;
        
        try {
            // The code is cut to its last pcc characters; e.g. "00012345" with pcc 5 keeps
            // "12345", while a shorter code is left whole.
            byte pcc = getCodeCyphers();
            if (pcc < code.length()) code = code.substring(code.length() - pcc);
        
        } catch (Throwable x) {
            // Any failure here still builds the transaction from the uncut code, but flags it as
            // an anomaly below.
            error(x);
            error("INVALID TRANSACTION RECEIVED: WRONG CARD FORMAT: [" + x + "]");
            ex = true;
        }
        
        Transaction t = getTransaction(code, getDate(p.getDateTime()), p.isEntry(), true, ControlUtils.ACCESS_GRANTED, true);
        
        // A total of 0 turns the length check off; e.g. tcc 10 with an 8-character code marks
        // anomaly 5.
        if (ex || (tcc != 0 && tcc != ccc)) {
            t.setParsingAnomaly((byte) 5);
            debug("WRONG TOTAL CARD LENGTH: " + ccc + " != " + tcc + ". CODES:[" + p.getCode()+ "," + code + "]. RESULT:" + t.getResultString() + ". VALID: " + t.isAccessGranted());
            
            //Una transazione valida con lunghezza errata marca il terminale come non configurato.
            if (t.isAccessGranted() && !isUnconfigured()) {
                debug("WRONG TOTAL CARD LENGTH DETECTED ON VALID TRANSACTION: SETTING TO UNCONFIGURED.");
                setUnconfigured(true);
            }
        
        } else {
            // A correct length clears the unconfigured flag set by an earlier mismatch.
            if (isUnconfigured()) {
                debug("TOTAL CARD LENGTH CONTROL OK.");
                setUnconfigured(false);
            }
        }
        return t;
    }
    
    @Override
    protected boolean isWrongCardLength(byte tcc, byte ccc) {
        return false;
    }
}
