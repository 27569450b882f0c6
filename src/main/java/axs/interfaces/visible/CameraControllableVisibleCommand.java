package axs.interfaces.visible;

public interface CameraControllableVisibleCommand extends BaseVisibleCommand {
}
