package axs.field.bridge.legacy;

/**
 * A synchronizer that tells whether its last synchronization had nothing to do.
 */
public interface ExtendedSynchronizer extends Synchronizer
{
    /**
     * @return true when the last synchronization found nothing to send
     */
    boolean wasDummy();
}
