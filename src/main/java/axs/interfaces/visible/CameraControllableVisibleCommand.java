package axs.interfaces.visible;

/**
 * Commands of the controllable camera that operators can give.
 */
public interface CameraControllableVisibleCommand extends BaseVisibleCommand {
}
