package axs.interfaces.visible;

/**
 * Commands of the X7 that operators can give.
 */
public interface X7VisibleCommand extends BaseVisibleCommand {
}
