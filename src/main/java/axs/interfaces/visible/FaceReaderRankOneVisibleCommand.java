package axs.interfaces.visible;

public interface FaceReaderRankOneVisibleCommand extends BaseVisibleCommand {
}
