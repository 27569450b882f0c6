package axs.interfaces.visible;

/**
 * Commands of the face server axess that operators can give.
 */
public interface FaceServerAxessVisibleCommand extends BaseVisibleCommand {
}
