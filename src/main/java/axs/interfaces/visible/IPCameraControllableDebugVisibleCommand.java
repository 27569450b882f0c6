package axs.interfaces.visible;

public interface IPCameraControllableDebugVisibleCommand extends BaseDebugVisibleCommand {
}
