package axs.interfaces.visible;

public interface X0DeviceDebugVisibleCommand extends BaseDebugVisibleCommand {
}
