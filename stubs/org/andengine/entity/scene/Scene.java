/*
 * Stand-in for AndEngine's Scene (the engine is not in any registry here): the root entity, with a
 * background and the touch areas that a scene touch is handed to.
 */
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {

	private final List<Sprite> mTouchAreas = new ArrayList<>();
	private boolean mTouchAreasFrontToBack;
	private Background mBackground;

	public Background getBackground() {
		return mBackground;
	}

	public void setBackground(Background pBackground) {
		mBackground = pBackground;
	}

	public void setBackgroundEnabled(boolean pBackgroundEnabled) {
	}

	/** The last registered touch area is asked first. */
	public void setOnAreaTouchTraversalFrontToBack() {
		mTouchAreasFrontToBack = true;
	}

	public void registerTouchArea(Sprite pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public void unregisterTouchArea(Sprite pTouchArea) {
		mTouchAreas.remove(pTouchArea);
	}

	/** Hands the touch to the touch areas under it, in their own coordinates, until one takes it. */
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		List<Sprite> touchAreas = new ArrayList<>(mTouchAreas);
		if (mTouchAreasFrontToBack) {
			Collections.reverse(touchAreas);
		}
		for (Sprite touchArea : touchAreas) {
			float localX = pSceneTouchEvent.getX() - touchArea.getSceneX();
			float localY = pSceneTouchEvent.getY() - touchArea.getSceneY();
			if (touchArea.contains(localX, localY) && touchArea.onAreaTouched(pSceneTouchEvent, localX, localY)) {
				return true;
			}
		}
		return false;
	}
}
