package axs.interfaces.remote;

/**
 * Remote view of a terminal.
 */
public interface TerminalRemote extends BaseRemote {
}
