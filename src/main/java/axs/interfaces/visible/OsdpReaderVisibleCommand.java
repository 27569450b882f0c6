package axs.interfaces.visible;

public interface OsdpReaderVisibleCommand extends BaseVisibleCommand {
}
