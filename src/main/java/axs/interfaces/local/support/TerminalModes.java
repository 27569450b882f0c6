package axs.interfaces.local.support;

/**
 * Terminal that can act as the master of a gate.
 */
public interface TerminalModes {
}
