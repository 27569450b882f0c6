package axs.interfaces.visible;

/**
 * Commands of the Gemina notifier that operators can give.
 */
public interface GeminaNotifierVisibleCommand extends BaseVisibleCommand {
}
