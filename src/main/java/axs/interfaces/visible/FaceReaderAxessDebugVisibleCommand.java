package axs.interfaces.visible;

/**
 * Debug commands of the face reader axess that operators can give.
 */
public interface FaceReaderAxessDebugVisibleCommand extends BaseDebugVisibleCommand {
}
