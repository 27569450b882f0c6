/*
 * Looks up biometric templates and enrollment records for a user on a device. Subclasses decide
 * how a user id becomes card keys, and the static helpers do the per-key work for every BioPar the
 * device reports. Enrollment queries build a MapRecordFilter by combining type-and-technology,
 * size and collecting filters with MapFilterAdapter.and, then run it over the user's records so
 * that the collector's list holds the result. Errors are mostly logged through the device or
 * debugger and turned into false, zero or an empty result rather than thrown.
 */
package axs.field.bridge.bio;

import axs.db.BiometricTemplate;
import axs.db.EnrollInformation;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.MapFilterAdapter;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.types.CardKey;
import axs.field.bridge.BridgeUtils;
import axs.interfaces.Debugger;
import axs.object.beans.BiometricTemplateBean;
import axs.object.beans.EnrollInformationBean;
import axs.util.ArrayUtils;
import axs.util.BioPar;
import axs.util.EnrollInformationDbType;
import axs.util.ExtDbTypeUtils;
import axs.util.JpegFile;
import axs.util.MathUtils;
import axs.util.UserImage;
import axs.util.message.BiometricUID;

import java.rmi.RemoteException;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public abstract class BioTableUtils
{
	public abstract boolean hasTemplates(BioDevice device, int userId);
	public abstract byte admin(BioDevice device, int userId);
	
	/**
	 * Delegates to the subclass's admin lookup; any nonzero admin byte counts as administrator.
	 */
	public boolean isAdmin(BioDevice device, int userId)
	{
		return isAdmin(admin(device, userId));
	}
	
	public static boolean isAdmin(byte admin)
	{
		return admin != 0; 	
	}
	
	/**
	 * The record must be an EnrollInformation, or the cast throws ClassCastException.
	 */
	public static EnrollInformationDbType from(MapRecord r)
	{
		EnrollInformationBean enrollBean = ((EnrollInformation)r).getBean();
		return enrollBean.getPayload();
	}

	/**
	 * Orders beans by a short that MathUtils.getShort builds from technology and template type, so
	 * beans compare equal when those shorts are equal.
	 */
	public static Comparator<EnrollInformationBean> byTypeAndTech()
	{
		return new Comparator<EnrollInformationBean>()
		{
			private short toShort(EnrollInformationBean bean)
			{
				EnrollInformationDbType payload = bean.getPayload();
				return MathUtils.getShort(payload.getBioTechnology(), payload.getTemplateType());
			}
			@Override
			public int compare(EnrollInformationBean o1, EnrollInformationBean o2)
			{
				return MathUtils.compareTo(toShort(o1), toShort(o2));
			}
		};
	}
	
	/**
	 * Accepts a record whose template type and technology both match the same BioPar; an empty
	 * list of pars rejects every record.
	 */
	public static MapRecordFilter byTypeAndTech(final List<BioPar> pars)
	{
		return new MapRecordFilter()
		{
			private static final long serialVersionUID = 4710903352246213053L;
			@Override
			public boolean filter(MapRecord r)
			{
				for(BioPar par : pars)
				{
					EnrollInformationDbType p = from(r);
					if(par.getType() == p.getTemplateType())
					{
						if(par.getTech() == p.getBioTechnology()) return true;
					}
				}
				return false;
			}
		}; 
	}
	
	/**
	 * Emptiness is computed once when the filter is built; when ArrayUtils.isEmpty reports sizes
	 * empty, every record passes. Otherwise the size must equal an entry: with sizes 256 and 512,
	 * size 512 passes and 384 fails. The array itself is not copied.
	 */
	public static MapRecordFilter bySize(int [] sizes)
	{
		final boolean empty = ArrayUtils.isEmpty(sizes);
		return new MapRecordFilter()
		{
			private static final long serialVersionUID = 4056149528843933580L;

			@Override
			public boolean filter(MapRecord r)
			{
				if(empty) return true;
				EnrollInformationDbType p = from(r);
				for(int size : sizes)
				{
					if(size == p.getSize()) return true;
				}
				return false;
			}
		}; 
	}

	/**
	 * Counts the user's enrollment records, looked up by secondary key, that pass ff; a null ff
	 * gives 0. On error the count reached so far is returned.
	 */
	public static int getEnrollInfo(Debugger debugger, int userId, MapRecordFilter ff)
	{
		int rv = 0;
		try
		{
			for(MapRecord r : Database.get().enrollInformation().getRecordsBySecondaryKey(userId))
			{
				if(ff != null && ff.filter(r)) rv++;
			}
		}
		catch(Throwable t)
		{
			debugger.error(t);
		}
		return rv;		
	}
	
	/**
	 * No size limit, and only the latest record per type and technology is kept.
	 */
	public static List<EnrollInformationBean> latest(BioDevice device, int userId)
	{
		return getEnrollInfo(device, userId, null, false);
	}
	
	public static List<EnrollInformationBean> getEnrollInfo(BioDevice device, int userId, int[] sizes, boolean all)
	{
		List<BioPar> pars = device.getBioPars();
		return getEnrollInfo(device, pars, userId, sizes, all);		
	}
	
	public static List<EnrollInformationBean> getEnrollInfo(Debugger debugger, List<BioPar> pars, int userId, int[] sizes, boolean all)
	{
		// The count is discarded; the result comes from the collector's list. With all set, every
		// passing record is kept; otherwise LatestEnrollInformation keeps one per type and
		// technology.
		AnyEnrollInformation ff = (all ? new AnyEnrollInformation(): new LatestEnrollInformation(byTypeAndTech())); 
		MapRecordFilter filter = MapFilterAdapter.and(byTypeAndTech(pars), bySize(sizes), ff);
		getEnrollInfo(debugger, userId, filter);
		return ff.getList();
	}
	
	/**
	 * True as soon as any BioPar yields a stored key for this card key; an error on one par is
	 * logged and the next par is tried.
	 */
	protected static boolean hasTemplates(BioDevice device, CardKey key)
	{
		if(key == null) return false;
		List<BioPar> pars = device.getBioPars();
		for(BioPar par : pars)
		{
			try
			{
				BiometricUID biometricUID = new BiometricUID(key, par.getType(), par.getTech());
				if(Database.get().biometrictemplate().getKeyBySecondaryKey(biometricUID) == null) continue;				
				return true;
			}
			catch(Throwable t)
			{
				device.error(t);
			}
		}
		return false;
	}
	
	/**
	 * Throws RemoteException when several records share a secondary key that the first record
	 * declares unique.
	 */
	protected static BiometricTemplate [] get(Comparable<?> secondaryKey) throws RemoteException
	{
		BiometricTemplate [] rv = (BiometricTemplate []) Database.get().biometrictemplate().getRecordsBySecondaryKey(secondaryKey);
		if(rv != null && rv.length > 1 && rv[0].isUniqueSecondaryKey())
			throw new RemoteException("Secondary key unique error on records#: " + ArrayUtils.toString(DbUtils.keys(rv), false, false));
		return rv;
	}
	
	/**
	 * Returns the first nonzero admin byte over pars and templates, or 0 when none is found or
	 * every lookup fails.
	 */
	protected static byte admin(BioDevice device, CardKey key)
	{
		List<BioPar> pars = device.getBioPars();
		for(BioPar par : pars)
		{
			try
			{
				BiometricUID biometricUID = new BiometricUID(key, par.getType(), par.getTech());
				BiometricTemplate [] templates = get(biometricUID);
				if(templates == null) continue;
				for(BiometricTemplate tp : templates)
				{
					byte admin = tp.getBean().getAdministrator();
					if(isAdmin(admin)) return admin;
				}
			}
			catch(Throwable t)
			{
				device.error(t);
			}
		}
		return 0;
	}
	
	/**
	 * Null means unknown (no id or no templates), TRUE means some template is flagged under
	 * duress, and FALSE means none is.
	 */
	public static Boolean isUnderDuress(BiometricUID biometricUId) throws RemoteException
	{
		if(biometricUId == null) return null;
		BiometricTemplate [] templates = get(biometricUId);
		if(templates == null)
			return null;
		for(BiometricTemplate tp : templates)
		{
			if(tp.getBean().isUnderDuress()) return Boolean.TRUE;
		}		
		return Boolean.FALSE;		
	}
	
	/**
	 * A stored record counts as a duplicate when each of the bean's templates byte-equals one of
	 * its templates. For example, a bean with two templates where the record holds only one gives
	 * found 1, not 2, so the check moves on and may copy that record's administrator byte into the
	 * bean. A bean with zero templates matches any non-null record.
	 */
	public static boolean isPresent(Debugger debugger, BiometricTemplateBean bean, boolean saveAdministrator) throws RemoteException
	{
		BiometricTemplate userTemplates = new BiometricTemplate(bean);
		Comparable<?> sk = userTemplates.getSecondaryKey();
		BiometricTemplate [] tds = get(sk);
		if(tds == null)
		{
			debugger.debug("NO TEMPLATE BEAN IS ALREADY PRESENT WITH KEY=" + sk);
		}
		else
		{
			for(BiometricTemplate bt : tds)
			{
				if(bt == null) continue;
				int found = 0;
				BiometricTemplateBean fromDb = bt.getBean();
				for(int index = 0; index < bean.getTemplateNumber(); index++)
				{
					byte [] img = bean.getTemplate(index);
					for(int dbIndex = 0; dbIndex < fromDb.getTemplateNumber(); dbIndex++)
					{
						byte [] imgD = fromDb.getTemplate(dbIndex);
						if(ArrayUtils.equals(img, imgD))
						{
							found++;
							break;
						}
					}
				}
				if(found == bean.getTemplateNumber())
				{
					debugger.error("DISCARD: ALL THE TEMPLATES ARE ALREADY PRESENT.");	
					return true;					
				}
				else if(saveAdministrator)
				{
					bean.setAdministrator(fromDb.getAdministrator());
				}
			}
		}
		return false;
	}
	
	public static boolean isPresent(Debugger debugger, UserImage userImage)
	{
		// Fetches the stored image for this id through BridgeUtils and compares its bytes with the
		// given one.
		JpegFile jf1 = BridgeUtils.get(debugger, userImage.getId()), jf2 = userImage;
		return equals(jf1, jf2);
	}
	
	/**
	 * Two nulls are equal; otherwise the file bytes are compared.
	 */
	public static boolean equals(JpegFile jf1, JpegFile jf2)
	{
		if(jf1 == null) return (jf2 == null);
		if(jf2 == null) return false;
		return ArrayUtils.equals(jf1.getFile(), jf2.getFile());		
	}
	
	/**
	 * Returns the first non-null image with a non-empty byte store, or null when the list is null
	 * or has none.
	 */
	public static JpegFile notEmpty(List<JpegFile> jpegs)
	{
		if(jpegs != null)
		{
			for(JpegFile jpeg : jpegs)
			{
				if(jpeg == null) continue;
				if(jpeg.getByteStore().size() > 0) return jpeg;

			}
		}
		return null;		
	}
	
	public static JpegFile from(EnrollInformationDbType ii)
	{
		return (ii == null ? null: notEmpty(ExtDbTypeUtils.getJpegFiles(ii.getBioSource()))); 
	}
	
	/**
	 * True when any enrollment record of the same user carries an image equal to this record's
	 * first non-empty image. If this record has no image, records without an image match too,
	 * because both sides are null.
	 */
	public static boolean isPresent(final Debugger debugger, EnrollInformationDbType i)
	{
		int userId = i.getUserId();
		final AnyEnrollInformation ff = new AnyEnrollInformation();
		final JpegFile image = from(i);
		MapRecordFilter ei = new MapRecordFilter()
		{
			private static final long serialVersionUID = 511319080517390457L;

			@Override
			public boolean filter(MapRecord r)
			{
				EnrollInformationDbType ii = from(r);
				JpegFile jf = from(ii);
				return BioTableUtils.equals(image, jf);
			}
		};
		MapRecordFilter filter = MapFilterAdapter.and(ei, ff);
		getEnrollInfo(debugger, userId, filter);
		List<EnrollInformationBean> list = ff.getList();
		return !list.isEmpty();
	}
	
	
	/**
	 * Collector that keeps at most one bean per comparator-equal group.
	 */
	public static class LatestEnrollInformation extends AnyEnrollInformation
	{
		private static final long serialVersionUID = -3468552712944783536L;
		final Comparator<EnrollInformationBean> comparator;
		public LatestEnrollInformation(Comparator<EnrollInformationBean> comparator)
		{
			this(comparator, null);
		}
		public LatestEnrollInformation(Comparator<EnrollInformationBean> comparator, List<EnrollInformationBean> result)
		{
			super(result);
			this.comparator = comparator;
		}
		// keeps only the most recently enrolled bean among those the comparator considers equal
		@Override
		public boolean filter(MapRecord r)
		{
			EnrollInformationBean replace = null;
			EnrollInformationBean bean = ((EnrollInformation) r).getBean();
			for(EnrollInformationBean local : getList())
			{
				// Only the first equal entry is examined. With an entry enrolled at 100, a new
				// bean at 150 replaces it, while one at 100 or earlier is rejected, so ties keep
				// the earlier bean.
				if(comparator.compare(bean, local) == 0)
				{
					if(bean.getEnrollTime() > local.getEnrollTime())
					{
						replace = local;
					}
					else
					{
						return false;
					}
					break;
				}
			}
			// The older bean is removed before super.filter appends the newer one.
			if(replace != null) getList().remove(replace);
			return super.filter(r);
		}
	}
	
	/**
	 * Collector that appends every bean it is asked about and always returns true.
	 */
	public static class AnyEnrollInformation implements MapRecordFilter
	{
		private static final long serialVersionUID = -6750280809782871372L;
		private final List<EnrollInformationBean> result;
		
		public AnyEnrollInformation()
		{
			this(null);
		}
		
		public AnyEnrollInformation(List<EnrollInformationBean> result)
		{
			// A supplied list is appended to directly and is shared with the caller; null gets a
			// fresh LinkedList.
			this.result = (result == null ? new LinkedList<EnrollInformationBean>(): result);
		}
		
		public List<EnrollInformationBean> getList()
		{
			return result;
		}

		@Override
		public boolean filter(MapRecord r)
		{
			EnrollInformationBean bean = ((EnrollInformation) r).getBean();
			result.add(bean);				
			return true;
		}
	}
}
