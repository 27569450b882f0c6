package axs.field.facerecognition;

/**
 * An entry of a face template gallery: the template, the user it belongs to, its index in the
 * gallery and, for search results, its similarity to the searched face.
 */
public class FaceTemplateGalleryElement {

	private FaceTemplate template;
	private int userId;
	/**
	 * -1 marks an element that has no gallery index set.
	 */
	private int idx = -1;
	/**
	 * 0 unless set; toString prints it only when above 0, so a similarity of 0 or less is not
	 * shown.
	 */
	private float similarity;

	public FaceTemplate getTemplate() {
		return template;
	}

	public void setTemplate(FaceTemplate template) {
		this.template = template;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getIdx() {
		return idx;
	}

	public void setIdx(int idx) {
		this.idx = idx;
	}

	public float getSimilarity() {
		return similarity;
	}

	public void setSimilarity(float similarity) {
		this.similarity = similarity;
	}

	@Override
	public String toString() {
		return "[user=" + userId + ",idx=" + idx + (similarity > 0 ? ",similarity=" + similarity : "") + "]";
	}
}
