package axs.interfaces.visible;

/**
 * Commands of the Zta5S that operators can give.
 */
public interface Zta5SVisibleCommand extends BaseVisibleCommand {
}
