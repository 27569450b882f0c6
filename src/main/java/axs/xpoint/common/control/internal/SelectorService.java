package axs.xpoint.common.control.internal;

import axs.object.beans.SelectedUserBrief;
import axs.object.beans.SelectionEnd;
import axs.xpoint.common.control.OperationObserver;

import java.util.List;

/**
 * Selector management application of the Xpoint: the users picked by the selectors and the
 * closing of their selections by the operator.
 */
public interface SelectorService
{
	/** How the closing of a selection ended. */
	public interface SelectorResult
	{
		/**
		 * False when the closing failed; getUserId tells which user the result belongs to.
		 */
		boolean getSucceeded();

		int getUserId();
	}

	/** True when the operator may close selections. */
	boolean isAuthorized();

	/** The users waiting for their selection to be closed. */
	List<SelectedUserBrief> getUserList();

	/** Closes the selection of the user; the observer is told the result. */
	void closeSelection(int selectorId, int userId, SelectionEnd termination, String remark,
			OperationObserver<SelectorResult> observer);
}
