package axs.interfaces.visible;

public interface FaceReaderAxessDebugVisibleCommand extends BaseDebugVisibleCommand {
}
