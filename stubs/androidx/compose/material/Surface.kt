// Stand-in for Compose Material's Surface (androidx.compose.material), which the registry does not serve
// at the Compose version the build uses (1.6): the content drawn over the surface colour, clipped to the
// shape, as the library's Surface does (no elevation shadow).
package androidx.compose.material

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = Color.White,
    content: @Composable () -> Unit
) {
    Box(modifier = modifier.clip(shape).background(color, shape), propagateMinConstraints = true) {
        content()
    }
}
