package axs.interfaces.visible;

public interface IDisable {
}
