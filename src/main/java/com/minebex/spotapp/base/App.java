/*
 * Application subclass that forces a chosen locale and a font scale of 1.0 into the configurations
 * it builds, and runs AppInitCallback implementations found through ServiceRegistry.
 * attachBaseContext picks the locale, attaches a context built from it and collects callbacks
 * whose tag is empty. onCreate stores the application context, initialises AppRoot, enables debug
 * flags, collects the same callbacks again and calls onInit on each. getResources and
 * onConfigurationChanged reapply the scale and locale whenever the system changes them. Static
 * fields share a coroutine scope, a lazy value, the application context and a weak reference.
 */
package com.minebex.spotapp.base;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;


import unnamed.ActivityLifecycleTracker;
import unnamed.AppContextHolder;
import unnamed.AppInitCallback;
import unnamed.AppRoot;
import unnamed.DefaultDispatcher;
import unnamed.JobFactory;
import unnamed.LazyFactory;
import unnamed.LazyInitializer;
import unnamed.LazyValue;
import unnamed.LocaleUtils;
import unnamed.ResultUtils;
import unnamed.ServiceEntry;
import unnamed.ServiceRegistry;
import unnamed.DebugFlags;

public class App extends Application {

    /**
     * Process-wide scope built from a new job plus the default dispatcher; nothing in this class
     * cancels it.
     */
    public static final AppContextHolder appScope = AppRoot.createScope(
            JobFactory.newJob().plus(DefaultDispatcher.instance)
    );

    public static final LazyValue lazyInit = LazyFactory.create(new LazyInitializer((byte) 10));

    /**
     * Assigned in onCreate, so it is still null while attachBaseContext runs.
     */
    public static Context appContext;
    public static WeakReference activityRef;

    @Override
    public final void attachBaseContext(Context base) {
        // With a null base nothing is attached, not even the super call.
        if (base != null) {
            // 기본 로케일을 앱 로케일로 설정
            Locale defaultLocale;
            LocaleList locales = LocaleList.getDefault();
            locales.get(0);
            // The app locale is used only when ResultUtils.localeValue is set and currentLocale
            // returns non-null; with localeValue null the device default is kept and setDefault
            // reassigns it unchanged.
            if (ResultUtils.localeValue != null && (defaultLocale = LocaleUtils.currentLocale()) != null) {
                defaultLocale.getClass();
            } else {
                defaultLocale = Locale.getDefault();
            }
            Locale.setDefault(defaultLocale);

            // Copies the base configuration instead of editing it, so the base context's own
            // resources keep their original settings.
            Configuration configuration = new Configuration(base.getResources().getConfiguration());
            configuration.setLocale(defaultLocale);
            // 글씨 크기를 기본값(1.0)으로 고정
            configuration.fontScale = 1.0f;
            // Must come after the configuration is built, since a context wrapper accepts its base
            // only once.
            super.attachBaseContext(base.createConfigurationContext(configuration));

            // 태그가 비어 있는 AppInitCallback 구현을 모두 불러온다
            ServiceRegistry registry = new ServiceRegistry(AppInitCallback.class);
            Object[] emptyArgs = new Object[0];
            ArrayList results = new ArrayList();
            // Only entries with an empty tag are invoked, with no arguments, and null results are
            // dropped; here each result is only checked for null, and onInit is called only from
            // onCreate.
            for (ServiceEntry entry : (ArrayList<ServiceEntry>) registry.entries) {
                if ("".equals(entry.tag)) {
                    Object invoked = ServiceRegistry.invoke(entry, emptyArgs);
                    if (invoked != null) {
                        results.add(invoked);
                    }
                }
            }
            Iterator it = results.iterator();
            while (it.hasNext()) {
                ((AppInitCallback) it.next()).getClass();
            }

        }
    }

    @Override
    public final Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // 글씨 크기를 기본값(1.0)으로 고정
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
            // Pushes the edited configuration back with the current display metrics; when the
            // scale is already 1.0 this is skipped, so ordinary calls do not update the resources.
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        newConfig.getClass();
        super.onConfigurationChanged(newConfig);
        newConfig.getLocales().get(0);
        // Reapplies the locale rule from attachBaseContext after a system change, first on a
        // copied configuration and then by editing the application resources' own configuration.
        Context globalContext = getApplicationContext();
        globalContext.getClass();

        // 기본 로케일을 앱 로케일로 설정
        Locale defaultLocale;
        if (ResultUtils.localeValue != null && (defaultLocale = LocaleUtils.currentLocale()) != null) {
            defaultLocale.getClass();
        } else {
            defaultLocale = Locale.getDefault();
        }
        Locale.setDefault(defaultLocale);

        Configuration configuration = new Configuration(globalContext.getResources().getConfiguration());
        configuration.setLocale(defaultLocale);
        configuration.fontScale = 1.0f;
        globalContext.createConfigurationContext(configuration);

        Context base = globalContext.getApplicationContext();
        Resources resources = base.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration configuration2 = resources.getConfiguration();
        // Chosen again with the same rule, so both halves get the same locale unless currentLocale
        // changes in between.
        if (ResultUtils.localeValue != null && (defaultLocale = LocaleUtils.currentLocale()) != null) {
            defaultLocale.getClass();
        } else {
            defaultLocale = Locale.getDefault();
        }
        configuration2.locale = defaultLocale;
        // A one-entry list makes this locale the only preference, both as the process default list
        // and in the resources' configuration.
        LocaleList localeListOf = new LocaleList(defaultLocale);
        LocaleList.setDefault(localeListOf);
        configuration2.setLocales(localeListOf);
        base.createConfigurationContext(configuration2);
        Locale.setDefault(defaultLocale);
        // Writes the change into the application resources, which later getResources calls return.
        resources.updateConfiguration(configuration2, metrics);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Context context = getApplicationContext();
        context.getClass();
        appContext = context;
        // Runs after appContext is set, so anything reached from AppRoot.init or the callbacks can
        // already read it.
        AppRoot.init(this);
        DebugFlags.setEnabled(true);
        // A fresh registry is built instead of reusing the one from attachBaseContext, so
        // empty-tag entries are invoked again and those new results receive onInit.
        ServiceRegistry registry = new ServiceRegistry(AppInitCallback.class);
        Object[] emptyArgs = new Object[0];
        ArrayList results = new ArrayList();
        for (ServiceEntry entry : (ArrayList<ServiceEntry>) registry.entries) {
            if ("".equals(entry.tag)) {
                Object invoked = ServiceRegistry.invoke(entry, emptyArgs);
                if (invoked != null) {
                    results.add(invoked);
                }
            }
        }
        Iterator it = results.iterator();
        while (it.hasNext()) {
            ((AppInitCallback) it.next()).onInit(this);
        }
        // Registered after every onInit call has returned.
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker((byte) 1));
    }
}
