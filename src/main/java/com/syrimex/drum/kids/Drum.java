/*
 * Provides a touchable drum sprite that, on finger down, plays its assigned sound and runs a short
 * tint, scale or rotation animation. The constructor takes a serial that picks both the texture
 * region and the animation style, plus a separate sound index, so looks and sounds can be paired
 * independently. A touch-down calls playSound and then animate, and both read shared assets from
 * the ResourceManager singleton.
 */
package com.syrimex.drum.kids;

import java.util.Random;

import org.andengine.engine.Engine;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Drum extends Sprite {

	/**
	 * Random tint for the current animation, each channel in the range 0.5 up to but not including
	 * 1.0.
	 */
	private float mTintRed,mTintGreen,mTintBlue;
	private Random rand=new Random();
	private int ROTATION_DEGREE=10;
	private float SCALE_FACTOR=1.1f;

	private int mSound;
	private int mSerial;
	
	public Drum(float pX, float pY, int drumSerial, int pSound, Engine pEngine) {
		// drumSerial indexes the texture array and must be a valid index into it.
		super(pX, pY, ResourceManager.getInstance().mBlueDrumTextureRegion[drumSerial], pEngine.getVertexBufferObjectManager());
		mSound = pSound;
		mSerial = drumSerial;
	}

	public void animate() {
		// nextFloat returns a value in [0, 1), so each channel lands in [0.5, 1.0); for example
		// 0.4 gives 0.7, which keeps the drum at least half bright.
		mTintRed=rand.nextFloat()*0.5f+0.5f;
		mTintGreen=rand.nextFloat()*0.5f+0.5f;
		mTintBlue=rand.nextFloat()*0.5f+0.5f;
		
		
		// Fades from white to the tint in 0.1 s, then back to white in another 0.1 s.
		ColorModifier m1=new ColorModifier(0.1f, 1, mTintRed, 1, mTintGreen, 1, mTintBlue);
		ColorModifier m2=new ColorModifier(0.1f, mTintRed, 1, mTintGreen, 1, mTintBlue, 1);
		
		SequenceEntityModifier colorSequenceEntityModifier=new SequenceEntityModifier(m1,m2);
		
		// Two pulses up to SCALE_FACTOR and back, in four 0.05 s steps, for 0.2 s in total.
		ScaleModifier s1=new ScaleModifier(0.05f, 1, SCALE_FACTOR);
		ScaleModifier s2=new ScaleModifier(0.05f, SCALE_FACTOR, 1);
		ScaleModifier s3=new ScaleModifier(0.05f, 1, SCALE_FACTOR);
		ScaleModifier s4=new ScaleModifier(0.05f, SCALE_FACTOR, 1);
		
		SequenceEntityModifier scaleSequenceEntityModifier=new SequenceEntityModifier(s1,s2,s3,s4);
		
		// Wobbles from 0 to 10, then to -10, then back to 0 degrees, over 0.05 + 0.1 + 0.04 = 0.19
		// s.
		RotationModifier r1=new RotationModifier(0.05f, 0, ROTATION_DEGREE);
		RotationModifier r2=new RotationModifier(0.1f, ROTATION_DEGREE, -ROTATION_DEGREE);
		RotationModifier r3=new RotationModifier(0.04f, -ROTATION_DEGREE, 0);
		
		SequenceEntityModifier rotateSequenceEntityModifier=new SequenceEntityModifier(r1,r2,r3);
		
		ParallelEntityModifier parallelEntityModifier;
		// Serials 0 to 3 pulse and flash, serial 4 only flashes, and every other serial pulses and
		// wobbles.
		if((mSerial==0)||(mSerial==1)||(mSerial==2)||(mSerial==3)){
			parallelEntityModifier=new ParallelEntityModifier(scaleSequenceEntityModifier,colorSequenceEntityModifier);
		}else if(mSerial==4){
			parallelEntityModifier=new ParallelEntityModifier(colorSequenceEntityModifier);
		}else{
			parallelEntityModifier=new ParallelEntityModifier(scaleSequenceEntityModifier,rotateSequenceEntityModifier);
		}
		// A new modifier is registered on each call, alongside any that are still running.
		registerEntityModifier(parallelEntityModifier);
	}

	/**
	 * Plays mDrumSound[mSound] for indices 0 to 7; any other index plays nothing.
	 */
	private void playSound() {
		if (mSound == 0) {
			ResourceManager.getInstance().mDrumSound[0].play();
		}
		if (mSound == 1) {
			ResourceManager.getInstance().mDrumSound[1].play();
		}
		if (mSound == 2) {
			ResourceManager.getInstance().mDrumSound[2].play();
		}
		if (mSound == 3) {
			ResourceManager.getInstance().mDrumSound[3].play();
		}
		if (mSound == 4) {
			ResourceManager.getInstance().mDrumSound[4].play();
		}
		if (mSound == 5) {
			ResourceManager.getInstance().mDrumSound[5].play();
		}
		if (mSound == 6) {
			ResourceManager.getInstance().mDrumSound[6].play();
		}
		if (mSound == 7) {
			ResourceManager.getInstance().mDrumSound[7].play();
		}
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
		boolean eventDone=false;
		// A down action plays and animates the drum, and an up action is consumed with no effect.
		// Other actions, such as moves, return false.
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			playSound();
			animate();
			eventDone = true;
		} else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
			eventDone = true;
		}
		return eventDone;
	}
}
