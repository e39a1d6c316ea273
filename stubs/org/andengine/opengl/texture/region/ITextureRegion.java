/* Stand-in for AndEngine's ITextureRegion (the engine is not in any registry here): an image's part of an atlas. */
package org.andengine.opengl.texture.region;

public interface ITextureRegion {

	float getWidth();

	float getHeight();
}
