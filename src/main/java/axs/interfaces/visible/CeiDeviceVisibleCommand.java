package axs.interfaces.visible;

public interface CeiDeviceVisibleCommand extends BaseVisibleCommand {
}
