package axs.interfaces.visible;

/**
 * Commands of the face reader axess that operators can give.
 */
public interface FaceReaderAxessVisibleCommand extends BaseVisibleCommand {
}
