/* Stand-in for AndEngine's SoundManager (the engine is not in any registry here): it holds the SoundPool that the sounds play on. */
package org.andengine.audio.sound;

import android.media.SoundPool;

public class SoundManager {

	private static final int MAX_SIMULTANEOUS_STREAMS = 8;

	private final SoundPool mSoundPool = new SoundPool.Builder().setMaxStreams(MAX_SIMULTANEOUS_STREAMS).build();

	public SoundPool getSoundPool() {
		return mSoundPool;
	}
}
