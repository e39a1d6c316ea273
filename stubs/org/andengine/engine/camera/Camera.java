/*
 * Stand-in for AndEngine's Camera (the engine is not in any registry here): the part of the scene
 * that the surface shows, stretched over the whole surface.
 */
package org.andengine.engine.camera;

public class Camera {

	private final float mX;
	private final float mY;
	private final float mWidth;
	private final float mHeight;

	public Camera(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	/** The scene X under pSurfaceX on a surface pSurfaceWidth pixels wide. */
	public float getSceneX(float pSurfaceX, int pSurfaceWidth) {
		return mX + pSurfaceX * mWidth / pSurfaceWidth;
	}

	/** The scene Y under pSurfaceY on a surface pSurfaceHeight pixels high. */
	public float getSceneY(float pSurfaceY, int pSurfaceHeight) {
		return mY + pSurfaceY * mHeight / pSurfaceHeight;
	}
}
