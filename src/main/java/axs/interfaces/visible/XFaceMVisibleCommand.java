package axs.interfaces.visible;

/**
 * Commands of the xface M that operators can give.
 */
public interface XFaceMVisibleCommand extends BaseVisibleCommand {
}
