package axs.interfaces.remote;

/**
 * Remote view of an Xpoint terminal.
 */
public interface XpointRemote extends TerminalRemote {
}
