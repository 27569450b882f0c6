/*
 * Lifecycle contract for a synchronization task: init, synchronize when needed, reset, shut down.
 */
package axs.field.bridge.legacy;

public interface Synchronizer
{
    boolean DEBUG = false;
    boolean DEEP_DEBUG = false;



    void initSynchronizer();



    void synchronize();



    void resetSynchronizer();



    boolean isSynchronizationNeeded();



    void shutdownSynchronizer();
}
