package axs.xpoint4.view.table;

import axs.xpoint4.resources.ColorScheme;
import axs.xpoint4.resources.DisplayMetrics;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/**
 * A table whose columns fill the width of its view and whose height follows its rows, with the
 * settings of the touch screen (colours, row height, alignment of each column).
 */
public class ResizableTableAutosized extends JTable
{
	private static final long serialVersionUID = 1L;

	/** One column of the table: the alignment of its cells and of its header. */
	public final class Column
	{
		private final TableColumn column;

		private Column( TableColumn column )
		{
			this.column = column;
		}

		public void setAlignment( int alignment )
		{
			// A new default renderer replaces any renderer the column had, its colours included.
			DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
			renderer.setHorizontalAlignment( alignment );
			column.setCellRenderer( renderer );
		}

		public void setHeaderAlignment( final int alignment )
		{
			// Built on the header's default renderer as it is at this call; only a JLabel gets the
			// alignment.
			final TableCellRenderer base = getTableHeader().getDefaultRenderer();
			column.setHeaderRenderer( ( table, value, selected, focus, row, col ) -> {
				Component c = base.getTableCellRendererComponent( table, value, selected, focus, row, col );
				if ( c instanceof JLabel )
				{
					( (JLabel) c ).setHorizontalAlignment( alignment );
				}
				return c;
			} );
		}
	}

	public ResizableTableAutosized( TableModel model )
	{
		super( model );
		setAutoResizeMode( JTable.AUTO_RESIZE_ALL_COLUMNS );
		setFillsViewportHeight( true );
		// No default editor for Object, so cells cannot be edited.
		setDefaultEditor( Object.class, null );
		getTableHeader().setReorderingAllowed( false );
	}

	public JTableHeader getHeader()
	{
		return getTableHeader();
	}

	/** The column at the index in the view. */
	public Column getColumn( int index )
	{
		// A new wrapper on each call; it holds nothing but the column.
		return new Column( getColumnModel().getColumn( index ) );
	}

	/** Row at the point, -1 when there is none. */
	public int getRowAt( Point point )
	{
		return rowAtPoint( point );
	}

	public void setDefaultColors( ColorScheme scheme )
	{
		Tables.defaultColors( scheme, this );
	}

	/** Rows as high as the screen needs to be touched (a twelfth of its height). */
	public void setDefaultHeights( DisplayMetrics metrics )
	{
		// 100/12, about 8.33 units of the vertical display metrics, and never under 16 pixels.
		setRowHeight( Math.max( 16, metrics.vertical().toIntPixels( 100.0 / 12 ) ) );
	}

	@Override
	public Dimension getPreferredScrollableViewportSize()
	{
		// Asks for exactly the height of the rows, and at least one row, so an empty table still
		// takes a row.
		return new Dimension( super.getPreferredScrollableViewportSize().width, getRowHeight() * Math.max( 1, getRowCount() ) );
	}
}
