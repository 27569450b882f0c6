package axs.interfaces.visible;

/**
 * Debug commands of the idoor that operators can give.
 */
public interface IDoorDebugVisibleCommand extends BaseDebugVisibleCommand {
}
