package axs.field.bridge.security.esser.mapper;

import axs.util.message.Message;

/**
 * A generic message to be sent to the Esser controller, made of an operating
 * function, an object type, an acronym and a parameter.
 */
public class EsserGenericSendMessage extends Message {

	// Operating function
	public final byte operatingFunction;
	// Object type
	public final int objectType;
	// Acronym of the addressed object
	public final String acronym;
	// 8-bit parameter
	public final byte parameter;

	/**
	 * Constructor
	 * @param operatingFunction <code>byte</code>
	 * @param objectType <code>int</code>
	 * @param acronym <code>String</code>
	 * @param parameter <code>byte</code>
	 */
	public EsserGenericSendMessage(final byte operatingFunction, final int objectType, 
								   final String acronym, final byte parameter) {

		// The number passed to the Message base constructor is kept exactly as given; its meaning
		// is defined outside this class.
		super(983063);
		this.operatingFunction = operatingFunction;
		this.objectType = objectType;
		this.acronym = acronym;
		this.parameter = parameter;
	}

	/**
	 * Overrides <code>toString</code>
	 */
	@Override
	public String toString() {
		
		// The object type is shown both by the name that EsserConstants gives for it and by its
		// raw number, so codes with no known name stay readable.
		return
		super.toString() +
		"[" + 
			 "operatingFunction=" + this.operatingFunction + 
			 ",objectType = " + 
			 	EsserConstants.getObjectType(this.objectType) + "[" + this.objectType + 
			 "]," +
			 "acronym=" + this.acronym + 
			 ",parameter=" + this.parameter + 
		"]";
	}
}
