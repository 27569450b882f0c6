package axs.xatlas.dto;

import axs.xatlas.types.AuthorizerType;

import java.util.Date;

/**
 * A light copy of who authorizes a request, with the kind of authorizer and the period the authorizer may do it.
 */
public class AuthorizerDTO extends EntityDTOProperty {

	private static final long serialVersionUID = 2246690929098035446L;

	private AuthorizerType type;
	/**
	 * Either date may be null. The setters keep the given Date objects, so later changes to them
	 * show here.
	 */
	private Date validityStart;
	private Date validityEnd;

	public AuthorizerType getType() {
		return type;
	}

	public void setType(AuthorizerType type) {
		this.type = type;
	}

	public Date getValidityStart() {
		return validityStart;
	}

	public void setValidityStart(Date validityStart) {
		this.validityStart = validityStart;
	}

	public Date getValidityEnd() {
		return validityEnd;
	}

	public void setValidityEnd(Date validityEnd) {
		this.validityEnd = validityEnd;
	}
}
