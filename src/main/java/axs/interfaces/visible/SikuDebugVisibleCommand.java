package axs.interfaces.visible;

/**
 * Debug commands of the Siku that operators can give.
 */
public interface SikuDebugVisibleCommand extends BaseDebugVisibleCommand {
}
