package axs.interfaces.visible;

/**
 * Debug commands of the ipcamera controllable that operators can give.
 */
public interface IPCameraControllableDebugVisibleCommand extends BaseDebugVisibleCommand {
}
