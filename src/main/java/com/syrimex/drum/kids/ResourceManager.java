/*
 * Holds every texture region and sound the drum app uses in one shared instance, created on the
 * first getInstance call. Each texture loader follows the same steps: point the region factory at
 * "gfx/", make its own 1024x1024 buildable atlas, register one or more image assets as regions,
 * pack them with the black-pawn builder, then load the atlas into the engine's texture manager.
 * The sound loader fills two sound arrays from "sfx/" in the same way. Every public region and
 * sound field stays null until its loader has run, so callers must load before reading.
 */
package com.syrimex.drum.kids;

import android.content.Context;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;

public class ResourceManager {

	/**
	 * Public and mutable, so code outside getInstance can read or replace the shared instance
	 * directly.
	 */
	public static ResourceManager INSTANCE = null;
	
	/**
	 * Slots 0 to 4 hold the drum images d1 to d5 and slots 5 to 7 the bell images bell1 to bell3,
	 * the same order as mDrumSound. This lets one index pick both an image and its sound.
	 */
	public ITextureRegion mBlueDrumTextureRegion[] = new ITextureRegion[8];
	
	public ITextureRegion mPreviousRegion;
	public ITextureRegion mNextRegion;
	public ITextureRegion mBackRegion;
	public ITextureRegion mAdsFreeRegion;
	
	public ITextureRegion mDrum1BackTextureRegion;
	public ITextureRegion mDrum2BackTextureRegion;
	public ITextureRegion mDrum3BackTextureRegion;
	
	public Sound mDrumSound[] = new Sound[8];
	/**
	 * Four clips, 1.ogg to 4.ogg, filled by loadSounds at indexes 0 to 3.
	 */
	public Sound mIntroSound[] = new Sound[4];
	
	
	private ResourceManager() {
	}
	
	/**
	 * Creates the instance on the first call and returns that same object on every later call. The
	 * check and the assignment are not synchronized.
	 */
	public static ResourceManager getInstance()
	{
	    if (INSTANCE == null) { 
	    	INSTANCE = new ResourceManager(); 
	    }
	    return INSTANCE; 
	}
	
	/**
	 * Each drum background gets its own atlas, so loading one backdrop does not need the others in
	 * memory. loadDrum2BackTexture and loadDrum3BackTexture repeat these steps for drum2.png and
	 * drum3.png.
	 */
	public synchronized void loadDrum1BackTexture(Engine engine, Context context)
	{
		// The base path is static state on the factory shared by every caller. Each loader sets it
		// again so the asset names below resolve under gfx/ whatever path was set before.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// Each call makes a new atlas and keeps no field for it. Calling a loader twice therefore
		// loads a second atlas and points the region field at the newer one.
		BuildableBitmapTextureAtlas mBitmapTextureAtlas = new BuildableBitmapTextureAtlas(engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		mDrum1BackTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, context, "drum1.png");
		
		try {
			// The builder places every registered region inside the 1024x1024 atlas. The three 1s
			// give one pixel of border spacing, source spacing and source padding, so bilinear
			// sampling does not pick up pixels from a neighbouring image. If the images do not
			// fit, the exception is only printed.
			mBitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e)
		{
			e.printStackTrace();
		}
		// This runs even after a failed build. The regions are usable for drawing only after this
		// step.
		mBitmapTextureAtlas.load();
	}
	
	public synchronized void loadDrum2BackTexture(Engine engine, Context context)
	{
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		BuildableBitmapTextureAtlas mBitmapTextureAtlas = new BuildableBitmapTextureAtlas(engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		mDrum2BackTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, context, "drum2.png");
		
		try {
			mBitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e)
		{
			e.printStackTrace();
		}
		mBitmapTextureAtlas.load();
	}
	
	public synchronized void loadDrum3BackTexture(Engine engine, Context context)
	{
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		BuildableBitmapTextureAtlas mBitmapTextureAtlas = new BuildableBitmapTextureAtlas(engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		mDrum3BackTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, context, "drum3.png");
		
		try {
			mBitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e)
		{
			e.printStackTrace();
		}
		mBitmapTextureAtlas.load();
	}
	
	/**
	 * Packs the background and the ad-free, next and previous button images into a single shared
	 * atlas.
	 */
	public synchronized void loadBackTextures(Engine engine, Context context)
	{
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		BuildableBitmapTextureAtlas mBitmapTextureAtlas = new BuildableBitmapTextureAtlas(engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		mBackRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, context, "background.png");
		mAdsFreeRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, context, "adfree.png");
		mNextRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, context, "next.png");
		mPreviousRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, context, "previous.png");
		
		try {
			mBitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e)
		{
			e.printStackTrace();
		}
		mBitmapTextureAtlas.load();
	}
	
	/**
	 * All eight drum and bell images must fit together in one 1024x1024 atlas, including the
	 * one-pixel spacing the builder adds.
	 */
	public synchronized void loadDrumTextures(Engine engine, Context context)
	{
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		BuildableBitmapTextureAtlas mBitmapTextureAtlas = new BuildableBitmapTextureAtlas(engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		mBlueDrumTextureRegion[0] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, context, "d1.png");
		mBlueDrumTextureRegion[1] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, context, "d2.png");
		mBlueDrumTextureRegion[2] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, context, "d3.png");
		mBlueDrumTextureRegion[3] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, context, "d4.png");
		mBlueDrumTextureRegion[4] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, context, "d5.png");
		mBlueDrumTextureRegion[5] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, context, "bell1.png");
		mBlueDrumTextureRegion[6] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, context, "bell2.png");
		mBlueDrumTextureRegion[7] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, context, "bell3.png");
		
		try {
			mBitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e)
		{
			e.printStackTrace();
		}
		mBitmapTextureAtlas.load();
	}
	
	public synchronized void loadSounds(Engine engine, Context context)
	{
		// This is the sound factory's own static base path, separate from the texture path, so
		// asset names here resolve under sfx/.
		SoundFactory.setAssetBasePath("sfx/");
		
		// The calls run in order inside one try block. If one fails, the rest are skipped, so
		// every slot after the failing asset stays null. For example, a missing d3.mp3 leaves
		// mDrumSound[2] through [7] and all of mIntroSound unset.
		try {
			mDrumSound[0] = SoundFactory.createSoundFromAsset(engine.getSoundManager(),context, "d1.mp3");
			mDrumSound[1] = SoundFactory.createSoundFromAsset(engine.getSoundManager(),context, "d2.mp3");
			mDrumSound[2] = SoundFactory.createSoundFromAsset(engine.getSoundManager(),context, "d3.mp3");
			mDrumSound[3] = SoundFactory.createSoundFromAsset(engine.getSoundManager(),context, "d4.mp3");
			mDrumSound[4] = SoundFactory.createSoundFromAsset(engine.getSoundManager(),context, "d5.mp3");
			mDrumSound[5] = SoundFactory.createSoundFromAsset(engine.getSoundManager(),context, "b1.mp3");
			mDrumSound[6] = SoundFactory.createSoundFromAsset(engine.getSoundManager(),context, "b2.mp3");
			mDrumSound[7] = SoundFactory.createSoundFromAsset(engine.getSoundManager(),context, "b3.mp3");
			
			mIntroSound[0] = SoundFactory.createSoundFromAsset(engine.getSoundManager(),context, "1.ogg");
			mIntroSound[1] = SoundFactory.createSoundFromAsset(engine.getSoundManager(),context, "2.ogg");
			mIntroSound[2] = SoundFactory.createSoundFromAsset(engine.getSoundManager(),context, "3.ogg");
			mIntroSound[3] = SoundFactory.createSoundFromAsset(engine.getSoundManager(),context, "4.ogg");
			
		} catch (final IllegalStateException e)
		{
			e.printStackTrace();
		} catch (final IOException e)
		{
			e.printStackTrace();
		}
	}
}
