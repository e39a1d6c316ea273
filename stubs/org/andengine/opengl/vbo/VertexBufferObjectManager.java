/* Stand-in for AndEngine's VertexBufferObjectManager (the engine is not in any registry here): nothing is rendered, so it holds nothing. */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
