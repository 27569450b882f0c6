package axs.interfaces.visible;

/**
 * Debug commands of the controllable camera that operators can give.
 */
public interface CameraControllableDebugVisibleCommand extends BaseDebugVisibleCommand {
}
