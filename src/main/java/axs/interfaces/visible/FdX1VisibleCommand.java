package axs.interfaces.visible;

/**
 * Commands of the FD X1 that operators can give.
 */
public interface FdX1VisibleCommand extends BaseVisibleCommand {
}
