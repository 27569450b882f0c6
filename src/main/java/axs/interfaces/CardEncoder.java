package axs.interfaces;

public interface CardEncoder {
}
