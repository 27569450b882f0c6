package axs.interfaces.visible;

/**
 * Debug commands of the SuperTrax Lite that operators can give.
 */
public interface SuperTraxLiteDebugVisibleCommand extends BaseDebugVisibleCommand {
}
