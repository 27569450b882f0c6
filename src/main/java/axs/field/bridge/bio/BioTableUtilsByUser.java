/*
 * Treats the user id's decimal string as a card code and pairs it with each format id the device
 * reports to form card keys. hasTemplates and admin stop at the first key that gives an answer,
 * while from gathers every template across all formats and biometric parameters.
 */
package axs.field.bridge.bio;

import axs.db.BiometricTemplate;
import axs.db.types.CardKey;
import axs.util.BioPar;
import axs.util.message.BiometricUID;

import java.util.LinkedList;
import java.util.List;

public class BioTableUtilsByUser extends BioTableUtils
{
	@Override
	public boolean hasTemplates(BioDevice device, int userId)
	{
		return hasTemplates(device, toCode(userId));
	}

	@Override
	public byte admin(BioDevice device, int userId)
	{
		return admin(device, toCode(userId));
	}
	
	/**
	 * For example, user 42 becomes "42", and each format id byte then forms a separate CardKey.
	 */
	private static String toCode(int userId)
	{
		return Integer.toString(userId);		
	}
	
	private static boolean hasTemplates(BioDevice device, String code)
	{
		byte [] formats = device.getFormatdIds();
		for(byte cardFormatId : formats)
		{
			CardKey key = new CardKey(code, cardFormatId);
			if(hasTemplates(device, key)) return true;
		}
		return false;
	}
	
	private static byte admin(BioDevice device, String code)
	{
		byte [] formats = device.getFormatdIds();
		for(byte cardFormatId : formats)
		{
			CardKey key = new CardKey(code, cardFormatId);
			byte admin = admin(device, key);
			if(isAdmin(admin)) return admin;
		}
		return 0;
	}
	
	/**
	 * Appends every template found for each BioPar; an error on one par is logged and the
	 * remaining pars are still searched.
	 */
	private static void add(BioDevice device, CardKey key, List<BiometricTemplate> list)
	{
		List<BioPar> pars = device.getBioPars();
		for(BioPar par : pars)
		{
			try
			{
				BiometricUID biometricId = new BiometricUID(key, par.getType(), par.getTech());
				BiometricTemplate [] tds = get(biometricId);
				if(tds == null) continue;
				for(BiometricTemplate tp : tds)
				{
					list.add(tp);
				}
			}
			catch(Throwable t)
			{
				device.error(t);
			}
		}
	}
	
	/**
	 * Never null; the list is empty when no format or parameter yields templates.
	 */
	private static List<BiometricTemplate> from(BioDevice device, String code)
	{
		List<BiometricTemplate> rv = new LinkedList<BiometricTemplate>();
		byte [] formats = device.getFormatdIds();
		for(byte cardFormatId : formats)
		{
			CardKey key = new CardKey(code, cardFormatId);
			add(device, key, rv);
		}
		return rv;
	}
	
	public static List<BiometricTemplate> from(BioDevice device, int userId)
	{
		return from(device, toCode(userId));
	}
}
