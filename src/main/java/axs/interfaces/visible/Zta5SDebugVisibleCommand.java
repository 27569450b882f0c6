package axs.interfaces.visible;

/**
 * Debug commands of the Zta5S that operators can give.
 */
public interface Zta5SDebugVisibleCommand extends BaseDebugVisibleCommand {
}
