package axs.interfaces.visible;

/**
 * Commands of the FD NeoMax that operators can give.
 */
public interface FdNeoMaxVisibleCommand extends BaseVisibleCommand {
}
