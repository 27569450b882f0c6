package axs.interfaces.visible;

/**
 * Commands of the Zta5 that operators can give.
 */
public interface Zta5VisibleCommand extends BaseVisibleCommand {
}
