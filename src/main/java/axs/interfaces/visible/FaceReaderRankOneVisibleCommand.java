package axs.interfaces.visible;

/**
 * Commands of the RankOne face reader that operators can give.
 */
public interface FaceReaderRankOneVisibleCommand extends BaseVisibleCommand {
}
