package axs.interfaces.visible;

/**
 * Commands of the fd Wb02 that operators can give.
 */
public interface FdWb02VisibleCommand extends BaseVisibleCommand {
}
