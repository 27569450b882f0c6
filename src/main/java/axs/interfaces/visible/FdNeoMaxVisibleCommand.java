package axs.interfaces.visible;

/**
 * Commands of the fd neo max that operators can give.
 */
public interface FdNeoMaxVisibleCommand extends BaseVisibleCommand {
}
