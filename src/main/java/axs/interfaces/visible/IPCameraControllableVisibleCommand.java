package axs.interfaces.visible;

/**
 * Commands of the ipcamera controllable that operators can give.
 */
public interface IPCameraControllableVisibleCommand extends BaseVisibleCommand {
}
