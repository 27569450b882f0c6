package axs.xpoint4.view.basic;

import axs.xpoint4.controller.task.Task;

/**
 * Tasks on the dialogs, to tie them to the life of an operation.
 */
public final class DialogSupport
{
	private DialogSupport()
	{
	}

	/** A task hiding the dialog, for when the operation it belongs to ends. */
	public static Task hideOnTermination( final DialogComponent dialog )
	{
		// hidePopup also stops the auto-hide timer of the dialog.
		return Task.fromRunnable( "hide dialog", dialog::hidePopup );
	}
}
