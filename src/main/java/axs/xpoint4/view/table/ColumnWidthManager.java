/*
 * Listens for resizes of a JTable and splits a width among its first columns in proportion to the
 * weights. The width is that of the enclosing viewport, or of the table when it has none. Resizes
 * of any other component are ignored.
 */
package axs.xpoint4.view.table;

import com.google.common.collect.ImmutableList;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.table.TableColumnModel;

/**
 * Shares the width of a table among its columns by the given weights, again at every resize.
 */
public class ColumnWidthManager extends ComponentAdapter
{
	private final ImmutableList<Float> weights;

	public ColumnWidthManager( ImmutableList<Float> weights )
	{
		this.weights = weights;
	}

	@Override
	public void componentResized( ComponentEvent e )
	{
		if ( !( e.getComponent() instanceof JTable ) )
		{
			return;
		}
		JTable table = (JTable) e.getComponent();
		int width = table.getParent() instanceof JViewport ? table.getParent().getWidth() : table.getWidth();
		TableColumnModel columns = table.getColumnModel();
		// Only columns that have a weight are sized, so extra columns or extra weights are left
		// alone.
		int n = Math.min( columns.getColumnCount(), weights.size() );
		float total = 0f;
		for ( int i = 0; i < n; i++ )
		{
			total += weights.get( i );
		}
		// Nothing changes when no weight applies, the weights sum to zero or less, or the width is
		// not positive.
		if ( n == 0 || total <= 0f || width <= 0 )
		{
			return;
		}
		int used = 0;
		for ( int i = 0; i < n; i++ )
		{
			// The last column takes what rounding left, so the widths add up to the full width;
			// e.g. width 100 with weights 1, 1, 1 gives 33, 33, then 34.
			int w = i == n - 1 ? width - used : Math.round( width * weights.get( i ) / total );
			columns.getColumn( i ).setPreferredWidth( w );
			columns.getColumn( i ).setWidth( w );
			used += w;
		}
	}
}
