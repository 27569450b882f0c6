package axs.interfaces;

/**
 * Object with an id and an acronym.
 */
public interface IdentifialbleWithAcronym extends Identifiable, AcronymGetter {
}
