package axs.interfaces.visible;

/**
 * Commands of the X3 that operators can give.
 */
public interface X3VisibleCommand extends BaseVisibleCommand {
}
