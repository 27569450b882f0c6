package axs.interfaces;

public interface AcronymGetter {
}
