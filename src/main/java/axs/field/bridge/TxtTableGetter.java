/*
 * Hands out a TxtTable to code that needs a table description.
 */
package axs.field.bridge;

public interface TxtTableGetter
{
	TxtTable getTxtTable();
}
