/*
 * Runs a landscape drum game screen built on AndEngine. The screen shows three drum views side by
 * side, and next and previous buttons slide them one screen width at a time. Each slide plays a
 * randomly chosen intro sound and counts toward an interstitial ad. The engine calls the lifecycle
 * methods in a fixed order: engine options, resources, scene, then population. The regions that
 * the scene and sprites use must already be loaded by the time they are read. A corner button and
 * the back key each need a second press within three seconds, and both share one timestamp.
 */
package com.syrimex.drum.kids;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import java.util.Random;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.activity.LayoutGameActivity;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.ease.EaseCubicInOut;

public class MainActivity extends LayoutGameActivity {

	/**
	 * Time in milliseconds of the last first-press, shared by the back key and the ads-free
	 * button, so a press on one can arm the other.
	 */
	private long lastPress;

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		// Ads are requested here, before any engine callbacks build the scene.
		AdManager.showAds(AdManager.BANNER_AND_INTERSTITIAL, this);
	}

	private static final int WIDTH = 800;
	private static final int HEIGHT = 480;
	private Camera mCamera;
	private Scene mScene;
	private Sprite mAdsFreeSprite;
	private Sprite mNextSprite;
	private Sprite mPreviousSprite;

	Entity frontEntity = new Entity();

	/**
	 * Index of the drum view currently on screen; the buttons keep it in the range 0 to 2.
	 */
	int sceneOrder = 0;
	Entity[] drumFrontViewEntities = new Entity[3];
	/**
	 * The intro sound now playing and the next random pick. Both start at 0, so the first pick is
	 * always 1, 2 or 3.
	 */
	private int playingIntroIndex = 0;
	private int randomIntroIndex = 0;
	/**
	 * Starts at 1, so with a frequency of 2 the first call skips the ad and the second shows one.
	 */
	private int counterForAds = 1;

	@Override
	public EngineOptions onCreateEngineOptions() {
		mCamera = new Camera(0,0, WIDTH, HEIGHT);
		// FillResolutionPolicy stretches the fixed 800x480 camera to fill the whole screen,
		// whatever its aspect ratio.
		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(),this.mCamera);
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		engineOptions.getAudioOptions().setNeedsSound(true);
		engineOptions.getTouchOptions().setNeedsMultiTouch(true);
		return engineOptions;
	}

	//load resources.
	@Override
	public void onCreateResources( OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
		// Every texture and sound is loaded before the callback, because onCreateScene and
		// onPopulateScene read these regions directly.
		ResourceManager.getInstance().loadDrum1BackTexture(mEngine, this);
		ResourceManager.getInstance().loadDrum2BackTexture(mEngine, this);
		ResourceManager.getInstance().loadDrum3BackTexture(mEngine, this);
		ResourceManager.getInstance().loadBackTextures(mEngine, this);
		ResourceManager.getInstance().loadDrumTextures(mEngine, this);
		ResourceManager.getInstance().loadSounds(mEngine, this);

		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
		mScene = new Scene();
		// Touch areas are tested front to back, so the topmost registered sprite gets a touch
		// first.
		mScene.setOnAreaTouchTraversalFrontToBack();
		mScene.setBackground(new Background(Color.WHITE));
		mScene.setBackgroundEnabled(true);
		// The background sprite is attached before anything else, so it is drawn behind the drum
		// views and buttons.
		Sprite mBackSprite = new Sprite(0, 0, ResourceManager.getInstance().mBackRegion, mEngine.getVertexBufferObjectManager());
		mScene.attachChild(mBackSprite);
		pOnCreateSceneCallback.onCreateSceneFinished(mScene);
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {

		// The views are built with x offsets of 0, WIDTH and 2*WIDTH, one screen apart; the
		// sliding modifiers then move them in steps of -WIDTH.
		drumFrontViewEntities[0] = new DrumFrontViewEntity(mEngine, mScene, 0, DrumFrontViewEntity.BLUE_DRUM);
		drumFrontViewEntities[1] = new DrumFrontViewEntity(mEngine, mScene, WIDTH, DrumFrontViewEntity.RED_DRUM);
		drumFrontViewEntities[2] = new DrumFrontViewEntity(mEngine, mScene, WIDTH*2, DrumFrontViewEntity.GREEN_DRUM);

		mScene.attachChild(drumFrontViewEntities[0]);
		mScene.attachChild(drumFrontViewEntities[1]);
		mScene.attachChild(drumFrontViewEntities[2]);

		this.mAdsFreeSprite = new Sprite(WIDTH - 100, HEIGHT - 130, ResourceManager.getInstance().mAdsFreeRegion, mEngine.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched( TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == (TouchEvent.ACTION_DOWN)) {
					// A 0.2 s scale up to 1.3 and back gives press feedback on every ACTION_DOWN.
					mAdsFreeSprite.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(.2f, 1, 1.3f), new ScaleModifier(.2f, 1.3f, 1)));
					long cTime = System.currentTimeMillis();
					// If more than 3000 ms have passed since lastPress, the tap only shows a hint
					// and arms the timer; a second tap inside the window opens the store.
					if(cTime - lastPress > 3000){
						// The Toast is posted to the UI thread because this touch callback is not
						// assumed to run there.
						runOnUiThread(new Runnable() {				
							@Override
							public void run() {
								Toast.makeText(MainActivity.this, "Press again for more apps", Toast.LENGTH_LONG).show();
							}
						});
						lastPress = cTime;  
					}else{
						goToMarket();
					}
					return true;
				}
				return false;
			}
		};

		this.mNextSprite = new Sprite(WIDTH - 50, 5, ResourceManager.getInstance().mNextRegion, mEngine.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched( TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == (TouchEvent.ACTION_DOWN)) {
					mNextSprite.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(.2f, 1, 1.3f), new ScaleModifier(.2f, 1.3f, 1)));
					float duration = 1;
					if(sceneOrder == 0){
						// Only one of the two moving views carries the start and finish hooks. The
						// buttons stop taking touches while the slide runs and take them again
						// when it ends, so a second tap cannot start an overlapping slide.
						drumFrontViewEntities[1].registerEntityModifier(new MoveXModifier(duration, 0, -WIDTH, EaseCubicInOut.getInstance()){
							protected void onModifierFinished(IEntity pItem) {
								openButtons();
								super.onModifierFinished(pItem);
							}
							protected void onModifierStarted(IEntity pItem) {
								closeButtons();
								super.onModifierStarted(pItem);
							};
						});
						drumFrontViewEntities[0].registerEntityModifier(new MoveXModifier(duration, 0, -WIDTH, EaseCubicInOut.getInstance())); 
						
					}

					if(sceneOrder == 1){
						drumFrontViewEntities[1].registerEntityModifier(new MoveXModifier(duration, -WIDTH, -WIDTH*2, EaseCubicInOut.getInstance()){
							protected void onModifierFinished(IEntity pItem) {
								openButtons();
								super.onModifierFinished(pItem);
							}
							protected void onModifierStarted(IEntity pItem) {
								closeButtons();
								super.onModifierStarted(pItem);
							};
						});
						drumFrontViewEntities[2].registerEntityModifier(new MoveXModifier(duration, -WIDTH, -WIDTH*2, EaseCubicInOut.getInstance())); 
					}
					// This check comes after the slide code, so at the last view (2) a tap only
					// animates the button: no sound plays and the ad counter does not move.
					if(sceneOrder < 2){
						sceneOrder++;
						// Picks again until the index differs from the one just played. For
						// example, if 2 is playing and nextInt gives 2, it rolls again until it
						// gets 0, 1 or 3.
						while(randomIntroIndex == playingIntroIndex) 
							randomIntroIndex = new Random().nextInt(4);
						playingIntroIndex = randomIntroIndex;
						// All four intro sounds are stopped first, so only the new one is heard.
						for (int i = 0; i < 4; i++) {
							ResourceManager.getInstance().mIntroSound[i].stop();
						}
						ResourceManager.getInstance().mIntroSound[playingIntroIndex].play();
						showInterstitialAd(2);
					}
					return true;
				}
				return false;
			}
		};

		this.mPreviousSprite = new Sprite(2, 5, ResourceManager.getInstance().mPreviousRegion, mEngine.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched( TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == (TouchEvent.ACTION_DOWN)) {
					mPreviousSprite.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(.2f, 1, 1.3f), new ScaleModifier(.2f, 1.3f, 1)));
					float duration = 1;
					// This mirrors the next button. From view 2, views 1 and 2 move back from
					// -2*WIDTH to -WIDTH; from view 1, views 0 and 1 move back to 0.
					if(sceneOrder == 2){
						drumFrontViewEntities[1].registerEntityModifier(new MoveXModifier(duration, -WIDTH*2, -WIDTH, EaseCubicInOut.getInstance()));
						drumFrontViewEntities[2].registerEntityModifier(new MoveXModifier(duration, -WIDTH*2, -WIDTH, EaseCubicInOut.getInstance()){
							protected void onModifierFinished(IEntity pItem) {
								openButtons();
								super.onModifierFinished(pItem);
							}
							protected void onModifierStarted(IEntity pItem) {
								closeButtons();
								super.onModifierStarted(pItem);
							};
						});
					}
					if(sceneOrder == 1){
						drumFrontViewEntities[1].registerEntityModifier(new MoveXModifier(duration, -WIDTH, 0, EaseCubicInOut.getInstance()));
						drumFrontViewEntities[0].registerEntityModifier(new MoveXModifier(duration, -WIDTH, 0, EaseCubicInOut.getInstance()){
							protected void onModifierFinished(IEntity pItem) {
								openButtons();
								super.onModifierFinished(pItem);
							}
							protected void onModifierStarted(IEntity pItem) {
								closeButtons();
								super.onModifierStarted(pItem);
							};
						});
					}
					// At view 0 nothing moves, and the index, sound and ad counter stay the same.
					if(sceneOrder > 0){
						sceneOrder--;
						while(randomIntroIndex == playingIntroIndex) 
							randomIntroIndex = new Random().nextInt(4);
						playingIntroIndex = randomIntroIndex;
						for (int i = 0; i < 4; i++) {
							ResourceManager.getInstance().mIntroSound[i].stop();
						}
						ResourceManager.getInstance().mIntroSound[playingIntroIndex].play();
						showInterstitialAd(2);
					}
					return true;
				}
				return false;
			}
		};

		// Next and previous are registered here and then toggled by closeButtons and openButtons.
		// The ads-free button is never unregistered, so it works even during a slide.
		mScene.registerTouchArea(mNextSprite);
		mScene.registerTouchArea(mPreviousSprite);
		mScene.registerTouchArea(mAdsFreeSprite);
		mScene.attachChild(mNextSprite);
		mScene.attachChild(mPreviousSprite);
		mScene.attachChild(mAdsFreeSprite);
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	private void goToMarket(){
		// Without an active network this does nothing and gives no feedback.
		if(isNetworkAvailable(this)){
			Uri uri = Uri.parse("market://details?id=com.syrimex.drum.kidsremoveadds");
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
			try {  
				startActivity(goToMarket);  
			} catch (ActivityNotFoundException e) {  
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=ExampleStudio")));  
			} 
		}
	}

	private boolean isNetworkAvailable(Context pContext) {
        ConnectivityManager connectivityManager 
              = (ConnectivityManager) pContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // This is true whenever some active network exists, even if it cannot actually reach the
        // internet.
        return activeNetworkInfo != null;
	}

	@Override
	public void onBackPressed() {
		long currentTime = System.currentTimeMillis();
		// The 3000 ms window works as on the ads-free button, and it uses the same lastPress
		// field.
		if(currentTime - lastPress > 3000){
			Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_LONG).show();
			lastPress = currentTime;  
		}else{
			super.onBackPressed();
		}
	}

	private void showInterstitialAd(int pFrequency){
		// With pFrequency 2, counter values 2, 4, 6 show an ad. The counter rises on every call,
		// including those that show nothing.
		if(counterForAds % pFrequency == 0)
			AdManager.showInterstitialAds(this, mEngine);
		counterForAds++;
	}

	/**
	 * Unregistering the two buttons leaves them visible but ignores their touches until
	 * openButtons runs.
	 */
	private void closeButtons(){
		mScene.unregisterTouchArea(mNextSprite);
		mScene.unregisterTouchArea(mPreviousSprite);
	}
	private void openButtons(){
		mScene.registerTouchArea(mNextSprite);
		mScene.registerTouchArea(mPreviousSprite);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public synchronized void onResumeGame() {
		super.onResumeGame();
	}

	@Override
	protected int getLayoutID() {
		// LayoutGameActivity inflates this layout and looks up the render surface by the id below,
		// so both must match the XML.
		return R.layout.activity_main;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.SurfaceViewId;
	}

}
