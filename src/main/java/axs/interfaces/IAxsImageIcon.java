package axs.interfaces;

public interface IAxsImageIcon {
}
