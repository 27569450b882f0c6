package axs.xpoint4.controller;

import axs.xpoint.common.control.XpointController;
import axs.xpoint4.resources.DisplayMetrics;

import com.google.common.base.Preconditions;

import java.awt.Container;
import java.awt.Dimension;

import javax.swing.JFrame;

/**
 * Base class for hosts that put a content pane into a {@link JFrame} sized by
 * the host's {@link DisplayMetrics}.
 */
public abstract class ContentHost
{
	protected final XpointController controller;
	private DisplayMetrics metrics;
	private JFrame frame;

	protected ContentHost(final XpointController controller)
	{
		this.controller = Preconditions.checkNotNull(controller);
	}

	/**
	 * Get the metrics, creating them on first use
	 */
	public final DisplayMetrics getMetrics()
	{
		if (metrics == null)
			metrics = newMetrics();
		return metrics;
	}

	/**
	 * Show the content pane
	 */
	public final void show(final Container contentPane)
	{
		// Showing again first hides the current frame, which also drops the metrics, so the new
		// frame is sized from freshly created metrics.
		if (frame != null)
			hide();

		frame = getFrame(contentPane);
		final Dimension size = getSize();
		// Minimum and preferred sizes are set on the content pane so that pack() keeps the metric
		// size instead of shrinking to the children's preferred size.
		frame.getContentPane().setMinimumSize(size);
		frame.getContentPane().setPreferredSize(size);
		frame.setSize(size);
		frame.pack();

		frame.setVisible(true);
	}

	/**
	 * Hide the frame and reset the {@link DisplayMetrics}
	 */
	public final void hide()
	{
		if (frame != null)
		{
			hideFrame(frame);
			// Clearing both fields makes a second hide() a no-op and makes the next getMetrics()
			// call newMetrics() again.
			frame = null;
			metrics = null;
		}
	}

	protected abstract DisplayMetrics newMetrics();

	protected abstract JFrame getFrame(Container contentPane);

	protected abstract void hideFrame(JFrame frame);

	protected Dimension getSize()
	{
		return new Dimension(getMetrics().horizontal().getPixelLength(), getMetrics().vertical()
				.getPixelLength());
	}

	public String getHtmlCharset()
	{
		return controller.getXpointSettings().getHtmlCharset();
	}

	/**
	 * Returns the previous always-on-top state so the caller can restore it; with no frame shown
	 * it just echoes the argument.
	 */
	public boolean setAlwaysOnTop(final boolean alwaysOnTop)
	{
		if (frame == null)
			return alwaysOnTop;

		final boolean wasAot = frame.isAlwaysOnTop();

		if (wasAot != alwaysOnTop)
			frame.setAlwaysOnTop(alwaysOnTop);

		return wasAot;
	}
}
