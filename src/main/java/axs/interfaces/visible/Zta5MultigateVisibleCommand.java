package axs.interfaces.visible;

/**
 * Commands of the Zta5 multigate that operators can give.
 */
public interface Zta5MultigateVisibleCommand extends BaseVisibleCommand {
}
