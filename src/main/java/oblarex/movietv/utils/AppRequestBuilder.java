package oblarex.movietv.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.n.j_2;

import e.b.a.i_2;
import e.b.a.k_2;
import e.b.a.l_2;
import e.b.a.m;
import e.b.a.s.a_2;

/**
 * Every override narrows the return type so chained calls stay on AppRequestBuilder.
 * AppRequestManager.d is what makes every builder this type, which keeps these casts valid.
 */
public class AppRequestBuilder<TranscodeType> extends k_2<TranscodeType> implements Cloneable {

    /**
     * Package-private, so builders are created only inside this package, through
     * AppRequestManager.d.
     */
    AppRequestBuilder(e.b.a.e_2 glide, l_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public AppRequestBuilder<TranscodeType> c(a_2<?> other) {
        return (AppRequestBuilder<TranscodeType>) super.c(other);
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * Not an override. It exposes the parent's e() under a public name, with the result cast to
     * this builder type.
     */
    public AppRequestBuilder<TranscodeType> cloneTyped() {
        return (AppRequestBuilder<TranscodeType>) super.e();
    }

    @Override
    public AppRequestBuilder<TranscodeType> g(Class<?> resourceClass) {
        return (AppRequestBuilder<TranscodeType>) super.g(resourceClass);
    }

    @Override
    public AppRequestBuilder<TranscodeType> h(j_2 strategy) {
        return (AppRequestBuilder<TranscodeType>) super.h(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> i(com.bumptech.glide.load.p.c.j_2 strategy) {
        return (AppRequestBuilder<TranscodeType>) super.i(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> j(int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.j(resourceId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> k(int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.k(resourceId);
    }

    /**
     * Ignores the parent's return value and returns this builder. The parent must apply the model
     * to this instance.
     */
    @Override
    public AppRequestBuilder<TranscodeType> A0(Object model) {
        super.A0(model);
        return this;
    }

    /**
     * Returns this builder rather than the parent's result, the same as A0.
     */
    @Override
    public AppRequestBuilder<TranscodeType> B0(String string) {
        super.B0(string);
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> C0(byte[] model) {
        return (AppRequestBuilder<TranscodeType>) super.C0(model);
    }

    @Override
    public AppRequestBuilder<TranscodeType> T() {
        return (AppRequestBuilder<TranscodeType>) super.T();
    }

    @Override
    public AppRequestBuilder<TranscodeType> U() {
        return (AppRequestBuilder<TranscodeType>) super.U();
    }

    @Override
    public AppRequestBuilder<TranscodeType> V() {
        return (AppRequestBuilder<TranscodeType>) super.V();
    }

    @Override
    public AppRequestBuilder<TranscodeType> Y(int overrideWidth, int overrideHeight) {
        return (AppRequestBuilder<TranscodeType>) super.Y(overrideWidth, overrideHeight);
    }

    @Override
    public AppRequestBuilder<TranscodeType> Z(int size) {
        return (AppRequestBuilder<TranscodeType>) super.Z(size);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a0(i_2 priority) {
        return (AppRequestBuilder<TranscodeType>) super.a0(priority);
    }

    @Override
    public <Y> AppRequestBuilder<TranscodeType> e0(com.bumptech.glide.load.h_2<Y> option, Y value) {
        return (AppRequestBuilder<TranscodeType>) super.e0(option, value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> f0(com.bumptech.glide.load.g_2 key) {
        return (AppRequestBuilder<TranscodeType>) super.f0(key);
    }

    @Override
    public AppRequestBuilder<TranscodeType> g0(float sizeMultiplier) {
        return (AppRequestBuilder<TranscodeType>) super.g0(sizeMultiplier);
    }

    @Override
    public AppRequestBuilder<TranscodeType> h0(boolean skipMemoryCache) {
        return (AppRequestBuilder<TranscodeType>) super.h0(skipMemoryCache);
    }

    @Override
    public AppRequestBuilder<TranscodeType> i0(com.bumptech.glide.load.l_2<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.i0(transformation);
    }

    @Override
    public AppRequestBuilder<TranscodeType> m0(boolean isTransformationAllowed) {
        return (AppRequestBuilder<TranscodeType>) super.m0(isTransformationAllowed);
    }

    /**
     * Not an override. It gives F0 a readable public name and returns this builder, ignoring F0's
     * result.
     */
    public AppRequestBuilder<TranscodeType> transition(m<?, ? super TranscodeType> transitionOptions) {
        super.F0(transitionOptions);
        return this;
    }

    /**
     * Returns this builder; the parent's return value is discarded.
     */
    @Override
    public AppRequestBuilder<TranscodeType> n0(e.b.a.s.e_2<TranscodeType> targetListener) {
        super.n0(targetListener);
        return this;
    }
}
