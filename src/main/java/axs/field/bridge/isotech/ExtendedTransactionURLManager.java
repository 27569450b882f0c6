/*
 * Resolves the name from the URL's matched groups with the parent's rule first, and falls back to
 * HttpReply.getName when that result is empty.
 */
package axs.field.bridge.isotech;

import axs.util.TextUtils;
import axs.util.URLManagerExtended;

import java.util.Map;

public class ExtendedTransactionURLManager extends TransactionURLManager implements URLManagerExtended {

	public ExtendedTransactionURLManager(Map<HttpReply.ReplyErrors, HttpReply> replies) {
		super(replies);
	}

	@Override 
	protected String getName(String[] groups) { 
		String name = super.getName(groups); 
		if(TextUtils.isEmpty(name)) {
			name = HttpReply.getName(groups);
		}		
		return name;
	}

}
