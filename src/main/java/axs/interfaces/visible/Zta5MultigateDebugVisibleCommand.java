package axs.interfaces.visible;

/**
 * Debug commands of the Zta5 multigate that operators can give.
 */
public interface Zta5MultigateDebugVisibleCommand extends BaseDebugVisibleCommand {
}
