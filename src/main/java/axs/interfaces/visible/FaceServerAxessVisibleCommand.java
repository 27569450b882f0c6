package axs.interfaces.visible;

/**
 * Commands of the Axess face server that operators can give.
 */
public interface FaceServerAxessVisibleCommand extends BaseVisibleCommand {
}
