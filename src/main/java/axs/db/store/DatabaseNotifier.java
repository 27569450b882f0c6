/*
 * Holds two kinds of database status in static state: whether the connection has failed, and which
 * of five queue buffers are full. It broadcasts a message to registered receivers only when a
 * status changes. A receiver that joins late is sent the currently full buffers and the offline
 * state at once, so it learns of conditions raised before it subscribed. When ENABLE_NOTIFIER is
 * false, the global registration and both setters return at once and every status keeps its
 * default.
 */
package axs.db.store;

import axs.db.message.DatabaseFullMessage;
import axs.db.message.DatabaseOfflineMessage;
import axs.util.logger.Logger;
import axs.util.message.MessageReceiver;
import axs.util.message.Notifier;
import axs.util.properties.StoreSettings;

public class DatabaseNotifier
{
    /**
     * Read once at class load, so a later settings change has no effect.
     */
    public static final boolean ENABLE_NOTIFIER = StoreSettings.isNotifierEnabled();

    /**
     * Slot indices into full, not table codes; setBufferFull maps table codes onto them.
     */
    private static final int TRANSACTION   = 0;
    private static final int EVENT         = 1;
    private static final int ALARM         = 2;
    private static final int NOTIFICATION  = 3;
    private static final int PRINT_JOB     = 4;

    private static boolean communicationFailure = false;
    private static Notifier notifier = new Notifier();
    /**
     * One flag per slot above, all false at start.
     */
    private static boolean[] full = new boolean[5];

    public static void addListener(MessageReceiver receiver)
    {
        if(!ENABLE_NOTIFIER) return;
        if(receiver == null) return;
        // The replay happens only when notifier.addListener returns true, so a registration that
        // returns false receives nothing.
        if(notifier.addListener(receiver)) {
            notifyBufferFull(receiver);
            if(isCommunicationFailure()) {
                receiver.enque(new DatabaseOfflineMessage(true));
            }
        }
    }

    public static void removeListener(MessageReceiver receiver)
    {
        if(!ENABLE_NOTIFIER) return;
        if(receiver == null) return;
        notifier.removeListener(receiver);
    }

    /**
     * Registers on one store's own listener list, found through Database by table code; unlike the
     * global form it ignores ENABLE_NOTIFIER.
     */
    public static void addListener(int code, MessageReceiver receiver) {
        if(receiver == null) return;
        Store s = Database.get().getLocalStore(code);
        if(s != null) s.addListener(receiver);
        else if(Logger.isEnabled()) Logger.databaseError("UNABLE TO REGISTER IN STORE#" + code);
    }

    public static void removeListener(int code, MessageReceiver receiver) {
        if(receiver == null) return;
        Store s = Database.get().getLocalStore(code);
        if(s != null) s.removeListener(receiver);
        else if(Logger.isEnabled()) Logger.databaseError("UNABLE TO UNREGISTER IN STORE#" + code);
    }

    public static boolean isCommunicationFailure() {
        return communicationFailure;
    }

    public static void setCommunicationFailure(boolean fail) {
        if(!ENABLE_NOTIFIER) return;
        // Unchanged values are dropped, so listeners hear each transition once.
        if(communicationFailure == fail) return;
        if(Logger.isEnabled()) Logger.databaseReport(fail?"CONNECTION FAILURE.":"CONNECTION RETURN.");
        communicationFailure = fail;
        notifyCommunicationFailure();
    }

    public static void setBufferFull(Store store, boolean isFull) {
        if(!ENABLE_NOTIFIER) return;
        if(store == null) return;
        try {
            // Only table codes 9, 2, 24, 41 and 43 have slots; any other code is ignored.
            int code = store.getTableCode();
            switch(code) {
                case 9: {
                    notifyBufferFull(isFull, code, EVENT);
                    break;
                }
                case 2: {
                    notifyBufferFull(isFull, code, ALARM);
                    break;
                }
                case 24: {
                    notifyBufferFull(isFull, code, TRANSACTION);
                    break;
                }
                case 41: {
                    notifyBufferFull(isFull, code, PRINT_JOB);
                    break;
                }
                case 43: {
                    notifyBufferFull(isFull, code, NOTIFICATION);
                    break;
                }
            }
        } catch(Throwable tw) {
            Logger.printTrace(tw);
        }
    }

    public static String getString() {
        // Produces, for example,
        // "[DB.ONLINE,TRANSACTION.OK,EVENT.FULL,ALARM.OK,NOTIFICATION.OK,PRINT_JOB.OK]" followed
        // by the notifier's listener list.
        return "[" +
               "DB."+(isCommunicationFailure()?"OFFLINE":"ONLINE")+","+
               "TRANSACTION."+(full[TRANSACTION]?"FULL":"OK")+","+
               "EVENT."+(full[EVENT]?"FULL":"OK")+","+
               "ALARM."+(full[ALARM]?"FULL":"OK")+","+
               "NOTIFICATION."+(full[NOTIFICATION]?"FULL":"OK")+","+
               "PRINT_JOB."+(full[PRINT_JOB]?"FULL":"OK")+
               "]" + notifier.getListenersList();
    }

    private static void notifyCommunicationFailure() {
        notifier.notifyListeners(new DatabaseOfflineMessage(isCommunicationFailure()));
    }

    /**
     * Replays to one listener only the buffers that are currently full; the codes here must match
     * the ones in setBufferFull.
     */
    private static void notifyBufferFull(MessageReceiver listener) {
        notifyBufferFull(listener, 24, TRANSACTION);
        notifyBufferFull(listener, 9, EVENT);
        notifyBufferFull(listener, 2, ALARM);
        notifyBufferFull(listener, 43, NOTIFICATION);
        notifyBufferFull(listener, 41, PRINT_JOB);
    }

    private static void notifyBufferFull(MessageReceiver listener, int code, int n) {
        boolean f = full[n];
        if(f) {
            listener.enque(new DatabaseFullMessage(code, f));
        }
    }

    private static void notifyBufferFull(boolean isFull, int code, int n) {
        // Broadcasts only when the state differs from the stored flag, then records it, so two
        // setBufferFull(store, true) calls in a row send one message.
        if(isFull != full[n]) {
            DatabaseFullMessage msg = new DatabaseFullMessage(code, isFull);
            notifier.notifyListeners(msg);
            full[n] = isFull;
        }
    }
}
