/*
 * Copies a float array once into a direct, native-ordered buffer and points GL vertex attributes
 * at slices of it. A direct buffer is needed because GL reads client-side vertex arrays from
 * native memory. The buffer stays referenced by the field, since GL reads it again at each draw.
 */
package com.elvitec.picture.egl.data;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import static android.opengl.GLES20.GL_FLOAT;
import static android.opengl.GLES20.glEnableVertexAttribArray;
import static android.opengl.GLES20.glVertexAttribPointer;

/**
 * Vertex data in native memory, handed to a vertex attribute of the program in use.
 */
public class VertexArray {
    private static final int BYTES_PER_FLOAT = 4;

    private final FloatBuffer floatBuffer;

    public VertexArray(float[] vertexData) {
        floatBuffer = ByteBuffer.allocateDirect(vertexData.length * BYTES_PER_FLOAT)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer()
                .put(vertexData);
    }

    /**
     * Points attribute location at the data, starting at float dataOffset, componentCount floats
     * per vertex and stride bytes between vertices (0 for tightly packed).
     */
    public void setVertexAttribPointer(int dataOffset, int attributeLocation, int componentCount, int stride) {
        // Position is counted in floats. For interleaved data with four floats per vertex and a
        // stride of 16 bytes, position 0 feeds the position attribute and position 2 feeds the
        // texture coordinates.
        floatBuffer.position(dataOffset);
        glVertexAttribPointer(attributeLocation, componentCount, GL_FLOAT, false, stride, floatBuffer);
        glEnableVertexAttribArray(attributeLocation);
        // Rewinds so every call starts from a known position.
        floatBuffer.position(0);
    }
}
