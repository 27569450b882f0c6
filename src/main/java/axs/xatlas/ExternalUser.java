/*
 * Adds to VisitableUser a single reference to an ExternalCompany, which a plain getter and setter
 * store and return as given.
 */
package axs.xatlas;

/**
 * A user employed by an external company.
 */
public class ExternalUser extends VisitableUser {

	private static final long serialVersionUID = -2393542694412413709L;

	private ExternalCompany externalCompany;

	public ExternalCompany getExternalCompany() {
		return externalCompany;
	}

	public void setExternalCompany(ExternalCompany externalCompany) {
		this.externalCompany = externalCompany;
	}
}
