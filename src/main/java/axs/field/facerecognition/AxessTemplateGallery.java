/*
 * Keeps face template gallery elements in memory in a list. add and remove(element) keep each
 * element's idx equal to its list position. findk makes up to k passes, each taking the best
 * remaining match above the threshold and recording its score on the element.
 */
package axs.field.facerecognition;

import java.util.ArrayList;
import java.util.List;

public class AxessTemplateGallery extends FaceLogger implements FaceTemplateGallery{
	private List<FaceTemplateGalleryElement> elements =  new ArrayList<FaceTemplateGalleryElement>();
	@Override
	public boolean create() {
		return true;
	}

	@Override
	public void destroy() {
	}

	@Override
	public int add(FaceTemplateGalleryElement e) {
		// The idx is set before the add, so it equals the position returned.
		e.setIdx(elements.size());
		elements.add(e);
		return elements.size()-1;
	}

	@Override
	public FaceTemplateGalleryElement modify(int idx, FaceTemplateGalleryElement e) {
		// The stored element stays in place; only its template is copied from e.
		FaceTemplateGalleryElement originalE =  elements.get(idx);
		originalE.setTemplate(e.getTemplate());
		return originalE;
	}

	@Override
	public FaceTemplateGalleryElement at(int idx) {
		return elements.get(idx);
	}

	@Override
	public FaceTemplateGalleryElement remove(FaceTemplateGalleryElement e) {
		// Removes by the element's current position; later elements shift down and their stored
		// idx values are updated to match.
		int pos = elements.indexOf(e);
		// indexOf uses equals, so the first matching element is removed; an element not in the
		// list gives -1, and remove(-1) throws.
		FaceTemplateGalleryElement removed = elements.remove(pos);
		for (int i = pos; i < elements.size(); i++)
			elements.get(i).setIdx(i);
		return removed;
	}

	@Override
	public FaceTemplateGalleryElement remove(int idx) {
		return elements.remove(idx);
	}

	@Override
	public List<FaceTemplateGalleryElement> findk(FaceTemplate t, int k, float threshold) {
		// A copy, so chosen elements can be dropped from the candidates without changing the
		// gallery.
		List<FaceTemplateGalleryElement> tmp = new ArrayList<FaceTemplateGalleryElement>(elements);
		List<FaceTemplateGalleryElement> out = new ArrayList<FaceTemplateGalleryElement>();
		for(int i=0;i<k;i++)
		{
			// Stops early when nothing left is above the threshold.
			int maxidx = -1;
			// Match scores must be strictly above the threshold. Example: threshold 0.5 and scores
			// [0.4,0.7,0.6] with k=3 return 0.7, then 0.6, then stop.
			float threshm = threshold;
			for(int j=0;j<tmp.size();j++)
			{
				float sim = t.sim(tmp.get(j).getTemplate());
				if(sim>threshm)
				{
					maxidx = j;
					threshm = sim;
				}	
			}
			if(maxidx<0)
				break;
			// The score is written to the element object itself, the same object the gallery
			// holds.
			tmp.get(maxidx).setSimilarity(threshm);
			out.add(tmp.remove(maxidx));
		}
		return out;
	}

	@Override
	public int getSize() 
	{
		return elements.size();
	}
	
	@Override
	public String getDebugTag() 
	{
		return "AxessTemplateGallery";
	}
}
