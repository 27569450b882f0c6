/*
 * Holds one detected face: a bounding box, a confidence, a float feature vector and an optional
 * Base64 face image string. The vector is written as big-endian 4-byte floats by templateToBytes
 * and read back the same way by fromBytes. sim scores two templates by the dot product of their
 * vectors.
 */
package axs.field.facerecognition;

import axs.util.Base64;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class AxessTamplate implements FaceTemplate{
	private float x;
	private float y;
	private float width;
	private float height;
	private float confidence;
	private float[] template;
	private String face;

	public float getX() {
		return x;
	}

	public void setX(float x) {
		this.x = x;
	}

	public float getY() {
		return y;
	}

	public void setY(float y) {
		this.y = y;
	}

	public float getWidth() {
		return width;
	}

	public void setWidth(float width) {
		this.width = width;
	}

	public float getHeight() {
		return height;
	}

	public void setHeight(float height) {
		this.height = height;
	}

	@Override
	public String toString() 
	{
		// Fails if template is null, because of getTemplate().length.
		return "x:"+getX()+" y:"+getY()+" width:"+getWidth()+" height:"+getHeight()+" confidence:"+getConfidence()+" template size:"+getTemplate().length+" has face image:"+hasFaceImage()+" temaple:"+templateToString();
	}
	
	public float getConfidence() 
	{
		return confidence;
	}

	public void setConfidence(float confidence) 
	{
		this.confidence = confidence;
	}

	public float[] getTemplate() 
	{
		return template;
	}

	public void setTemplate(float[] template) 
	{
		this.template = template;
	}
	
	private String templateToString()
	{
		final StringBuilder b = new StringBuilder();
		b.append("[");
		if(template != null)
		{
			for(int i=0;i<template.length;i++)
			{
				// Each value is followed by a comma, so [0.5, 1.0] prints as [0.5,1.0,].
				b.append(template[i] + ",");
			}
		}
		b.append("]");
		return b.toString();
	}

	public byte[] getTemplateBytes() 
	{
		return FloatArray2ByteArray(getTemplate());
	}

	public byte[] getFaceImageBytes() 
	{
		// A null or empty face string means no image and gives null.
		if(face == null || face.isEmpty())return null;
		return Base64.base64ToByteArray(face);
	}
	
	public boolean hasFaceImage()
	{
		return face != null && !face.isEmpty();
	}

	public static byte[] FloatArray2ByteArray(float[] values){
	    // Four bytes per float, in ByteBuffer's default big-endian order, which matches
	    // ByteArray2FloatArray; for example 128 floats give 512 bytes. A null array throws.
	    ByteBuffer buffer = ByteBuffer.allocate(4 * values.length);
	    for (float value : values)
	        buffer.putFloat(value);
	    return buffer.array();
	}
	
	private float[] ByteArray2FloatArray(byte[] bytes) {
	    // asFloatBuffer holds bytes/4 floats, so a 10-byte input gives 2 floats and its last 2
	    // bytes are ignored.
	    FloatBuffer buf = ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN).asFloatBuffer();
	    float[] floatArr = new float[buf.remaining()];
	    buf.get(floatArr);
	    return floatArr;
	}

	public String getFace() 
	{
		return face;
	}

	public void setFace(String face) 
	{
		this.face = face;
	}

	@Override
	public float getFaceQuality() {
		return getConfidence();
	}

	@Override
	public float getFaceLiveness() {
		// Liveness is always reported as 0.
		return 0;
	}

	@Override
	public byte[] getRectifyFace() {
		return getFaceImageBytes();
	}

	@Override
	public byte[] templateToBytes() {
		return getTemplateBytes();
	}

	@Override
	public void fromBytes(byte[] bytes) {
		template = ByteArray2FloatArray(bytes); 
	}

	@Override
	public float sim(FaceTemplate other) {
		// other must be an AxessTamplate or the cast throws. The dot product runs over other's
		// vector length. Example: [1,2] and [3,4] give 11.
		return dot(((AxessTamplate)other).template,template);
	}

	private float dot(float[] v1, float[] v2) {
		float s = 0;
		for(int i = 0;i<v1.length;i++)
		{
			s+= v1[i] * v2[i];
		}
		return s;
	}

	@Override
	public float getMaskProbability() {
		// Mask probability is always 0.
		return 0;
	}

	@Override
	public void clear() {
		// Only the vector is dropped; the box, confidence and face image stay.
		template = null;
	}
}
