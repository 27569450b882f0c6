package axs.interfaces.visible;

/**
 * Commands of the FD WB02 that operators can give.
 */
public interface FdWb02VisibleCommand extends BaseVisibleCommand {
}
