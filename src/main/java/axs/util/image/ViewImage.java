package axs.util.image;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * A window that shows one image at a time, scaled to the window; the image is changed with
 * setImage and drawn with showImage.
 */
public class ViewImage extends JFrame {

	private static final long serialVersionUID = 1L;

	/**
	 * Volatile because it is set from any thread and read on the Swing thread when painting.
	 */
	private volatile Image image;

	private final JPanel panel = new JPanel() {
		private static final long serialVersionUID = 1L;

		@Override
		protected void paintComponent(Graphics g) {
			super.paintComponent(g);
			Image i = image;
			// Stretched to the panel without keeping the aspect ratio; with the panel as observer,
			// it repaints as the image loads.
			if (i != null)
				g.drawImage(i, 0, 0, getWidth(), getHeight(), this);
		}
	};

	public ViewImage() {
		super("ViewImage");
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		setContentPane(panel);
		setSize(640, 480);
	}

	/**
	 * Only stores the image; nothing is drawn until showImage.
	 */
	public void setImage(Image image) {
		this.image = image;
	}

	/**
	 * Makes the window visible (the first time) and draws the current image.
	 */
	public void showImage() {
		// The Swing work is queued to the event thread, so showImage can be called from any
		// thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (!isVisible())
					setVisible(true);
				panel.repaint();
			}
		});
	}
}
