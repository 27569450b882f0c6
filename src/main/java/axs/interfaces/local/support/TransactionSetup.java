package axs.interfaces.local.support;

import axs.interfaces.session.TerminalSessionData;
import axs.interfaces.session.TerminalSessionDataPublisher;
import axs.object.beans.ItemBean;

/**
 * Transaction part of the setup of an operation: whether the terminal must let the user transit and
 * whether the transaction is stored.
 */
public final class TransactionSetup {

    /**
     * Both flags are final and set only at construction, so one setup can be applied to many
     * sessions.
     */
    private final boolean transit;
    private final boolean storeTransaction;

    /**
     * Private, so fromItem is the only way to get an instance.
     */
    private TransactionSetup(boolean transit, boolean storeTransaction) {
        this.transit = transit;
        this.storeTransaction = storeTransaction;
    }

    /**
     * Creates the setup from the given item, which cannot be null.
     */
    public static TransactionSetup fromItem(ItemBean item) {
        // A null item throws NullPointerException here, before any setup exists.
        return new TransactionSetup(item.isTransit(), item.isSendTransaction());
    }

    /**
     * Sets this setup to the session of the publisher, when it has one.
     */
    public void applyTo(TerminalSessionDataPublisher publisher) {
        TerminalSessionData data = publisher.getTerminalSessionData();
        // With no session data applyTo does nothing and gives the caller no sign of it.
        if (data != null) {
            data.setShouldTransit(transit);
            data.setStoreTransaction(storeTransaction);
        }
    }

    @Override
    public String toString() {
        // Prints, for example, TransactionSetup[transit=true,storeTransaction=false].
        return "TransactionSetup[transit=" + transit + ",storeTransaction=" + storeTransaction + "]";
    }
}
