/*
 * Renders an image fetched through ImageLoader, sized to the layout bounds of a
 * BoxWithConstraints. The bounds become a pixel width and size that are passed to load. The result
 * of load is held in a remembered ImageState and shown as loading content, error content or an
 * Image.
 */
package app.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode

@Composable
fun AsyncImage(
    url: String,
    imageLoader: ImageLoader,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
    placeholder: Painter? = null,
    loadingContent: @Composable BoxWithConstraintsScope.() -> Unit = {},
    errorContent: @Composable BoxWithConstraintsScope.() -> Unit = {}
) {
    BoxWithConstraints(
        modifier = modifier
    ) {
        val close = LocalInspectionMode.current

        val maxWidth: Int = constraints.maxWidth
        // Zero and Int.MAX_VALUE (no upper bound) both map to -1, which marks that side as
        // unknown.
        var width = if (maxWidth > 0 && maxWidth < Int.MAX_VALUE) maxWidth else -1

        val maxHeight: Int = constraints.maxHeight
        val height = if (maxHeight > 0 && maxHeight < Int.MAX_VALUE) maxHeight else -1

        // An unbounded dimension falls back to the other one
        if (width == -1) width = height
        // max is the height when it is bounded, otherwise the width. For example, an unbounded
        // width with a height of 300 gives width 300 and max 300. If both sides are unbounded,
        // both stay -1.
        val max = if (height == -1) width else height

        // In inspection mode the placeholder is shown instead of loading the image
        val imageState = remember {
            mutableStateOf<ImageState>(
                if (close && placeholder != null) ImageState.Success(placeholder)
                else ImageState.Loading
            )
        }

        // The effect is keyed only on url, so new constraints do not trigger a reload. When url
        // changes, the previous state stays shown until load returns.
        LaunchedEffect(url) {
            imageState.value = imageLoader.load(url, width, max)
        }

        // Any ImageState other than these three draws nothing.
        when (val value = imageState.value) {
            is ImageState.Loading -> loadingContent()

            is ImageState.Empty -> errorContent()

            is ImageState.Success -> Image(
                painter = value.painter,
                contentDescription = null,
                modifier = Modifier,
                contentScale = contentScale,
                colorFilter = colorFilter
            )

            else -> Unit
        }
    }
}
