package axs.xpoint4.controller;

import axs.xpoint4.controller.task.Task;

import java.awt.Component;

/**
 * Shows the component of an operation (a dialog, a progress window) over the screen, one at a
 * time: showing another one replaces it.
 */
public interface OperationPublisher
{
	/** Shows the component; the task runs when it is hidden or replaced. */
	void show( Component component, Task onHide );

	/**
	 * Like show(component, onHide) with no task to run when hidden.
	 */
	void show( Component component );

	/** Hides the component, if it is the one shown. */
	void hide( Component component );
}
