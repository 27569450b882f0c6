/*
 * Base class for Siku devices with no biometrics. Every biometric hook returns a neutral answer:
 * no finger, no dropped zero transactions, an empty BioPar list, zero templates per record, no
 * templates sent on no finger, and a null card format helper.
 */
package axs.field.bridge.siku;

import axs.util.BioPar;
import axs.util.CardFormatHelper;

import java.util.List;

public abstract class DummyBioSiku extends Siku {
	
	
	public DummyBioSiku() {
		super();
	}


	@Override
	public boolean isDropZeroTransaction(int num) {
	    return false;
    }
	
	@Override
	public boolean isFinger() {
		return false;
	}
	
	@Override
    public List<BioPar> getBioPars() {
        return BioPar.empty();
    }


	@Override
	public int getMaxTemplatesPerRecord() {
		return 0;
	}
	
	
	@Override
	public boolean isSendTemplatesOnNoFinger() {
		return false;
	}


	@Override
	public CardFormatHelper getCardFormatHelper() {
		return null;
	}


}
