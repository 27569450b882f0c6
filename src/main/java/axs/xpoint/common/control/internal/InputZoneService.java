package axs.xpoint.common.control.internal;

import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.objects.SignedZoneStatus;

import ca.odell.glazedlists.BasicEventList;
import ca.odell.glazedlists.EventList;
import ca.odell.glazedlists.GlazedLists;

/**
 * Commands of the input zone application of the Xpoint: arming and disarming the zones shown and
 * disabling their inputs.
 */
public interface InputZoneService
{
	/** Count of the zones a command reached, and how the command ended on them. */
	public interface InputZoneResult
	{
		int getZoneCount();

		int getSucceeded();

		int getFailed();

		/** Zones left unarmed because a sensor was in alarm. */
		int getSensorAlarm();

		/** True when the command succeeded on every zone. */
		boolean isFullSuccess();
	}

	/** The zones managed, with their live status. */
	/** The services without a field manager to ask. */
	public static final class Defaults
	{
		/**
		 * Not instantiable; it only holds the UNAVAILABLE constant.
		 */
		private Defaults()
		{
		}

		/** No zone can be shown nor commanded: every command is aborted. */
		public static final InputZoneService UNAVAILABLE = new InputZoneService()
		{
			// One shared read-only empty list: nothing can add to it, so its listeners never get
			// an event.
			private final EventList<SignedZoneStatus> none = GlazedLists.readOnlyList( new BasicEventList<SignedZoneStatus>() );

			public EventList<SignedZoneStatus> getZones()
			{
				return none;
			}

			public void armAll( OperationObserver<InputZoneResult> observer )
			{
				// Aborts at once on the caller's thread, before returning; no result and no end
				// are reported. A null observer throws NullPointerException.
				observer.operationAborted();
			}

			public void disarmAll( OperationObserver<InputZoneResult> observer )
			{
				observer.operationAborted();
			}

			public void arm( int zoneId, OperationObserver<InputZoneResult> observer )
			{
				observer.operationAborted();
			}

			public void disarm( int zoneId, OperationObserver<InputZoneResult> observer )
			{
				observer.operationAborted();
			}

			public void disableIO( int inputId, OperationObserver<InputZoneResult> observer )
			{
				observer.operationAborted();
			}

			public void partialIO( int inputId, OperationObserver<InputZoneResult> observer )
			{
				observer.operationAborted();
			}

			public void resetDisableIO( int inputId, OperationObserver<InputZoneResult> observer )
			{
				observer.operationAborted();
			}
		};
	}

	EventList<SignedZoneStatus> getZones();

	void armAll(OperationObserver<InputZoneResult> observer);

	void disarmAll(OperationObserver<InputZoneResult> observer);

	void arm(int zoneId, OperationObserver<InputZoneResult> observer);

	void disarm(int zoneId, OperationObserver<InputZoneResult> observer);

	void disableIO(int inputId, OperationObserver<InputZoneResult> observer);

	/** Disables the input only partially (the zone stays armed on its other inputs). */
	void partialIO(int inputId, OperationObserver<InputZoneResult> observer);

	void resetDisableIO(int inputId, OperationObserver<InputZoneResult> observer);
}
