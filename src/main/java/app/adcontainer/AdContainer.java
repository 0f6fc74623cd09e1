/*
 * Turns touch input on an ImageView-based container into event messages that carry the touch
 * position in both view and container coordinates, tagged with the view id, ad session id and
 * container id. onTouchEvent builds one JsonMessage per handled action and sends it under an event
 * name chosen by the action. On release actions it may also set the controller's active session
 * from the session registry. isMatchingView tests whether an incoming message targets this view.
 */
package app.adcontainer;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ImageView;

public final class AdContainer extends ImageView {

    public boolean clickable;

    public boolean enabled;

    /**
     * Bounds used by the release handlers to choose between ended and cancelled; a release counts
     * as inside only when 0 < x < width and 0 < y < height.
     */
    public int height;
    public int width;

    /**
     * Offset of this view in its container, added to view-local touch coordinates to give
     * container_x and container_y; for example, containerX 100 with touch x 30 gives 130.
     */
    public int containerX;
    public int containerY;

    public int viewId;

    /**
     * Key looked up in the session registry on release and sent as ad_session_id; isMatchingView
     * compares against containerInfo's session id, not this field.
     */
    public String adSessionId;

    public String adUnitId;

    public AdContainerInfo containerInfo;
    /**
     * Read by FutureCancelTask to decide whether the pending scheduled task should be cancelled.
     */
    public boolean active;

    /**
     * True only when the message's id equals viewId, container_id equals containerInfo's
     * containerId, and ad_session_id equals containerInfo's adSessionId.
     */
    public static boolean isMatchingView(AdContainer adContainer, EventMessage eventMessage) {
        JsonMessage jsonMessage = eventMessage.data;
        if (jsonMessage.getInt("id") == adContainer.viewId && jsonMessage.getInt("container_id") == adContainer.containerInfo.containerId && jsonMessage.getString("ad_session_id")
                .equals(adContainer.containerInfo.adSessionId)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Fetched up front because both release actions may replace the controller's active
        // session.
        AdController2 adController2 = AdRuntime.getController();
        AdSessionRegistry sessionRegistry = adController2.getSessionRegistry();
        int action = motionEvent.getAction();
        // Masking with 0xFF strips the pointer-index bits; only MOVE(2), DOWN(0), UP(1),
        // CANCEL(3), POINTER_DOWN(5) and POINTER_UP(6) are handled, and any other action returns
        // false so the view does not claim it.
        if ((action & 0xFF) == 2 || (action & 0xFF) == 0 || (action & 0xFF) == 1 || (action & 0xFF) == 3 || (action & 0xFF) == 5 || (action & 0xFF) == 6) {

            // Position of the first pointer relative to this view, truncated by the int cast.
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();

            JsonMessage jsonData = new JsonMessage();
            JsonUtils.putInt(this.viewId, "view_id", jsonData);
            JsonUtils.putString(jsonData, "ad_session_id", this.adSessionId);

            JsonUtils.putInt(this.containerX + x, "container_x", jsonData);
            JsonUtils.putInt(this.containerY + y, "container_y", jsonData);

            JsonUtils.putInt(x, "view_x", jsonData);
            JsonUtils.putInt(y, "view_y", jsonData);
            AdContainerInfo containerInfo = this.containerInfo;
            // The id key comes from containerInfo.getId(), while viewId is sent separately as
            // view_id.
            JsonUtils.putInt(containerInfo.getId(), "id", jsonData);

            switch (action & MotionEvent.ACTION_MASK) {

                case MotionEvent.ACTION_DOWN:
                    EventMessage downEvent = new EventMessage(containerInfo.moduleId,
                            "AdContainer.on_touch_began", jsonData);
                    downEvent.send();
                    break;

                case MotionEvent.ACTION_UP:
                    // Unless suppressed, a release makes this view's session the active one, and
                    // this happens before the event is sent.
                    if (!containerInfo.suppressSessionUpdate) {
                        adController2.activeSession = sessionRegistry.sessions.get(this.adSessionId);
                    }

                    // A release strictly inside the bounds reports ended; with width 300, both x
                    // 300 and x 0 fall outside and report cancelled.
                    if (x > 0 && x < this.width && y > 0 && y < this.height) {
                        EventMessage upEvent = new EventMessage(containerInfo.moduleId,
                                "AdContainer.on_touch_ended", jsonData);
                        upEvent.send();
                    } else {
                        EventMessage upEvent = new EventMessage(containerInfo.moduleId,
                                "AdContainer.on_touch_cancelled", jsonData);
                        upEvent.send();
                    }
                    break;

                case MotionEvent.ACTION_CANCEL:
                    EventMessage cancelEvent = new EventMessage(containerInfo.moduleId,
                            "AdContainer.on_touch_cancelled", jsonData);
                    cancelEvent.send();
                    break;

                case MotionEvent.ACTION_MOVE:
                    EventMessage moveEvent = new EventMessage(containerInfo.moduleId,
                            "AdContainer.on_touch_moved", jsonData);
                    moveEvent.send();
                    break;

                case MotionEvent.ACTION_POINTER_DOWN:
                    // Pulls the index of the pointer that went down out of the action bits, so the
                    // payload's coordinates are overwritten with that pointer's position instead
                    // of the first pointer's.
                    int pointerIndex = (motionEvent.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >>
                            MotionEvent.ACTION_POINTER_INDEX_SHIFT;

                    JsonUtils.putInt((int) motionEvent.getX(pointerIndex) + this.containerX, "container_x",
                            jsonData);
                    JsonUtils.putInt((int) motionEvent.getY(pointerIndex) + this.containerY, "container_y",
                            jsonData);

                    JsonUtils.putInt((int) motionEvent.getX(pointerIndex), "view_x", jsonData);
                    JsonUtils.putInt((int) motionEvent.getY(pointerIndex), "view_y", jsonData);
                    EventMessage pointerDownEvent = new EventMessage(containerInfo.moduleId,
                            "AdContainer.on_touch_began", jsonData);
                    pointerDownEvent.send();
                    break;

                case MotionEvent.ACTION_POINTER_UP:
                    int pointerIndex2 = (motionEvent.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >>
                            MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    // Kept in locals for the inside-bounds test below.
                    int pointerX2 = (int) motionEvent.getX(pointerIndex2);
                    int pointerY2 = (int) motionEvent.getY(pointerIndex2);

                    JsonUtils.putInt((int) motionEvent.getX(pointerIndex2) + this.containerX,
                            "container_x", jsonData);
                    JsonUtils.putInt((int) motionEvent.getY(pointerIndex2) + this.containerY,
                            "container_y", jsonData);

                    JsonUtils.putInt((int) motionEvent.getX(pointerIndex2), "view_x", jsonData);
                    JsonUtils.putInt((int) motionEvent.getY(pointerIndex2), "view_y", jsonData);

                    // Same active-session update as the single-pointer release.
                    if (!containerInfo.suppressSessionUpdate) {
                        adController2.activeSession = sessionRegistry.sessions.get(this.adSessionId);
                    }

                    EventMessage event;
                    // Same strict bounds test as ACTION_UP, applied to the lifted pointer.
                    if (pointerX2 > 0 && pointerX2 < this.width && pointerY2 > 0 && pointerY2 < this.height) {
                        event = new EventMessage(containerInfo.moduleId, "AdContainer.on_touch_ended",
                                jsonData);
                    } else {
                        event = new EventMessage(containerInfo.moduleId, "AdContainer.on_touch_cancelled",
                                jsonData);
                    }
                    event.send();
                    break;
            }
            // Returning true for every handled action keeps later events of the gesture coming to
            // this view.
            return true;
        }
        return false;
    }

    public AdContainer(Context context) {
        super(context);
    }
}
