package axs.wsm.descriptor;

import java.io.Serializable;

/**
 * Least description of a stored object that the WSM sends to its clients: the id and type that
 * identify it and the company, site, layer and area it is scoped to.
 */
public interface BaseDescriptor extends Serializable, Deletable {

	int getId();

	void setId(int id);

	/**
	 * There is no setter, because the type is fixed when the descriptor is built, unlike the id
	 * and scope.
	 */
	short getType();

	int getCompany();

	void setCompany(int company);

	int getSite();

	void setSite(int site);

	int getLayer();

	void setLayer(int layer);

	int getArea();

	void setArea(int area);
}
