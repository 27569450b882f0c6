/*
 * Renders table cells through a chain of settings that follows one of three factories. basic shows
 * each value as it is, while fromFunction and fromFormat turn each value into text first. setValue
 * applies that conversion. getTableCellRendererComponent then applies the optional font scaler and
 * colours to the component returned for each cell. The colours take effect only after
 * defaultColors has been called; until then the superclass colours stay.
 */
package axs.xpoint4.view.table;

import axs.xpoint4.resources.ColorScheme;
import axs.xpoint4.view.basic.FontScaler;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;

import java.awt.Color;
import java.awt.Component;
import java.text.Format;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renderer of the cells of the touch screen tables, set up by chained calls: scaled font,
 * colours of the scheme, horizontal alignment.
 */
public class AdvancedCellRenderer extends DefaultTableCellRenderer
{
	private static final long serialVersionUID = 1L;

	private FontScaler fontScaler;
	private Color foreground, background, selectedForeground, selectedBackground;
	/**
	 * Null only for basic, in which case setValue passes the value through unchanged.
	 */
	private final Function<Object, String> toText;

	private AdvancedCellRenderer( Function<Object, String> toText )
	{
		this.toText = toText;
		// Leading alignment holds until hAlign sets another.
		setHorizontalAlignment( SwingConstants.LEADING );
	}

	public static AdvancedCellRenderer basic()
	{
		return new AdvancedCellRenderer( null );
	}

	/** The cells show the text the function makes of their values. */
	public static AdvancedCellRenderer fromFunction( Function<Object, String> toText )
	{
		return new AdvancedCellRenderer( Preconditions.checkNotNull( toText ) );
	}

	/** The cells show their values formatted (e.g. dates); a null value shows nothing. */
	public static AdvancedCellRenderer fromFormat( final Format format )
	{
		Preconditions.checkNotNull( format );
		return new AdvancedCellRenderer( new Function<Object, String>()
		{
			@Override
			public String apply( Object value )
			{
				// Checked before formatting, because a null cell must show empty text instead of
				// being handed to the format.
				return value == null ? "" : format.format( value );
			}
		} );
	}

	@Override
	protected void setValue( Object value )
	{
		super.setValue( toText == null ? value : toText.apply( value ) );
	}

	public AdvancedCellRenderer fontScaler( FontScaler scaler )
	{
		this.fontScaler = scaler;
		return this;
	}

	public AdvancedCellRenderer defaultColors( ColorScheme scheme )
	{
		foreground = scheme.messageForeground();
		background = scheme.messageBackground();
		selectedForeground = scheme.menuHeaderForeground();
		selectedBackground = scheme.menuHeaderBackground();
		return this;
	}

	public AdvancedCellRenderer hAlign( int alignment )
	{
		setHorizontalAlignment( alignment );
		return this;
	}

	@Override
	public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column )
	{
		// The focus flag is always passed as false, so no cell gets the focus look from the
		// superclass.
		Component c = super.getTableCellRendererComponent( table, value, isSelected, false, row, column );
		if ( fontScaler != null )
		{
			fontScaler.wire( c );
		}
		// All four colours are set together, and only in defaultColors, so this one check tells
		// whether any were chosen.
		if ( foreground != null )
		{
			// A selected row takes the menu header colours of the scheme, and other rows take the
			// message colours.
			c.setForeground( isSelected ? selectedForeground : foreground );
			c.setBackground( isSelected ? selectedBackground : background );
		}
		return c;
	}
}
