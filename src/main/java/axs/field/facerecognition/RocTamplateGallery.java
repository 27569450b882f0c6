/*
 * Keeps a file-backed face template gallery in the roc native library and offers enroll, replace,
 * lookup, k-nearest search and removal on it. create() deletes any file already under the name and
 * opens a fresh gallery. add, modify, both removes and findk check the closed flag first and
 * return -1 or null instead of touching the handle. Removals close the handle, defragment the
 * gallery file onto itself under the same name and reopen it, so gallery and closed change partway
 * through the call. Native errors come back as non-null strings, which are logged and turned into
 * -1 or null results.
 */
package axs.field.facerecognition;

import io.rankone.rocsdk.SWIGTYPE_p_p_roc_gallery_type;
import io.rankone.rocsdk.SWIGTYPE_p_roc_gallery_type;
import io.rankone.rocsdk.SWIGTYPE_p_size_t;
import io.rankone.rocsdk.roc;
import io.rankone.rocsdk.roc_candidate;
import io.rankone.rocsdk.roc_template;
import io.rankone.rocsdk.roc_uuid;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 *  Face recognition gallery 
 * 
 *
 */
public class RocTamplateGallery extends FaceLogger implements FaceTemplateGallery {

	private final String galleryName;
	/**
	 * Native gallery handle, set by create() and replaced by open() after each defragmentation.
	 */
	private SWIGTYPE_p_roc_gallery_type gallery;
	/**
	 * Set true by destroy(), close() and an exception in create(); guards the public operations
	 * that check it.
	 */
	private boolean closed;

	public RocTamplateGallery(String galleryName) {
		super();
		this.galleryName = galleryName;
	}

	@Override
	public boolean create() {
		debug("Create gallery " + galleryName);
		try {
			// Any file left under this name is deleted first, so create() always starts from an
			// empty gallery rather than reloading old entries.
			Files.deleteIfExists(Paths.get(galleryName));
			// The gallery is opened through a pointer-to-handle, and roc_gallery_value then reads
			// the handle out of it.
			SWIGTYPE_p_p_roc_gallery_type galleryPtr = roc.new_roc_gallery();
			String error = roc.roc_open_gallery(galleryName, galleryPtr, null);
			if (error != null) {
				error(error);
				return false;
			}
			gallery = roc.roc_gallery_value(galleryPtr);
			debug("Roc gallery " + gallery + " close " + closed);
			// Reset here because an earlier destroy() or failed create() may have left it true.
			closed = false;
			return true;
		} catch (Exception e) {
			error(e);
			closed = true;
			return false;
		}
	}

	@Override
	public int add(FaceTemplateGalleryElement template) {
		debug("Add " + template + " closed " + closed);
		if (closed) {
			return -1;
		}
		RocTemplate t = (RocTemplate) template.getTemplate();
		// Metadata is cleared on the caller's own native template, not on a copy, before it is
		// enrolled.
		String error = roc.roc_clear_metadata(t.template);
		if (error != null) {
			error(error);
			return -1;
		}
		// roc_enroll writes the new slot number into this native size_t, which is freed on both
		// the error and the success path.
		SWIGTYPE_p_size_t index = roc.new_size_t();
		error = roc.roc_enroll(gallery, t.template, index);
		if (error != null) {
			error(error);
			roc.delete_size_t(index);
			return -1;
		} else {
			// The size_t is narrowed to int; this slot number is what at, modify and remove(int)
			// take.
			int idx = (int) roc.size_t_value(index);
			debug("Elment index " + idx);
			roc.delete_size_t(index);
			return idx;
		}

	}

	@Override
	public FaceTemplateGalleryElement modify(int idx, FaceTemplateGalleryElement newTemplate) {

		debug("Modify " + idx + " new elemnt " + newTemplate + " closed " + closed);
		if (closed) {
			return null;
		}
		RocTemplate t = (RocTemplate) newTemplate.getTemplate();

		// Unlike add, this works on a copy, so the caller's template keeps its metadata and
		// thumbnail.
		roc_template rocTemplate = new roc_template();
		roc.roc_copy_template(t.template, rocTemplate);
		String error = roc.roc_clear_metadata(rocTemplate);

		if (error != null) {
			error(error);
			return null;
		}
		error = roc.roc_clear_thumbnail(rocTemplate);
		if (error != null) {
			error(error);
			return null;
		}
		// The element's user id becomes the template's person id as a uuid, e.g. user 42 gives the
		// uuid built from integer 42, which findk and at read back with roc_uuid_to_int.
		roc_uuid uuid = roc.roc_uuid_from_int(BigInteger.valueOf(newTemplate.getUserId()));
		rocTemplate.setPerson_id(uuid);
		uuid.delete();

		error = roc.roc_replace(gallery, idx, rocTemplate);
		if (error != null) {
			error(error);
			return null;
		}
		roc.roc_free_template(rocTemplate);
		return newTemplate;
	}

	@Override
	public FaceTemplateGalleryElement remove(FaceTemplateGalleryElement template) {
		debug("Remove " + template + " closed " + closed);
		if (closed) {
			return null;
		}
		// Uses the slot stored in the element, so the element must have come from add, at or findk
		// on this gallery.
		String error = roc.roc_remove(gallery, template.getIdx());
		if (error != null) {
			error(error);
			return null;
		}
		// The handle is closed before roc_defragment rewrites the gallery file onto itself, and
		// reopened afterwards even when defragmenting reported an error.
		close();
		// defragment the gallery
		error = roc.roc_defragment(galleryName, galleryName);
		open();
		if (error != null) {
			error(error);
			return null;
		}
		return template;
	}

	@Override
	public List<FaceTemplateGalleryElement> findk(FaceTemplate t, int k, float th) {
		debug("Find " + t + " k " + k + "  closed " + closed);
		if (closed) {
			return null;
		}
		// Search the gallery for the target image
		roc_candidate candidates = roc.new_roc_candidate_array(k);
		RocTemplate faceROC = (RocTemplate) t;
		// roc_search fills the k-slot candidate array, which is deleted on both exit paths.
		String error = roc.roc_search(gallery, faceROC.template, k, th, candidates);
		if (error != null) {
			error(error);
			candidates.delete();
			return null;
		}
		List<FaceTemplateGalleryElement> candidatesList = new ArrayList<>();
		// All k slots are scanned and those with similarity 0 or below are skipped, so the list
		// can be shorter than k, e.g. k=5 with only slots 0 and 1 positive yields two elements.
		for (int i = 0; i < k; i++) {
			roc_candidate candidate = roc.roc_candidate_array_getitem(candidates, i);
			FaceTemplateGalleryElement g;
			if (candidate.getSimilarity() > 0) {
				roc_template matchTemplate = new roc_template();

				// A failing lookup drops only this candidate; the others are still returned.
				error = roc.roc_at(gallery, candidate.getIndex(), matchTemplate);
				if (error != null) {
					matchTemplate.delete();
					error(error);
					continue;
				}
				BigInteger bigInteger = roc.roc_uuid_to_int(matchTemplate.getPerson_id());
				g = new FaceTemplateGalleryElement();
				// RocTemplate copies matchTemplate into a new native template, so the original can
				// be freed below.
				g.setTemplate(new RocTemplate(matchTemplate));
				g.setIdx((int) candidate.getIndex());
				// intValue keeps only the low 32 bits of the person id.
				g.setUserId(bigInteger.intValue());
				g.setSimilarity(candidate.getSimilarity());
				candidatesList.add(g);
				roc.roc_free_template(matchTemplate);
			}

		}
		candidates.delete();
		return candidatesList;
	}

	@Override
	public void destroy() {
		try {
			// The native close is attempted only when the gallery file exists; closed is set true
			// in every case by the finally block.
			if (Files.exists(Paths.get(galleryName))) {
				String error = roc.roc_close_gallery(gallery);
				if (error != null) {
					error(error);
				}
				Files.deleteIfExists(Paths.get(galleryName));
			}
		} catch (IOException e) {
			error(e);
		} finally {
			closed = true;
		}

	}

	public String getGalleryName() {
		return galleryName;
	}

	@Override
	public String getDebugTag() {
		return "RocTemplateGallery " + this.galleryName;
	}

	@Override
	public FaceTemplateGalleryElement at(int idx) {
		roc_template matchTemplate = new roc_template();
		String error = roc.roc_at(gallery, idx, matchTemplate);
		if (error != null) {
			matchTemplate.delete();
			error(error);
			return null;
		}
		BigInteger bigInteger = roc.roc_uuid_to_int(matchTemplate.getPerson_id());
		FaceTemplateGalleryElement g = new FaceTemplateGalleryElement();
		g.setTemplate(new RocTemplate(matchTemplate));
		g.setIdx(idx);
		g.setUserId(bigInteger.intValue());
		roc.roc_free_template(matchTemplate);
		return g;
	}

	@Override
	public FaceTemplateGalleryElement remove(int idx) {
		debug("Remove " + idx + " closed " + closed);
		if (closed) {
			return null;
		}

		// The element is read before removal so it can be returned; if the read fails nothing is
		// removed and null comes back.
		FaceTemplateGalleryElement elem = at(idx);
		debug("Remove element " + elem);
		// need to close the gallery to be defrag
		if (elem != null) {
			String error = roc.roc_remove(gallery, idx);
			if (error != null) {
				error(error);
				return null;
			}
			close();
			// defragment the gallery
			error = roc.roc_defragment(galleryName, galleryName);
			open();
			if (error != null) {
				error(error);
				return null;
			}

		}
		return elem;
	}

	@Override
	public int getSize() {
		SWIGTYPE_p_size_t p_size_t = roc.new_size_t();
		String error = roc.roc_size(gallery, p_size_t);
		if (error != null) {
			error(error);
			return -1;
		}
		int n = (int) roc.size_t_value(p_size_t);
		roc.delete_size_t(p_size_t);
		return n;
	}

	/**
	 * Sets closed even when the native close reports an error.
	 */
	private void close() {
		debug("Close");
		String error = roc.roc_close_gallery(gallery);
		if (error != null) {
			error(error);
		}
		closed = true;
	}

	/**
	 * Reopens the same file by name into a fresh handle, like create() but without deleting the
	 * file first.
	 */
	private void open() {
		debug("Open");
		SWIGTYPE_p_p_roc_gallery_type galleryPtr = roc.new_roc_gallery();
		String error = roc.roc_open_gallery(galleryName, galleryPtr, null);
		if (error != null) {
			error(error);
		}
		gallery = roc.roc_gallery_value(galleryPtr);
		closed = false;
	}

	/**
	 * Flushes the gallery to its file through roc_fsync; errors are only logged.
	 */
	public void sync() {
		String error = roc.roc_fsync(gallery);
		if (error != null) {
			error(error);
		}
	}

}
