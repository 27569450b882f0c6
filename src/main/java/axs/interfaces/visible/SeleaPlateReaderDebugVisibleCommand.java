package axs.interfaces.visible;

public interface SeleaPlateReaderDebugVisibleCommand extends BaseDebugVisibleCommand {
}
