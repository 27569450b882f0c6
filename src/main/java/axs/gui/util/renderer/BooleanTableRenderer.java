/*
 * Renders a Boolean table cell as a centered checkbox in selection-aware colors. The focused cell
 * gets the look-and-feel focus border and every other cell gets an empty border.
 */
package axs.gui.util.renderer;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

public class BooleanTableRenderer extends JCheckBox implements TableCellRenderer{
	private static final long serialVersionUID = 7798543667852749136L;
	/**
	 * One static instance is shared by all renderers and used for every unfocused cell.
	 */
	private static final Border noFocusBorder = new EmptyBorder(1,1,1,1);

	public BooleanTableRenderer(){
			super();
			setHorizontalAlignment(JLabel.CENTER);
			// Needed because a JCheckBox does not paint its border by default, and the focus
			// border set per cell would not show.
			setBorderPainted(true);
			setOpaque(true);
	}
	
	public Component getTableCellRendererComponent(JTable table,
		Object value, boolean isSelected, boolean hasFocus, 
		int row, int col){
			
		if(isSelected){
			setForeground(table.getSelectionForeground());
			setBackground(table.getSelectionBackground());
		}else {
			setForeground(table.getForeground());
			setBackground(table.getBackground());
		}
		
		// Null shows as unchecked; a non-Boolean value throws ClassCastException.
		setSelected(value != null && ((Boolean)value).booleanValue());
		
		if(hasFocus)
			setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
		else
			setBorder(noFocusBorder);
		
		return this;
	}
}
