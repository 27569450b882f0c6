package axs.interfaces.local;

public interface SECLocal {
}
