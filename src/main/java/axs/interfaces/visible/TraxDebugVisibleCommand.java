package axs.interfaces.visible;

/**
 * Debug commands of the Trax that operators can give.
 */
public interface TraxDebugVisibleCommand extends BaseDebugVisibleCommand {
}
