package axs.interfaces.visible;

/**
 * Commands of the camera controllable that operators can give.
 */
public interface CameraControllableVisibleCommand extends BaseVisibleCommand {
}
