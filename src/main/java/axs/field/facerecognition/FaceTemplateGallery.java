/*
 * Contract for an indexed template store. `add` returns an index, elements can be modified,
 * removed or read back by index, `findk` takes a count and a similarity floor, and the store is
 * created and destroyed explicitly.
 */
package axs.field.facerecognition;

import java.util.List;

public interface FaceTemplateGallery {
	
	public boolean create();
	
	public int add(FaceTemplateGalleryElement aElement);
	
	public FaceTemplateGalleryElement modify(int index, FaceTemplateGalleryElement aElement);
	
	public FaceTemplateGalleryElement remove(FaceTemplateGalleryElement aElement);
	
	public FaceTemplateGalleryElement remove(int index);
	
	public List<FaceTemplateGalleryElement> findk(FaceTemplate aTemplate, int k, float lowerSimilarity);
	
	public FaceTemplateGalleryElement at(int index);
	
	public int getSize();
	
	public void destroy();	
}
