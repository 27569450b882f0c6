package axs.interfaces.visible;

public interface FaceReaderDebugVisibleCommand extends BaseDebugVisibleCommand {
}
