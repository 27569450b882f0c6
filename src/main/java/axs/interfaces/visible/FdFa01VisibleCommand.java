package axs.interfaces.visible;

/**
 * Commands of the FD FA01 that operators can give.
 */
public interface FdFa01VisibleCommand extends BaseVisibleCommand {
}
