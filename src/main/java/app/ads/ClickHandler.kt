/*
 * Turns a click into one of four actions, chosen by the integer seriesId, and casts owner and
 * media to the types that branch expects. So each instance must be built with a matching trio, and
 * a wrong type fails with a ClassCastException at click time. Branch 0 loads a stream, branch 1
 * forwards a search suggestion, branch 2 opens cast details, and any other value works on a 3-D
 * Secure challenge button.
 */
package app.ads

import android.content.Intent
import android.view.View
import android.widget.Toast

import com.elvatia.R
import com.elvatia.data.local.entity.Stream
import com.elvatia.data.model.credits.Cast
import com.elvatia.ui.casts.CastDetailsActivity
import com.elvatia.ui.search.AdapterSuggestionSearch
import com.stripe.android.stripe3ds2.transaction.ChallengeAction
import com.stripe.android.stripe3ds2.views.ChallengeActivity
import com.stripe.android.stripe3ds2.views.ThreeDS2Button

import androidx.recyclerview.widget.RecyclerView
import medialist.StreamResponseObserver
import ui.browse.StreamAdapter
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class ClickHandler(val seriesId: Int, val owner: Any, val media: Any) : View.OnClickListener {

    /**
     * Always builds branch 1, with the adapter as owner and year as media; ratingTmp is not used.
     */
    constructor(text: AdapterSuggestionSearch, year: String, ratingTmp: Int) : this(1, text, year)

    override fun onClick(v: View) {
        when (seriesId) {
            0 -> {

                val fn_c = owner as StreamAdapter.StreamViewHolder
                val model = fn_c.owner
                val prefs = model.settingsManager.getSettings()
                // Blocks playback only when the settings value is exactly 1 and no user is signed
                // in; a toast is shown and no request is made.
                if (prefs.getStreamLoginRequired() == 1 && model.authManager.getAuth().getUser() == null) {
                    Toast.makeText(model.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show()
                } else {
                    val media = this.media as Stream
                    // This local shadows the property: it holds the stream's id, not the branch
                    // selector.
                    val seriesId = media.id
                    // The request runs on the IO scheduler and its result comes back on the main
                    // thread, so StreamResponseObserver can touch the holder's views.
                    model.mediaRepository.getStream(seriesId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(StreamResponseObserver(fn_c))
                }
            }
            1 -> {
                val text = owner as AdapterSuggestionSearch
                val year = media as String
                text.suggestionListener.onSuggestionClicked(year)

            }
            2 -> {

                val holder = owner as RecyclerView.ViewHolder

                val context = holder.itemView.context
                val intent = Intent(context, CastDetailsActivity::class.java)
                intent.putExtra("cast", media as Cast)
                context.startActivity(intent)


            }
            else -> {

                val fn = ChallengeActivity.o
                val act = media as ChallengeActivity

                val fn_c = owner as ThreeDS2Button

                // The button is made unclickable before the cancel call, so a second tap cannot
                // send it again.
                fn_c.setClickable(false)

                act.H().c(ChallengeAction.Cancel.b)
            }
        }

    }
}
