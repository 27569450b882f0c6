/*
 * Declares no members, so implementing it adds no methods to a class.
 */
package axs.field.facerecognition;

public interface RecognitionProcessStatus {

}
