/* Stand-in for AndEngine's IBitmapTextureAtlasSource (the engine is not in any registry here): an image to place in an atlas. */
package org.andengine.opengl.texture.atlas.bitmap.source;

public interface IBitmapTextureAtlasSource {

	int getTextureWidth();

	int getTextureHeight();

	void setTexturePosition(int pTextureX, int pTextureY);
}
