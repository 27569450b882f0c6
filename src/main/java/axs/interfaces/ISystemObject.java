package axs.interfaces;

public interface ISystemObject {
}
