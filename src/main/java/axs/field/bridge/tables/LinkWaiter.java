/*
 * Reports whether synchronization must hold off until a link is complete.
 */
package axs.field.bridge.tables;

public interface LinkWaiter {
    boolean isWaitingForLinkCompleteOnSynchronize();
}
