package axs.interfaces.visible;

/**
 * Commands of the gemina notifier that operators can give.
 */
public interface GeminaNotifierVisibleCommand extends BaseVisibleCommand {
}
