package axs.interfaces.visible;

/**
 * Commands of the idoor that operators can give.
 */
public interface IDoorVisibleCommand extends BaseVisibleCommand {
}
