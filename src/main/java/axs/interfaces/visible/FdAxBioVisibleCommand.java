package axs.interfaces.visible;

/**
 * Commands of the fd ax bio that operators can give.
 */
public interface FdAxBioVisibleCommand extends BaseVisibleCommand {
}
