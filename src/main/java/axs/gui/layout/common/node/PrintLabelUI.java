/*
 * Provides a label UI delegate that lays out the icon and text within the component's insets, then
 * paints the icon and the text, using the HTML view when one is present. LayoutElement installs
 * the single shared INSTANCE through updateUI.
 */
package axs.gui.layout.common.node;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.plaf.basic.BasicLabelUI;
import javax.swing.text.View;

public class PrintLabelUI extends BasicLabelUI 
{
	/**
	 * A single instance shared by all elements. paint keeps every piece of layout data in local
	 * variables, so sharing it is possible.
	 */
	public static final PrintLabelUI INSTANCE = new PrintLabelUI();
	
	/* (non-Javadoc)
	 * @see javax.swing.plaf.ComponentUI#paint(java.awt.Graphics, javax.swing.JComponent)
	 * paint the label
	 */
	@Override
	public void paint(Graphics g, JComponent c) 
	{
        JLabel label = (JLabel)c;
        String text = label.getText();
        Icon icon = (label.isEnabled()) ? label.getIcon() : label.getDisabledIcon();
        
        // With neither an icon nor text there is nothing to lay out or paint.
        if ((icon == null) && (text == null)) return;
        
        g.setFont(label.getFont());
        FontMetrics fm = g.getFontMetrics();
        Insets i = c.getInsets(null);
        Rectangle viewRect = new Rectangle();
        Rectangle iconRect = new Rectangle();
        Rectangle textRect = new Rectangle();
        viewRect.x = i.left;
        viewRect.y = i.top;
        viewRect.width = c.getWidth() - (i.left + i.right);
        viewRect.height = c.getHeight() - (i.top + i.bottom);
        // layoutCL fills iconRect and textRect with their positions within viewRect. It returns
        // the text shortened with an ellipsis if the text does not fit.
        iconRect.height = iconRect.width = iconRect.y = iconRect.x = 0;
        textRect.height = textRect.width = textRect.y = textRect.x = 0;
        String clippedText = layoutCL(label, fm, text, icon, viewRect, iconRect, textRect);
        
        if (icon != null)
        {
            icon.paintIcon(c, g, iconRect.x, iconRect.y);
        }

        if (text != null) 
        {
            // Swing stores a rendered View under the "html" client property when the label text is
            // HTML. That View then paints the whole text block inside textRect.
            View v = (View) c.getClientProperty("html");

            if (v != null) {
                v.paint(g, textRect);
            } else {
                int textX = textRect.x;
                // drawString-style painting needs the baseline, so the ascent is added to the top
                // of the text rectangle.
                int textY = textRect.y + fm.getAscent();

                if (label.isEnabled()) {
                    paintEnabledText(label, g, clippedText, textX, textY);
                } 	else {
                    paintDisabledText(label, g, clippedText, textX, textY);
                }
            }
        }
    }
}
