/* Stand-in for AndEngine's WakeLockOptions (the engine is not in any registry here). */
package org.andengine.engine.options;

public enum WakeLockOptions {
	SCREEN_ON
}
