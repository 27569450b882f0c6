package axs.interfaces.visible;

public interface ZKTecoDeviceDebugVisibleCommand extends BaseDebugVisibleCommand {
}
