package axs.interfaces.visible;

/**
 * Debug commands of the Zta5 SK that operators can give.
 */
public interface Zta5SKDebugVisibleCommand extends BaseDebugVisibleCommand {
}
