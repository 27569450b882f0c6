/*
 * Sends the user-code list to a Trax through a three-state machine driven by repeated
 * `sendNextConfigurationMessage` calls. PREPARE formats the current window of templates from the
 * selection logic into fixed-layout lines and queues them as one `Ra` entry under "USERCODS" and
 * "P14". SEND delegates to the inherited list until it reports completion, and COMPLETE reports
 * true once and rearms PREPARE. `saveCache` stores the logic's cache and adds or removes the
 * "USERCODS" cache entry according to the logic's signature.
 */
package axs.field.bridge.tmc.configuration;

import axs.db.BiometricJournalStatus;
import axs.db.BiometricTemplate;
import axs.db.util.RecordList;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxUtils;
import axs.object.beans.BiometricTemplateBean;
import axs.util.DateTime;
import axs.util.TextUtils;

import java.io.UnsupportedEncodingException;

public class UserCodsAppender extends ConfiguratorList {
    private static final boolean DELETE_USERCODS_ON_BIO_BADGE = true;
    private static final boolean USE_RM_IF_DELETED_ENTRIES = false;
    private final Trax trax;
    private final ITemplateSelectionLogic  logic;
    private static final int PREPARE = 0;
    private static final int SEND = 1;
    private static final int COMPLETE = 2;
    private int state = PREPARE;
    public UserCodsAppender(Trax trax, ITemplateSelectionLogic logic) {
        super(trax, null);
        this.trax = trax;
        this.logic = logic;
    }
    

    
    /**
     * Returns false while work remains and true only in COMPLETE, so the caller needs one extra
     * call after the list itself has finished.
     */
    public boolean sendNextConfigurationMessage() {
        switch(state) {
            case PREPARE:
                // Clearing first keeps earlier windows from being resent together with the new
                // one.
                clear();
                String[] rec = format(logic.getRecords(), logic.getPosition(), logic.getLength());
                put(new Ra(trax, rec, "USERCODS", "P14"));
                state = SEND;
                break;
            case SEND:
                if(super.sendNextConfigurationMessage()) {
                    state = COMPLETE;
                }
                break;
            case COMPLETE:
                state = PREPARE;
                return true;
            default:
                return true;
        }
        return false;
    }
    
    /**
     * Reads the deleted count from the journal status and falls back to 0 when there is no status.
     */
    private int deleted() {
        final BiometricJournalStatus status = ChooserTemplateSelectionLogic.get(trax);
        if(status == null) {
            trax.debug("NO JOURNAL STATUS.");
            return 0;
        }
        return status.getDeleted();
    }
    
    /**
     * Empties the queue and returns to PREPARE, so the next call rebuilds the window from the
     * logic.
     */
    public void resetConfiguration()  {
        super.resetConfiguration();
        clear();
        state = PREPARE;
    }
    
    public void saveCache() {
        logic.saveCache();
        final long sign = logic.getSignature();
        // A zero signature drops the cache entry; otherwise an empty payload is stored carrying
        // the signature.
        if(sign == 0) {
            trax.getCache().remove("USERCODS");
        } else {
            trax.getCache().putFile("USERCODS", new byte[0], sign, 6);
        }
    }
    
    public Configurator createFile() throws UnsupportedEncodingException {
        return new UserCodsCreator(trax, logic);
    }
    
    /**
     * Formats records position to position+count-1; for position 100 and count 3 that is 100 to
     * 102. Slots whose record is null stay null.
     */
    private String[] format(RecordList recs, int position, int count) {
        final String []retVal = new String[count];
        for(int i = 0; i < retVal.length; i++) {
            int p = position + i;
            final BiometricTemplate template = (BiometricTemplate)recs.get(p);
            if(template != null) {
                retVal[i] = format(template, p);
            }
        }
        return retVal;
    }
    
    /**
     * Each line is the user code padded with '0' to 16 characters, a 4-digit short code ("0000"
     * when the finger count is 1 or 2), the finger count, the administrator byte, a literal "0",
     * then the name text built from the template's date.
     */
    private String format(BiometricTemplate entry, int pos) {
        final BiometricTemplateBean template = entry.getBean();
        final boolean  noFinger = isNoBio(template, trax);
        final String   userCode = getUserCode(template);
        final String   shortCode = noFinger ? "0000" : getShortCode(logic.getShortCode(pos));
        final String   noF = Integer.toString(getNoFinger(template, trax));
        final String   admin = Byte.toString(template.getAdministrator());
        final DateTime date = new DateTime(template.getDateTime());
        final String   fullName = TraxUtils.getName("", date);
        if(isDebug()) debug(
                "USERCODS[" + pos + 
                "]=(longcode=" + userCode + 
                ",shortcode=" + shortCode + 
                ",noFinger=" + noF +
                ",admin=" + admin +
                ",date=" + date.getDateTime() + ")");
        return userCode + shortCode + noF + admin + "0" + fullName;
        
    }
    
    public static String getUserCode(BiometricTemplateBean bean) {
        return getUserCode(bean.getCardCode());
    }
    public static String getUserCode(String userId) {
        return TextUtils.addChars(userId, 16, true, '0');
    }
    
    public static String getShortCode(int shortCode) {
        return TextUtils.addChars(Integer.toString(shortCode), 4, true, '0');
    }
    
    /**
     * True when the effective finger count is exactly 1 or 2.
     */
    public static boolean isNoBio(BiometricTemplateBean bean, Trax trax) {
        return getNoFinger(bean, trax) == 2 || getNoFinger(bean, trax) == 1;
    }
    /**
     * A non-zero finger count on the device overrides the template's own value.
     */
    public static int getNoFinger(BiometricTemplateBean bean, Trax trax) {
        final byte nbrFinger = trax.getTraxDeviceBean().getNoFinger();
        return nbrFinger == 0 ? bean.getNoFinger(): nbrFinger;
    }
}
