package axs.gui.filters.introspector;

import java.util.Map;

/**
 * Describes which entity properties the generic filter may search, order, project or reach through
 * subqueries.
 */
public interface HbFields {

    /**
     *
     * @return The fields used to search the object
     */
    public String[] getSearchFields();

    /**
     *
     * @return The fields used to order the object
     */
    public String[] getOrderFields();

    /**
     *
     * @return The fields used to project the object results
     */
    public String[] getProjectionFields();

    /**
     * A Map of {@link IHbToManyAssociation} indexed by their property name
     * pointing to a valid property on the {@link XatlasEntity}.
     *
     * E.g.:
     * <ul>
     * <li>grantedAutorizations -> ( AuthorizationDTO -> List<UserAuthorization>
     * :UserId )</li>
     * </ul>
     *
     * @return the sub query defined to_many associations
     */
    public Map<String, IHbToManyAssociation> getToManyAssociations();
}
