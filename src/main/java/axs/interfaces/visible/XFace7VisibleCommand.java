package axs.interfaces.visible;

/**
 * Commands of the XFace7 that operators can give.
 */
public interface XFace7VisibleCommand extends BaseVisibleCommand {
}
