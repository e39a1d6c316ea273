/* Stand-in for AndEngine's Sound (the engine is not in any registry here): a loaded sound and the stream it last played on. */
package org.andengine.audio.sound;

import android.media.SoundPool;

public class Sound {

	private final SoundPool mSoundPool;
	private final int mSoundID;
	private int mStreamID;

	public Sound(SoundPool pSoundPool, int pSoundID) {
		mSoundPool = pSoundPool;
		mSoundID = pSoundID;
	}

	/** The stream it plays on, or 0 when it has not played since it was made or stopped. */
	public int getStreamID() {
		return mStreamID;
	}

	public void play() {
		mStreamID = mSoundPool.play(mSoundID, 1, 1, 1, 0, 1);
	}

	public void stop() {
		if (mStreamID != 0) {
			mSoundPool.stop(mStreamID);
			mStreamID = 0;
		}
	}
}
