package axs.interfaces;

public interface IdentifialbleWithAcronym {
}
