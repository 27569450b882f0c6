package axs.interfaces.visible;

/**
 * Debug commands of the XFace7 that operators can give.
 */
public interface XFace7DebugVisibleCommand extends BaseDebugVisibleCommand {
}
