package axs.interfaces.visible;

/**
 * Debug commands of the Axess face reader that operators can give.
 */
public interface FaceReaderAxessDebugVisibleCommand extends BaseDebugVisibleCommand {
}
