package axs.interfaces.visible;

public interface XioReaderVisibleCommand extends BaseVisibleCommand {
}
