/* Stand-in for AndEngine's AudioOptions (the engine is not in any registry here). */
package org.andengine.engine.options;

public class AudioOptions {

	private boolean mNeedsSound;

	public boolean needsSound() {
		return mNeedsSound;
	}

	public void setNeedsSound(boolean pNeedsSound) {
		mNeedsSound = pNeedsSound;
	}

	public void setNeedsMusic(boolean pNeedsMusic) {
	}
}
