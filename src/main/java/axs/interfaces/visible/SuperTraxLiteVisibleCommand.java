package axs.interfaces.visible;

/**
 * Commands of the SuperTrax Lite that operators can give.
 */
public interface SuperTraxLiteVisibleCommand extends BaseVisibleCommand {
}
