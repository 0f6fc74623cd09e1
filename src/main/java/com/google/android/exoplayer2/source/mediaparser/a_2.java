/*
 * Static wrappers over two single platform calls: one turns on overlapping rendering for a render
 * node, the other reads a media format's bitrate.
 */
package com.google.android.exoplayer2.source.mediaparser;

import android.graphics.RenderNode;
import android.media.MediaFormat;

public final class a_2 {
    public static boolean b(RenderNode renderNode) {
        return renderNode.setHasOverlappingRendering(true);
    }

    public static int a(MediaFormat mediaFormat) {
        // A format without a bitrate key yields -1 instead of throwing.
        return mediaFormat.getInteger("bitrate", -1);
    }
}
