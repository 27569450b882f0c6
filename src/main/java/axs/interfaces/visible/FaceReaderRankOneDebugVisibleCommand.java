package axs.interfaces.visible;

/**
 * Debug commands of the face reader rank one that operators can give.
 */
public interface FaceReaderRankOneDebugVisibleCommand extends BaseDebugVisibleCommand {
}
