package axs.interfaces.visible;

/**
 * Debug commands of the controllable IP camera that operators can give.
 */
public interface IPCameraControllableDebugVisibleCommand extends BaseDebugVisibleCommand {
}
