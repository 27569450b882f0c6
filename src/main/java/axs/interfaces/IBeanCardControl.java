package axs.interfaces;

public interface IBeanCardControl {
}
