package axs.xpoint4.sm;

/**
 * Marks the terminal states in which the Xpoint shows an interactive screen (control, PIN, green
 * pass); the terminal is flagged interactive while its machine is in one of them.
 */
public interface InteractiveState {
}
