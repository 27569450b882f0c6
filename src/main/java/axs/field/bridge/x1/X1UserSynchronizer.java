/*
 * Decides at init whether the device's user table must be reset because the settings it was built
 * with differ from the current ones, then runs the normal table synchronization. The last applied
 * values are kept in the X1 cache and compared with the current device settings. After a
 * successful reset, the current values are written back so the next init sees no change.
 */
package axs.field.bridge.x1;

import axs.db.CardCodeMapper;
import axs.field.bridge.x1.tables.VerTable;
import axs.interfaces.Debugger;
import axs.object.beans.X1DeviceBean;

public class X1UserSynchronizer extends X1TableSynchronizer {

    public X1UserSynchronizer(X1 x1,VerTable table) {
        super(x1,table);
    }

    @Override
    protected void initTableSynchronizer() {
        // With massive table send, no check is made and no reset happens here. With a registered
        // CardCodeMapper, a change in format, operative location, font encoding, charset,
        // identifier sending or disabled-user sending resets the table. Without the mapper, only
        // identifier sending and disabled-user sending are checked. The checks are joined with ||,
        // so evaluation stops at the first change found.
        if (getX1().isMassiveTableSend()) {
            debug("USER FORMAT CHECK DROPPED.");
        } /* END IF */
        else
        if (CardCodeMapper.isRegistered()) {
            if (X1CardCodeTableSynchronizer.isFormatChanged(getX1()) ||
                X1CardCodeTableSynchronizer.isOperativeLocationChanged(getX1()) ||
                getX1().isFontEncodingChanged(getTableName()) ||
                getX1().isCharsetChanged(getTableName()) ||
                getX1().isUserIdentifierSendChanged(true) ||
                getX1().isUserHrIdentifiersSendChanged(true) ||
                isSendDisabledUsersChanged(getX1())) {
                // Saved values are updated only when resetTable returns true, so a failed reset is
                // detected again on the next init.
                boolean enabled=getX1().resetTable(getTableCode(),"user.check.failed.with.mapper.on.init");
                debug("CARD-CODE-MAPPER RESET USER TABLE: "+enabled);

                if (enabled) {
                    getX1().saveCharset(getTableName());
                    getX1().saveFontEncoding(getTableName());
                    getX1().saveUserIdentifierSend(true);
                    getX1().saveUserHrIdentifierSend(true);
                    saveSendDisabledUsers(getX1());
                } /* END IF */
            } /* END IF */
        } /* END IF */
        else
        if (getX1().isUserIdentifierSendChanged(true) || isSendDisabledUsersChanged(getX1())) {
            boolean                 enabled=getX1().resetTable(getTableCode(),"user.disabled.changed.without.mapper.on.init");

            debug("RESET USER TABLE: "+enabled);

            if (enabled) {
                getX1().saveUserIdentifierSend(true);
                saveSendDisabledUsers(getX1());
            } /* END IF */
        } /* END IF */

        super.initTableSynchronizer();
    }

    /**
     * Compares the bean's setting with the cached send.disabled.users value. The bean value is the
     * cache default, so a missing cache entry counts as unchanged.
     */
    public static boolean isSendDisabledUsersChanged(X1 slave) {
        Debugger                debugger=slave;
        X1DeviceBean            bean=slave.getX1DeviceBean();
        X1Cache                 cache=slave.getCache();
        boolean                 bean_result=bean.isSendDisabledUsers();
        boolean                 cache_result=cache.get("send.disabled.users",bean_result);

        if (cache_result!=bean_result) {
            debugger.error("SEND DISABLED USERS["+bean_result+"] CHECK FAILED.");
            return true;
        } /* END IF */
        else {
            debugger.debug("SEND DISABLED USERS CHECK OK.");
            return false;
        } /* END IF-ELSE */
    }

    public static void saveSendDisabledUsers(X1 slave) {
        X1DeviceBean bean=slave.getX1DeviceBean();
        slave.getCache().put("send.disabled.users",bean.isSendDisabledUsers());

    }
}
