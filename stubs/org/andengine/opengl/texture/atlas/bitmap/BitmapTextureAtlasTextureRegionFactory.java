/*
 * Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory (the engine is not in any registry
 * here): a region of an asset image's own size, added to an atlas for its builder to place.
 */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {

	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static TextureRegion createFromAsset(BuildableBitmapTextureAtlas pBitmapTextureAtlas, Context pContext, String pAssetPath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(sAssetBasePath + pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new IllegalArgumentException("No asset " + sAssetBasePath + pAssetPath, e);
		}
		TextureRegion textureRegion = new TextureRegion(options.outWidth, options.outHeight);
		pBitmapTextureAtlas.addTextureAtlasSource(textureRegion);
		return textureRegion;
	}
}
