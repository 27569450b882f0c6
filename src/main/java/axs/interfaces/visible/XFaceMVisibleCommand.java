package axs.interfaces.visible;

/**
 * Commands of the XFace M that operators can give.
 */
public interface XFaceMVisibleCommand extends BaseVisibleCommand {
}
