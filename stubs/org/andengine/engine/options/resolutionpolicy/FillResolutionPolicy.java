/*
 * Stand-in for AndEngine's FillResolutionPolicy (the engine is not in any registry here): the surface
 * fills its place in the layout and the camera is stretched over it (see Camera).
 */
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
