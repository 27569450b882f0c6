package axs.interfaces.visible;

/**
 * Debug commands of the key watcher device that operators can give.
 */
public interface KeyWatcherDeviceDebugVisibleCommand extends BaseDebugVisibleCommand {
}
