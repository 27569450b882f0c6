/*
 * Renders a Boolean table cell as a centered checkbox in the table's selection or normal colors,
 * disabled when the cell is not editable; the same instance is returned for every cell.
 */
package axs.gui.util.renderer;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class BooleanEditableTableRenderer extends JCheckBox implements TableCellRenderer{
	private static final long serialVersionUID = 7798543667852749136L;

	public BooleanEditableTableRenderer(){
			super();
			setHorizontalAlignment(JLabel.CENTER);
			// Opaque so the background set for each cell is painted.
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
		setEnabled(table.isCellEditable(row, col));
		
		return this;
	}
}
