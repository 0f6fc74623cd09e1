/*
 * Adds fades to RecyclerView change animations. obtainHolderInfo makes every holder info this
 * animator records an AnimationInfo, so animateChange fades the old row to transparent and the new
 * row from transparent to opaque, both over the change duration. It still returns
 * DefaultItemAnimator's own change handling.
 */
package home;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.ironsource.av_2;

public final class AnimatedItemAnimator extends DefaultItemAnimator {

    public static final class AnimationInfo extends RecyclerView.ItemAnimator.ItemHolderInfo {
    }

    @Override
    public final boolean animateChange(@NonNull RecyclerView.ViewHolder oldHolder, @NonNull RecyclerView.ViewHolder newHolder,
            @Nullable RecyclerView.ItemAnimator.ItemHolderInfo preInfo, @Nullable RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        long duration = getChangeDuration();
        // Holder infos that did not come from obtainHolderInfo skip the fade.
        if (preInfo != null && (preInfo instanceof AnimationInfo)) {
            AnimationInfo animationInfo = (AnimationInfo) preInfo;
            oldHolder.itemView.animate().alpha(0.0f).setDuration(duration).withEndAction(new av_2(2, this, oldHolder));
        }
        if (postInfo != null && (postInfo instanceof AnimationInfo)) {
            AnimationInfo animationInfo2 = (AnimationInfo) postInfo;
            // Alpha is set to zero first so the new row starts invisible instead of animating from
            // its current alpha.
            newHolder.itemView.setAlpha(0.0f);
            newHolder.itemView.animate().alpha(1.0f).setDuration(duration)
                    .withEndAction(new androidx.fragment.app.g_2(7, this, newHolder));
        }
        return super.animateChange(oldHolder, newHolder, preInfo, postInfo);
    }

    @Override
    @NonNull
    public final RecyclerView.ItemAnimator.ItemHolderInfo obtainHolderInfo() {
        return new AnimationInfo();
    }
}
