package axs.interfaces.visible;

/**
 * Debug commands of the Zta5SK that operators can give.
 */
public interface Zta5SKDebugVisibleCommand extends BaseDebugVisibleCommand {
}
