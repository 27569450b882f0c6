package axs.interfaces.setter;

/**
 * Status setters of a terminal.
 */
public interface TerminalSetter extends ControlSetter {
}
