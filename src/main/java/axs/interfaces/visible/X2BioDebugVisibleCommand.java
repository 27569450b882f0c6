package axs.interfaces.visible;

/**
 * Debug commands of the X2 bio that operators can give.
 */
public interface X2BioDebugVisibleCommand extends BaseDebugVisibleCommand {
}
