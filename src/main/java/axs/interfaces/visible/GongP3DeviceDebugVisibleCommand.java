package axs.interfaces.visible;

public interface GongP3DeviceDebugVisibleCommand extends BaseDebugVisibleCommand {
}
