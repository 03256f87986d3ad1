/*
 * Narrows Glide's RequestBuilder so that option, model and listener calls keep chaining on the
 * app's own builder type. Each method passes its arguments to the parent and then either casts the
 * parent's result or returns this. Nothing is stored here, so all request state lives in the
 * parent. Builders reach callers through GlideRequestsProvider.with, then AppRequestManager's
 * asBitmap, asDrawable, loadString or loadBytes.
 */
package oblarex.movietv.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Every override narrows the return type so chained calls stay on AppRequestBuilder.
 * AppRequestManager.as is what makes every builder this type, which keeps these casts valid.
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Package-private, so builders are created only inside this package, through
     * AppRequestManager.as.
     */
    AppRequestBuilder(com.bumptech.glide.Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        // Arguments go to the parent unchanged; this class adds no fields, so it needs no setup of
        // its own.
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public AppRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> other) {
        // Merges the given options into this builder's options; if the parent ever returned
        // another class, the cast would throw ClassCastException at this point.
        return (AppRequestBuilder<TranscodeType>) super.apply(other);
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        // Gives a separate builder typed as this class, so a shared base request can be branched
        // without changing the original.
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * Not an override. It exposes the parent's autoClone() under another name, with the result cast
     * to this builder type.
     */
    public AppRequestBuilder<TranscodeType> cloneTyped() {
        return (AppRequestBuilder<TranscodeType>) super.autoClone();
    }

    @Override
    public AppRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
        // The resource class is passed through unchecked; the cast only narrows the parent's
        // return type.
        return (AppRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    public AppRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> placeholder(int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> error(int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.error(resourceId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Object model) {
        // The parent's return value is dropped and this is returned, so no cast is needed and the
        // chain stays on this exact object.
        super.load(model);
        return this;
    }

    /**
     * Returns this builder rather than the parent's result, the same as load(Object).
     */
    @Override
    public AppRequestBuilder<TranscodeType> load(String string) {
        super.load(string);
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(byte[] model) {
        // Unlike the Object and String overloads, this one casts and returns the parent's result
        // instead of this.
        return (AppRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterInside() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalFitCenter() {
        return (AppRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    public AppRequestBuilder<TranscodeType> override(int overrideWidth, int overrideHeight) {
        // Width and height go to the parent as given; no range check is made here.
        return (AppRequestBuilder<TranscodeType>) super.override(overrideWidth, overrideHeight);
    }

    /**
     * The int is handed to the parent's fallback unchanged.
     */
    @Override
    public AppRequestBuilder<TranscodeType> fallback(int size) {
        return (AppRequestBuilder<TranscodeType>) super.fallback(size);
    }

    @Override
    public AppRequestBuilder<TranscodeType> priority(Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    public <Y> AppRequestBuilder<TranscodeType> set(com.bumptech.glide.load.Option<Y> option, Y value) {
        // Generic over Y, so the compiler requires the value to match the Option's type.
        return (AppRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> signature(com.bumptech.glide.load.Key key) {
        return (AppRequestBuilder<TranscodeType>) super.signature(key);
    }

    @Override
    public AppRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        // The multiplier is passed on as given, with no range check in this class.
        return (AppRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        return (AppRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    public AppRequestBuilder<TranscodeType> transform(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @Override
    public AppRequestBuilder<TranscodeType> useAnimationPool(boolean isTransformationAllowed) {
        // The isTransformationAllowed flag is what the parent's useAnimationPool receives.
        return (AppRequestBuilder<TranscodeType>) super.useAnimationPool(isTransformationAllowed);
    }

    /**
     * Returns this builder, ignoring the parent's result.
     */
    public AppRequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        super.transition(transitionOptions);
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> listener(com.bumptech.glide.request.RequestListener<TranscodeType> targetListener) {
        // Registers the listener through the parent, then returns this, in the same way as
        // load(Object).
        super.listener(targetListener);
        return this;
    }
}
