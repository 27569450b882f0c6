package axs.interfaces.visible;

/**
 * Commands of the controllable IP camera that operators can give.
 */
public interface IPCameraControllableVisibleCommand extends BaseVisibleCommand {
}
