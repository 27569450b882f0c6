package axs.interfaces.getter;

public interface IGetter {
}
