package axs.interfaces.visible;

/**
 * Commands of the X3 multigate that operators can give.
 */
public interface X3MultigateVisibleCommand extends BaseVisibleCommand {
}
