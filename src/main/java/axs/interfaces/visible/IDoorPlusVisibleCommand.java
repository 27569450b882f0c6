package axs.interfaces.visible;

/**
 * Commands of the idoor plus that operators can give.
 */
public interface IDoorPlusVisibleCommand extends BaseVisibleCommand {
}
