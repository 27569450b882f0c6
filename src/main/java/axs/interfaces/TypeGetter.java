package axs.interfaces;

public interface TypeGetter {
}
