package axs.interfaces.visible;

/**
 * Debug commands of the trax that operators can give.
 */
public interface TraxDebugVisibleCommand extends BaseDebugVisibleCommand {
}
