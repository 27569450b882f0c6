/*
 * Declares an empty class with no supertype beyond Object and no members.
 */
package axs.gui.filters.introspector;

public class OperationGroupCriteriaFields{
}
