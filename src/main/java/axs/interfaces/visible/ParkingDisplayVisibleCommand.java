package axs.interfaces.visible;

public interface ParkingDisplayVisibleCommand extends BaseVisibleCommand {
}
