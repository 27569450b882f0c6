package axs.interfaces.visible;

/**
 * Debug commands of the Zta5 that operators can give.
 */
public interface Zta5DebugVisibleCommand extends BaseDebugVisibleCommand {
}
