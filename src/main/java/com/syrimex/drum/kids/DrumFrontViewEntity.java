/*
 * Builds one drum kit as a single entity: a background sprite chosen by color, with eight Drum
 * sprites laid over it at fixed coordinates. Every sprite is shifted right by xPosition. Each drum
 * is also registered as a touch area on the given scene, which is what routes touches to
 * Drum.onAreaTouched.
 */
package com.syrimex.drum.kids;

import org.andengine.engine.Engine;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

public class DrumFrontViewEntity extends Entity {

	/**
	 * Color codes; any value other than BLUE_DRUM or RED_DRUM falls through to the third
	 * background.
	 */
	public final static int BLUE_DRUM = 1;
	public final static int RED_DRUM = 2;
	public final static int GREEN_DRUM = 3;

	private int xPos;
	private int mDrumColor;

	private Scene mScene;
	private Engine mEngine;

	/**
	 * xPosition offsets every sprite horizontally; for example, 100 places the first drum at x
	 * 425.
	 */
	public DrumFrontViewEntity(Engine pEngine, Scene pScene, int xPosition, int pDrumColor) {
		super();
		mScene = pScene;
		mEngine = pEngine;
		xPos = xPosition;
		mDrumColor = pDrumColor;
		initEntity();
	}

	private void initEntity() {
		Sprite mBackgroundSprite;
		if (mDrumColor == BLUE_DRUM) {
			mBackgroundSprite = new Sprite(0 + xPos, 0, ResourceManager.getInstance().mDrum1BackTextureRegion, mEngine.getVertexBufferObjectManager());
		} else if (mDrumColor == RED_DRUM){
			mBackgroundSprite = new Sprite(0 + xPos, 0, ResourceManager.getInstance().mDrum2BackTextureRegion, mEngine.getVertexBufferObjectManager());
		} else {
			mBackgroundSprite = new Sprite(0 + xPos, 0, ResourceManager.getInstance().mDrum3BackTextureRegion, mEngine.getVertexBufferObjectManager());
		}
		// Attached first so the drums, which are attached afterwards, draw on top of it.
		this.attachChild(mBackgroundSprite);

		// position, texture serial and sound index of each drum
		Drum drum[] = new Drum[] {
				new Drum(325+xPos, 255, 4, 4, mEngine),
				new Drum(202+xPos, 258, 2, 2, mEngine),
				new Drum(494+xPos, 260, 3, 3, mEngine),
				new Drum(260+xPos, 139, 0, 0, mEngine),
				new Drum(430+xPos, 139, 1, 1, mEngine),
				new Drum(163+xPos, 39 , 5, 6, mEngine),
				new Drum(82 +xPos,144 , 6, 5, mEngine),
				new Drum(540+xPos, 47 , 7, 7, mEngine)
		};

		// Drums with serials 5 and 6 swap sounds, so serial 5 plays sound 6 and serial 6 plays
		// sound 5. Registering each drum as a touch area lets the scene deliver touches to it.
		for (int i = 0; i < drum.length; i++) {
			this.attachChild(drum[i]);
			mScene.registerTouchArea(drum[i]);
		}
	}
}
