package axs.field.bridge.http;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.util.TextUtils;

/**
 * Reply text with success and error callbacks; a null text counts as null, and an empty text as
 * empty.
 */
public abstract class SenderReply {

	public abstract String getReply();
	
	public abstract void onSuccess();

	public abstract void onError(Throwable t);
	
	public final boolean isEmpty() {
		// Check current reply
		return TextUtils.isEmpty(getReply());
	}
	
	public static SenderReply empty() {
		// SenderReply converted from an empty string
		return from("");
	}
	
	/**
	 * Any non-SenderReply object becomes its toString() text.
	 */
	public static SenderReply from(Object other) {
		// Check
		if (other == null) return null;
		
		// Check if already a SenderReply
		if (other instanceof SenderReply) return (SenderReply)other;

		// Simply convert to string in the default way
		return from(other.toString());
	}
	
	public static SenderReply from(String other) {
		// Check
		if (other == null) return null;
		
		// Create & return
		return new FromString(other);
	}

	/**
	 * A null debugger or text falls back to the plain form without logging callbacks.
	 */
	public static SenderReply from(Debugger d, String other) {
		// Check object
		if (d == null || other == null) return from(other);
		
		// Create & return
		return new FromString(other) {

			@Override
			public void onSuccess() {
				// Check debug
				if (d.isDeepDebug()) d.debug("onSuccess(" + this + ")");
			}

			@Override
			public void onError(Throwable t) {
				// Check debug
				if (d.isDeepDebug()) d.error(t);
				else d.error("onError(" + this + "," + t + ")");
			}
			
		};
	}
	
	public static boolean isNull(SenderReply reply) {
		// Determinate
		return reply == null || reply.getReply() == null;
	}
	
	public static boolean isEmpty(SenderReply reply) {
		// Return the state
		return isNull(reply) || reply.isEmpty();
	}

	/**
	 * Fixed-text reply whose callbacks do nothing.
	 */
	public static class FromString extends SenderReply {
		private final String reply;
		
		public FromString(String other) {
			// Store
			reply = other;
		}
		
		@Override
		public final String getReply() {
			// return the current reply
			return reply;
		}
	
		@Override
		public void onSuccess() {
			// Nothing to do
		}

		@Override
		public void onError(Throwable t) {
			// Nothing to do
		}
		
		@Override
		public final String toString() {
			// Return the state of the object
			return DataPrinter.toString(reply);
		}
	}
}
