package axs.interfaces.visible;

public interface FdAxBioVisibleCommand extends BaseVisibleCommand {
}
