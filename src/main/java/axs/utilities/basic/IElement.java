package axs.utilities.basic;

/**
 * Something shown in the console under a name and an index.
 */
public interface IElement {

    /** The index that identifies the element, e.g. the id of its bean. */
    Integer getIndexValue();

    String getName();
}
