package axs.interfaces.visible;

/**
 * Debug commands of the camera controllable that operators can give.
 */
public interface CameraControllableDebugVisibleCommand extends BaseDebugVisibleCommand {
}
