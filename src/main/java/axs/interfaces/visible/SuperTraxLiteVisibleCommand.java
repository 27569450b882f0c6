package axs.interfaces.visible;

/**
 * Commands of the super trax lite that operators can give.
 */
public interface SuperTraxLiteVisibleCommand extends BaseVisibleCommand {
}
