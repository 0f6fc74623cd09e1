package playerui;

import playlist.MediaPlaylist;

/** The built-in player's screen actions, which its controls ask the player screen for. */
public interface PlayerUiListener {

    void showGenres();

    void playNext();

    void updateSkipIntroVisibility(String type);

    void showBottomActions();

    void restart();

    void showEpisodes();

    void clearSubtitle();

    void showRelated();

    void showSubtitles();

    void setAutoPlay(boolean enabled);

    void updateTitle(String title);

    void skipIntro();

    void onRetry();

    void preparePlaylist(MediaPlaylist playlist);

    void showTrackSelection();

    void showMoreOptions();

    void showPlaybackSpeed();
}
