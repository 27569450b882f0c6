package axs.interfaces.visible;

/**
 * Commands of the X2 bio that operators can give.
 */
public interface X2BioVisibleCommand extends BaseVisibleCommand {
}
