package axs.xatlas.criterion;

/**
 * Query on an association of the entities of a parent Criteria, joined to it under an alias.
 */
public class Subcriteria extends Criteria {

	private static final long serialVersionUID = 4712890834121157426L;

	private final Criteria parent;
	private final String associationPath;

	/**
	 * Neither the parent nor the association path is checked for null.
	 */
	Subcriteria(Criteria parent, String associationPath, String alias) {
		// No entity class is passed. The entities are those reached from the parent along the
		// association path.
		super(null);
		this.parent = parent;
		this.associationPath = associationPath;
		setAlias(alias);
	}

	public Criteria getParent() {
		return parent;
	}

	public String getAssociationPath() {
		return associationPath;
	}

	@Override
	public String toString() {
		return "Subcriteria[" + associationPath + "]" + super.toString();
	}
}
