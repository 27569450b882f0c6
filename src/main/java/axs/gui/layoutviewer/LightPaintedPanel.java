package axs.gui.layoutviewer;

import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Panel painted with its background colour and, over it, a background image stretched to the
 * panel.
 */
public class LightPaintedPanel extends JPanel {

	private static final long serialVersionUID = 3581609637018470322L;

	private ImageIcon backgroundImage;

	/** the image drawn under the children; null or an image without size for none */
	public void setBackgroundImage(ImageIcon backgroundImage) {
		this.backgroundImage = backgroundImage;
		repaint();
	}

	@Override
	protected void paintComponent(Graphics g) {
		// The panel is filled with its background colour first, so the image lands on top of it
		// and the children on top of both.
		super.paintComponent(g);
		// An icon whose image has not loaded reports a width or height of -1, and nothing is drawn
		// for it.
		if (backgroundImage != null && backgroundImage.getIconWidth() > 0 && backgroundImage.getIconHeight() > 0)
			g.drawImage(backgroundImage.getImage(), 0, 0, getWidth(), getHeight(), this);
	}
}
