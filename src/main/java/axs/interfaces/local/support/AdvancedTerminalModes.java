package axs.interfaces.local.support;

/**
 * Terminal mode with the service functions of a gate.
 */
public interface AdvancedTerminalModes extends TerminalModes {
}
