package axs.interfaces.session;

/**
 * Data of the current session of a gate.
 */
public interface GateSessionData {
}
