/*
 * Fills small galleries with three-component templates and queries them with findk, which takes
 * the number of results wanted and a similarity threshold.
 */
package axs.field.facerecognition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/**
 * A search returns only the enrolled faces above the threshold, best first, with their similarity.
 */
public class AxessTemplateGalleryTest {

	private static AxessTamplate template(float... vector) {
		AxessTamplate t = new AxessTamplate();
		t.fromBytes(AxessTamplate.FloatArray2ByteArray(vector));
		return t;
	}

	@Test
	public void matchesKnownUsersOnlyAboveTheThreshold() {
		AxessTemplateGallery gallery = new AxessTemplateGallery();
		for (int user = 1; user <= 2; user++) {
			FaceTemplateGalleryElement e = new FaceTemplateGalleryElement();
			e.setTemplate(user == 1 ? template(1, 0, 0) : template(0, 1, 0));
			e.setUserId(user);
			gallery.add(e);
		}

		// The query is orthogonal to both enrolled vectors, so neither reaches the threshold.
		assertTrue(gallery.findk(template(0, 0, 1), 1, 0.5f).isEmpty());

		// The expected similarity is the plain dot product. (0.2, 0.9, 0) against user 2 gives
		// 0.9, and against user 1 gives 0.2, which is below 0.5, so only one of the two asked for
		// comes back.
		List<FaceTemplateGalleryElement> found = gallery.findk(template(0.2f, 0.9f, 0), 2, 0.5f);
		assertEquals(1, found.size());
		assertEquals(2, found.get(0).getUserId());
		assertEquals(0.9f, found.get(0).getSimilarity(), 1e-6);
	}

	/** Removing enrolled faces one by one removes each of them, whatever was removed before. */
	@Test
	public void removesTheGivenElementsAfterAnEarlierRemoval() {
		AxessTemplateGallery gallery = new AxessTemplateGallery();
		FaceTemplateGalleryElement[] e = new FaceTemplateGalleryElement[3];
		for (int user = 1; user <= 3; user++) {
			e[user - 1] = new FaceTemplateGalleryElement();
			e[user - 1].setTemplate(template(user == 1 ? 1 : 0, user == 2 ? 1 : 0, user == 3 ? 1 : 0));
			e[user - 1].setUserId(user);
			gallery.add(e[user - 1]);
		}

		assertEquals(e[0], gallery.remove(e[0]));
		assertEquals(e[2], gallery.remove(e[2]));

		assertEquals(1, gallery.getSize());
		assertEquals(2, gallery.at(0).getUserId());
		// User 3 would match this query at 1.0 had it stayed, so an empty result shows that the
		// removal reached the search as well.
		assertTrue(gallery.findk(template(0, 0, 1), 1, 0.5f).isEmpty());
	}
}
