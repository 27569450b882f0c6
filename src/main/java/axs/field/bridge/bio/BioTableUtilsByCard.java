/*
 * Resolves a user's card keys with CardCodeMapper from the device's format ids, then checks each
 * key for templates or administrator rights. Both checks stop at the first key that gives a
 * positive answer.
 */
package axs.field.bridge.bio;

import axs.db.CardCodeMapper;
import axs.db.types.CardKey;

public class BioTableUtilsByCard extends BioTableUtils
{
	@Override
	public boolean hasTemplates(BioDevice device, int userId)
	{
		return hasTemplates(device, from(device, userId));
	}
	
	@Override
	public byte admin(BioDevice device, int userId)
	{
		return admin(device, from(device, userId));
	}
	
	private static CardKey [] from(BioDevice device, int userId)
	{
		byte [] cardFormatIds = device.getFormatdIds();
		return CardCodeMapper.from(device, userId, cardFormatIds);		
	}
	
	private static boolean hasTemplates(BioDevice device, CardKey[] key)
	{
		for(CardKey k : key)
		{
			if(hasTemplates(device, k)) return true;
		}
		return false;
	}
	
	/**
	 * Keys are tried in array order; the first nonzero admin byte wins, else 0.
	 */
	private static byte admin(BioDevice device, CardKey[] key)
	{
		for(CardKey k : key)
		{
			byte admin = admin(device, k);
			if(isAdmin(admin)) return admin;
		}
		return 0;
	}	
}
