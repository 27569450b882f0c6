package axs.net.telnet.command;

/**
 * A telnet command that keeps state for a session and must release it when the session closes.
 */
public interface ExtCommand extends Command {

  /** Called by the session thread when its client disconnects. */
  void onThreadClose();
}
