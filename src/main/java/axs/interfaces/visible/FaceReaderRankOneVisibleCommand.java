package axs.interfaces.visible;

/**
 * Commands of the face reader rank one that operators can give.
 */
public interface FaceReaderRankOneVisibleCommand extends BaseVisibleCommand {
}
