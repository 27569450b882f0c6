package axs.interfaces.visible;

/**
 * Debug commands of the zkteco reader that operators can give.
 */
public interface ZKTecoReaderDebugVisibleCommand extends BaseDebugVisibleCommand {
}
