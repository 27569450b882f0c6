package axs.interfaces.visible;

public interface KeyWatcherDeviceVisibleCommand extends BaseVisibleCommand {
}
