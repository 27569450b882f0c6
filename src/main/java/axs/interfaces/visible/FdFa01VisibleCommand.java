package axs.interfaces.visible;

/**
 * Commands of the fd Fa01 that operators can give.
 */
public interface FdFa01VisibleCommand extends BaseVisibleCommand {
}
