/*
 * Sets antialiasing hints on the label's graphics before Swing paints its text and images.
 */
package axs.gui.swing;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JLabel;

/**
 * Label of the client tools: text and images are drawn antialiased.
 */
public class AXSJLabel extends JLabel {

	private static final long serialVersionUID = -1170582251303851062L;

	public AXSJLabel() {
		super();
	}

	@Override
	protected void paintComponent(Graphics g) {
		// Only a Graphics2D takes rendering hints; any other context paints as it is.
		if (g instanceof Graphics2D) {
			Graphics2D g2 = (Graphics2D) g;
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		}
		// Runs after the hints so the painting uses them.
		super.paintComponent(g);
	}
}
