package axs.interfaces.visible;

/**
 * Debug commands of the controllable video recorder that operators can give.
 */
public interface VcrControllableDebugVisibleCommand extends BaseDebugVisibleCommand {
}
