package axs.interfaces.visible;

public interface ZKTecoReaderVisibleCommand extends BaseVisibleCommand {
}
