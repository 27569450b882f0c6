package axs.interfaces.visible;

/**
 * Debug commands of the Selea plate reader that operators can give.
 */
public interface SeleaPlateReaderDebugVisibleCommand extends BaseDebugVisibleCommand {
}
