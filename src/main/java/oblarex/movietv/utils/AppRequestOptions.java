/*
 * Narrows Glide's RequestOptions so that chained option calls return AppRequestOptions. Each
 * method passes its arguments to the parent and casts the result, except lock, which returns this.
 * The class is final and adds no fields, so all option state is held by the parent.
 * AppRequestManager creates instances of it when plain options are given to setRequestOptions.
 */
package oblarex.movietv.utils;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.BaseRequestOptions;

public final class AppRequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {

    @Override
    public AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @Override
    public AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @Override
    public AppRequestOptions override(int overrideWidth, int overrideHeight) {
        // Width and height reach the parent unchanged, with no check in this class.
        return (AppRequestOptions) super.override(overrideWidth, overrideHeight);
    }

    @Override
    public AppRequestOptions fallback(int size) {
        // The int is forwarded to the parent's fallback as given.
        return (AppRequestOptions) super.fallback(size);
    }

    @Override
    public AppRequestOptions signature(com.bumptech.glide.load.Key key) {
        return (AppRequestOptions) super.signature(key);
    }

    @Override
    public AppRequestOptions decode(Class<?> clazz) {
        // The class argument is passed on unchecked; only the return type is narrowed here.
        return (AppRequestOptions) super.decode(clazz);
    }

    @Override
    public AppRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public AppRequestOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsampleStrategy) {
        return (AppRequestOptions) super.downsample(downsampleStrategy);
    }

    @Override
    public AppRequestOptions priority(Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    public AppRequestOptions error(int resourceId) {
        return (AppRequestOptions) super.error(resourceId);
    }

    @Override
    public AppRequestOptions sizeMultiplier(float sizeMultiplier) {
        return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public AppRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (AppRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    public AppRequestOptions lock() {
        // The parent's return value is not used; this same object is returned after the parent's
        // lock runs.
        super.lock();
        return this;
    }

    @Override
    public <Y> AppRequestOptions set(com.bumptech.glide.load.Option<Y> option, Y value) {
        // Y ties the value's type to the Option's type at compile time.
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    public AppRequestOptions autoClone() {
        // This overrides autoClone under its own name, unlike AppRequestBuilder, which exposes it
        // as cloneTyped.
        return (AppRequestOptions) super.autoClone();
    }

    @Override
    public AppRequestOptions placeholder(int resourceId) {
        return (AppRequestOptions) super.placeholder(resourceId);
    }

    @Override
    public AppRequestOptions useAnimationPool(boolean skipMemoryCache) {
        // The parameter named skipMemoryCache is forwarded to useAnimationPool, not to
        // skipMemoryCache.
        return (AppRequestOptions) super.useAnimationPool(skipMemoryCache);
    }

    @Override
    public AppRequestOptions transform(Transformation<Bitmap> transformation) {
        // Accepts only a Transformation of Bitmap, which matches the parent's signature for this
        // override.
        return (AppRequestOptions) super.transform(transformation);
    }

    /**
     * Merges other options into these. AppRequestManager.setRequestOptions uses it to turn plain
     * options into AppRequestOptions.
     */
    @Override
    public AppRequestOptions apply(BaseRequestOptions<?> other) {
        return (AppRequestOptions) super.apply(other);
    }

    @Override
    public AppRequestOptions clone() {
        // A ClassCastException here would mean the parent's clone produced some other class.
        return (AppRequestOptions) super.clone();
    }
}
