package app.graphics

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.layer.drawLayer

/**
 * A drawWithContent block, by kind (the other kinds of this merged lambda have no caller in the
 * build). Kind 4 (the year-summary cover, PagerPageContent): records the content into the layer,
 * then draws the layer, so the layer holds the card the share button saves as a PNG.
 */
class GraphicsLambda(private val kind: Int, private val source: Any?) : s3.c_2 {
    override fun h(p1: Any?): Any {
        if (kind != 4) throw UnsupportedOperationException("GraphicsLambda kind $kind")
        val scope = p1 as ContentDrawScope
        val layer = (source as images.ImageSource).real
        with(scope) {
            layer.record { this@with.drawContent() }
            drawLayer(layer)
        }
        return Unit
    }
}
