package axs.interfaces.visible;

public interface FaceReaderAxessVisibleCommand extends BaseVisibleCommand {
}
