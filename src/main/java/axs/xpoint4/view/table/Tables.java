package axs.xpoint4.view.table;

import axs.xpoint4.resources.ColorScheme;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * Settings of the tables of the touch screen.
 */
public final class Tables
{
	private Tables()
	{
	}

	/** The colours of the scheme on the table and its header. */
	public static JTable defaultColors( ColorScheme scheme, JTable table )
	{
		table.setForeground( scheme.messageForeground() );
		table.setBackground( scheme.messageBackground() );
		table.setSelectionForeground( scheme.menuHeaderForeground() );
		table.setSelectionBackground( scheme.menuHeaderBackground() );
		table.setGridColor( scheme.buttonBackground() );
		// The header can be null, e.g. after setTableHeader(null); it is only coloured when
		// present.
		if ( table.getTableHeader() != null )
		{
			table.getTableHeader().setForeground( scheme.menuHeaderForeground() );
			table.getTableHeader().setBackground( scheme.menuHeaderBackground() );
		}
		return table;
	}

	/**
	 * The table as a list to touch: columns cannot be moved nor resized by hand, cells are not
	 * edited, one row is chosen at a time.
	 */
	public static JTable freeze( JTable table )
	{
		// No default editor for Object, so editing never starts.
		table.setDefaultEditor( Object.class, null );
		// Not focusable, so no focus border and no keyboard moves on the touch screen.
		table.setFocusable( false );
		table.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
		// Auto-resize off: columns keep the widths set on them instead of following the table.
		table.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
		if ( table.getTableHeader() != null )
		{
			table.getTableHeader().setReorderingAllowed( false );
			table.getTableHeader().setResizingAllowed( false );
		}
		return table;
	}
}
