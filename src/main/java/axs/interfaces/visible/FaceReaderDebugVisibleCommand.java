package axs.interfaces.visible;

/**
 * Debug commands of the face reader that operators can give.
 */
public interface FaceReaderDebugVisibleCommand extends BaseDebugVisibleCommand {
}
