package axs.interfaces;

/**
 * Object known by an acronym (the short name the devices use).
 */
public interface AcronymGetter {

    /**
     * The short name the devices know the object by.
     */
    String getAcronym();
}
