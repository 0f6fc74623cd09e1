/*
 * Gson fills the @SerializedName fields from the params JSON. Integer flags stay null when a key
 * is absent, and their int getters turn null into 0, so an absent flag reads as off, while string
 * getters hand back null unchanged. Gson skips transient fields in both directions, so the api key
 * aliases exist only after normalize runs on the parsed object, and userId only after it is set
 * from outside. A handful of setters let code override single values after loading; each one
 * writes the one field that all of that field's getters read.
 */
package com.elvatia.data.model.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The app's settings as the backend's "params" answer gives them (snake_case JSON). Flags are
 * ints: 1 is on, anything else off. Several getters read the same field: the callers name one
 * setting in more than one way.
 */
public class Settings {

    /** The API code the requests carry ({code} in the paths). */
    @SerializedName("api_key")
    @Expose
    public String apiKey;

    /** Same value as apiKey under the other names the callers read; filled by {@link #normalize()}. */
    public transient String apiToken;
    /**
     * Like apiToken, these three are never filled by Gson and keep their last value until
     * normalize runs again. A later change to apiKey does not reach them by itself.
     */
    public transient String accessKey;
    public transient String key;
    public transient String token;

    /** The signed-in user's id, filled by AppSettings when it loads the settings. */
    public transient String userId;

    /**
     * The display and update texts from here down are plain strings: Gson leaves any absent key as
     * null, and their getters return it without a default.
     */
    @SerializedName("app_name")
    @Expose
    private String appName;

    @SerializedName("apk_name")
    @Expose
    private String apkName;

    /**
     * Read by both getLatestVersion and getAppVersion, so the two always return the same string.
     */
    @SerializedName("latest_version")
    @Expose
    private String latestVersion;

    @SerializedName("update_title")
    @Expose
    private String updateTitle;

    @SerializedName("release_notes")
    @Expose
    private String releaseNotes;

    @SerializedName("update_url")
    @Expose
    private String updateUrl;

    /**
     * Also returned by getInAppDownload. An absent key makes both return 0, which by the class's
     * rule means off.
     */
    @SerializedName("auto_update")
    @Expose
    private Integer autoUpdate;

    /**
     * getForceUpdate maps null to 0, so an answer without force_update never reads as forced.
     */
    @SerializedName("force_update")
    @Expose
    private Integer forceUpdate;

    @SerializedName("splash_image")
    @Expose
    private String splashImage;

    @SerializedName("banner_image")
    @Expose
    private String bannerImage;

    @SerializedName("default_episode_image")
    @Expose
    private String defaultEpisodeImage;

    @SerializedName("gdpr_text")
    @Expose
    private String gdprText;

    @SerializedName("custom_message")
    @Expose
    private String customMessage;

    /**
     * Status flag that goes with customMessage, read by getCustomMessageStatus as 0 when absent.
     * The message text itself is returned as stored, possibly null.
     */
    @SerializedName("custom_message_status")
    @Expose
    private Integer customMessageStatus;

    /**
     * noticeEnabled goes with noticeText in the same way: the flag reads 0 when absent, and the
     * text is returned as stored.
     */
    @SerializedName("notice_enabled")
    @Expose
    private Integer noticeEnabled;

    @SerializedName("notice_text")
    @Expose
    private String noticeText;

    /**
     * One of the few fields with a setter, so code can replace the user agent after the settings
     * load. The JSON value is then gone from this object.
     */
    @SerializedName("user_agent")
    @Expose
    private String userAgent;

    @SerializedName("author_url")
    @Expose
    private String authorUrl;

    @SerializedName("external_link")
    @Expose
    private String externalLink;

    @SerializedName("contact_url")
    @Expose
    private String contactUrl;

    @SerializedName("support_url")
    @Expose
    private String supportUrl;

    /**
     * Exposed as getUserName, not under its own field name.
     */
    @SerializedName("app_user_name")
    @Expose
    private String appUserName;

    /**
     * Key strings are read only through their own getters. Nothing here copies or checks them, and
     * unlike apiKey they get no alias fields.
     */
    @SerializedName("purchase_key")
    @Expose
    private String purchaseKey;

    @SerializedName("imdb_api_key")
    @Expose
    private String imdbApiKey;

    @SerializedName("streaming_api_key")
    @Expose
    private String streamingApiKey;

    @SerializedName("resolver_key")
    @Expose
    private String resolverKey;

    @SerializedName("trailer_source")
    @Expose
    private String trailerSource;

    @SerializedName("subtitle_provider")
    @Expose
    private String subtitleProvider;

    @SerializedName("details_provider")
    @Expose
    private String detailsProvider;

    /**
     * The Integer flags from here on follow one pattern: each getter returns the stored value, or
     * 0 when the key was absent. Example: vpn_check set to 1 gives getVpnCheck 1, and an answer
     * without vpn_check gives 0.
     */
    @SerializedName("language_mode")
    @Expose
    private Integer languageMode;

    @SerializedName("vpn_check")
    @Expose
    private Integer vpnCheck;

    @SerializedName("root_detection")
    @Expose
    private Integer rootDetection;

    @SerializedName("activity_option")
    @Expose
    private Integer activityOption;

    @SerializedName("restriction_mode")
    @Expose
    private Integer restrictionMode;

    /**
     * Read alike by getLiveTvStatus and getLiveTvEnabled. livetvHidden is a separate field with
     * its own getter.
     */
    @SerializedName("livetv")
    @Expose
    private Integer livetv;

    @SerializedName("livetv_hidden")
    @Expose
    private Integer livetvHidden;

    /**
     * Read alike by getStreamingStatus and getStreamingDetails.
     */
    @SerializedName("streaming")
    @Expose
    private Integer streaming;

    /**
     * Three getters read this one field: getStreamingHidden, getStreamingDisabled and
     * getDownloadPolicy, so a change here moves all three.
     */
    @SerializedName("streaming_hidden")
    @Expose
    private Integer streamingHidden;

    @SerializedName("navigation_hidden")
    @Expose
    private Integer navigationHidden;

    /**
     * getAnimeEnabled boxes its result back into an Integer, but the null check runs first, so it
     * never returns null.
     */
    @SerializedName("anime")
    @Expose
    private Integer anime;

    /**
     * getLayoutMode and getFilterMode both return this field.
     */
    @SerializedName("layout_mode")
    @Expose
    private Integer layoutMode;

    @SerializedName("card_style")
    @Expose
    private Integer cardStyle;

    @SerializedName("blur_enabled")
    @Expose
    private Integer blurEnabled;

    /** 1 = the home screen's featured carousel moves on by itself (every slider_delay seconds). */
    @SerializedName("slider_auto_scroll")
    private Integer sliderAutoScroll;

    /**
     * Goes with sliderAutoScroll; both getters return 0 when their key is absent.
     */
    @SerializedName("slider_delay")
    @Expose
    private Integer sliderDelay;

    @SerializedName("trending")
    @Expose
    private Integer trending;

    @SerializedName("search_history")
    @Expose
    private Integer searchHistory;

    @SerializedName("discover_genres")
    @Expose
    private Integer discoverGenres;

    /**
     * One of the flags with a setter. Setting null makes getShowDetailsExtras read 0 again.
     */
    @SerializedName("show_details_extras")
    @Expose
    private Integer showDetailsExtras;

    @SerializedName("show_optional_section")
    @Expose
    private Integer showOptionalSection;

    @SerializedName("disable_action_buttons")
    @Expose
    private Integer disableActionButtons;

    @SerializedName("show_server_lang")
    @Expose
    private Integer showServerLang;

    /**
     * Has a setter like showDetailsExtras, and the getter maps a null set value to 0.
     */
    @SerializedName("server_dialog_selection")
    @Expose
    private Integer serverDialogSelection;

    @SerializedName("vidsrc")
    @Expose
    private Integer vidsrc;

    @SerializedName("guest_mode")
    @Expose
    private Integer guestMode;

    /**
     * Read by getLoginRequired and getLoginEnabled. getLoginState is separate: it reads the
     * transient userId, not this flag.
     */
    @SerializedName("login_required")
    @Expose
    private Integer loginRequired;

    /**
     * getStreamLoginRequired and getStreamRequiresLogin both return this field.
     */
    @SerializedName("stream_login_required")
    @Expose
    private Integer streamLoginRequired;

    /**
     * getEnableEmailVerification and getEmailVerification return the same value.
     */
    @SerializedName("email_verification")
    @Expose
    private Integer emailVerification;

    @SerializedName("allow_unverified")
    @Expose
    private Integer allowUnverified;

    @SerializedName("disable_verification")
    @Expose
    private Integer disableVerification;

    @SerializedName("show_verify_button")
    @Expose
    private Integer showVerifyButton;

    /**
     * Exposed as getPhoneAuthMode; like the other flags, it reads 0 when absent.
     */
    @SerializedName("phone_auth")
    @Expose
    private Integer phoneAuth;

    /**
     * setProfileSelection can override it after load, and a null set value reads as 0.
     */
    @SerializedName("profile_selection")
    @Expose
    private Integer profileSelection;

    @SerializedName("profiles")
    @Expose
    private Integer profiles;

    @SerializedName("device_name")
    @Expose
    private Integer deviceName;

    @SerializedName("notifications")
    @Expose
    private Integer notifications;

    /**
     * Eight getters return this field, from getPlayerChoice through getPlayerSelectionMode and
     * including getPlayerType. setEnablePlayerChoice writes it, so one set changes all eight.
     */
    @SerializedName("enable_player_choice")
    @Expose
    private Integer enablePlayerChoice;

    /**
     * Four getters return this field, and playerMode delegates to getPlayerMode, so five calls
     * share it.
     */
    @SerializedName("default_player")
    @Expose
    private Integer defaultPlayer;

    @SerializedName("external_players")
    @Expose
    private Integer externalPlayers;

    /**
     * getEnableWebview, getWebviewEnabled and getWebViewMode all return this field.
     */
    @SerializedName("webview")
    @Expose
    private Integer webview;

    @SerializedName("auto_subtitles")
    @Expose
    private Integer autoSubtitles;

    @SerializedName("external_subtitles")
    @Expose
    private Integer externalSubtitles;

    /**
     * setResumeOffline can override this flag after load.
     */
    @SerializedName("resume_offline")
    @Expose
    private Integer resumeOffline;

    @SerializedName("disable_resume")
    @Expose
    private Integer disableResume;

    @SerializedName("local_history")
    @Expose
    private Integer localHistory;

    /**
     * Four getters return this field: getFavoriteOnline, getFavoritesOnline, getFavoriteMode and
     * getSyncFavorites.
     */
    @SerializedName("favorites_online")
    @Expose
    private Integer favoritesOnline;

    /**
     * getCommentsEnabled and getEnableComments read it, and setComments writes it.
     */
    @SerializedName("comments")
    @Expose
    private Integer comments;

    /**
     * getDownloadsEnabled and getEnableDownload read it, and setDownloads writes it.
     * getInAppDownload reads auto_update, not this field.
     */
    @SerializedName("downloads")
    @Expose
    private Integer downloads;

    /**
     * getDownloadOptionsStatus and getDownloadMode return the same value.
     */
    @SerializedName("download_options")
    @Expose
    private Integer downloadOptions;

    /**
     * setSeparateDownloadLinks can override it; it reads 0 when absent or set to null.
     */
    @SerializedName("separate_download_links")
    @Expose
    private Integer separateDownloadLinks;

    @SerializedName("ads")
    @Expose
    private Integer ads;

    @SerializedName("banner_status")
    @Expose
    private Integer bannerStatus;

    /**
     * Four getters return it, getAdsMode among them. The ads flag above has its own getter,
     * getAdsEnabled.
     */
    @SerializedName("watch_ads_to_unlock")
    @Expose
    private Integer watchAdsToUnlock;

    /**
     * getAdNetwork and getInterstitialNetwork return it, and setAdNetwork replaces it; a null
     * stays null.
     */
    @SerializedName("ad_network")
    @Expose
    private String adNetwork;

    /**
     * Four getters return this one string.
     */
    @SerializedName("default_rewarded_network")
    @Expose
    private String defaultRewardedNetwork;

    /**
     * Five getters return this string, including getAdId and getAdNetworkConfig, so all five yield
     * the tag URL.
     */
    @SerializedName("ad_tag_url")
    @Expose
    private String adTagUrl;

    @SerializedName("video_before_ads_url")
    @Expose
    private String videoBeforeAdsUrl;

    /**
     * Unlike the other Integer flags, getAdType returns the field itself, so it is null when
     * ad_type is absent, and unboxing it into an int would throw.
     */
    @SerializedName("ad_type")
    @Expose
    private Integer adType;

    @SerializedName("ad_frequency")
    @Expose
    private Integer adFrequency;

    @SerializedName("ad_unit_id")
    @Expose
    private String adUnitId;

    /**
     * The flags and unit ids for each ad network follow: flags read 0 when absent, and unit ids
     * come back as stored or null.
     */
    @SerializedName("admob_banner")
    @Expose
    private Integer admobBanner;

    @SerializedName("admob_interstitial")
    @Expose
    private Integer admobInterstitial;

    @SerializedName("admob_interstitial_frequency")
    @Expose
    private Integer admobInterstitialFrequency;

    @SerializedName("admob_native")
    @Expose
    private Integer admobNative;

    /**
     * The banner unit; its getter is named for a generic ad unit id rather than for banners.
     */
    @SerializedName("admob_banner_unit")
    @Expose
    private String admobBannerUnit;

    /**
     * Four getters return this interstitial unit string.
     */
    @SerializedName("admob_interstitial_unit")
    @Expose
    private String admobInterstitialUnit;

    @SerializedName("admob_native_unit")
    @Expose
    private String admobNativeUnit;

    /**
     * Two getters return this rewarded unit.
     */
    @SerializedName("admob_rewarded_unit")
    @Expose
    private String admobRewardedUnit;

    @SerializedName("facebook_app_id")
    @Expose
    private String facebookAppId;

    /**
     * Five getters return this interstitial unit; the rewarded unit below has one.
     */
    @SerializedName("facebook_interstitial_unit")
    @Expose
    private String facebookInterstitialUnit;

    @SerializedName("facebook_rewarded_unit")
    @Expose
    private String facebookRewardedUnit;

    @SerializedName("applovin_banner")
    @Expose
    private Integer applovinBanner;

    @SerializedName("applovin_interstitial")
    @Expose
    private Integer applovinInterstitial;

    /**
     * Three getters read this native flag.
     */
    @SerializedName("applovin_native")
    @Expose
    private Integer applovinNative;

    @SerializedName("applovin_banner_unit")
    @Expose
    private String applovinBannerUnit;

    @SerializedName("applovin_interstitial_unit")
    @Expose
    private String applovinInterstitialUnit;

    /**
     * Two getters return this reward unit.
     */
    @SerializedName("applovin_reward_unit")
    @Expose
    private String applovinRewardUnit;

    /**
     * Two getters return this native unit.
     */
    @SerializedName("applovin_native_unit")
    @Expose
    private String applovinNativeUnit;

    /**
     * This game id and the placements below each have a setter, so code can set them after load.
     * The setter names end in Id rather than Placement.
     */
    @SerializedName("unity_game_id")
    @Expose
    private String unityGameId;

    /**
     * Six getters read this interstitial placement, and one setter writes it.
     */
    @SerializedName("unity_interstitial_placement")
    @Expose
    private String unityInterstitialPlacement;

    /**
     * Five getters read it, getRewardedPlacementId among them, and one setter writes it.
     */
    @SerializedName("unity_reward_placement")
    @Expose
    private String unityRewardPlacement;

    @SerializedName("unity_banner_placement")
    @Expose
    private String unityBannerPlacement;

    @SerializedName("vungle_app_id")
    @Expose
    private String vungleAppId;

    /**
     * Five getters return this placement, the generic getPlacementId among them.
     */
    @SerializedName("vungle_placement")
    @Expose
    private String vunglePlacement;

    /**
     * Five getters return this reward placement.
     */
    @SerializedName("vungle_reward_placement")
    @Expose
    private String vungleRewardPlacement;

    /**
     * Status flag that reads 0 when absent.
     */
    @SerializedName("ironsource_status")
    @Expose
    private Integer ironsourceStatus;

    /**
     * Two getters return this app key.
     */
    @SerializedName("ironsource_app_key")
    @Expose
    private String ironsourceAppKey;

    @SerializedName("ironsource_interstitial_placement")
    @Expose
    private String ironsourceInterstitialPlacement;

    /**
     * Three getters return this reward placement.
     */
    @SerializedName("ironsource_reward_placement")
    @Expose
    private String ironsourceRewardPlacement;

    @SerializedName("appodeal_status")
    @Expose
    private Integer appodealStatus;

    @SerializedName("appodeal_app_key")
    @Expose
    private String appodealAppKey;

    @SerializedName("wortise_app_id")
    @Expose
    private String wortiseAppId;

    /**
     * Four getters return this unit; the one named secondary returns the same string as the
     * others.
     */
    @SerializedName("wortise_interstitial_unit")
    @Expose
    private String wortiseInterstitialUnit;

    @SerializedName("wortise_reward_unit")
    @Expose
    private String wortiseRewardUnit;

    /**
     * Payment client id and currency: plain strings with no setter, null when absent.
     */
    @SerializedName("paypal_client_id")
    @Expose
    private String paypalClientId;

    @SerializedName("paypal_currency")
    @Expose
    private String paypalCurrency;

    @SerializedName("stripe_publishable_key")
    @Expose
    private String stripePublishableKey;

    /** Copies apiKey into its alias fields; called after the settings are read from JSON. */
    public Settings normalize() {
        // All four aliases get the same reference, so a null apiKey leaves them null too.
        apiToken = apiKey;
        accessKey = apiKey;
        key = apiKey;
        token = apiKey;
        // Returning this lets a caller chain the call onto the parse result in one expression.
        return this;
    }

    public String getApiKey() {
        return apiKey;
    }

    /** Login state for the menus: 1 when a user id is known, else 0. */
    public int getLoginState() {
        // Only null counts as signed out: any non-null userId gives 1.
        return userId != null ? 1 : 0;
    }

    public int playerMode() {
        // Delegates to getPlayerMode, so it reads default_player and returns 0 when that is
        // absent.
        return getPlayerMode();
    }

    public String getAppName() {
        return appName;
    }

    public String getApkName() {
        return apkName;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    /** The app's version as the backend publishes it (latest_version), shown in the about dialog. */
    public String getAppVersion() {
        return latestVersion;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public String getReleaseNotes() {
        return releaseNotes;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public int getAutoUpdate() {
        // Example: auto_update set to 1 gives 1; an answer without the key leaves the field null,
        // and this returns 0.
        return autoUpdate != null ? autoUpdate : 0;
    }

    public int getForceUpdate() {
        return forceUpdate != null ? forceUpdate : 0;
    }

    public String getSplashImage() {
        return splashImage;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public String getDefaultEpisodeImage() {
        return defaultEpisodeImage;
    }

    public String getGdprText() {
        return gdprText;
    }

    public String getCustomMessage() {
        return customMessage;
    }

    public int getCustomMessageStatus() {
        return customMessageStatus != null ? customMessageStatus : 0;
    }

    public int getNoticeEnabled() {
        return noticeEnabled != null ? noticeEnabled : 0;
    }

    public String getNoticeText() {
        return noticeText;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String value) {
        // Overrides the JSON user agent for this object only; a Settings parsed later starts again
        // from the JSON value.
        this.userAgent = value;
    }

    public String getAuthorUrl() {
        return authorUrl;
    }

    public String getExternalLink() {
        return externalLink;
    }

    public String getContactUrl() {
        return contactUrl;
    }

    public String getSupportUrl() {
        return supportUrl;
    }

    public String getUserName() {
        return appUserName;
    }

    public String getPurchaseKey() {
        return purchaseKey;
    }

    public String getImdbApiKey() {
        return imdbApiKey;
    }

    public String getStreamingApiKey() {
        return streamingApiKey;
    }

    public String getResolverKey() {
        return resolverKey;
    }

    public String getTrailerSource() {
        return trailerSource;
    }

    public String getSubtitleProvider() {
        return subtitleProvider;
    }

    public String getDetailsProvider() {
        return detailsProvider;
    }

    public int getLanguageMode() {
        return languageMode != null ? languageMode : 0;
    }

    public int getVpnCheck() {
        return vpnCheck != null ? vpnCheck : 0;
    }

    public int getRootDetection() {
        return rootDetection != null ? rootDetection : 0;
    }

    public int getActivityOption() {
        return activityOption != null ? activityOption : 0;
    }

    public int getRestrictionMode() {
        return restrictionMode != null ? restrictionMode : 0;
    }

    public int getLiveTvStatus() {
        return livetv != null ? livetv : 0;
    }

    public int getLiveTvEnabled() {
        return livetv != null ? livetv : 0;
    }

    public int getLiveTvHidden() {
        return livetvHidden != null ? livetvHidden : 0;
    }

    public int getStreamingStatus() {
        return streaming != null ? streaming : 0;
    }

    public int getStreamingDetails() {
        return streaming != null ? streaming : 0;
    }

    public int getStreamingHidden() {
        return streamingHidden != null ? streamingHidden : 0;
    }

    public int getStreamingDisabled() {
        return streamingHidden != null ? streamingHidden : 0;
    }

    public int getNavigationHidden() {
        return navigationHidden != null ? navigationHidden : 0;
    }

    public Integer getAnimeEnabled() {
        return anime != null ? anime : 0;
    }

    public int getLayoutMode() {
        return layoutMode != null ? layoutMode : 0;
    }

    public int getFilterMode() {
        return layoutMode != null ? layoutMode : 0;
    }

    public int getCardStyle() {
        return cardStyle != null ? cardStyle : 0;
    }

    public int getBlurEnabled() {
        return blurEnabled != null ? blurEnabled : 0;
    }

    public int getSliderDelay() {
        return sliderDelay != null ? sliderDelay : 0;
    }

    public int getTrendingEnabled() {
        return trending != null ? trending : 0;
    }

    public int getSearchHistory() {
        return searchHistory != null ? searchHistory : 0;
    }

    public int getDiscoverGenres() {
        return discoverGenres != null ? discoverGenres : 0;
    }

    public int getShowDetailsExtras() {
        return showDetailsExtras != null ? showDetailsExtras : 0;
    }

    public void setShowDetailsExtras(Integer value) {
        this.showDetailsExtras = value;
    }

    public int getShowOptionalSection() {
        return showOptionalSection != null ? showOptionalSection : 0;
    }

    public int getDisableActionButtons() {
        return disableActionButtons != null ? disableActionButtons : 0;
    }

    public void setDisableActionButtons(Integer value) {
        this.disableActionButtons = value;
    }

    public int getShowServerLang() {
        return showServerLang != null ? showServerLang : 0;
    }

    public void setShowServerLang(Integer value) {
        this.showServerLang = value;
    }

    public int getServerDialogSelection() {
        return serverDialogSelection != null ? serverDialogSelection : 0;
    }

    public void setServerDialogSelection(Integer value) {
        this.serverDialogSelection = value;
    }

    public int getVidsrc() {
        return vidsrc != null ? vidsrc : 0;
    }

    public void setVidsrc(Integer value) {
        this.vidsrc = value;
    }

    public int getGuestMode() {
        return guestMode != null ? guestMode : 0;
    }

    public int getLoginRequired() {
        return loginRequired != null ? loginRequired : 0;
    }

    public int getLoginEnabled() {
        return loginRequired != null ? loginRequired : 0;
    }

    public int getStreamLoginRequired() {
        return streamLoginRequired != null ? streamLoginRequired : 0;
    }

    public int getStreamRequiresLogin() {
        return streamLoginRequired != null ? streamLoginRequired : 0;
    }

    public int getEnableEmailVerification() {
        return emailVerification != null ? emailVerification : 0;
    }

    public int getEmailVerification() {
        return emailVerification != null ? emailVerification : 0;
    }

    public int getAllowUnverified() {
        return allowUnverified != null ? allowUnverified : 0;
    }

    public int getDisableVerification() {
        return disableVerification != null ? disableVerification : 0;
    }

    public int getShowVerifyButton() {
        return showVerifyButton != null ? showVerifyButton : 0;
    }

    public int getPhoneAuthMode() {
        return phoneAuth != null ? phoneAuth : 0;
    }

    public int getProfileSelection() {
        return profileSelection != null ? profileSelection : 0;
    }

    public void setProfileSelection(Integer value) {
        this.profileSelection = value;
    }

    public int getProfilesEnabled() {
        return profiles != null ? profiles : 0;
    }

    public int getDeviceNameEnabled() {
        return deviceName != null ? deviceName : 0;
    }

    public int getNotificationsEnabled() {
        return notifications != null ? notifications : 0;
    }

    public int getPlayerChoice() {
        return enablePlayerChoice != null ? enablePlayerChoice : 0;
    }

    public int getPlayerChooser() {
        return enablePlayerChoice != null ? enablePlayerChoice : 0;
    }

    public int getPlayerChooserStatus() {
        return enablePlayerChoice != null ? enablePlayerChoice : 0;
    }

    public int getPlayerPickerFlag() {
        return enablePlayerChoice != null ? enablePlayerChoice : 0;
    }

    public int getPlayerSelectionEnabled() {
        return enablePlayerChoice != null ? enablePlayerChoice : 0;
    }

    public int getEnablePlayerChoice() {
        return enablePlayerChoice != null ? enablePlayerChoice : 0;
    }

    public int getPlayerType() {
        // Reads enable_player_choice, not default_player, so it matches getPlayerChoice for every
        // input.
        return enablePlayerChoice != null ? enablePlayerChoice : 0;
    }

    public int getPlayerSelectionMode() {
        return enablePlayerChoice != null ? enablePlayerChoice : 0;
    }

    public void setEnablePlayerChoice(Integer value) {
        this.enablePlayerChoice = value;
    }

    public int getDefaultPlayer() {
        return defaultPlayer != null ? defaultPlayer : 0;
    }

    public int getPlayMode() {
        return defaultPlayer != null ? defaultPlayer : 0;
    }

    public int getPlayerMode() {
        return defaultPlayer != null ? defaultPlayer : 0;
    }

    public int getExternalPlayerMode() {
        return defaultPlayer != null ? defaultPlayer : 0;
    }

    public int getExternalPlayers() {
        return externalPlayers != null ? externalPlayers : 0;
    }

    public int getEnableWebview() {
        return webview != null ? webview : 0;
    }

    public int getWebviewEnabled() {
        return webview != null ? webview : 0;
    }

    public int getWebViewMode() {
        return webview != null ? webview : 0;
    }

    public int getAutoSubtitles() {
        return autoSubtitles != null ? autoSubtitles : 0;
    }

    public int getExternalSubtitles() {
        return externalSubtitles != null ? externalSubtitles : 0;
    }

    public int getResumeOffline() {
        return resumeOffline != null ? resumeOffline : 0;
    }

    public void setResumeOffline(Integer value) {
        this.resumeOffline = value;
    }

    public int getDisableResume() {
        return disableResume != null ? disableResume : 0;
    }

    public int getLocalHistory() {
        return localHistory != null ? localHistory : 0;
    }

    public int getFavoriteOnline() {
        return favoritesOnline != null ? favoritesOnline : 0;
    }

    public int getFavoritesOnline() {
        return favoritesOnline != null ? favoritesOnline : 0;
    }

    public int getFavoriteMode() {
        return favoritesOnline != null ? favoritesOnline : 0;
    }

    public int getSyncFavorites() {
        return favoritesOnline != null ? favoritesOnline : 0;
    }

    public int getCommentsEnabled() {
        return comments != null ? comments : 0;
    }

    public int getEnableComments() {
        return comments != null ? comments : 0;
    }

    public void setComments(Integer value) {
        this.comments = value;
    }

    public int getDownloadsEnabled() {
        return downloads != null ? downloads : 0;
    }

    public int getEnableDownload() {
        return downloads != null ? downloads : 0;
    }

    /** The self-update is downloaded in the app (else opened in the browser): auto_update, as the splash screen's twin reads it. */
    public int getInAppDownload() {
        return getAutoUpdate();
    }

    public void setDownloads(Integer value) {
        this.downloads = value;
    }

    public int getDownloadOptionsStatus() {
        return downloadOptions != null ? downloadOptions : 0;
    }

    public int getDownloadMode() {
        return downloadOptions != null ? downloadOptions : 0;
    }

    /** The play gate of the history rows and the player's episodes: streaming_hidden, as getStreamingDisabled. */
    public int getDownloadPolicy() {
        return streamingHidden != null ? streamingHidden : 0;
    }

    public int getSeparateDownloadLinks() {
        return separateDownloadLinks != null ? separateDownloadLinks : 0;
    }

    public void setSeparateDownloadLinks(Integer value) {
        this.separateDownloadLinks = value;
    }

    public int getAdsEnabled() {
        return ads != null ? ads : 0;
    }

    public int getBannerStatus() {
        return bannerStatus != null ? bannerStatus : 0;
    }

    public int getBannerEnabled() {
        return bannerStatus != null ? bannerStatus : 0;
    }

    public int getWatchAdsToUnlock() {
        return watchAdsToUnlock != null ? watchAdsToUnlock : 0;
    }

    public int getWatchToUnlockEnabled() {
        return watchAdsToUnlock != null ? watchAdsToUnlock : 0;
    }

    public int getWatchToUnlockMode() {
        return watchAdsToUnlock != null ? watchAdsToUnlock : 0;
    }

    public int getAdsMode() {
        // Reads watch_ads_to_unlock, not the ads field; getAdsEnabled reads that one.
        return watchAdsToUnlock != null ? watchAdsToUnlock : 0;
    }

    public String getAdNetwork() {
        return adNetwork;
    }

    public String getInterstitialNetwork() {
        return adNetwork;
    }

    public void setAdNetwork(String value) {
        this.adNetwork = value;
    }

    public String getDefaultRewardedNetworkAds() {
        return defaultRewardedNetwork;
    }

    public String getRewardedAdNetwork() {
        return defaultRewardedNetwork;
    }

    public String getRewardedAdsNetwork() {
        return defaultRewardedNetwork;
    }

    public String getRewardedNetwork() {
        return defaultRewardedNetwork;
    }

    public String getAdTagUrl() {
        return adTagUrl;
    }

    public String getAdUrl() {
        return adTagUrl;
    }

    public String getAdId() {
        // Returns the ad tag URL field, the same string as getAdTagUrl.
        return adTagUrl;
    }

    public String getAdNetworkConfig() {
        return adTagUrl;
    }

    public String getAdTag() {
        return adTagUrl;
    }

    public String getVideoBeforeAdsUrl() {
        return videoBeforeAdsUrl;
    }

    public Integer getAdType() {
        return adType;
    }

    public int getAdFrequency() {
        return adFrequency != null ? adFrequency : 0;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public int getAdmobBanner() {
        return admobBanner != null ? admobBanner : 0;
    }

    public int getAdmobInterstitial() {
        return admobInterstitial != null ? admobInterstitial : 0;
    }

    public int getAdMobInterstitialEnabled() {
        return admobInterstitial != null ? admobInterstitial : 0;
    }

    public int getAdMobInterstitialFrequency() {
        return admobInterstitialFrequency != null ? admobInterstitialFrequency : 0;
    }

    public int getAdmobNative() {
        return admobNative != null ? admobNative : 0;
    }

    public int getAdMobNativeEnabled() {
        return admobNative != null ? admobNative : 0;
    }

    public String getAdmobAdUnitId() {
        return admobBannerUnit;
    }

    public String getAdmobInterstitialId() {
        return admobInterstitialUnit;
    }

    public String getAdmobInterstitialUnitId() {
        return admobInterstitialUnit;
    }

    public String getAdMobInterstitialUnitId() {
        return admobInterstitialUnit;
    }

    public String getAdmobUnitId() {
        // Returns the interstitial unit, not the banner unit.
        return admobInterstitialUnit;
    }

    public String getAdMobNativeUnitId() {
        return admobNativeUnit;
    }

    public String getAdUnitIdRewarded() {
        return admobRewardedUnit;
    }

    public String getRewardedAdUnitId() {
        return admobRewardedUnit;
    }

    public String getFacebookAppId() {
        return facebookAppId;
    }

    public String getFacebookInterstitialId() {
        return facebookInterstitialUnit;
    }

    public String getFacebookInterstitialPlacementId() {
        return facebookInterstitialUnit;
    }

    public String getFacebookPlacementId() {
        return facebookInterstitialUnit;
    }

    public String getFacebookUnitId() {
        return facebookInterstitialUnit;
    }

    public String getFacebookAdUnitId() {
        return facebookInterstitialUnit;
    }

    public String getFacebookRewardedId() {
        return facebookRewardedUnit;
    }

    public int getApplovinBanner() {
        return applovinBanner != null ? applovinBanner : 0;
    }

    public int getApplovinInterstitial() {
        return applovinInterstitial != null ? applovinInterstitial : 0;
    }

    public int getApplovinNative() {
        return applovinNative != null ? applovinNative : 0;
    }

    public int getMaxNativeEnabled() {
        return applovinNative != null ? applovinNative : 0;
    }

    public String getApplovinAdUnitId() {
        return applovinBannerUnit;
    }

    public String getApplovinInterstitialUnitId() {
        return applovinInterstitialUnit;
    }

    public String getApplovinRewardUnitId() {
        return applovinRewardUnit;
    }

    public String getApplovinRewardedUnitId() {
        return applovinRewardUnit;
    }

    public String getAppLovinNativeUnitId() {
        return applovinNativeUnit;
    }

    public int getAppLovinNativeEnabled() {
        return applovinNative != null ? applovinNative : 0;
    }

    public int getSliderAutoScroll() {
        // Absent or null reads 0, which under the field's own rule does not mean the carousel
        // moves on by itself.
        return sliderAutoScroll != null ? sliderAutoScroll : 0;
    }

    public String getMaxNativeUnitId() {
        return applovinNativeUnit;
    }

    public String getUnityGameId() {
        return unityGameId;
    }

    public void setUnityGameId(String value) {
        this.unityGameId = value;
    }

    public String getUnityPlacementId() {
        return unityInterstitialPlacement;
    }

    public String getUnityAdsPlacement() {
        return unityInterstitialPlacement;
    }

    public String getUnityAdsPlacementId() {
        return unityInterstitialPlacement;
    }

    public String getUnityAdPlacementId() {
        return unityInterstitialPlacement;
    }

    public String getUnityPlacement() {
        return unityInterstitialPlacement;
    }

    public String getUnityAdUnitId() {
        return unityInterstitialPlacement;
    }

    public void setUnityInterstitialId(String value) {
        this.unityInterstitialPlacement = value;
    }

    public String getUnityRewardPlacementId() {
        return unityRewardPlacement;
    }

    public String getUnityRewardedPlacement() {
        return unityRewardPlacement;
    }

    public String getUnityRewardedPlacementId() {
        return unityRewardPlacement;
    }

    public String getUnityRewardUnitId() {
        return unityRewardPlacement;
    }

    public String getRewardedPlacementId() {
        return unityRewardPlacement;
    }

    public void setUnityRewardId(String value) {
        this.unityRewardPlacement = value;
    }

    public String getUnityBannerId() {
        return unityBannerPlacement;
    }

    public void setUnityBannerId(String value) {
        this.unityBannerPlacement = value;
    }

    public String getVungleAppId() {
        return vungleAppId;
    }

    public String getVunglePlacementId() {
        return vunglePlacement;
    }

    public String getVunglePlacement() {
        return vunglePlacement;
    }

    public String getVungleAdPlacementId() {
        return vunglePlacement;
    }

    public String getVungleId() {
        return vunglePlacement;
    }

    public String getPlacementId() {
        // The generic name returns this one network's placement only; no other placement field is
        // read here.
        return vunglePlacement;
    }

    public String getVungleRewardPlacement() {
        return vungleRewardPlacement;
    }

    public String getVungleRewardedId() {
        return vungleRewardPlacement;
    }

    public String getVungleRewardedPlacement() {
        return vungleRewardPlacement;
    }

    public String getVungleRewardedPlacementId() {
        return vungleRewardPlacement;
    }

    public String getVungleRewardPlacementName() {
        return vungleRewardPlacement;
    }

    public int getIronsourceStatus() {
        return ironsourceStatus != null ? ironsourceStatus : 0;
    }

    public String getIronsourceAppKey() {
        return ironsourceAppKey;
    }

    public String getIronSourceKey() {
        return ironsourceAppKey;
    }

    public String getIronsourcePlacementName() {
        return ironsourceInterstitialPlacement;
    }

    public String getIronSourcePlacementId() {
        return ironsourceInterstitialPlacement;
    }

    public String getIronsourceRewardedPlacement() {
        return ironsourceRewardPlacement;
    }

    public String getIronsourceRewardedPlacementName() {
        return ironsourceRewardPlacement;
    }

    public String getIronSourceRewardPlacement() {
        return ironsourceRewardPlacement;
    }

    public int getAppodealStatus() {
        return appodealStatus != null ? appodealStatus : 0;
    }

    public String getAppodealAppKey() {
        return appodealAppKey;
    }

    public String getAppodealKey() {
        return appodealAppKey;
    }

    public String getWortiseAppId() {
        return wortiseAppId;
    }

    public String getWortiseInterstitialId() {
        return wortiseInterstitialUnit;
    }

    public String getWortiseInterstitialUnitId() {
        return wortiseInterstitialUnit;
    }

    public String getWortiseUnitId() {
        return wortiseInterstitialUnit;
    }

    public String getWortiseSecondaryUnitId() {
        // Returns the same interstitial unit as the three getters above it; there is no second
        // unit field.
        return wortiseInterstitialUnit;
    }

    public String getWortiseRewardedUnitId() {
        return wortiseRewardUnit;
    }

    public String getWortiseRewardUnitId() {
        return wortiseRewardUnit;
    }

    public String getPaypalClientId() {
        return paypalClientId;
    }

    public String getPaypalCurrency() {
        return paypalCurrency;
    }

    public String getStripePublishableKey() {
        // Returned as stored, and null when the answer lacks the key.
        return stripePublishableKey;
    }

}
