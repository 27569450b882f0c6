package axs.interfaces.visible;

/**
 * Debug commands of the siku that operators can give.
 */
public interface SikuDebugVisibleCommand extends BaseDebugVisibleCommand {
}
