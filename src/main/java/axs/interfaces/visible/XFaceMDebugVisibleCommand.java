package axs.interfaces.visible;

/**
 * Debug commands of the XFace M that operators can give.
 */
public interface XFaceMDebugVisibleCommand extends BaseDebugVisibleCommand {
}
