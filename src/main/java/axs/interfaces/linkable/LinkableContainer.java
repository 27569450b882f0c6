package axs.interfaces.linkable;

/**
 * Container that links the objects of a controller and gives them to each other by id.
 */
public interface LinkableContainer {

    /**
     * Name under which the container is bound in the RMI registry.
     */
    String getRMIName();

    /**
     * Each getter looks up the id among objects of its own kind only.
     */
    InputLinkable getInput(int id);

    OutputLinkable getOutput(int id);

    GateLinkable getGate(int id);

    Bindable getBindable(int id);

    ReaderLinkable getReader(int id);

    KeyboardLinkable getKeyboard(int id);

    TerminalLinkable getTerminal(int id);

    LegacyDeviceLinkable getLegacyDevice(int id);

    IOXLinkable getIOX(int id);

    FdLonLinkable getFdLon(int id);

    void addLinkableListener(LinkableListener listener);

    void removeLinkableListener(LinkableListener listener);

    /**
     * Restarts the object with the given id; false when it is not linked here.
     */
    boolean restartModule(int id);

    /**
     * Asks the object with the given id for its firmware release; false when there is no such
     * object here.
     */
    default boolean askRelease(Object id) {
        // This default suits containers with no such support: it always answers that no object was
        // found.
        return false;
    }

    /**
     * Sends a firmware to the object with the given id; false when there is no such object here.
     */
    default boolean download(Object id, byte[] data) {
        // This default ignores the data and always answers that no object was found.
        return false;
    }

    /**
     * Whether all the objects are linked.
     */
    boolean isReady();

    /**
     * Whether the objects can be asked for their reports.
     */
    boolean isReportReady();
}
