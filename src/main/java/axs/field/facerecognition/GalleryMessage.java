/*
 * Carries gallery-build progress as a message: code 18 starts a build with a total, 19 reports
 * progress as a percentage, and 20 ends the build. The factories build each kind, and the
 * predicates and toString test the code. A field the chosen constructor does not set stays 0.
 */
package axs.field.facerecognition;

public class GalleryMessage extends FaceProcessMessage {

	private static final long serialVersionUID = 4729356256943116637L;
	private int total = 0;
	private float percentage;
	
	public GalleryMessage(int code) {
		super(code);
	}
	
	public GalleryMessage(int code, int total) {
		super(code);
		this.setTotal(total);
	}
	
	public GalleryMessage(int code, float percentage) {
		super(code);
		this.setPercentage(percentage);
	}

	public boolean isSartGalleryBuild() {
		return this.code == 18;
	}
	
	public boolean isBuildingGalleryMessage() {
		return this.code == 19;
	}
	
	public boolean isEndGalleryBuildMessage() {
		return this.code == 20;
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("GalleryMessage ");
		// A code other than 18 to 20 prints only the "GalleryMessage " prefix.
		switch (this.code) {
		case 18:
			s.append("start gallery build");
			break;
		case 19:
			s.append("gallery building");
			break;
		case 20:
			s.append("end gallery build");
			break;
		}
		return s.toString();
	}

	public static GalleryMessage StartGalleryBuildMessage(int total) {
		return new GalleryMessage(18,total);
	}
	
	public static GalleryMessage GalleryBuilindingMessage(float perc) {
		return new GalleryMessage(19,perc);
	}
	
	public static GalleryMessage EndGalleryBuildMessage() {
		return new GalleryMessage(20);
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public float getPercentage() {
		return percentage;
	}

	public void setPercentage(float percentage) {
		this.percentage = percentage;
	}

}
