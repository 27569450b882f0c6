package axs.interfaces.visible;

/**
 * Debug commands of the super trax lite that operators can give.
 */
public interface SuperTraxLiteDebugVisibleCommand extends BaseDebugVisibleCommand {
}
