package axs.interfaces.visible;

/**
 * Debug commands of the vcr controllable that operators can give.
 */
public interface VcrControllableDebugVisibleCommand extends BaseDebugVisibleCommand {
}
