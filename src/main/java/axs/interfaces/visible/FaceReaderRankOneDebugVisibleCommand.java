package axs.interfaces.visible;

public interface FaceReaderRankOneDebugVisibleCommand extends BaseDebugVisibleCommand {
}
