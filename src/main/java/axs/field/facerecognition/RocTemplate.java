/*
 * Wraps one native roc_template and answers quality, liveness, mask probability and similarity
 * questions about it. A template is built by copying an existing native template or by rebuilding
 * one from raw feature-vector bytes. The public template field is the handle that
 * RocTamplateGallery and RocTemplates pass straight to native calls. Quality and mask come from
 * numeric metadata, liveness from the string metadata under "Spoof", and clear() frees the native
 * template.
 */
package axs.field.facerecognition;

import io.rankone.rocsdk.SWIGTYPE_p_double;
import io.rankone.rocsdk.SWIGTYPE_p_float;
import io.rankone.rocsdk.SWIGTYPE_p_p_char;
import io.rankone.rocsdk.roc;
import io.rankone.rocsdk.roc_algorithm_options;
import io.rankone.rocsdk.roc_template;

public class RocTemplate  extends FaceLogger implements FaceTemplate{

	/**
	 * Public so other classes can hand it to roc calls; null after the no-argument constructor.
	 */
	public roc_template template;

	public RocTemplate() {
		super();
	}

	public RocTemplate(roc_template t) {
		super();
		template = new roc_template();
		roc.roc_copy_template(t, template);
	}
	
	/**
	 * Allocates a template whose feature vector is bytes.length long, stores ver XOR
	 * ROC_TEMPLATE_VERSION as the algorithm id and copies the bytes in; e.g. a ver equal to
	 * ROC_TEMPLATE_VERSION gives id 0, which RocTemplates takes as the end of its array.
	 */
	public RocTemplate(byte [] bytes,int ver) {
		super();
		template = new roc_template();
		String error =roc.roc_new_template(template,0,bytes.length,0);
		if(error != null) {
			error("Error while create template from bytes \n"+error);
			return;
		}
		template.setFv_size(bytes.length);
		template.setAlgorithm_id(ver ^ roc_algorithm_options.ROC_TEMPLATE_VERSION);
		roc.memmove(roc.roc_cast(template.getFv()), bytes);
		
	}
	

	@Override
	public float getFaceQuality() {
		debug("Get Face quality");
		SWIGTYPE_p_double quality = roc.new_double();
		roc.roc_get_metadata_double(template, "Quality", quality);
		float q = (float) roc.double_value(quality);
		debug("quality "+q);
		return q;
	}

	@Override
	public float getFaceLiveness() {
		debug("getFaceLiveness");
		SWIGTYPE_p_p_char data = roc.new_roc_string();
		roc.roc_get_metadata(template, "Spoof", data);
		String ldata = roc.roc_string_value(data);
		roc.delete_roc_string(data);
		// Missing or empty Spoof metadata yields 0; a non-numeric string still makes parseFloat
		// throw NumberFormatException.
		if(ldata == null || ldata.isEmpty()) {
			error("No liveness found");
			return 0;
		}
		debug("Liveness " +ldata);
		return Float.parseFloat(ldata);
	}

	@Override
	public float sim(FaceTemplate t) {
		debug("calculate similarity");
		RocTemplate p = (RocTemplate) t;
		SWIGTYPE_p_float similarity = roc.new_roc_similarity();
		String error = roc.roc_compare_templates(template, p.template, similarity);
		// Returns -1 when the comparison reports an error; the native float is freed on both
		// paths.
		if(error != null && !error.isEmpty()) {
			error(error);
			roc.delete_float(similarity);
			return -1;
		}
		float matchScore = roc.float_value(similarity);
		debug("simliarity "+matchScore);
		roc.delete_float(similarity);
		return matchScore;
	}

	@Override
	public void fromBytes(byte[] bytes) {
	}

	@Override
	public byte[] getRectifyFace() {
		return FaceRecognitionRankOne.byteRectifyFaceFromTemplate(template);
	}

	@Override
	public byte[] templateToBytes() {
		return FaceRecognitionRankOne.byteFvFromTemplate(template);
	}

	@Override
	public void clear() {
		String error = roc.roc_free_template(template);
		if(error!= null) {
			error("Fee template "+error);
		}
		
	}

	@Override
	public float getMaskProbability() {
		debug("Get mask proabilty");
		SWIGTYPE_p_double quality = roc.new_double();
		roc.roc_get_metadata_double(template, "Mask", quality);
		double p = roc.double_value(quality);
		debug("mask proabilty "+p);
		return (float) p;
	}
	
	@Override
	public String getDebugTag() {
		return "RocTemplates";
	}
	
	/**
	 * Prints the feature vector as lowercase hex, two digits per byte, e.g. bytes 0x0a and 0xff
	 * give fv:0aff.
	 */
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("fv:");
		for (byte b : FaceRecognitionRankOne.byteFvFromTemplate(template)) {
			s.append(String.format("%02x", b));
		}
		return s.toString();
	}
}
