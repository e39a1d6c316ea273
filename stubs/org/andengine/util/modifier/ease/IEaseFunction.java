/* Stand-in for AndEngine's IEaseFunction (the engine is not in any registry here). */
package org.andengine.util.modifier.ease;

public interface IEaseFunction {

	/** The share of the change made after pSecondsElapsed of pDuration: 0 at the start, 1 at the end. */
	float getPercentage(float pSecondsElapsed, float pDuration);
}
