package axs.interfaces.local.support;

/**
 * Reason of a transit that the field did not control, given to the observers of the gate.
 */
public interface ReasonContainer {
}
