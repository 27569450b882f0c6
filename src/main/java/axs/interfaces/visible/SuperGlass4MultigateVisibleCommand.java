package axs.interfaces.visible;

/**
 * Commands of the SuperGlass4 multigate that operators can give.
 */
public interface SuperGlass4MultigateVisibleCommand extends BaseVisibleCommand {
}
