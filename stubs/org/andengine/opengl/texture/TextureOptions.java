/* Stand-in for AndEngine's TextureOptions (the engine is not in any registry here): nothing is rendered, so no option changes anything. */
package org.andengine.opengl.texture;

public class TextureOptions {

	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();

	private TextureOptions() {
	}
}
