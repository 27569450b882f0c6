package axs.interfaces.visible;

/**
 * Commands of the security controller that operators can give.
 */
public interface SECVisibleCommand extends BaseVisibleCommand {
}
