package axs.field.bridge.security.esser.mapper;

import axs.field.bridge.security.esser.Esser;
import axs.object.beans.InputBean;
import axs.object.beans.OutputBean;

/**
 * Maps the objects of an Esser panel (type and number, the number being the acronym of the
 * object) to the ids of the panel, its inputs (zones) and its outputs, and back.
 */
public class EsserIdMapper {

	private final Esser esser;

	public EsserIdMapper(Esser esser) {
		this.esser = esser;
	}

	/** The object type of the id, -1 when it is none of the panel's. */
	public int getObjectType(int id) {
		// Checked in this order: the panel first, then inputs, then outputs, so an id that is both
		// an input and an output reports ZONE.
		if (id == esser.getId())
			return EsserConstants.OBJECT_PANEL;
		if (esser.hasObject(id, InputBean.TYPE))
			return EsserConstants.OBJECT_ZONE;
		if (esser.hasObject(id, OutputBean.TYPE))
			return EsserConstants.OBJECT_OUTPUT;
		return -1;
	}

	/** The id of an object, 0 when the panel has none with that acronym. */
	public int getId(int objectType, String acronym) {
		switch (objectType) {
		case EsserConstants.OBJECT_PANEL:
			return esser.getId();
		case EsserConstants.OBJECT_ZONE:
			return esser.getIdFromAcronym(acronym, InputBean.TYPE);
		case EsserConstants.OBJECT_OUTPUT:
			return esser.getIdFromAcronym(acronym, OutputBean.TYPE);
		}
		return 0;
	}

	/** The acronym (number) of an object, "0" for the panel, null when unknown. */
	public String getAcronym(int id) {
		final int objectType = getObjectType(id);
		// The panel is number 0 on the link.
		if (objectType == EsserConstants.OBJECT_PANEL)
			return "0";
		// Ids not of this panel have no acronym.
		if (objectType < 0)
			return null;
		final String[] acronyms = esser.getAcronym(id, objectType == EsserConstants.OBJECT_ZONE ? InputBean.TYPE : OutputBean.TYPE);
		// With several acronyms only the first is used.
		return acronyms == null || acronyms.length == 0 ? null : acronyms[0];
	}

	/** Acronyms of all the zones or outputs. */
	public String[] getAcronyms(int objectType) {
		// Any type other than zone or output gives the panel's single number "0".
		final String[] acronyms = objectType == EsserConstants.OBJECT_ZONE ? esser.getInputAcronym(null)
				: objectType == EsserConstants.OBJECT_OUTPUT ? esser.getOutputAcronym(null) : new String[] { "0" };
		// A null list becomes empty so callers can iterate without a check.
		return acronyms == null ? new String[0] : acronyms;
	}
}
