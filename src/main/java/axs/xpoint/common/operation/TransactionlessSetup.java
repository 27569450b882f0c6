/*
 * Stores one menu item's action id, its "stay out of idle" flag, its item id and its item-event
 * flag, and pushes the action id and idle flag into a publisher's terminal session data. Instances
 * are immutable: they come from an item, from the empty factory, or from a copy that changes only
 * the idle flag.
 */
package axs.xpoint.common.operation;

import axs.interfaces.session.TerminalSessionData;
import axs.interfaces.session.TerminalSessionDataPublisher;
import axs.object.beans.ItemBean;

/**
 * Contains setup for operation without transaction.
 */
public final class TransactionlessSetup {
    
    private final int actionId;
    private final boolean stayOutOfIdle;
    private final int itemId;
    private final boolean fireItemEvent;

    private TransactionlessSetup(ItemBean item) {
        actionId = item.getActionId();
        // Inverted, so an item marked for instant exit gives false here.
        stayOutOfIdle = !item.isInstantExit();
        itemId = item.getId();
        fireItemEvent = item.isFireItemEvent();
    }

    /**
     * Empty setup: zero action and item ids, no item event, but it stays out of idle by default.
     */
    private TransactionlessSetup() {
        actionId = 0;
        stayOutOfIdle = true;
        itemId = 0;
        fireItemEvent = false;
    }

    private TransactionlessSetup(
            int actionId, boolean stayOutOfIdle, int itemId, boolean fireItemEvent) {

        this.actionId = actionId;
        this.stayOutOfIdle = stayOutOfIdle;
        this.itemId = itemId;
        this.fireItemEvent = fireItemEvent;
    }

    /**
     * Gets empty setup.
     */    
    public static TransactionlessSetup empty() {
        return new TransactionlessSetup();
    }
    
    /**
     * Creates setup from given item.
     * Param cannot be <code>null</code>.
     */
    public static TransactionlessSetup fromItem(ItemBean item) {
        return new TransactionlessSetup(item);
    }

    /**
     * Creates new setup with modified "out of idle" flag.
     */
    public TransactionlessSetup withStayOutOfIdle(boolean stayOutOfIdle) {
        // Returns a new instance and leaves this one unchanged; the other three fields are carried
        // over.
        return new TransactionlessSetup(actionId, stayOutOfIdle, itemId, fireItemEvent);
    }
    
    /**
     * Sets this setup to publisher.
     */
    public void applyTo(TerminalSessionDataPublisher publisher) {
        TerminalSessionData terminalSessionData = publisher.getTerminalSessionData();
        // With no session data, nothing is set. Item id and the item-event flag are never
        // published here; callers read them through the getters.
        if (terminalSessionData != null) {
            terminalSessionData.setActionId(actionId);
            terminalSessionData.setStayOutOfIdle(stayOutOfIdle);
        }
    }

    /**
     * Gets related item id.
     */
    public int getItemId() {
        return itemId;
    }
    
    public boolean isFireItemEvent() {
        return fireItemEvent;
    }
}
