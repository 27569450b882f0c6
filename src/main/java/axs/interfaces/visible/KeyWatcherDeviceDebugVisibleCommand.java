package axs.interfaces.visible;

public interface KeyWatcherDeviceDebugVisibleCommand extends BaseDebugVisibleCommand {
}
