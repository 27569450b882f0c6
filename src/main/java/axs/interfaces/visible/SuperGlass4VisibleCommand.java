package axs.interfaces.visible;

/**
 * Commands of the SuperGlass4 that operators can give.
 */
public interface SuperGlass4VisibleCommand extends BaseVisibleCommand {
}
