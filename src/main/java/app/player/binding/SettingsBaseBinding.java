/*
 * Declares the settings screen's views that an implementation must supply, plus the drawer-state
 * model it binds. Most views arrive through the constructor already located by the implementation.
 * Seven further rows are then found here by id in the root, after the passed views are stored.
 * Binding the model is left to the implementation's setModel, with mModel as the protected field
 * the base class declares for it.
 */
package app.player.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.elvatia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import state.DrawerSettingsState;

/**
 * Binding of layout activity_setting (the settings screen). AccountSettingsBinding is its
 * implementation; the model is the screen's DrawerSettingsState (card visibility).
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {

  /**
   * Each field in this block is final and assigned once from the constructor argument of the same
   * name, in the same order as the parameters.
   */
  @NonNull public final LinearLayout appLanguagesButton;
  @NonNull public final LinearLayout watchListButton;
  @NonNull public final LinearLayout searchHistoryButton;
  @NonNull public final LinearLayout aboutButton;
  @NonNull public final AppBarLayout appBarLayout;
  @NonNull public final Button topButton;
  @NonNull public final TextView authEmail;
  @NonNull public final TextView authName;
  @NonNull public final TextView authType;
  @NonNull public final SwitchCompat autoplaySwitch;
  @NonNull public final LinearLayout deviceManagementButton;
  @NonNull public final Button editProfileButton;
  @NonNull public final Button loginButton;
  @NonNull public final TextView clearCacheText;
  @NonNull public final Button cancelSubscriptionButton;
  @NonNull public final LinearLayout historyButton;
  @NonNull public final ConstraintLayout rootLayout;
  @NonNull public final TextView subtitleBackgroundText;
  @NonNull public final TextView aspectRatioText;
  @NonNull public final TextView subtitleSizeText;
  @NonNull public final TextView defaultLangText;
  @NonNull public final LinearLayout subtitleLanguageButton;
  @NonNull public final LinearLayout downloadsButton;
  @NonNull public final LinearLayout thirdCardContent;
  @NonNull public final LinearLayout secondCardContent;
  @NonNull public final LinearLayout clearCacheButton;
  @NonNull public final TextView loginCode;
  @NonNull public final LinearLayout logoutButton;
  @NonNull public final TextView membershipExpireIn;
  @NonNull public final LinearLayout aspectRatioLayout;
  @NonNull public final LinearLayout privacyButton;
  @NonNull public final CircularImageView profilePicture;
  @NonNull public final NestedScrollView scrollView;
  @NonNull public final Button subscribeButton;
  @NonNull public final LinearLayout subtitleSizeLayout;
  @NonNull public final LinearLayout subtitleBackgroundLayout;
  @NonNull public final SwitchCompat softwareExtensionsSwitch;
  @NonNull public final SwitchCompat extensionsSwitch;
  @NonNull public final SwitchCompat pushNotificationSwitch;
  /**
   * A nested binding of the included toolbar layout rather than a View; the toolbar's own views
   * are reached through it.
   */
  @NonNull public final ToolbarBinding toolbar;
  @NonNull public final SwitchCompat wifiSwitch;

  // Rows the implementation does not map: looked up by id.
  @NonNull public final LinearLayout deleteAccountButton;
  @NonNull public final LinearLayout termsButton;
  @NonNull public final LinearLayout contactButton;
  @NonNull public final LinearLayout rateButton;
  @NonNull public final LinearLayout shareButton;
  @NonNull public final LinearLayout suggestButton;
  @NonNull public final LinearLayout backupButton;

  /**
   * May be null, since setModel accepts null, so code reading it must handle a missing model.
   */
  @Nullable
  protected DrawerSettingsState mModel;

  /**
   * Many parameters share a type (LinearLayout, TextView, Button, SwitchCompat), so a swapped
   * argument still compiles; the implementation's argument order must match this list exactly.
   */
  protected SettingsBaseBinding(Object bindingComponent, View root, LinearLayout appLanguagesButton,
      LinearLayout watchListButton, LinearLayout searchHistoryButton, LinearLayout aboutButton,
      AppBarLayout appBarLayout, Button topButton, TextView authEmail, TextView authName,
      TextView authType, SwitchCompat autoplaySwitch, LinearLayout deviceManagementButton,
      Button editProfileButton, Button loginButton, TextView clearCacheText,
      Button cancelSubscriptionButton, LinearLayout historyButton, ConstraintLayout rootLayout,
      TextView subtitleBackgroundText, TextView aspectRatioText, TextView subtitleSizeText,
      TextView defaultLangText, LinearLayout subtitleLanguageButton, LinearLayout downloadsButton,
      LinearLayout thirdCardContent, LinearLayout secondCardContent, LinearLayout clearCacheButton,
      TextView loginCode, LinearLayout logoutButton, TextView membershipExpireIn,
      LinearLayout aspectRatioLayout, LinearLayout privacyButton, CircularImageView profilePicture,
      NestedScrollView scrollView, Button subscribeButton, LinearLayout subtitleSizeLayout,
      LinearLayout subtitleBackgroundLayout, SwitchCompat softwareExtensionsSwitch,
      SwitchCompat extensionsSwitch, SwitchCompat pushNotificationSwitch, ToolbarBinding toolbar,
      SwitchCompat wifiSwitch) {
    // Six local field slots: the five card flags and the included toolbar.
    super(bindingComponent, root, 6);
    // Stored as given; nothing here checks the NonNull contract, so a null argument shows up only
    // when the field is used.
    this.appLanguagesButton = appLanguagesButton;
    this.watchListButton = watchListButton;
    this.searchHistoryButton = searchHistoryButton;
    this.aboutButton = aboutButton;
    this.appBarLayout = appBarLayout;
    this.topButton = topButton;
    this.authEmail = authEmail;
    this.authName = authName;
    this.authType = authType;
    this.autoplaySwitch = autoplaySwitch;
    this.deviceManagementButton = deviceManagementButton;
    this.editProfileButton = editProfileButton;
    this.loginButton = loginButton;
    this.clearCacheText = clearCacheText;
    this.cancelSubscriptionButton = cancelSubscriptionButton;
    this.historyButton = historyButton;
    this.rootLayout = rootLayout;
    this.subtitleBackgroundText = subtitleBackgroundText;
    this.aspectRatioText = aspectRatioText;
    this.subtitleSizeText = subtitleSizeText;
    this.defaultLangText = defaultLangText;
    this.subtitleLanguageButton = subtitleLanguageButton;
    this.downloadsButton = downloadsButton;
    this.thirdCardContent = thirdCardContent;
    this.secondCardContent = secondCardContent;
    this.clearCacheButton = clearCacheButton;
    this.loginCode = loginCode;
    this.logoutButton = logoutButton;
    this.membershipExpireIn = membershipExpireIn;
    this.aspectRatioLayout = aspectRatioLayout;
    this.privacyButton = privacyButton;
    this.profilePicture = profilePicture;
    this.scrollView = scrollView;
    this.subscribeButton = subscribeButton;
    this.subtitleSizeLayout = subtitleSizeLayout;
    this.subtitleBackgroundLayout = subtitleBackgroundLayout;
    this.softwareExtensionsSwitch = softwareExtensionsSwitch;
    this.extensionsSwitch = extensionsSwitch;
    this.pushNotificationSwitch = pushNotificationSwitch;
    this.toolbar = toolbar;
    this.wifiSwitch = wifiSwitch;
    // These run after the passed-in views are stored; findViewById returns null when the layout
    // has no view with that id.
    this.deleteAccountButton = root.findViewById(R.id.delete_account);
    this.termsButton = root.findViewById(R.id.terms);
    this.contactButton = root.findViewById(R.id.contact_us);
    this.rateButton = root.findViewById(R.id.rate_app);
    this.shareButton = root.findViewById(R.id.share_app);
    this.suggestButton = root.findViewById(R.id.suggest);
    this.backupButton = root.findViewById(R.id.backup);
  }

  /**
   * The base class only declares mModel; storing the model, registering its flags and applying
   * them to views is up to each implementation.
   */
  public abstract void setModel(@Nullable DrawerSettingsState model);
}
