package axs.interfaces.visible;

/**
 * Debug commands of the KeyWatcher device that operators can give.
 */
public interface KeyWatcherDeviceDebugVisibleCommand extends BaseDebugVisibleCommand {
}
