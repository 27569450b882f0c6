package axs.interfaces.visible;

/**
 * Commands of the RankOne face server that operators can give.
 */
public interface FaceServerRankOneVisibleCommand extends BaseVisibleCommand {
}
