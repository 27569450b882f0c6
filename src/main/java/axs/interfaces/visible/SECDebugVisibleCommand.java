package axs.interfaces.visible;

/**
 * Debug commands of the security controller that operators can give.
 */
public interface SECDebugVisibleCommand extends BaseDebugVisibleCommand {
}
