package axs.xpoint4.store;

import axs.db.TimeModel;
import axs.interfaces.db.ITimeModel;

import com.google.common.base.Function;

/**
 * A time model record of the store is the time model itself.
 */
public final class TimeModelConverter implements Function<TimeModel, ITimeModel>
{
	private static final TimeModelConverter INSTANCE = new TimeModelConverter();

	private TimeModelConverter()
	{
	}

	public static TimeModelConverter instance()
	{
		return INSTANCE;
	}

	@Override
	public ITimeModel apply( TimeModel record )
	{
		// Identity, since a TimeModel already is an ITimeModel; the converter holds no state, so
		// one instance is shared.
		return record;
	}
}
