/*
 * Accepts only face BiometricTemplate records (bio technology 1) whose template type matches, then
 * narrows the match by card format, template algorithm hash and user id. Each of those three
 * criteria applies only when it is non-zero. The constructors set different subsets, and criteria
 * they leave unset stay 0 and are skipped.
 */
package axs.util;

import axs.db.BiometricTemplate;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;

public class FaceBiometricFilter implements MapRecordFilter{
	

	private static final long serialVersionUID = 1L;
	
	private byte faceType;
	private byte cardFormarId;
	private int templateAlgoHash = 0;
	private int userId = 0;
	
	public FaceBiometricFilter(byte faceType)
	{
		this.faceType = faceType;	
	}
	
	public FaceBiometricFilter(byte faceType,byte cardFormarId)
	{
		this.faceType = faceType;
		this.cardFormarId = cardFormarId;
	}
	
	public FaceBiometricFilter(byte faceType,byte cardFormarId,int userId)
	{
		this.faceType = faceType;
		this.cardFormarId = cardFormarId;
		this.userId = userId;
	}
	
	/**
	 * The hash comes second here, which keeps this overload apart from the (byte, byte, int) one
	 * that takes a user id.
	 */
	public FaceBiometricFilter(byte faceType,int templateAlgoHash,byte cardFormarId)
	{
		this.faceType = faceType;
		this.cardFormarId = cardFormarId;
		this.templateAlgoHash = templateAlgoHash;
	}
	
	public FaceBiometricFilter(byte faceType,int templateAlgoHash,byte cardFormarId,int userId)
	{
		this.faceType = faceType;
		this.cardFormarId = cardFormarId;
		this.templateAlgoHash = templateAlgoHash;
		this.userId = userId;	}
	
	@Override
	public boolean filter(MapRecord Bean) {
		if(Bean == null)
			return false;
		// Throws ClassCastException for any non-null record that is not a BiometricTemplate.
		BiometricTemplate biometricBean = (BiometricTemplate) Bean;
		
		// bio technology 1 is face
		boolean flagEqual = (biometricBean.getBean().getBioTechnology() == 1 && 
							biometricBean.getBean().getTemplateType() == faceType);
		
		if(cardFormarId != 0)
			flagEqual = flagEqual && biometricBean.getBean().getCardFormatId() == cardFormarId;
		
		// Passes if any entry of the template's hash list equals templateAlgoHash; with list [5,
		// 9] and hash 9 it passes.
		if(templateAlgoHash != 0)
		{
			int[] hashcodeList = biometricBean.getBean().getHashCodeAlgoTemplates();
			boolean hasTemplate = false;
			
			for (int i = 0; i < hashcodeList.length; i++) 
			{
				if(hashcodeList[i] == templateAlgoHash)
				{
					hasTemplate = true;
					break;
				}
			}
			flagEqual = flagEqual && hasTemplate;
		}
		
		if(userId != 0)
			flagEqual = flagEqual && biometricBean.getBean().getUserId() == userId;
		
		return flagEqual;
	}
	


}
