package app.callbacks;

import com.elvatia.ui.player.activities.PlayerActivityBase;

/**
 * The player screen's base under the name the callbacks use: EasyPlexMainPlayer extends it, and
 * everything (binding, settingsManager, the controller getters) comes from PlayerActivityBase.
 */
public abstract class BasePlayerActivity extends PlayerActivityBase {
}
