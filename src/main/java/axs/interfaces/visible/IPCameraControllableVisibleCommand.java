package axs.interfaces.visible;

public interface IPCameraControllableVisibleCommand extends BaseVisibleCommand {
}
