package axs.interfaces.visible;

/**
 * Commands of the Axess face reader that operators can give.
 */
public interface FaceReaderAxessVisibleCommand extends BaseVisibleCommand {
}
