/*
 * Synchronizes the card code table and holds the static checks that the bio and range
 * synchronizers also call. Each check compares a current device value with the copy stored in the
 * X1 cache: the format-id array, the operative location id and its authorize flag, or the
 * range-enabled flag. The current value is used as the default, so an empty cache reads as
 * unchanged. On init, unless a massive table send is active, any change resets the table. A
 * successful reset stores the current values, and so do a sent table delete and a failed format-id
 * check.
 */
package axs.field.bridge.x1;

import axs.db.store.DbUtils;
import axs.field.bridge.x1.tables.VerTable;
import axs.interfaces.Debugger;
import axs.object.beans.LegacyDeviceBean;
import axs.util.ArrayUtils;

public class X1CardCodeTableSynchronizer extends X1MultiTerminalTableSynchronizer {

    private static final String TAG="CARD.";

    public X1CardCodeTableSynchronizer(X1 x1, VerTable table) {
        super(x1, table);
    }

    @Override
    protected void initTableSynchronizer() {
        // During a massive table send no format, range or location check runs, and nothing is
        // reset or saved here.
        if (getX1().isMassiveTableSend()) {
            debug("CARD FORMAT CHECK DROPPED.");
        } else {
            if (isFormatChanged(getX1()) || isCardRangeChanged(getX1()) || isOperativeLocationChanged(getX1())) {
                // Values are saved only when resetTable reports success, so after a failed reset
                // the old values remain and the next init detects the change again.
                if (getX1().resetTable(getTableCode(),"check.failed.on.init"))
                    saveCard("TABLE-RESET");
            }
        }
        super.initTableSynchronizer();
    }

    @Override
    protected void processCheck() {
        if (isProcessCheck()==false) return;

        super.processCheck();

        if (!formatIdsCheck()) saveCard("FORMAT-ID-CHECK-FAILED");
    }

    private boolean formatIdsCheck() {
       return formatIdsCheck(getX1(), getTableCode(), TAG);
    }

    protected static boolean formatIdsCheck(X1 x1, int tableCode, String tag) {
       // Returns false without checking when AC table send is off, and callers treat that like a
       // failed check by saving the format again.
       if (!x1.isAcTableSend()) return false;

        X1TableSynchronizer sync = x1.getTableSynchronizer(tableCode);
        String tableName = DbUtils.getTableName(tableCode);
        // A missing synchronizer is logged and reported as a failed check; sync is used only for
        // this null test.
        if (sync==null) {
            x1.error("NO "+tableName+" SYNCHRONIZER FOUND.");
            return false;
        }

        // A changed format both triggers a table reset here and makes the result false.
        if (isFormatChanged(x1, tag)) {
            x1.error(tableName+" REINIT IN PROGRESS.");
            x1.resetTable(tableCode, "wrong.format.on.check");
            return false;
        } else {
            return true;
        }
    }

    protected static boolean isFormatChanged(X1 x1) {
        return isFormatChanged(x1, TAG);
    }

    protected static boolean isFormatChanged(X1 x1, String tag) {
                                        Debugger debugger=x1;
                                        X1Cache cache = x1.getCache();

        byte[] currFormatIdArray        = x1.getFormatIdCardRecordFilterParameters()
                                            .getFormatIdArray();
        // The format-id bytes are turned into a string so they can be stored and compared as a
        // cache value.
        String currFormatId = ArrayUtils.toString(currFormatIdArray, false, false);
        // The key is tag + "formatId", e.g. "CARD.formatId" or "BIO.formatId", so each table keeps
        // its own stored format.
        String prevFormatId = cache.get(key(tag), currFormatId);
        boolean formatChanged = !currFormatId.equals(prevFormatId);
        if (formatChanged) {
            debugger.error(tag+"FORMAT-ID MISMATCH: "+prevFormatId+" != "+currFormatId);
            return true;
        } else {
            if (debugger.isDeepDebug())
                debugger.debug(tag+"FORMAT ARRAY CHECK OK: "+ArrayUtils.toString(currFormatIdArray,false, false));
            return false;
        }
    }

    public static boolean isOperativeLocationChanged(X1 x1) {
                                      Debugger debugger = x1;
                                      LegacyDeviceBean bean = x1.getBean();
                                      X1Cache cache = x1.getCache();

        int currOperativeLocationId      = bean.getOperativeLocationId();
        // These key names must match the ones written in saveFilterParameters, or every check
        // would read its own default and always pass.
        int prevOperativeLocationId      = cache.get("operative.location.id", currOperativeLocationId);
        if (prevOperativeLocationId != currOperativeLocationId) return true;

        boolean currAuthorizeIfNone      = bean.isAuthorizeNonSignificativeOperativeLocation();
        boolean prevAuthorizeIfNone      = cache.get("operative.location.autorize.if.none", currAuthorizeIfNone);
        if (prevAuthorizeIfNone != currAuthorizeIfNone) return true;

        debugger.debug("OPERATIVE LOCATION CHECK OK.");
        return false;
    }


    public static boolean isCardRangeChanged(X1 x1) {
                                           Debugger debugger = x1;
                                           LegacyDeviceBean bean = x1.getBean();
                                           X1Cache cache = x1.getCache();

        boolean currRangeEnabled = bean.isRangeEnabled();
        boolean prevRangeEnabled = cache.get("range.enabled", currRangeEnabled);

        if (prevRangeEnabled != currRangeEnabled) return true;

        debugger.debug("RANGE CHECK OK.");
        return false;
    }

    public static final void saveFilterParameters(X1 x1) {
        saveFilterParameters(x1, TAG);
    }

    public static final void saveFilterParameters(X1 x1, String tag) {
        // Writes the format under the tag plus the three location and range keys the checks read;
        // saving is what makes later checks report no change.
        saveFormat(x1, tag);

        X1Cache cache = x1.getCache();
        LegacyDeviceBean bean=x1.getBean();

        cache.put("operative.location.id", bean.getOperativeLocationId());
        cache.put("operative.location.autorize.if.none", bean.isAuthorizeNonSignificativeOperativeLocation());
        cache.put("range.enabled",bean.isRangeEnabled());
    }

    public static final void saveFormat(X1 x1, String tag) {
        byte[] formatArray = x1.getFormatIdCardRecordFilterParameters()
                               .getFormatIdArray();
        String formatId = ArrayUtils.toString(formatArray, false,false);
        x1.debug("ON SAVE CARD.FORMAT - FORMAT ID ARRAY: "+formatId);
        x1.getCache().put(key(tag), formatId);
    }

    @Override
    protected void onTableDelete(boolean commandWasSent) {
        super.onTableDelete(commandWasSent);
        if (commandWasSent) saveCard("TABLE-DELETE");
    }

    private void saveCard(String tag) {
        debug("saveCard.on("+tag+")");
        // Always saves under the CARD. tag, together with the location and range values.
        saveFilterParameters(getX1());
    }

    protected static String key(String tag) {
        return tag+"formatId";
    }
}
