package axs.interfaces.visible;

public interface X0DeviceVisibleCommand extends BaseVisibleCommand {
}
