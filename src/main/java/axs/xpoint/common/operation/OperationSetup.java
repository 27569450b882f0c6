package axs.xpoint.common.operation;

import axs.interfaces.local.support.TransactionSetup;
import axs.interfaces.session.TerminalSessionDataPublisher;
import axs.object.beans.ItemBean;

/**
 * Contains setup parameters for operation.
 */
public final class OperationSetup {
    /**
     * Both setups are built from the same item once, at construction, so later changes to the item
     * never reach an existing OperationSetup.
     */
    private final TransactionSetup transactionSetup;
    private final TransactionlessSetup transactionlessSetup;
    private final boolean transactionRequired;
    private final boolean transitRequired;

    private OperationSetup(ItemBean item) {
        transactionSetup = TransactionSetup.fromItem(item);
        transactionlessSetup = TransactionlessSetup.fromItem(item);
        transactionRequired = item.isSendTransaction();
        transitRequired = item.isTransit();
    }

    /**
     * Creates setup from given item.
     * Param cannot be <code>null</code>.
     */
    public static OperationSetup fromItem(ItemBean item) {
        return new OperationSetup(item);
    }
    
    /**
     * Sets this setup to publisher.
     */
    public void applyTo(TerminalSessionDataPublisher publisher) {
        // The transaction part is applied first and the transaction-less part second, so if both
        // set the same session field, the transaction-less value is the one left.
        transactionSetup.applyTo(publisher);
        transactionlessSetup.applyTo(publisher);
    }

    /**
     * Gets transaction-less setup.
     */
    public TransactionlessSetup withoutTransaction() {
        return transactionlessSetup;
    }
    
    /**
     * Checks whether transaction required.
     */
    public boolean isTransactionRequired() {
        return transactionRequired;
    }

    /**
     * Checks whether transit required.
     */
    public boolean isTransitRequired() {
        return transitRequired;
    }
}
