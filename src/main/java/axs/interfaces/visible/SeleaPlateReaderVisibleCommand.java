package axs.interfaces.visible;

public interface SeleaPlateReaderVisibleCommand extends BaseVisibleCommand {
}
