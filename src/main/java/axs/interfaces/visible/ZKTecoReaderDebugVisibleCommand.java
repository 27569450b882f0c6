package axs.interfaces.visible;

/**
 * Debug commands of the ZKTeco reader that operators can give.
 */
public interface ZKTecoReaderDebugVisibleCommand extends BaseDebugVisibleCommand {
}
