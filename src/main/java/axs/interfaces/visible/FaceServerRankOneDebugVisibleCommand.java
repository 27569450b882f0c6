package axs.interfaces.visible;

/**
 * Debug commands of the RankOne face server that operators can give.
 */
public interface FaceServerRankOneDebugVisibleCommand extends BaseDebugVisibleCommand {
}
