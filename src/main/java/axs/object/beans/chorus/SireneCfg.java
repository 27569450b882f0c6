/*
 * Holds a device's siren activations in a list that callers change in place through getSirens;
 * SirenUtils.mapSirens orders them by time.
 */
package axs.object.beans.chorus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Siren configuration of a device: its activations.
 */
public class SireneCfg implements Serializable {

	static final long serialVersionUID = 7349165000826414331L;

	private List<Siren> sirens = new ArrayList<Siren>();

	public List<Siren> getSirens() {
		return sirens;
	}
}
