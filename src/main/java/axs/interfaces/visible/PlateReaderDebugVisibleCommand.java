package axs.interfaces.visible;

/**
 * Debug commands of the plate reader that operators can give.
 */
public interface PlateReaderDebugVisibleCommand extends BaseDebugVisibleCommand {
}
