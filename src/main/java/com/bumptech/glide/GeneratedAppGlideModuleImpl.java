/*
 * Forwards Glide's setup calls to one SilverScreenerGlideModule and tells Glide which
 * RequestManager type to build. Glide creates this class once, then asks it for options and
 * components before it serves any request.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

import oblarex.movietv.utils.AppRequestManager;
import oblarex.movietv.utils.SilverScreenerGlideModule;

/**
 * Registers the app's Glide module where Glide looks for it by name at its first use: Glide takes
 * SilverScreenerGlideModule's options and components, and every RequestManager it hands out is an
 * AppRequestManager, as GlideRequestsProvider.with expects.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final SilverScreenerGlideModule appGlideModule = new SilverScreenerGlideModule();

    /**
     * The Context argument only matches the constructor that Glide calls; nothing is kept from it.
     */
    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    /**
     * An empty set excludes none of the modules declared in the manifest, which matters only while
     * manifest parsing is enabled.
     */
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // Every RequestManager that Glide builds comes from this reference, so a cast of a
        // handed-out manager to AppRequestManager holds.
        return AppRequestManager::new;
    }
}
