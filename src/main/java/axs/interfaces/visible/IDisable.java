package axs.interfaces.visible;

/**
 * Object that can be disabled locally, without a remote call.
 */
public interface IDisable {

    /**
     * Throws no RemoteException, so the call stays in the local JVM.
     */
    void setDisabledStatus(boolean disabled);
}
