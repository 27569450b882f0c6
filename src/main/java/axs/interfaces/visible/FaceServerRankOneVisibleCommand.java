package axs.interfaces.visible;

/**
 * Commands of the face server rank one that operators can give.
 */
public interface FaceServerRankOneVisibleCommand extends BaseVisibleCommand {
}
