// Stand-in for the PhotoEditor library fork (ja.burhanrashid52.photoeditor), not served by Maven Central: called members only.
package ja.burhanrashid52.photoeditor.shape;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * How the drawing view draws: kind of line, colour, width, stamps and their spacing.
 */
public class ShapeBuilder {
    private ShapeType shapeType = ShapeType.BRUSH;
    private int shapeColor = Color.BLACK;
    private float shapeSize = 25f;
    private float repairSize = 25f;
    private float paintSize;
    private float space = 50f;
    private Bitmap[] shapeBitmap;

    public ShapeBuilder withShapeType(ShapeType shapeType) {
        this.shapeType = shapeType;
        return this;
    }

    public ShapeBuilder withShapeColor(int shapeColor) {
        this.shapeColor = shapeColor;
        return this;
    }

    public ShapeBuilder withShapeSize(float shapeSize) {
        this.shapeSize = shapeSize;
        return this;
    }

    public ShapeBuilder widthRepairSize(float repairSize) {
        this.repairSize = repairSize;
        return this;
    }

    public ShapeBuilder widthPaintSize(float paintSize) {
        this.paintSize = paintSize;
        return this;
    }

    public ShapeBuilder withSpace(float space) {
        this.space = space;
        return this;
    }

    public ShapeBuilder withShapeBitmap(Bitmap[] shapeBitmap) {
        this.shapeBitmap = shapeBitmap;
        return this;
    }

    public ShapeType getShapeType() {
        return shapeType;
    }

    public int getShapeColor() {
        return shapeColor;
    }

    public float getShapeSize() {
        return shapeSize;
    }

    public float getRepairSize() {
        return repairSize;
    }

    public float getPaintSize() {
        return paintSize;
    }

    public float getSpace() {
        return space;
    }

    public Bitmap[] getShapeBitmap() {
        return shapeBitmap;
    }
}
