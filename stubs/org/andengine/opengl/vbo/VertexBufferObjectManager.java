/* Stand-in for AndEngine so the wallpaper runs under Robolectric: it keeps the state that would be drawn and draws nothing. */
package org.andengine.opengl.vbo;

/** Would hold the GL vertex buffers; nothing is drawn here, so it holds none. */
public class VertexBufferObjectManager {
}
