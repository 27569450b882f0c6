package axs.xpoint4.store;

import axs.db.store.AxsLogic;
import axs.db.store.Record;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;

import java.lang.reflect.Method;

/**
 * Turns a record of the store into the bean it holds: the versioned bean of a logic record, or
 * the bean that the record gives by its {@code getBean()}.
 * @param <B> type of the bean.
 */
public final class AxsLogicConverter<B> implements Function<Record, B>
{
	private final Class<B> beanClass;

	private AxsLogicConverter( Class<B> beanClass )
	{
		this.beanClass = Preconditions.checkNotNull( beanClass );
	}

	public static <B> AxsLogicConverter<B> of( Class<B> beanClass )
	{
		return new AxsLogicConverter<B>( beanClass );
	}

	@Override
	public B apply( Record record )
	{
		// Logic records are tried first; any other record needs a public getBean that takes no
		// arguments.
		if ( record instanceof AxsLogic )
		{
			return beanClass.cast( ( (AxsLogic) record ).getVersionedBean() );
		}
		try
		{
			Method getter = record.getClass().getMethod( "getBean" );
			// A bean of another type throws ClassCastException, and a null bean gives null. A
			// getter that fails is wrapped as an IllegalArgumentException.
			return beanClass.cast( getter.invoke( record ) );
		}
		catch ( ReflectiveOperationException e )
		{
			throw new IllegalArgumentException( "No " + beanClass.getSimpleName() + " in " + record.getClass().getName(), e );
		}
	}

	@Override
	public String toString()
	{
		return "AxsLogicConverter[" + beanClass.getSimpleName() + "]";
	}
}
