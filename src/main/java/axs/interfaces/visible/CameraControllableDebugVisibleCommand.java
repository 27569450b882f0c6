package axs.interfaces.visible;

public interface CameraControllableDebugVisibleCommand extends BaseDebugVisibleCommand {
}
