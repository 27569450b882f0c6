package axs.interfaces.visible;

public interface SecurityX1DeviceDebugVisibleCommand extends BaseDebugVisibleCommand {
}
