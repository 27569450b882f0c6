package axs.interfaces.local;

public interface IOXLocal {
}
