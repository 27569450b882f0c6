package axs.xatlas.dto;

import java.io.Serializable;

/**
 * A light copy of an object, sent to the clients in place of the entity: its id, name and description.
 */
public class ObjectDTOProperty implements Serializable {

	/**
	 * Kept fixed so objects serialized earlier still deserialize; changing it breaks that.
	 */
	private static final long serialVersionUID = 100442833709071429L;

	/**
	 * An Integer, so it is null when no id has been set.
	 */
	private Integer id;
	private String name;
	private String description;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
