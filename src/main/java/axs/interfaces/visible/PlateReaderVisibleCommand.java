package axs.interfaces.visible;

public interface PlateReaderVisibleCommand extends BaseVisibleCommand {
}
