package axs.interfaces;

public interface Timerable {
}
