package axs.interfaces.visible;

/**
 * Debug commands of the selea plate reader that operators can give.
 */
public interface SeleaPlateReaderDebugVisibleCommand extends BaseDebugVisibleCommand {
}
