/*
 * Binds the account settings screen to a DrawerSettingsState model: five cards, two card contents
 * and a top button are shown or hidden from the model's observable Boolean fields, and an included
 * toolbar binding is driven alongside. Each model change or field change sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock, reads
 * only the fields whose bits are set, and writes visibility only to the views those bits affect.
 * The toolbar binding is invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package app.player.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.elvatia.R;

import state.DrawerSettingsState;

public final class AccountSettingsBinding extends SettingsBaseBinding {
  
  /**
   * Sized to 57 slots, the same count passed to mapBindings: slots 0 to 9 are tagged views, slot
   * 10 is the included toolbar, and slots 11 to 56 come from VIEWS_WITH_IDS.
   */
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(57);
  
  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    String[] includes0 = {"main_toolbar_others"};
    // The toolbar layout included inside the view at slot 1 has its binding stored in slot 10,
    // which the constructor casts to ToolbarBinding.
    INCLUDES.setIncludes(1, includes0,
        new int[] {10},
        new int[] {R.layout.main_toolbar_others});
    // Views found by id rather than by tag are placed in the slot given here, and the constructor
    // reads them back by those same indexes, so a slot number changed here must also change in the
    // casts below.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.scrollView, 11);
    VIEWS_WITH_IDS.put(R.id.profilePicture, 12);
    VIEWS_WITH_IDS.put(R.id.textView16, 13);
    VIEWS_WITH_IDS.put(R.id.textView17, 14);
    VIEWS_WITH_IDS.put(R.id.textView18, 15);
    VIEWS_WITH_IDS.put(R.id.textView19, 16);
    VIEWS_WITH_IDS.put(R.id.auth_name, 17);
    VIEWS_WITH_IDS.put(R.id.auth_email, 18);
    VIEWS_WITH_IDS.put(R.id.authType2, 19);
    VIEWS_WITH_IDS.put(R.id.authType, 20);
    VIEWS_WITH_IDS.put(R.id.membership_expire_in, 21);
    VIEWS_WITH_IDS.put(R.id.logout, 22);
    VIEWS_WITH_IDS.put(R.id.btn_login, 23);
    VIEWS_WITH_IDS.put(R.id.btn_edit_profile, 24);
    VIEWS_WITH_IDS.put(R.id.subcribe_button, 25);
    VIEWS_WITH_IDS.put(R.id.cancel_subcription_button, 26);
    VIEWS_WITH_IDS.put(R.id.loginCode, 27);
    VIEWS_WITH_IDS.put(R.id.Searchhistory, 28);
    VIEWS_WITH_IDS.put(R.id.btnDeviceManagement, 29);
    VIEWS_WITH_IDS.put(R.id.AppLans, 30);
    VIEWS_WITH_IDS.put(R.id.downloadsOptions, 31);
    VIEWS_WITH_IDS.put(R.id.switch_push_extentions, 32);
    VIEWS_WITH_IDS.put(R.id.switch_codec_software, 33);
    VIEWS_WITH_IDS.put(R.id.switch_push_notification, 34);
    VIEWS_WITH_IDS.put(R.id.wifi_switch, 35);
    VIEWS_WITH_IDS.put(R.id.autoplay_switch, 36);
    VIEWS_WITH_IDS.put(R.id.player_aspect_ratio, 37);
    VIEWS_WITH_IDS.put(R.id.current_player_aspect_ratio, 38);
    VIEWS_WITH_IDS.put(R.id.current_subs_default_linear, 39);
    VIEWS_WITH_IDS.put(R.id.current_subs_default_lang, 40);
    VIEWS_WITH_IDS.put(R.id.substitles_background, 41);
    VIEWS_WITH_IDS.put(R.id.current_background_color, 42);
    VIEWS_WITH_IDS.put(R.id.substitle_size, 43);
    VIEWS_WITH_IDS.put(R.id.current_size, 44);
    VIEWS_WITH_IDS.put(R.id.ClearMyList, 45);
    VIEWS_WITH_IDS.put(R.id.clearMyWatchHistory, 46);
    VIEWS_WITH_IDS.put(R.id.linearLayoutCleaCache, 47);
    VIEWS_WITH_IDS.put(R.id.cacehSize, 48);
    VIEWS_WITH_IDS.put(R.id.privacy_policy, 49);
    VIEWS_WITH_IDS.put(R.id.aboutus, 50);
    VIEWS_WITH_IDS.put(R.id.tubi_tv_controller_guideline_top, 51);
    VIEWS_WITH_IDS.put(R.id.tubi_tv_controller_guideline_left, 52);
    VIEWS_WITH_IDS.put(R.id.tubi_tv_controller_guideline_right, 53);
    VIEWS_WITH_IDS.put(R.id.tubi_tv_controller_guideline_bottom, 54);
    VIEWS_WITH_IDS.put(R.id.tubi_tv_controller_guideline_seek_left, 55);
    VIEWS_WITH_IDS.put(R.id.tubi_tv_controller_guideline_seek_right, 56);
  }
  
  @NonNull
  public final CardView cardFirst;
  
  @NonNull
  public final CardView cardSecond;
  
  @NonNull
  public final CardView cardThird;
  
  @NonNull
  public final CardView cardFourth;
  
  @NonNull
  public final CardView cardFifth;
  
  /**
   * Starts at -1 so every bit reads as dirty, and the constructor's invalidateAll then replaces it
   * with 0x80, the full-rebind bit.
   */
  public long mDirtyFlags = -1L;
  
  public AccountSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view once and fills the 57-slot array that the private
    // constructor reads from.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 57, INCLUDES, VIEWS_WITH_IDS));

  }
  
  private AccountSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go to the superclass by position, and each cast must match the view type in the layout
    // or construction throws ClassCastException.
    super(bindingComponent, root, ((android.widget.LinearLayout) bindings[30])
        , ((android.widget.LinearLayout) bindings[45])
        , ((android.widget.LinearLayout) bindings[28])
        , ((android.widget.LinearLayout) bindings[50])
        , ((com.google.android.material.appbar.AppBarLayout) bindings[1])
        , ((android.widget.Button) bindings[2])
        , ((android.widget.TextView) bindings[18])
        , ((android.widget.TextView) bindings[17])
        , ((android.widget.TextView) bindings[20])
        , ((androidx.appcompat.widget.SwitchCompat) bindings[36])
        , ((android.widget.LinearLayout) bindings[29])
        , ((android.widget.Button) bindings[24])
        , ((android.widget.Button) bindings[23])
        , ((android.widget.TextView) bindings[48])
        , ((android.widget.Button) bindings[26])
        , ((android.widget.LinearLayout) bindings[46])
        , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
        , ((android.widget.TextView) bindings[42])
        , ((android.widget.TextView) bindings[38])
        , ((android.widget.TextView) bindings[44])
        , ((android.widget.TextView) bindings[40])
        , ((android.widget.LinearLayout) bindings[39])
        , ((android.widget.LinearLayout) bindings[31])
        , ((android.widget.LinearLayout) bindings[7])
        , ((android.widget.LinearLayout) bindings[5])
        , ((android.widget.LinearLayout) bindings[47])
        , ((android.widget.TextView) bindings[27])
        , ((android.widget.LinearLayout) bindings[22])
        , ((android.widget.TextView) bindings[21])
        , ((android.widget.LinearLayout) bindings[37])
        , ((android.widget.LinearLayout) bindings[49])
        , ((com.mikhaellopez.circularimageview.CircularImageView) bindings[12])
        , ((androidx.core.widget.NestedScrollView) bindings[11])
        , ((android.widget.Button) bindings[25])
        , ((android.widget.LinearLayout) bindings[43])
        , ((android.widget.LinearLayout) bindings[41])
        , ((androidx.appcompat.widget.SwitchCompat) bindings[33])
        , ((androidx.appcompat.widget.SwitchCompat) bindings[32])
        , ((androidx.appcompat.widget.SwitchCompat) bindings[34])
        , ((ToolbarBinding) bindings[10])
        , ((androidx.appcompat.widget.SwitchCompat) bindings[35])
        );
    // Views that were located through binding tags get their tags reset to null once they are
    // found.
    this.appBarLayout.setTag(null);
    this.topButton.setTag(null);
    this.rootLayout.setTag(null);
    this.thirdCardContent.setTag(null);
    this.secondCardContent.setTag(null);
    // The five cards live in this class, not the superclass; slots 3, 4, 6, 8 and 9 map to the
    // first through fifth card.
    this.cardFirst = (CardView) bindings[3];
    this.cardFirst.setTag(null);
    this.cardSecond = (CardView) bindings[4];
    this.cardSecond.setTag(null);
    this.cardThird = (CardView) bindings[6];
    this.cardThird.setTag(null);
    this.cardFourth = (CardView) bindings[8];
    this.cardFourth.setTag(null);
    this.cardFifth = (CardView) bindings[9];
    this.cardFifth.setTag(null);
    // Links the included toolbar binding to this binding as its container.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Marks everything dirty so the first pass applies all visibilities even before a model is
    // set; with no model every Boolean reads false.
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x80 alone is enough, because every visibility mask (0xc2, 0xc8, 0xc9, 0xe4)
        // contains it.
        mDirtyFlags = 0x80L;
    }
    // Also invalidates the included toolbar so both bindings rebind together.
    this.toolbar.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Work is pending if any of this binding's bits is set or the toolbar still has pending
        // bindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (this.toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 3 is the model; any other id is left unhandled and reported with false.
    if (3 == variableId) {
        setModel((DrawerSettingsState) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }
  
  @Override
  public void setModel(@Nullable DrawerSettingsState Model) {
    this.mModel = Model;
    synchronized(this) {
        // 0x40 is part of every visibility mask, so a new model recomputes all cards.
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included toolbar uses the same lifecycle owner as this binding.
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings: 0 fifth card, 1
    // fourth card, 2 middle cards, 3 first card, 5 override. Returning true tells the base class
    // to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeModelFifthCardVisible(fieldId);
      case 1 :
        return onChangeModelFourthCardVisible(fieldId);
      case 2 :
        return onChangeModelMiddleCardsVisible(fieldId);
      case 3 :
        return onChangeModelFirstCardVisible(fieldId);
      case 4 :
        return onChangeIncludedLayout(fieldId);
      case 5 :
        // The override field is handled inline here; it sets 0x20, and only the middle-cards mask
        // 0xe4 contains that bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    return false;
  }
  
  /**
   * Only fieldId 0 counts as a change, and any other id returns false so no rebind is scheduled;
   * the four handlers below follow the same rule, each with its own bit.
   */
  public boolean onChangeModelFifthCardVisible(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  public boolean onChangeModelFourthCardVisible(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  public boolean onChangeModelMiddleCardsVisible(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  public boolean onChangeModelFirstCardVisible(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }
  /**
   * 0x10 is left out of mask 0xef, so a toolbar-only change skips every model read.
   */
  public boolean onChangeIncludedLayout(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
  }

  // Dirty bits: 0x1 fifth card flag, 0x2 fourth card flag, 0x4 middle cards flag,
  // 0x8 first card flag, 0x10 toolbar, 0x20 middle cards override, 0x40 model, 0x80 everything.
  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Copies and clears the flags under the lock, so a change that arrives during this pass sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized (this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    DrawerSettingsState model = mModel;
    int middleCardsVisibility = 0;
    int cardFourthVisibility;
    boolean middleCardsVisible;
    boolean firstCardVisible;
    int topButtonVisibility;
    int cardFirstVisibility;

    // 0xef covers every low bit except 0x10; when only the toolbar is dirty, all reads are
    // skipped, the defaults below are used and no visibility mask matches.
    if ((dirtyFlags & 0xefL) != 0) {
        long fourthCardDirty = dirtyFlags & 0xc2L;
        if (fourthCardDirty != 0) {
            // A null model or a null field yields null, which safeUnbox turns into false, so the
            // card is hidden.
            ObservableField modelFourthCardVisible = model != null ? model.fourthCardVisible : null;
            updateRegistration(1, modelFourthCardVisible);
            boolean fourthCardVisible = safeUnbox(modelFourthCardVisible != null ? (Boolean) modelFourthCardVisible.get() : null);
            if (fourthCardDirty != 0) {
                dirtyFlags |= fourthCardVisible ? 0x8000L : 0x4000L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE.
            cardFourthVisibility = fourthCardVisible ? 0 : 8;
        }
        else {
            cardFourthVisibility = 0;
        }
        long middleCardsDirty = dirtyFlags & 0xe4L;
        if (middleCardsDirty != 0) {
            ObservableField modelMiddleCardsVisible = model != null ? model.middleCardsVisible : null;
            // Re-registers the field under slot 2 so a later change to it reaches onFieldChange.
            updateRegistration(2, modelMiddleCardsVisible);
            middleCardsVisible = safeUnbox(modelMiddleCardsVisible != null ? (Boolean) modelMiddleCardsVisible.get() : null);
            if (middleCardsDirty != 0) {
                // 0x100000 records that the middle cards flag is false, and only then is the
                // override field read below.
                dirtyFlags |= middleCardsVisible ? 0x200000L : 0x100000L;
            }
        }
        else {
            middleCardsVisible = false;
        }
        if ((dirtyFlags & 0xc9L) != 0) {
            ObservableField modelFirstCardVisible = model != null ? model.firstCardVisible : null;
            updateRegistration(3, modelFirstCardVisible);
            firstCardVisible = safeUnbox(modelFirstCardVisible != null ? (Boolean) modelFirstCardVisible.get() : null);
            if ((dirtyFlags & 0xc8L) != 0) {
                dirtyFlags |= firstCardVisible ? 0x80200L : 0x40100L;
            }
            if ((dirtyFlags & 0xc9L) != 0) {
                // 0x20000 is set only when the first card is visible, and it gates reading the
                // fifth card field below.
                dirtyFlags |= firstCardVisible ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // The top button becomes INVISIBLE (4), keeping its space, while the first card
                // becomes GONE (8).
                topButtonVisibility = firstCardVisible ? 0 : 4;
                cardFirstVisibility = firstCardVisible ? 0 : 8;
            }
            else {
                topButtonVisibility = 0;
                cardFirstVisibility = 0;
            }
        }
        else {
            firstCardVisible = false;
            topButtonVisibility = 0;
            cardFirstVisibility = 0;
        }
    }
    else {
        cardFourthVisibility = 0;
        firstCardVisible = false;
        middleCardsVisible = false;
        topButtonVisibility = 0;
        cardFirstVisibility = 0;
    }

    // read only while the first card flag is set
    boolean fifthCardVisible;
    if ((dirtyFlags & 0x20000L) != 0) {
        ObservableField modelFifthCardVisible = model != null ? model.fifthCardVisible : null;
        updateRegistration(0, modelFifthCardVisible);
        fifthCardVisible = safeUnbox(modelFifthCardVisible != null ? (Boolean) modelFifthCardVisible.get() : null);
    }
    else {
        fifthCardVisible = false;
    }
    // read only while the middle cards flag is not set
    boolean middleCardsOverride;
    if ((dirtyFlags & 0x100000L) != 0) {
        ObservableField modelMiddleCardsOverride = model != null ? model.middleCardsVisibleOverride : null;
        updateRegistration(5, modelMiddleCardsOverride);
        middleCardsOverride = safeUnbox(modelMiddleCardsOverride != null ? (Boolean) modelMiddleCardsOverride.get() : null);
    }
    else {
        middleCardsOverride = false;
    }

    // The fifth card shows only when both flags are true: with the first card flag false and the
    // fifth flag true, fifthCardVisible is forced to false and the card gets 8.
    long cardFifthDirty = dirtyFlags & 0xc9L;
    int cardFifthVisibility;
    if (cardFifthDirty != 0) {
        if (!firstCardVisible) {
            fifthCardVisible = false;
        }
        if (cardFifthDirty != 0) {
            dirtyFlags |= fifthCardVisible ? 0x2000L : 0x1000L;
        }
        cardFifthVisibility = fifthCardVisible ? 0 : 8;
    }
    else {
        cardFifthVisibility = 0;
    }
    long middleVisibilityDirty = dirtyFlags & 0xe4L;
    if (middleVisibilityDirty != 0) {
        // Visible when either flag is true: middle false and override true gives 0, middle true
        // skips the override read and gives 0, and both false gives 8.
        if (middleCardsVisible) {
            middleCardsOverride = true;
        }
        if (middleVisibilityDirty != 0) {
            dirtyFlags |= middleCardsOverride ? 0x800L : 0x400L;
        }
        middleCardsVisibility = middleCardsOverride ? 0 : 8;
    }

    if ((dirtyFlags & 0xc8L) != 0) {
        this.topButton.setVisibility(topButtonVisibility);
        this.cardFirst.setVisibility(cardFirstVisibility);
    }
    // All four middle views share one visibility value.
    if ((dirtyFlags & 0xe4L) != 0) {
        this.thirdCardContent.setVisibility(middleCardsVisibility);
        this.secondCardContent.setVisibility(middleCardsVisibility);
        this.cardSecond.setVisibility(middleCardsVisibility);
        this.cardThird.setVisibility(middleCardsVisibility);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        this.cardFourth.setVisibility(cardFourthVisibility);
    }
    if ((dirtyFlags & 0xc9L) != 0) {
        this.cardFifth.setVisibility(cardFifthVisibility);
    }
    // Runs the toolbar's bindings last, including on a pass where only 0x10 was set.
    executeBindingsOn(this.toolbar);
  }
}
