package axs.interfaces.visible;

/**
 * Debug commands of the xface M that operators can give.
 */
public interface XFaceMDebugVisibleCommand extends BaseDebugVisibleCommand {
}
