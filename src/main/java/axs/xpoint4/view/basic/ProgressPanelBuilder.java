package axs.xpoint4.view.basic;

import axs.xpoint4.model.XpointData;

/**
 * Builds the progress panel of an operation.
 */
public class ProgressPanelBuilder
{
	private final XpointData data;
	private boolean showCount = false;
	private boolean determinateOnProgress = false;

	public ProgressPanelBuilder( XpointData data )
	{
		this.data = data;
	}

	/** The panel shows the count of items done besides the percentage. */
	public ProgressPanelBuilder countAndPercentile()
	{
		showCount = true;
		return this;
	}

	/** The panel runs as indeterminate until the first progress is reported. */
	public ProgressPanelBuilder determinateOnProgress()
	{
		determinateOnProgress = true;
		return this;
	}

	/**
	 * Each call makes a new panel with the options set so far; its foreground is always the
	 * message color, whatever the options.
	 */
	public ProgressPanel build()
	{
		ProgressPanel panel = new ProgressPanel( showCount, determinateOnProgress );
		panel.setForeground( data.resources().colors().messageForeground() );
		return panel;
	}
}
