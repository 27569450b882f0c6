package axs.interfaces.visible;

/**
 * Debug commands of the face server rank one that operators can give.
 */
public interface FaceServerRankOneDebugVisibleCommand extends BaseDebugVisibleCommand {
}
