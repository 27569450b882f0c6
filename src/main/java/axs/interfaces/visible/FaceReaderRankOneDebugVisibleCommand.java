package axs.interfaces.visible;

/**
 * Debug commands of the RankOne face reader that operators can give.
 */
public interface FaceReaderRankOneDebugVisibleCommand extends BaseDebugVisibleCommand {
}
