/*
 * Holds a native array of roc templates, built from detection output or rebuilt from stored bytes,
 * together with how many leading entries are in use. The count comes from scanning up to the first
 * template whose algorithm id is 0, and only entries before it are reached through get_template,
 * setDetections and getTemplate. getTemplate hands out a RocTemplate copy, while setTemplate
 * writes a template into an array slot. delete() frees each counted template and then the array
 * itself.
 */
package axs.field.facerecognition;

import io.rankone.rocsdk.SWIGTYPE_p_double;
import io.rankone.rocsdk.roc;
import io.rankone.rocsdk.roc_detection;
import io.rankone.rocsdk.roc_template;

import java.util.List;

public class RocTemplates extends FaceTemplates{
	private roc_template templates;
	private int nTemplates;

	public void setTemplates(roc_template templates) {
		this.templates = templates;
	}

	public int getnTemplates() {
		return nTemplates;
	}

	public void setnTemplates(int nTemplates) {
		this.nTemplates = nTemplates;
	}

	/**
	 * Reads the array slot directly; callers pass i below nTemplates.
	 */
	public roc_template get_template(int i) {
		return roc.roc_template_array_getitem(this.templates, i);
	}

	public roc_template get_template() {
		if (this.nTemplates > 0)
			return roc.roc_template_array_getitem(this.templates, 0);
		return null;
	}

	/**
	 * Counts leading templates up to the first with algorithm id 0; e.g. n=4 with ids A, B, 0, C
	 * gives nTemplates=2, and C is never reached.
	 */
	public RocTemplates(roc_template qTemplates, int n) {
		this.templates = qTemplates;
		this.nTemplates = 0;
		// Finds actual number of templates
		for (int i = 0; i < n; ++i) {
			if (roc.roc_template_array_getitem(qTemplates, i).getAlgorithm_id() == 0)
				break;
			++nTemplates;
		}
	}

	/**
	 * Stops at the first template that fails to free and returns its error without deleting the
	 * array; null means every counted template and the array were freed.
	 */
	public String delete() {
		for (int i = 0; i < this.nTemplates; ++i) {
			String error =roc.roc_free_template(this.get_template(i));
			if(error != null) {
				return error;
			}
		}
		roc.delete_roc_template_array(this.templates);
		return null;
	}
	
	/**
	 * Shrinks each counted template's metadata to zero size.
	 */
	public void deleteMetadata() {
		for(int i=0;i<this.nTemplates;i++) {
			roc.roc_realloc_metadata(this.get_template(i), 0);
		}
	}

	@Override
	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append("Number of templates(faces) " + this.nTemplates + "  :");
		for (int i = 0; i < this.nTemplates; i++) {
			buf.append(" template " + (i + 1) + " conficence " + this.get_template(i).getDetection().getConfidence());
		}

		return buf.toString();
	}

	@Override
	public int getNumberOfTemples() {
		return this.getnTemplates();
	}

	@Override
	public void setDetections(float[] x, float[] y, float[] width, float[] height, float[] quality) {

		for (int i = 0; i < this.getnTemplates(); i++) {
			roc_template t = this.get_template(i);
			roc_detection d = t.getDetection();
			x[i] = d.getX();
			y[i] = d.getY();
			width[i] = d.getWidth();
			height[i] = d.getHeight();
			SWIGTYPE_p_double q = roc.new_double();
			roc.roc_get_metadata_double(t, "Quality", q);
			quality[i] = (float) roc.double_value(q);
		}

	}

	@Override
	public FaceTemplate getTemplate(int i) {
		roc_template template = this.get_template(i);
		return new RocTemplate(template);
	}

	@Override
	public void setTemplate(int i, FaceTemplate template) {
		RocTemplate roct = (RocTemplate) template;
		roc.roc_template_array_setitem(templates, i, roct.template);
	}
	
	/**
	 * Builds one template per byte array in list order; the constructor's scan then recounts, so a
	 * template with algorithm id 0 cuts the set short at that point.
	 */
	protected static  FaceTemplates fromBytes(List<byte []> templateData,int ver) {
		roc_template qTemplates = roc.new_roc_template_array(templateData.size());
		int index=0;
		for(byte []s : templateData) {
			roc.roc_template_array_setitem(qTemplates, index++,(new RocTemplate(s,ver).template));
		
		}
		  return new RocTemplates(qTemplates,index);
	}

	@Override
	public void clear() {
		String error = delete();
		if(error != null) {
			error("Clear templates "+error);
		}
		
	}

	@Override
	public String getDebugTag() {
		return "RocTemplates";
	}
}
