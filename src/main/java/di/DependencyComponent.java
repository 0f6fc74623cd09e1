/*
 * Wires, in its constructor, the provider graph for a customer sheet screen from the host
 * activity, the application, the sheet configuration and an optional background value. Instance
 * factories wrap the fixed inputs, Holder singletons supply constants, and the intermediate
 * providers are chained into one SheetViewModelProvider, with several also kept as public fields.
 * The graph's single output is customerSheetProvider, which caches its first result.
 */
package di;

import android.app.Application;

import com.stripe.android.customersheet.CustomerSheet;

import app.di.HttpClientProvider;
import app.di.ModuleProvider;

import host.ComponentHost;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import launcher.ActivityBoundProvider;


import repository.DataSourceProvider;
import repository.RepositoryProvider;

import resolver.RepositoryBoundProvider;

import session.SessionProvider;

import settings.SettingsProvider;

import sheet.SheetStateProvider;
import sheet.SheetViewModelProvider;

import wiring.CombinedProvider;
import dagger.internal.Factory;

public final class DependencyComponent {
    public final Application application;
    public final DependencyComponent self;
    public final Factory context;
    public final CancelDialogListener providerD;
    public final AppModule providerE;
    public final ModuleBoundProvider providerF;
    public final ApplicationBoundProvider providerG;
    public final Factory providerH;
    public final ModeSwitchingProvider providerI;
    public final ApplicationContextProvider providerJ;
    public final ListenerBoundProvider providerK;
    public final RepositoryProvider providerL;
    public final HttpClientProvider providerM;
    public final Factory providerN;

    public final SessionProvider providerO;

    public final ViewModelFactoryProvider providerP;

    public final Provider<com.stripe.android.customersheet.l_2> customerSheetProvider;

    /**
     * Order matters because each provider receives the provider objects it needs directly, so
     * those must already exist; application and configuration must be non-null since
     * InstanceFactory.create rejects null.
     */
    public DependencyComponent(ComponentHost componentActivity,
                        Application application,
                        CustomerSheet.Configuration configuration,
                        Integer tempImageBackground) {
        // Set first; ViewModelFactoryProvider reads component.self only inside get, so every
        // builder it returns is bound to this component.
        this.self = this;

        this.application = application;
        context = InstanceFactory.create(application);
        providerD = new CancelDialogListener(context);
        providerE = new AppModule(providerD);
        providerF = new ModuleBoundProvider(providerE);
        providerG = new ApplicationBoundProvider(context, 0);
        providerH = InstanceFactory.create(configuration);
        DisabledFlagProvider disabledFlagProvider = DisabledFlagProvider.Holder.INSTANCE;
        // Built with the no-arg constructor, this reads DisabledFlagProvider, so its get yields
        // FeatureToggle.State.OFF.
        providerI = new ModeSwitchingProvider();
        providerJ = new ApplicationContextProvider(context);
        providerK = new ListenerBoundProvider(providerD, 0);
        // This local shadows the customerSheetProvider field, which is why the field is assigned
        // through this at the end.
        CustomerSheetProvider customerSheetProvider = CustomerSheetProvider.Holder.INSTANCE;
        DataSourceProvider providerB = new DataSourceProvider(providerJ, providerK, customerSheetProvider);
        LocaleProvider localeProvider = LocaleProvider.Holder.INSTANCE;
        // providerA is cast to Provider for RepositoryProvider and is also passed to
        // SessionProvider.
        SettingsProvider providerA = new SettingsProvider(providerI, localeProvider);
        providerL = new RepositoryProvider(providerJ,
                            providerK,
                            localeProvider,
                            customerSheetProvider,
                            providerB,
                            (Provider) providerA,
                            providerI);

        providerM = new HttpClientProvider(providerG, 1);
        // createNullable accepts a null background value, unlike create above.
        providerN = InstanceFactory.createNullable(tempImageBackground);
        CloseDialogListener providerC = new CloseDialogListener(context, providerD);
        providerO = new SessionProvider(providerA, providerC);
        providerP = new ViewModelFactoryProvider(self);
        com.stripe.android.payments.paymentlauncher.i_2 providerQ =
                new com.stripe.android.payments.paymentlauncher.i_2(disabledFlagProvider, customerSheetProvider);
        com.stripe.android.payments.paymentlauncher.h_2 providerR =
                new com.stripe.android.payments.paymentlauncher.h_2(providerQ);
        Factory instanceFactory = InstanceFactory.create(providerR);
        ModuleProvider moduleProvider = new ModuleProvider(providerD, 1);
        CombinedProvider providerS = new CombinedProvider(providerJ, providerL, providerK, moduleProvider);
        ActivityBoundProvider providerT = new ActivityBoundProvider(componentActivity, providerJ, providerI);
        // providerL is reused here through a Provider cast.
        RepositoryBoundProvider providerU = new RepositoryBoundProvider((Provider) providerL, providerD, localeProvider);
        SheetStateProvider sheetStateProvider = new SheetStateProvider(providerE, providerT, providerU, providerM);
        // Takes fifteen providers; providerD, providerI and providerL reach it both directly and
        // through other providers, so they are shared within the graph.
        SheetViewModelProvider viewModelProvider = new SheetViewModelProvider(context, providerF, providerD, providerG, providerH, providerI, providerL, providerM, providerN, providerO, providerE, providerP, instanceFactory, providerS, sheetStateProvider);

        // DoubleCheck memoizes: the view-model provider runs on the first get, and every later get
        // returns that same object.
        this.customerSheetProvider = DoubleCheck.provider(viewModelProvider);
    }
}
