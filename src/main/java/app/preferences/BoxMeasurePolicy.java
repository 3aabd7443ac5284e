/*
 * Stateless measure policy that ignores the children list, takes width and height straight from
 * the packed constraints j, and lays out with AlignmentSpec.DEFAULT and ResultMapper kind 0, a
 * block that places nothing.
 */
package app.preferences;

import app.layout.MeasurePolicy;
import app.layout.MeasureResult;
import app.layout.MeasureScope;

import app.units.PackedDimensions;

import app.lists.AlignmentSpec;

import java.util.List;

public final class BoxMeasurePolicy implements MeasurePolicy {
    public static final BoxMeasurePolicy INSTANCE = new BoxMeasurePolicy();

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        int width = PackedDimensions.getWidth(j);
        int height = PackedDimensions.getHeight(j);
        ResultMapper resultMapper = new ResultMapper(0);
        return measureScope.layout(width, height, AlignmentSpec.DEFAULT, resultMapper);
    }
}
