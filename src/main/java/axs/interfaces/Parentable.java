package axs.interfaces;

public interface Parentable {
}
