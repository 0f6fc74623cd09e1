/*
 * Shows comments in a RecyclerView, binding each row's name, text and date and loading its avatar
 * through Glide. Three setters replace the list, context and signed-in session, and each one calls
 * notifyDataSetChanged. Only setData and setComments also set mediaRepository, so setItems relies
 * on one of them having run before. showCommentActions offers deletion only on the user's own
 * comments and sends the request through mediaRepository, with CommentDeleteObserver reporting the
 * outcome.
 */
package comments;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import binding.CommentItemBinding;

import com.elvatia.R;
import com.elvatia.data.model.auth.UserAuthInfo;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.List;

import app.entities.Comment;

import api.MediaRepository;

import config.ConfigProvider;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class CommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stays null until a setter runs; getItemCount reports zero in the meantime.
     */
    public List<Comment> comments;

    public Context context;

    public ConfigProvider configProvider;

    public MediaRepository mediaRepository;

    /**
     * Optional: CommentDeleteObserver calls it after a successful delete and skips it when it is
     * null.
     */
    public OnCommentDeleteListener deleteListener;

    /** The signed-in user (own comments can be deleted); the same session as configProvider. */
    public app.settings.SessionStore session;

    public interface OnCommentDeleteListener {
        void onCommentDeleted();
    }

    public final class CommentViewHolder extends RecyclerView.ViewHolder {

        public final CommentItemBinding binding;

        public CommentViewHolder(@NonNull CommentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The row's action button: the signed-in user's own comment can be deleted; the list's
         * delete listener is told once the server has deleted it.
         */
        public final void showCommentActions(Comment comment, android.view.View anchor) {
            // Without a session no menu is shown; when a session is set, getUser() must not return
            // null.
            Integer userId = session == null ? null : session.getUser().getId();
            // equals compares values, so an id of 500 matches 500 even when the two are separate
            // Integer objects, where == could fail.
            if (userId == null || !userId.equals(comment.getUserId())) {
                return;
            }
            androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(anchor.getContext(), anchor);
            popupMenu.getMenu().add(R.string.comment_delete);
            // The delete request starts only when the menu item is chosen, not when the menu
            // opens.
            popupMenu.setOnMenuItemClickListener(item -> {
                // The user id goes out as its decimal string, for example 42 becomes "42". The
                // request runs on an io thread and the observer runs on the main thread, because
                // it shows toasts.
                mediaRepository.mediaApi.deleteComment(comment.getId(), String.valueOf(userId))
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new CommentDeleteObserver(CommentsAdapter.this));
                // Returning true marks the click as handled.
                return true;
            });
            popupMenu.show();
        }
    }

    public final void setData(List<Comment> comments, Context context, ConfigProvider configProvider, MediaRepository mediaRepository) {
        this.comments = comments;
        this.context = context;
        this.configProvider = configProvider;
        // The same object is stored as both configProvider and session, which compiles only
        // because ConfigProvider is a SessionStore.
        this.session = configProvider;
        this.mediaRepository = mediaRepository;
        notifyDataSetChanged();
    }

    /** setData with the signed-in user's session under another of its names (the series screen's). */
    public final void setComments(List<Comment> comments, Context context, app.settings.SessionStore session, MediaRepository mediaRepository) {
        this.comments = comments;
        this.context = context;
        // configProvider keeps whatever an earlier setData call stored.
        this.session = session;
        this.mediaRepository = mediaRepository;
        notifyDataSetChanged();
    }

    /** The list after a post (the repository stays the one given before). */
    public final void setItems(List<Comment> comments, Context context, app.settings.SessionStore settings, app.settings.SessionStore session) {
        this.comments = comments;
        this.context = context;
        this.session = session;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        List<Comment> list = this.comments;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CommentViewHolder commentViewHolder = (CommentViewHolder) viewHolder;
        // RecyclerView asks only for positions below getItemCount, which is nonzero only after a
        // setter has stored a list, so comments is non-null here.
        Comment comment = this.comments.get(position);
        new UserAuthInfo().setId(comment.getUserId());
        CommentItemBinding commentItemBinding = commentViewHolder.binding;
        commentItemBinding.userName.setText(comment.getUserName());
        commentItemBinding.commentText.setText(comment.getText());
        // The avatar is decoded as a bitmap and center-cropped, with mainlogo shown until it
        // loads; AUTOMATIC lets Glide pick disk caching by where the image came from.
        Glide.with(this.context).asBitmap().load(comment.getAvatar()).centerCrop().placeholder(R.drawable.mainlogo).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(commentItemBinding.userAvatar);
        commentItemBinding.commentDate.setText(comment.getDate());
        // Each bind sets a fresh listener built from this holder and this comment, replacing the
        // one left from the row's earlier use.
        commentItemBinding.actionButton.setOnClickListener(
                new com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(1, commentViewHolder, comment));
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int layoutId = CommentItemBinding.layoutId;
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new CommentViewHolder((CommentItemBinding) DataBindingUtil.inflate(from, R.layout.item_comment, viewGroup, false, null));
    }

    /** The list after a new comment: the same as {@link #setData}. */
    public final void addComments(List<Comment> comments, Context context, ConfigProvider configProvider, MediaRepository mediaRepository) {
        setData(comments, context, configProvider, mediaRepository);
    }
}
