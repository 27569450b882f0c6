package axs.interfaces.local;

public interface FMCLocal {
}
