/*
 * Before the common init, checks whether settings that affect user records have changed since they
 * were last saved. With a CardCodeMapper registered, those are the card-code format, the operative
 * location and the send-disabled-users setting; without one, only that setting. If any changed, X1
 * is asked to reset the user table. The disabled-users setting is saved only when the reset
 * succeeds, so a failed reset is tried again at the next init. The base init then clears the done
 * state so the massive send runs.
 */
package axs.field.bridge.x1;

import axs.db.CardCodeMapper;
import axs.db.JournalTable;
import axs.db.util.FixedRecordTable;

public class X1MassiveUserSender extends X1MassiveTableSender {

    public X1MassiveUserSender(X1 x1, FixedRecordTable table, JournalTable journalTable) {
        super(x1, table, journalTable);
    }

    @Override
    public void initSynchronizer() {
        if( CardCodeMapper.isRegistered() ){
            debug("INIT WITH CARDCODE MAPPER.");
            if( X1CardCodeTableSynchronizer.isFormatChanged(getX1())                ||
                X1CardCodeTableSynchronizer.isOperativeLocationChanged(getX1())     ||
                X1UserSynchronizer.isSendDisabledUsersChanged(getX1())
            ){
                final boolean massiveReset = getX1().resetTable(getTableCode(), "massive.user.check.failed.with.mapper.on.init");
                debug("CARD-CODE-MAPPER MASSIVE RESET USER TABLE: "+massiveReset);
                if( massiveReset ){
                    X1UserSynchronizer.saveSendDisabledUsers(getX1());
                }
            }
        } else {
            debug("INIT WITHOUT CARDCODE MAPPER.");
            if( X1UserSynchronizer.isSendDisabledUsersChanged(getX1()) ){
                final boolean massiveReset = getX1().resetTable(getTableCode(), "massive.user.send.disabled.changed.without.mapper.on.init");
                debug("MASSIVE RESET USER TABLE: "+massiveReset);
                if( massiveReset ){
                    X1UserSynchronizer.saveSendDisabledUsers(getX1());
                }
            }
        }
        super.initSynchronizer();
    }

}
